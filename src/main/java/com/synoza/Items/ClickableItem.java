package com.synoza.Items;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * A button. A press inside it arms it, a move out of it disarms it, and the release that follows
 * an armed press fires the callback.
 */
public class ClickableItem extends StaticItem {
	private ItemCallback callback;
	private boolean pressed = false;
	
	public ClickableItem(Sprite sprite, ItemCallback callback)
	{
		super(sprite);
		this.callback = callback;
	}
	
	@Override
	public void ProcessDown(float x, float y)
	{
		pressed = Contains(x, y);
	}
	
	@Override
	public void ProcessMove(float x, float y)
	{
		if(!Contains(x, y)) pressed = false;
	}
	
	@Override
	public void ProcessUp()
	{
		if(pressed && visible)
		{
			pressed = false;
			callback.Event(0);
		}
		pressed = false;
	}
}
