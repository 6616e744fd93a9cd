/*
 * Drives the slot scene of a game started with 350 credits through spins, line checks, withdraws
 * and the hand-off to the double and bonus games. Private fields are reached through
 * `TestResources.Get`. `Stop` replays the line check directly instead of waiting for wheels to
 * land on chosen symbols.
 */
package com.synoza.Slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoza.BonusGame.BonusGameScene;
import com.synoza.Game;
import com.synoza.Items.PrizeItem;
import com.synoza.Items.WithdrawItem;
import com.synoza.Resources.Sounds;
import com.synoza.TestResources;

import org.junit.Test;

public class SlotSceneTest {
	private TestResources resources = new TestResources();
	/**
	 * Each test gets a new game with 350 stored credits, since JUnit builds a new instance per
	 * test.
	 */
	private Game game = TestResources.Start(resources, 350);
	private SlotScene scene = TestResources.Get(game, "slotGame");
	private Slot slot = TestResources.Get(scene, "slot");
	
	/**
	 * What Slot.CheckLines does once the wheels stop, with the given symbols, top row first.
	 */
	private void Stop(int[]... wheels)
	{
		LinePatterns patterns = TestResources.Get(slot, "linePatterns");
		// Clears the symbols of an earlier `Stop` so only the given wheels are checked.
		patterns.Reset();
		for(int[] wheel : wheels) patterns.Add(wheel);
		// The check must be bracketed by `CheckStart` and `CheckFinish` in this order.
		scene.CheckStart();
		patterns.Check(scene);
		scene.CheckFinish();
	}
	
	private boolean Rotating()
	{
		// The fifth entry of the slot's `items` list is a `Wheel`; its `rotate` flag tells whether
		// the wheels spin.
		return ((Wheel) TestResources.<java.util.ArrayList<?>>Get(slot, "items").get(4)).rotate;
	}
	
	@Test
	public void SpinCostsLinesTimesBetAndTakesThePaidLine()
	{
		game.GoToSlotGame();
		// One bet click raises the bet from 1 to 2.
		TestResources.Click(scene, "betButton");
		TestResources.Click(scene, "startButton");
		// Nine lines at bet 2 cost 18, so 350 − 18 = 332, already written to the preferences when
		// the spin starts.
		assertEquals(350 - 9 * 2, scene.GetCredits());
		assertEquals(Long.valueOf(332), resources.prefs.get("credits"));
		assertTrue(Rotating());
		
		// Four 8s from the left on the top line (line 2): 500 times the bet of 2.
		Stop(new int[] {8, 2, 3}, new int[] {8, 3, 2}, new int[] {8, 2, 3}, new int[] {8, 2, 3}, new int[] {5, 2, 3});
		// 500 × bet 2 = 1000.
		assertEquals(1000, TestResources.<PrizeItem>Get(scene, "winInfo").GetValue());
		assertTrue(resources.played.contains(Sounds.SHOW));
		
		// Pressing start while a win is shown starts the withdraw; 3 s of updates move the 1000
		// into credits.
		TestResources.Click(scene, "startButton");
		TestResources.Run(TestResources.<WithdrawItem>Get(scene, "withdrawItem"), 3);
		assertEquals(332 + 1000, scene.GetCredits());
		assertEquals(Long.valueOf(1332), resources.prefs.get("credits"));
	}
	
	@Test
	public void SpinStopsEveryWheelThenChecksTheLines()
	{
		TestResources.Click(scene, "startButton");
		// Three seconds of 1/60 s updates let the wheels stop.
		TestResources.Run(scene, 3);
		assertFalse(Rotating());
		// One STOP sound for each of the five wheels.
		assertEquals(5, java.util.Collections.frequency(resources.played, Sounds.STOP));
		assertTrue(TestResources.<Integer>Get(scene, "state") != 1);
	}
	
	@Test
	public void LinesNotInPlayPayNothingAndDoubleOpensTheRiskGame()
	{
		// From the default 9 lines one click cycles to 1.
		TestResources.Click(scene, "lineButton");
		assertEquals(1, scene.GetLines());
		// Only the top row has 8s, and only on the first three wheels; the expected win is 0.
		Stop(new int[] {8, 2, 3}, new int[] {8, 3, 2}, new int[] {8, 2, 3}, new int[] {4, 2, 3}, new int[] {5, 2, 3});
		assertEquals(0, TestResources.<PrizeItem>Get(scene, "winInfo").GetValue());
		
		// Three 8s on the middle row, which the test expects to carry into the double game as 100
		// at bet 1.
		Stop(new int[] {2, 8, 3}, new int[] {3, 8, 2}, new int[] {3, 8, 2}, new int[] {4, 2, 3}, new int[] {5, 2, 3});
		TestResources.Click(scene, "doubleButton");
		assertSame(TestResources.Get(game, "doubleGame"), TestResources.Get(game, "current"));
		assertEquals(100, TestResources.<PrizeItem>Get(TestResources.Get(game, "doubleGame"), "winInfo").GetValue());
	}
	
	@Test
	public void ThreeCoversAnywhereOpenTheBonusGameWithTheTotalBet()
	{
		// Symbol 1 sits on wheels 1, 3 and 5 in different rows.
		Stop(new int[] {1, 2, 3}, new int[] {3, 2, 4}, new int[] {2, 1, 3}, new int[] {4, 5, 6}, new int[] {5, 6, 1});
		assertTrue(resources.played.contains(Sounds.BONUS_GAME));
		TestResources.Run(scene, 3);
		BonusGameScene bonus = TestResources.Get(game, "bonusGame");
		assertSame(bonus, TestResources.Get(game, "current"));
		// The bonus game receives the total bet: 9 lines × bet 1 = 9.
		assertEquals(9, TestResources.<PrizeItem>Get(bonus, "inputWinInfo").GetValue());
	}
	
	@Test
	public void SpinWithoutEnoughCreditsIsRefused()
	{
		// 8 credits are below the 9 that a default spin costs.
		game = TestResources.Start(resources, 8);
		scene = TestResources.Get(game, "slotGame");
		slot = TestResources.Get(scene, "slot");
		TestResources.Click(scene, "startButton");
		assertEquals(8, scene.GetCredits());
		assertFalse(Rotating());
		assertTrue(TestResources.<com.synoza.Items.StaticItem>Get(scene, "startDisabled").visible);
	}
	
	@Test
	public void LinesAndBetCycle()
	{
		// Records the line count before each of six clicks, so the cycle is seen through once.
		int[] lines = new int[6];
		for(int i=0;i<lines.length;i++)
		{
			lines[i] = scene.GetLines();
			TestResources.Click(scene, "lineButton");
		}
		assertEquals("[9, 1, 3, 5, 7, 9]", java.util.Arrays.toString(lines));
		assertTrue(resources.played.contains(Sounds.LINE_7));
		
		// After ten clicks the bet is back at 1.
		for(int i=0;i<10;i++) TestResources.Click(scene, "betButton");
		assertEquals(1, TestResources.<PrizeItem>Get(scene, "betInfo").GetValue());
	}
}
