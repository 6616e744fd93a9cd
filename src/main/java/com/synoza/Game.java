/*
 * Builds every screen once over one ResourceManager, handing each itself so screens can switch
 * through it, and keeps in current the one that is updated, drawn and fed input. Help is an
 * overlay rather than a screen: while helpShown is set, current is still drawn but not updated,
 * and input goes to help instead. Each GoTo method first gives the target screen its data and only
 * then makes it current, and orientation changes go to all screens, so any of them is laid out
 * before it is shown.
 */
package com.synoza;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.BonusGame.BonusGameScene;
import com.synoza.DoubleGame.DoubleGameScene;
import com.synoza.Help.Help;
import com.synoza.Items.Item;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.Scene;
import com.synoza.MainMenu.MainMenuScene;
import com.synoza.Slot.SlotScene;
import com.synoza.SuperBonusGame.SuperBonusGameScene;

/**
 * Root of the interface: holds every screen, shows one, and puts Help over it on request.
 */
public class Game {
	private MainMenuScene mainMenu;
	private SlotScene slotGame;
	private DoubleGameScene doubleGame;
	private BonusGameScene bonusGame;
	private SuperBonusGameScene superBonusGame;
	private Help help;
	private Scene current;
	private boolean helpShown = false;
	
	public Game(ResourceManager resources)
	{
		mainMenu = new MainMenuScene(resources, this);
		slotGame = new SlotScene(resources, this);
		doubleGame = new DoubleGameScene(resources, this);
		bonusGame = new BonusGameScene(resources, this);
		superBonusGame = new SuperBonusGameScene(resources, this);
		help = new Help(resources);
		current = mainMenu;
	}
	
	public boolean IsMainMenu()
	{
		return current == mainMenu;
	}
	
	public void Update(float delta)
	{
		// The screen under Help is frozen: its pauses, animations and counts stop until
		// ExitFromHelp.
		if(!helpShown) current.Update(delta);
	}
	
	public void Draw(SpriteBatch spriteBatch)
	{
		current.Draw(spriteBatch);
		// Help is drawn after the screen so it lies on top.
		if(helpShown) help.Draw(spriteBatch);
	}
	
	public void DrawPrimitives()
	{
		// Only the slot screen draws primitives, and not while Help covers it.
		if(current == slotGame && !helpShown) slotGame.DrawPrimitives();
	}
	
	private Item Input()
	{
		// Routes every touch to Help while it is shown, so the screen beneath never sees it.
		return helpShown ? help : current;
	}
	
	public void ProcessDown(float x, float y)
	{
		Input().ProcessDown(x, y);
	}
	
	public void ProcessMove(float x, float y)
	{
		Input().ProcessMove(x, y);
	}
	
	public void ProcessUp()
	{
		Input().ProcessUp();
	}
	
	public void SetPortrait()
	{
		// Every screen is laid out, not only current, so switching later needs no relayout.
		mainMenu.SetPortrait();
		slotGame.SetPortrait();
		doubleGame.SetPortrait();
		bonusGame.SetPortrait();
		superBonusGame.SetPortrait();
		help.SetPortrait();
	}
	
	public void SetLandscape()
	{
		mainMenu.SetLandscape();
		slotGame.SetLandscape();
		doubleGame.SetLandscape();
		bonusGame.SetLandscape();
		superBonusGame.SetLandscape();
		help.SetLandscape();
	}
	
	/**
	 * page is zero-based: 0 is the main game's first page.
	 */
	public void GoToHelp(int page)
	{
		// The page is chosen before Help appears, so it never shows a stale page.
		help.GoToPage(page);
		helpShown = true;
	}
	
	public void ExitFromHelp()
	{
		helpShown = false;
	}
	
	public void GoToMainMenu()
	{
		// The menu's credits are refreshed from the slot game each time it is shown.
		mainMenu.SetCreditsValue(slotGame.GetCredits());
		current = mainMenu;
	}
	
	public void GoToSlotGame()
	{
		current = slotGame;
	}
	
	public void GoToSlotGameAndAddPrize(long prize)
	{
		slotGame.AddPrize(prize);
		current = slotGame;
	}
	
	public void GoToDoubleGame(long win)
	{
		// SetWin also clears any half taken aside and deals a fresh round.
		doubleGame.SetWin(win);
		current = doubleGame;
	}
	
	public void GoToBonusGame(int totalBet)
	{
		bonusGame.SetInputWin(totalBet);
		current = bonusGame;
	}
	
	public void GoToSuperBonusGame(int totalBet, int bonusWin, int prize)
	{
		superBonusGame.SetInputWin(totalBet, bonusWin, prize);
		current = superBonusGame;
	}
}
