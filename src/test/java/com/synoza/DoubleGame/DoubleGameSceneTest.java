/*
 * Plays the double game with a scripted dealer and follows the win back to the slot game's
 * credits. Deal replaces the scene's random with one that returns the listed cards in a loop, so
 * every round deals the same five cards. Pick clicks a can by index and Win reads the win shown.
 * Each test starts from 350 credits.
 */
package com.synoza.DoubleGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.synoza.Game;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.PrizeItem;
import com.synoza.Slot.SlotScene;
import com.synoza.TestResources;

import java.util.Random;

import org.junit.Test;

public class DoubleGameSceneTest {
	private TestResources resources = new TestResources();
	private Game game = TestResources.Start(resources, 350);
	private DoubleGameScene scene = TestResources.Get(game, "doubleGame");
	private SlotScene slot = TestResources.Get(game, "slotGame");
	
	/**
	 * Deals the given cards, barman's first, then the four under the cans, round after round.
	 */
	private void Deal(final int... cards)
	{
		scene.random = new Random() {
			int next = 0;
			// next++ taken modulo the length repeats the list, so later rounds deal 3, 34, 40, 16,
			// 37 again.
			public int nextInt(int bound) { return cards[next++ % cards.length]; }
		};
	}
	
	private void Pick(int can)
	{
		TestResources.Click(scene, TestResources.<ClickableItem[]>Get(scene, "cans")[can]);
	}
	
	private long Win()
	{
		return TestResources.<PrizeItem>Get(scene, "winInfo").GetValue();
	}
	
	@Test
	public void HigherDoublesEqualKeepsLowerLoses()
	{
		// The help pages' cards: 3 is the barman's, 37 beats it, 16 ties, 40 loses.
		Deal(3, 34, 40, 16, 37);
		game.GoToDoubleGame(100);
		Pick(4);
		// The can holding 37 beats the barman's 3 and doubles 100 to 200. A second pick before the
		// round's pause changes nothing.
		assertEquals(200, Win());
		Pick(3);
		assertEquals(200, Win());
		
		TestResources.Run(scene, 1.1f);
		Pick(3);
		assertEquals(200, Win());
		TestResources.Run(scene, 1.1f);
		Pick(2);
		assertEquals(0, Win());
		TestResources.Run(scene, 1.6f);
		assertSame(slot, TestResources.Get(game, "current"));
		// A lost win pays nothing back, so the credits stay at 350.
		assertEquals(350, slot.GetCredits());
	}
	
	@Test
	public void HalfIsTakenOnceAndPaidWithTheRest()
	{
		Deal(3, 34, 40, 16, 37);
		game.GoToDoubleGame(101);
		TestResources.Click(scene, "doubleButton");
		TestResources.Click(scene, "doubleButton");
		// The 101 splits into 50 taken and 51 left at risk, and the second click takes no more.
		assertEquals(51, Win());
		assertEquals(50, TestResources.<PrizeItem>Get(scene, "takenInfo").GetValue());
		
		// Lost: only the half taken reaches the slot game.
		Pick(2);
		TestResources.Run(scene, 1.6f);
		// Only the 50 taken arrives: 350 + 50 = 400.
		assertEquals(400, slot.GetCredits());
		
		game.GoToDoubleGame(101);
		TestResources.Click(scene, "doubleButton");
		Pick(4);
		TestResources.Run(scene, 1.1f);
		TestResources.Click(scene, "startButton");
		assertSame(slot, TestResources.Get(game, "current"));
		// The second round takes 50 again and doubles the other 51 to 102. Start then pays both:
		// 400 + 50 + 102 = 552.
		assertEquals(400 + 50 + 102, slot.GetCredits());
	}
}
