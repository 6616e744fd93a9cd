package com.synoza.Items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Draws one sprite at its position. A null sprite draws nothing and has no size.
 */
public class StaticItem extends Item {
	protected Sprite sprite;
	
	public StaticItem(Sprite sprite)
	{
		this.sprite = sprite;
	}
	
	public void SetSprite(Sprite sprite)
	{
		this.sprite = sprite;
	}
	
	@Override
	public float GetWidth()
	{
		return sprite == null ? 0 : sprite.getWidth();
	}
	
	@Override
	public float GetHeight()
	{
		return sprite == null ? 0 : sprite.getHeight();
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		if(sprite == null) return;
		sprite.setPosition(originX + x, originY + y);
		sprite.draw(spriteBatch);
	}
}
