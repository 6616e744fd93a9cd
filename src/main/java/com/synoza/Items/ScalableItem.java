package com.synoza.Items;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * A StaticItem drawn and measured at a scale, from its lower left corner.
 */
public class ScalableItem extends StaticItem {
	
	public ScalableItem(Sprite sprite)
	{
		super(sprite);
		sprite.setOrigin(0, 0);
	}
	
	public void SetScale(float scale)
	{
		sprite.setScale(scale);
	}
	
	@Override
	public float GetWidth()
	{
		return super.GetWidth() * sprite.getScaleX();
	}
	
	@Override
	public float GetHeight()
	{
		return super.GetHeight() * sprite.getScaleY();
	}
}
