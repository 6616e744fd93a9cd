/*
 * Checks the paths between the game's screens: the main menu's credits and play button, the sound
 * toggle with its stored preference, and help opened over another scene. Each test reads private
 * fields by name through TestResources and starts the game with 350 credits.
 */
package com.synoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.synoza.Help.Help;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.Scene;
import com.synoza.Items.TextItem;
import com.synoza.MainMenu.MainMenuScene;
import com.synoza.Resources.Sounds;

import org.junit.Test;

public class GameTest {
	private TestResources resources = new TestResources();
	private Game game = TestResources.Start(resources, 350);
	
	private Scene Current()
	{
		return TestResources.Get(game, "current");
	}
	
	@Test
	public void MenuShowsStoredCreditsAndPlayOpensTheSlotGame()
	{
		MainMenuScene menu = TestResources.Get(game, "mainMenu");
		assertEquals("$350", TestResources.Get(TestResources.Get(menu, "creditsPanel"), "value"));
		assertTrue(game.IsMainMenu());
		
		TestResources.Click(menu, "playButton");
		assertFalse(game.IsMainMenu());
		assertSame(TestResources.Get(game, "slotGame"), Current());
		
		// Back from the slot game shows the credits that the slot game holds now.
		game.GoToSlotGameAndAddPrize(25);
		TestResources.Click(Current(), "backButton");
		assertTrue(game.IsMainMenu());
		assertEquals("$375", TestResources.Get(TestResources.Get(menu, "creditsPanel"), "value"));
	}
	
	@Test
	public void SoundButtonSilencesAndRestoresSounds()
	{
		MainMenuScene menu = TestResources.Get(game, "mainMenu");
		// soundButton is a pair of buttons: index 1 turns sound off and index 0 turns it back on,
		// as the asserts show.
		TestResources.Click(menu, TestResources.<ClickableItem[]>Get(menu, "soundButton")[1]);
		assertFalse(resources.soundOn);
		// Silence is stored as 0 under "sound", and PlaySound then records nothing.
		assertEquals(Long.valueOf(0), resources.prefs.get("sound"));
		resources.PlaySound(Sounds.BET);
		assertTrue(resources.played.isEmpty());
		
		TestResources.Click(menu, TestResources.<ClickableItem[]>Get(menu, "soundButton")[0]);
		resources.PlaySound(Sounds.BET);
		assertEquals(1, resources.played.size());
	}
	
	@Test
	public void HelpOpensOverTheAskingScreenAndClosesBackToIt()
	{
		game.GoToBonusGame(10);
		Scene bonus = Current();
		TestResources.Click(bonus, "helpButton");
		Help help = TestResources.Get(game, "help");
		// Help opened from the bonus game starts on page 16 of 17.
		assertEquals("16 / 17", TestResources.Get(TestResources.<TextItem>Get(help, "pageInfo"), "value"));
		assertTrue(TestResources.<Boolean>Get(game, "helpShown"));
		
		// Input now goes to Help only: its close button leads back to the bonus game.
		TestResources.Click(help, "closeButton");
		assertFalse(TestResources.<Boolean>Get(game, "helpShown"));
		assertSame(bonus, Current());
	}
}
