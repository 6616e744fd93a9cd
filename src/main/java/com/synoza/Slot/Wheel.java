/*
 * Shows one reel as a column of cells over a looping strip of symbol digits. position is the strip
 * index shown in the top cell, and each lower cell reads the next index, wrapping around.
 * AddSprite must fill the sprites in symbol order before Init, which stacks the cells by the first
 * sprite's height and shows the symbols. Update takes one step per 0.07 s of accumulated time, and
 * when the steps run out it clears rotate and calls the slot's WheelFinishRotate.
 */
package com.synoza.Slot;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Items.Animation;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.StaticItem;
import com.synoza.Resources.AnimationRes;

import java.util.ArrayList;
import java.util.Random;

/**
 * One reel. The strip holds a symbol digit per position; rows of it are visible, the first at the
 * top. A rotation moves the strip down one position per step and reports to the slot when done.
 */
public class Wheel extends ItemsContainer {
	private static final float STEP_TIME = 0.07f;
	
	public boolean rotate = false;
	
	private String strip;
	private Slot slot;
	private ArrayList<Sprite> sprites = new ArrayList<Sprite>();
	private StaticItem[] cells;
	private Animation[] dancing;
	private int position;
	private int steps = 0;
	private float time = 0;
	
	public Wheel(String strip, int rows, Slot slot, AnimationRes dancingAnimation)
	{
		this.strip = strip;
		this.slot = slot;
		this.position = new Random().nextInt(strip.length());
		cells = new StaticItem[rows];
		dancing = new Animation[rows];
		for(int i=0;i<rows;i++)
		{
			cells[i] = new StaticItem(null);
			dancing[i] = new Animation(slot.resources.GetAnimation(dancingAnimation));
			dancing[i].SetFPS(4);
			dancing[i].visible = false;
			AddItem(cells[i]);
			AddItem(dancing[i]);
		}
	}
	
	public void ResetBitmaps()
	{
		sprites.clear();
	}
	
	/**
	 * Sprites are added in symbol order, the first for symbol 1.
	 */
	public void AddSprite(Sprite sprite)
	{
		sprites.add(sprite);
	}
	
	public void Init()
	{
		float height = sprites.get(0).getHeight();
		for(int i=0;i<cells.length;i++)
		{
			// Cell 0 is the top row and gets the highest y. With 3 rows of height 30, the cells
			// sit at 60, 30 and 0.
			cells[i].y = dancing[i].y = (cells.length - 1 - i) * height;
		}
		ShowSymbols();
	}
	
	private void ShowSymbols()
	{
		int[] symbols = GetCurrentSymbols();
		for(int i=0;i<cells.length;i++) cells[i].SetSprite(sprites.get(symbols[i] - 1));
	}
	
	public int[] GetCurrentSymbols()
	{
		int[] symbols = new int[cells.length];
		// A digit character minus '0' gives the symbol, and the index wraps around the strip. With
		// a strip length of 20 at position 19, the cells read indices 19, 0 and 1.
		for(int i=0;i<cells.length;i++) symbols[i] = strip.charAt((position + i) % strip.length()) - '0';
		return symbols;
	}
	
	public void StartRotation(int count)
	{
		steps = count;
		time = 0;
		rotate = true;
	}
	
	public void StartDancingSymbols()
	{
		int[] symbols = GetCurrentSymbols();
		for(int i=0;i<cells.length;i++)
		{
			if(symbols[i] != LinePatterns.COVER) continue;
			cells[i].visible = false;
			dancing[i].visible = true;
			dancing[i].Play();
		}
	}
	
	public void StopDancingSymbols()
	{
		for(int i=0;i<cells.length;i++)
		{
			cells[i].visible = true;
			dancing[i].visible = false;
		}
	}
	
	@Override
	public void Update(float delta)
	{
		super.Update(delta);
		if(!rotate) return;
		time += delta;
		// One long frame can cover several steps: a delta of 0.15 s gives two steps and carries
		// 0.01 s to the next frame.
		while(time >= STEP_TIME && steps > 0)
		{
			time -= STEP_TIME;
			steps--;
			// Adding the length keeps the value non-negative, so position 0 becomes length - 1.
			position = (position + strip.length() - 1) % strip.length();
			ShowSymbols();
		}
		// This is checked after the loop, so StartRotation(0) finishes on the next Update.
		if(steps == 0)
		{
			rotate = false;
			slot.WheelFinishRotate();
		}
	}
}
