/*
 * Nests items: children keep positions relative to the container, Draw shifts the shared static
 * origin by the container's x and y, and input is shifted the opposite way into the container's
 * space. Size is the farthest right and top edge of any child, measured from the container's own
 * corner.
 */
package com.synoza.Items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/**
 * Holds child items whose positions are relative to the container. Draw, Update and input go to
 * the visible children in the order they were added; orientation changes go to every child.
 */
public class ItemsContainer extends Item {
	protected ArrayList<Item> items = new ArrayList<Item>();
	
	public void AddItem(Item item)
	{
		items.add(item);
	}
	
	@Override
	public float GetWidth()
	{
		float w = 0;
		// Hidden children count too: a child at x 20 and 30 wide makes the width at least 50.
		for(Item item : items) w = Math.max(w, item.x + item.GetWidth());
		return w;
	}
	
	@Override
	public float GetHeight()
	{
		float h = 0;
		for(Item item : items) h = Math.max(h, item.y + item.GetHeight());
		return h;
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		// The offset adds up through nested containers and is taken off again afterwards, so
		// siblings drawn later do not inherit it.
		originX += x;
		originY += y;
		for(Item item : items)
		{
			if(item.visible) item.Draw(spriteBatch);
		}
		originX -= x;
		originY -= y;
	}
	
	@Override
	public void Update(float delta)
	{
		// An indexed loop reaches items added during a child's Update in the same pass, where a
		// for-each iterator would throw.
		for(int i=0;i<items.size();i++)
		{
			if(items.get(i).visible) items.get(i).Update(delta);
		}
	}
	
	@Override
	public void ProcessDown(float x, float y)
	{
		for(int i=0;i<items.size();i++)
		{
			// Subtracting the container's position turns the touch into the children's
			// coordinates, mirroring the origin shift in Draw.
			if(items.get(i).visible) items.get(i).ProcessDown(x - this.x, y - this.y);
		}
	}
	
	@Override
	public void ProcessMove(float x, float y)
	{
		for(int i=0;i<items.size();i++)
		{
			if(items.get(i).visible) items.get(i).ProcessMove(x - this.x, y - this.y);
		}
	}
	
	@Override
	public void ProcessUp()
	{
		for(int i=0;i<items.size();i++)
		{
			// Release has no position, so every visible child hears it; each button decides from
			// its own armed state.
			if(items.get(i).visible) items.get(i).ProcessUp();
		}
	}
	
	@Override
	public void SetPortrait()
	{
		for(Item item : items) item.SetPortrait();
	}
	
	@Override
	public void SetLandscape()
	{
		for(Item item : items) item.SetLandscape();
	}
}
