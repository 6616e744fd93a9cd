/*
 * Drives the bonus game through its real scene with a scripted random source and checks where play
 * ends and what the slot game's credits become. Draw swaps the logic's random for one that returns
 * the given numbers in order, ignoring the bound. OpenCover clicks select and advances the scene
 * by 1. Each test opens the bonus with a total bet of 9, starting from 350 credits.
 */
package com.synoza.BonusGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.synoza.Game;
import com.synoza.Items.PrizeItem;
import com.synoza.SuperBonusGame.SuperBonusGameScene;
import com.synoza.TestResources;

import java.util.Random;

import org.junit.Test;

public class BonusGameSceneTest {
	private TestResources resources = new TestResources();
	private Game game = TestResources.Start(resources, 350);
	private BonusGameScene scene = TestResources.Get(game, "bonusGame");
	
	/**
	 * Makes the bonus logic draw the given numbers in turn.
	 */
	private void Draw(final int... numbers)
	{
		TestResources.<BonusGameLogic>Get(scene, "logic").random = new Random() {
			int next = 0;
			public int nextInt(int bound) { return numbers[next++]; }
		};
	}
	
	private void OpenCover()
	{
		TestResources.Click(scene, "selectButton");
		TestResources.Run(scene, 1);
	}
	
	@Test
	public void ExitEndsTheRoundAndPaysTheCoversTimesTotalBet()
	{
		game.GoToBonusGame(9);
		// A prize of 4, then the exit.
		Draw(1, 3, 0);
		OpenCover();
		OpenCover();
		TestResources.Run(scene, 5);
		assertSame(TestResources.Get(game, "slotGame"), TestResources.Get(game, "current"));
		// Only the prize of 4 is paid, times the total bet of 9: 350 + 36.
		assertEquals(350 + 4 * 9, TestResources.<com.synoza.Slot.SlotScene>Get(game, "slotGame").GetCredits());
	}
	
	@Test
	public void FivePrizesLeadToTheSuperBonusWhichPaysPrizeTimesTotalBet()
	{
		game.GoToBonusGame(9);
		// Five prizes of 1 to 5, then a super bonus prize of 50 + 20.
		Draw(1, 0, 1, 1, 1, 2, 1, 3, 1, 4, 1, 20);
		for(int i=0;i<5;i++) OpenCover();
		TestResources.Run(scene, 5);
		SuperBonusGameScene superBonus = TestResources.Get(game, "superBonusGame");
		assertSame(superBonus, TestResources.Get(game, "current"));
		assertEquals(15 * 9, TestResources.<PrizeItem>Get(superBonus, "prizeWinInfo").GetValue());
		
		TestResources.Click(superBonus, "rightArrow");
		TestResources.Run(superBonus, 6);
		assertSame(TestResources.Get(game, "slotGame"), TestResources.Get(game, "current"));
		// The credits gain the five prizes, 1+2+3+4+5 = 15, and the super bonus prize of 70, each
		// times 9: 350 + 135 + 630 = 1115.
		assertEquals(350 + 15 * 9 + 70 * 9, TestResources.<com.synoza.Slot.SlotScene>Get(game, "slotGame").GetCredits());
	}
}
