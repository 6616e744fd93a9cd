package com.synoza.Resources;

/**
 * An animation's frames: the sprite key and how many indexes, from 0, it has.
 */
public class AnimationRes {
	public final String key;
	public final int frames;
	
	public AnimationRes(String key, int frames)
	{
		this.key = key;
		this.frames = frames;
	}
}
