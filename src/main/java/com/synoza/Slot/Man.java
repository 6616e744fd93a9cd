/*
 * Shows the barman through one sprite swapped among four poses. SetRotate and SetWin hold a fixed
 * pose and stop the blink cycle, and SetLook restarts that cycle from zero.
 */
package com.synoza.Slot;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.StaticItem;
import com.synoza.Resources.Sprites;

/**
 * The barman. He looks on and blinks now and then, turns while the reels spin and is glad on a
 * win.
 */
public class Man extends StaticItem {
	private static final float BLINK_EVERY = 3f;
	private static final float BLINK_TIME = 0.2f;
	
	private Sprite look;
	private Sprite blink;
	private Sprite win;
	private Sprite rotate;
	private boolean looking = true;
	private float time = 0;
	
	public Man(ResourceManager resources)
	{
		super(resources.GetSprite(Sprites.MAN_LOOK));
		look = sprite;
		blink = resources.GetSprite(Sprites.MAN_BLINK);
		win = resources.GetSprite(Sprites.MAN_WIN);
		rotate = resources.GetSprite(Sprites.MAN_ROTATE);
	}
	
	public void SetLook()
	{
		looking = true;
		time = 0;
		SetSprite(look);
	}
	
	public void SetWin()
	{
		looking = false;
		SetSprite(win);
	}
	
	public void SetRotate()
	{
		looking = false;
		SetSprite(rotate);
	}
	
	@Override
	public void Update(float delta)
	{
		if(!looking) return;
		// Time wraps every 3 s, and the last 0.2 s of each cycle shows the blink. For example,
		// 2.85 s shows the blink and 2.5 s shows the look.
		time = (time + delta) % BLINK_EVERY;
		SetSprite(time < BLINK_EVERY - BLINK_TIME ? look : blink);
	}
}
