package com.synoza.Items;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Text in the font of one key, split into lines at '\n'. y is the top of the first line; x is its
 * left edge or its centre.
 */
public class TextItem extends Item {
	private BitmapFont font;
	private String value = "";
	private Align align = Align.LEFT;
	private float scale = 1;
	private float fontHeight = 0;
	
	public TextItem(ResourceManager resources, String fontKey)
	{
		font = resources.GetFont(fontKey);
	}
	
	public void SetValue(String value)
	{
		this.value = value;
	}
	
	public void SetAlign(Align align)
	{
		this.align = align;
	}
	
	public void SetScale(float scale)
	{
		this.scale = scale;
	}
	
	/**
	 * Line spacing at scale 1; 0 keeps the font's own.
	 */
	public void SetFontHeight(int fontHeight)
	{
		this.fontHeight = fontHeight;
	}
	
	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		if(font == null) return;
		font.setScale(scale);
		float lineHeight = fontHeight > 0 ? fontHeight * scale : font.getLineHeight();
		float ly = originY + y;
		for(String line : value.split("\n"))
		{
			float lx = originX + x;
			if(align == Align.CENTER) lx -= font.getBounds(line).width / 2;
			font.draw(spriteBatch, line, lx, ly);
			ly -= lineHeight;
		}
	}
}
