/*
 * Shows one cover that the player can open: Reset puts back the plat sprite and hides the prize
 * digits. Open swaps in the fish sprite for a zero prize, or the chicken sprite plus the visible
 * prize value otherwise.
 */
package com.synoza.SuperBonusGame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Items.Align;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.PrizeItem;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.StaticItem;

public class Plat extends ItemsContainer
{
	private StaticItem sprite;
	private PrizeItem  prizeItem;
	
	private Sprite fish;
	private Sprite chicken;
	private Sprite plat;
	
	public Plat(ResourceManager resources)
	{
		sprite = new StaticItem(null);
		prizeItem = new PrizeItem(resources, "digit", Align.CENTER);
		
		AddItem(sprite);
		AddItem(prizeItem);
		
		fish  = resources.GetSprite("fish");
		chicken = resources.GetSprite("chicken");
		plat = resources.GetSprite("plat");
		
		Reset();
		
		prizeItem.x = 42;
		prizeItem.y = 50;
	}
	
	public void Reset()
	{
		sprite.SetSprite(plat);
		prizeItem.SetValue(0);
		prizeItem.visible = false;
	}
	
	public PrizeItem GetPrizeItem() {return prizeItem;}
	
	public void Open(int prize)
	{
		// A zero prize leaves the digits hidden and at 0, as Reset left them.
		if(prize == 0) sprite.SetSprite(fish);
		else
		{
			prizeItem.SetValue(prize);
			prizeItem.visible = true;
			sprite.SetSprite(chicken);
		}
	}
}
