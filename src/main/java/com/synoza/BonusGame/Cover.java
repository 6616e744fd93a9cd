/*
 * A single bonus cover made of an opening animation plus overlays for a prize, a total-bet label
 * and an exit label. Open stores the prize and plays the animation; when it ends, AfterOpen shows
 * the prize and label for a positive prize or the exit label otherwise, then fires the owner's
 * callback. Reset closes it and hides all overlays.
 */
package com.synoza.BonusGame;

import com.synoza.Items.Align;
import com.synoza.Items.Animation;
import com.synoza.Items.ItemCallback;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.PrizeItem;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.StaticItem;
import com.synoza.Resources.Animations;

public class Cover extends ItemsContainer{

	private boolean closed = true;
	
	private ItemCallback afterOpen;
	
	private Animation anim;
	
	private PrizeItem prizeItem;
	
	private StaticItem totalBet;
	private StaticItem exit;
	
	public Cover(ResourceManager resources, ItemCallback afterOpen)
	{
		this.afterOpen = afterOpen;
		anim = new Animation(resources.GetAnimation(Animations.COVER));
		anim.SetEndCallback(true, new ItemCallback() {			
			@Override
			public void Event(long param) {
				AfterOpen();				
			}
		});
		anim.SetFPS(7.0f);
		
		
		prizeItem = new PrizeItem(resources, "pdigit", Align.CENTER);
		totalBet = new StaticItem(resources.GetSprite("bonus-total-bet"));
		exit = new StaticItem(resources.GetSprite("bonus-exit"));
		
		AddItem(anim);
		AddItem(prizeItem);
		AddItem(totalBet);
		AddItem(exit);
		
		exit.x = 10;
		exit.y = 18;
		
		totalBet.x = 8;
		totalBet.y = 11;
		
		prizeItem.x = 21;
		prizeItem.y = 25;
		
		Reset();
	}
	
	public void Reset()
	{
		this.prizeItem.SetValue(0);
		this.anim.Reset();
		this.closed = true;
		
		this.prizeItem.visible = false;
		this.totalBet.visible = false;
		this.exit.visible = false;
	}
	
	public void Open(int prize)
	{
		// Marked open before the animation runs, so the scene's closed-cover searches skip it at
		// once.
		this.closed = false;
		this.prizeItem.SetValue(prize);
		this.anim.Play();
	}
	
	private void AfterOpen()
	{
		// A zero prize shows the exit label, which the scene treats as the end of the round.
		if(prizeItem.GetValue()>0)
		{
			prizeItem.visible = true;
			totalBet.visible = true;
		}
		else
		{
			exit.visible = true;
		}
		
		afterOpen.Event(0);
	}
	
	public PrizeItem GetPrizeItem()
	{
		return prizeItem;
	}
	
	public boolean IsClosed()
	{
		return this.closed;
	}
	
	
	
	
}
