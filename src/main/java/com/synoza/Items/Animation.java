/*
 * Plays a sprite sequence by elapsed time: Update accumulates time and derives the frame from it,
 * wrapping when looping or clamping and calling back when set to play once. Play restarts from
 * frame 0 and runs; Reset returns to frame 0 and stops. Size and drawing always follow the current
 * frame.
 */
package com.synoza.Items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Frame animation. Play loops it; with an end callback set to play once, it stops on its last
 * frame and calls back.
 */
public class Animation extends Item {
	private Sprite[] frames;
	private float fps = 1;
	private float time = 0;
	private int frame = 0;
	private boolean playing = false;
	private boolean once = false;
	private ItemCallback endCallback;
	
	public Animation(Sprite[] frames)
	{
		this.frames = frames;
	}
	
	public void SetFPS(float fps)
	{
		this.fps = fps;
	}
	
	public void SetEndCallback(boolean once, ItemCallback endCallback)
	{
		this.once = once;
		this.endCallback = endCallback;
	}
	
	public void Play()
	{
		time = 0;
		frame = 0;
		playing = true;
	}
	
	public void Reset()
	{
		time = 0;
		frame = 0;
		playing = false;
	}
	
	@Override
	public void Update(float delta)
	{
		if(!playing) return;
		time += delta;
		// The frame comes from total time rather than a per-update step, so uneven deltas cannot
		// drift: at 4 fps, 0.6 s gives frame 2.
		frame = (int)(time * fps);
		if(frame >= frames.length)
		{
			if(once)
			{
				// Clamped to the last frame, so GetWidth, GetHeight and Draw never index past the
				// array after the end.
				frame = frames.length - 1;
				playing = false;
				// Fires once per Play, because playing is cleared first and later Updates return
				// at once.
				if(endCallback != null) endCallback.Event(0);
			}
			else frame %= frames.length;
		}
	}
	
	@Override
	public float GetWidth() { return frames[frame].getWidth(); }
	
	@Override
	public float GetHeight() { return frames[frame].getHeight(); }
	
	@Override
	public void Draw(SpriteBatch spriteBatch)
	{
		frames[frame].setPosition(originX + x, originY + y);
		frames[frame].draw(spriteBatch);
	}
}
