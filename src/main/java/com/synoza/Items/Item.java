package com.synoza.Items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Base of every interface element. x and y are relative to the container that holds the item;
 * while a container draws its children, originX and originY hold the container's absolute
 * position.
 */
public class Item {
	protected static float originX = 0;
	protected static float originY = 0;
	
	public float x = 0;
	public float y = 0;
	public boolean visible = true;
	
	public float GetWidth() { return 0; }
	
	public float GetHeight() { return 0; }
	
	public void Draw(SpriteBatch spriteBatch) {}
	
	public void Update(float delta) {}
	
	public void ProcessDown(float x, float y) {}
	
	public void ProcessMove(float x, float y) {}
	
	public void ProcessUp() {}
	
	public void SetPortrait() {}
	
	public void SetLandscape() {}
	
	protected boolean Contains(float px, float py)
	{
		return px >= x && py >= y && px <= x + GetWidth() && py <= y + GetHeight();
	}
}
