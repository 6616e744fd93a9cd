package com.synoza.Items;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Resources.AnimationRes;

import java.util.HashMap;

/**
 * Sprites, animations, sounds and fonts by key. Each GetSprite call returns a Sprite of its own,
 * so callers may resize and move it.
 */
public abstract class ResourceManager {
	public boolean soundOn = true;
	protected HashMap<String, Sound> sounds = new HashMap<String, Sound>();
	
	public abstract void Load();
	
	public abstract void PostProcess();
	
	public abstract Sprite GetSprite(String key);
	
	public abstract Sprite GetSprite(String key, int index);
	
	public abstract BitmapFont GetFont(String key);
	
	public Sprite[] GetAnimation(AnimationRes animation)
	{
		Sprite[] frames = new Sprite[animation.frames];
		for(int i=0;i<frames.length;i++) frames[i] = GetSprite(animation.key, i);
		return frames;
	}
	
	public void PlaySound(String key)
	{
		if(soundOn && sounds.containsKey(key)) sounds.get(key).play();
	}
	
	public void StopSound(String key)
	{
		if(sounds.containsKey(key)) sounds.get(key).stop();
	}
}
