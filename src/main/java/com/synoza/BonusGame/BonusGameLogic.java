package com.synoza.BonusGame;

import java.util.Random;

/**
 * Deals the prizes of one bonus round, cover by cover. A zero prize ends the round; a round whose
 * covers all hold prizes goes on to the super bonus game.
 */
public class BonusGameLogic {
	
	Random random = new Random();
	private int items;
	private int opened = 0;
	private boolean allPrizes;
	
	/**
	 * With allPrizes set, no cover holds the exit and every round reaches the super bonus game.
	 */
	public BonusGameLogic(int items, boolean allPrizes)
	{
		this.items = items;
		Reset(allPrizes);
	}
	
	public void Reset(boolean allPrizes)
	{
		this.allPrizes = allPrizes;
		this.opened = 0;
	}
	
	/**
	 * The prize under the next cover, 1 to 10 times the total bet, or 0 for the exit. Once all
	 * covers are opened there is nothing more.
	 */
	public int GetNextPrize()
	{
		if(opened >= items) return 0;
		opened++;
		if(!allPrizes && random.nextInt(3) == 0) return 0;
		return 1 + random.nextInt(10);
	}
	
	/**
	 * 0 is the fish; otherwise 50 to 100 times the total bet.
	 */
	public int GetSuperGamePrize()
	{
		if(random.nextInt(2) == 0) return 0;
		return 50 + random.nextInt(51);
	}
}
