package com.synoza.Items;

/**
 * Counts the values of its items, times the multiplier, into the target over several frames,
 * then calls back.
 */
public class WithdrawItem extends Item {
	private ItemCallback done;
	private PrizeItem target;
	private PrizeItem[] items = new PrizeItem[0];
	private int mult = 1;
	private boolean running = false;
	
	public WithdrawItem(ItemCallback done, PrizeItem target)
	{
		this.done = done;
		this.target = target;
	}
	
	public void SetItems(PrizeItem[] items)
	{
		this.items = items;
	}
	
	public void SetMult(int mult)
	{
		this.mult = mult;
	}
	
	public void StartWithdraw()
	{
		running = true;
	}
	
	@Override
	public void Update(float delta)
	{
		if(!running) return;
		boolean left = false;
		for(PrizeItem item : items)
		{
			long value = item.GetValue();
			if(value <= 0) continue;
			// A tenth of what is left each frame, at least one.
			long step = Math.max(1, value / 10);
			item.SetValue(value - step);
			target.SetValue(target.GetValue() + step * mult);
			left = left || value > step;
		}
		if(!left)
		{
			running = false;
			done.Event(0);
		}
	}
}
