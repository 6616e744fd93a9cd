package com.synoza.Items;

/**
 * Calls back once, after the given milliseconds of update time.
 */
public class PauseItem extends Item {
	private float left = 0;
	private ItemCallback callback;
	
	public void Pause(int ms, ItemCallback callback)
	{
		this.left = ms / 1000f;
		this.callback = callback;
	}
	
	@Override
	public void Update(float delta)
	{
		if(callback == null) return;
		left -= delta;
		if(left <= 0)
		{
			ItemCallback done = callback;
			callback = null;
			done.Event(0);
		}
	}
}
