/*
 * Draws a number from its decimal text, each character picking one of ten digit sprites, laid left
 * to right. Width is the sum of those digit widths, and CENTER shifts the start left by half of
 * it. Height always comes from digit 0.
 */
package com.synoza.Items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Shows a number with the digit sprites 0..9 of one key, aligned around x.
 */
public class PrizeItem extends Item {
	private Sprite[] digits = new Sprite[10];
	private Align align;
	private long value = 0;
	
	public PrizeItem(ResourceManager resources, String digitKey, Align align)
	{
		for(int i=0;i<10;i++) digits[i] = resources.GetSprite(digitKey, i);
		this.align = align;
	}
	
	public void SetValue(long value)
	{
		this.value = value;
	}
	
	public long GetValue()
	{
		return value;
	}
	
	@Override
	public float GetWidth()
	{
		float w = 0;
		String text = Long.toString(value);
		// The width follows the drawn digits: 305 measures the sprites for 3, 0 and 5 added
		// together.
		for(int i=0;i<text.length();i++) w += digits[text.charAt(i) - '0'].getWidth();
		return w;
	}
	
	@Override
	public float GetHeight()
	{
		return digits[0].getHeight();
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		String text = Long.toString(value);
		// For CENTER the first digit starts half the total width left of x, so the number sits
		// centred on x.
		float dx = originX + x - (align == Align.CENTER ? GetWidth() / 2 : 0);
		for(int i=0;i<text.length();i++)
		{
			Sprite digit = digits[text.charAt(i) - '0'];
			digit.setPosition(dx, originY + y);
			digit.draw(spriteBatch);
			dx += digit.getWidth();
		}
	}
}
