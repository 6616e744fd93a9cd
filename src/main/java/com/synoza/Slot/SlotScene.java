/*
 * Runs the slot screen as a state machine over IDLE, SPIN, WIN, TAKE and BONUS. OnStart pays the
 * total bet and starts the reels. CheckStart, AddWinLine and CheckFinish gather the line wins and
 * pick the next state. Taking, risking or the bonus each lead back to IDLE. Every button handler
 * checks the state first, and UpdateButtons then shows each button or its disabled twin from that
 * same state. Credits live in creditsInfo, and each change made through SetCredits also writes the
 * "credits" preference.
 */
package com.synoza.Slot;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.glutils.ImmediateModeRenderer10;
import com.synoza.Game;
import com.synoza.Items.Align;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.ItemCallback;
import com.synoza.Items.PauseItem;
import com.synoza.Items.PrizeItem;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.Scene;
import com.synoza.Items.StaticItem;
import com.synoza.Items.WithdrawItem;
import com.synoza.LuckyHaunter;
import com.synoza.Resources.Sounds;
import com.synoza.Resources.Sprites;

import java.util.ArrayList;

/**
 * The main game: lines and bet, the spin, the lines' wins, and the way to the risk game, the bonus
 * game and back to the menu. Credits are the "credits" preference and are stored when they change.
 */
public class SlotScene extends Scene {
	
	private static final int IDLE = 0;
	private static final int SPIN = 1;
	private static final int WIN = 2;
	private static final int TAKE = 3;
	private static final int BONUS = 4;
	
	/**
	 * These are the line counts the line button cycles through. linesIndex picks one and starts at
	 * the last, so a new scene plays all 9 lines.
	 */
	private static final int[] LINES = new int[] {1, 3, 5, 7, 9};
	private static final String[] LINE_SOUNDS = new String[] {Sounds.LINE_1, Sounds.LINE_3, Sounds.LINE_5, Sounds.LINE_7, Sounds.LINE_9};
	private static final int MAX_BET = 10;
	
	private Game game;
	private StaticItem background;
	private Sprite[] backgroundSprites = new Sprite[2];
	private Slot slot;
	private Man man;
	private Labels labels;
	private StaticItem winLabel;
	private Sprite[] winLabelSprites = new Sprite[2];
	private StaticItem[] lineNumbers = new StaticItem[9];
	private PrizeItem creditsInfo;
	private PrizeItem betInfo;
	private PrizeItem winInfo;
	
	private ClickableItem startButton;
	private ClickableItem betButton;
	private ClickableItem lineButton;
	private ClickableItem doubleButton;
	private StaticItem startDisabled;
	private StaticItem betDisabled;
	private StaticItem lineDisabled;
	private StaticItem doubleDisabled;
	private ClickableItem helpButton;
	private ClickableItem backButton;
	private Sprite[] backSprites = new Sprite[2];
	
	private WithdrawItem withdrawItem;
	private PauseItem pauseItem;
	
	private int state = IDLE;
	private int linesIndex = LINES.length - 1;
	private int bet = 1;
	/**
	 * Holds the indices into LinePatterns.LINES of the lines won on this spin. DrawPrimitives
	 * draws them, so every path out of a win clears this list.
	 */
	private ArrayList<Integer> winLines = new ArrayList<Integer>();
	private ImmediateModeRenderer10 renderer;
	
	public SlotScene(ResourceManager resources, Game game)
	{
		super(resources);
		this.game = game;
		Init();
	}
	
	private void Init()
	{
		backgroundSprites[0] = resources.GetSprite(Sprites.SLOT_BACKGROUND_PORT);
		backgroundSprites[1] = resources.GetSprite(Sprites.SLOT_BACKGROUND_LAND);
		background = new StaticItem(null);
		
		slot = new Slot(resources, this);
		man = new Man(resources);
		labels = new Labels(resources);
		winLabelSprites[0] = resources.GetSprite(Sprites.SLOT_WIN_LABEL_PORT);
		winLabelSprites[1] = resources.GetSprite(Sprites.SLOT_WIN_LABEL_LAND);
		winLabel = new StaticItem(null);
		
		creditsInfo = new PrizeItem(resources, Sprites.DIGIT, Align.CENTER);
		betInfo = new PrizeItem(resources, Sprites.DIGIT, Align.CENTER);
		winInfo = new PrizeItem(resources, Sprites.DIGIT, Align.CENTER);
		
		startButton = new ClickableItem(resources.GetSprite(Sprites.START_BUTTON), new ItemCallback() {
			@Override
			public void Event(long param) { OnStart(); }
		});
		betButton = new ClickableItem(resources.GetSprite(Sprites.BET_BUTTON), new ItemCallback() {
			@Override
			public void Event(long param) { OnBet(); }
		});
		lineButton = new ClickableItem(resources.GetSprite(Sprites.LINE_BUTTON), new ItemCallback() {
			@Override
			public void Event(long param) { OnLine(); }
		});
		doubleButton = new ClickableItem(resources.GetSprite(Sprites.DOUBLE_BUTTON), new ItemCallback() {
			@Override
			public void Event(long param) { OnDouble(); }
		});
		startDisabled = new StaticItem(resources.GetSprite(Sprites.START_DISABLED_BUTTON));
		betDisabled = new StaticItem(resources.GetSprite(Sprites.BET_DISABLED_BUTTON));
		lineDisabled = new StaticItem(resources.GetSprite(Sprites.LINE_DISABLED_BUTTON));
		doubleDisabled = new StaticItem(resources.GetSprite(Sprites.DOUBLE_DISABLED_BUTTON));
		helpButton = new ClickableItem(resources.GetSprite(Sprites.HELP_BUTTON), new ItemCallback() {
			@Override
			public void Event(long param) { game.GoToHelp(0); }
		});
		backSprites[0] = resources.GetSprite(Sprites.BACK_BUTTON_PORT);
		backSprites[1] = resources.GetSprite(Sprites.BACK_BUTTON_LAND);
		// The button is built with the landscape sprite, and SetPortrait and SetLandscape each set
		// the matching one.
		backButton = new ClickableItem(backSprites[1], new ItemCallback() {
			@Override
			public void Event(long param) { OnBack(); }
		});
		
		// The withdraw item is given creditsInfo and winInfo, and it calls FinishWithdraw when it
		// is done, which ends the TAKE state.
		withdrawItem = new WithdrawItem(new ItemCallback() {
			@Override
			public void Event(long param) { FinishWithdraw(); }
		}, creditsInfo);
		withdrawItem.SetItems(new PrizeItem[] {winInfo});
		pauseItem = new PauseItem();
		
		AddItem(background);
		AddItem(slot);
		for(int i=0;i<lineNumbers.length;i++)
		{
			lineNumbers[i] = new StaticItem(resources.GetSprite(Sprites.LINE_NUMBER));
			AddItem(lineNumbers[i]);
		}
		AddItem(man);
		AddItem(labels);
		AddItem(winLabel);
		AddItem(creditsInfo);
		AddItem(betInfo);
		AddItem(winInfo);
		// Each disabled twin sits at its button's coordinates, and SetEnabled keeps exactly one of
		// each pair visible.
		AddItem(startDisabled);
		AddItem(betDisabled);
		AddItem(lineDisabled);
		AddItem(doubleDisabled);
		AddItem(startButton);
		AddItem(betButton);
		AddItem(lineButton);
		AddItem(doubleButton);
		AddItem(helpButton);
		AddItem(backButton);
		AddItem(withdrawItem);
		AddItem(pauseItem);
		
		// Credits are read from the "credits" preference with 100 passed as the fallback. The
		// display is set before UpdateButtons runs, so the start button's credit check sees it.
		creditsInfo.SetValue(LuckyHaunter.preferences.GetLongParam("credits", 100));
		betInfo.SetValue(bet);
		UpdateLines();
		UpdateButtons();
	}
	
	public long GetCredits()
	{
		return creditsInfo.GetValue();
	}
	
	public int GetLines()
	{
		return LINES[linesIndex];
	}
	
	/**
	 * Gives the credits a spin costs, lines times bet: 9 lines at bet 10 cost 90.
	 */
	private int GetTotalBet()
	{
		return GetLines() * bet;
	}
	
	private void SetCredits(long credits)
	{
		creditsInfo.SetValue(credits);
		LuckyHaunter.preferences.SetLongParam("credits", credits);
	}
	
	public void AddPrize(long prize)
	{
		SetCredits(GetCredits() + prize);
		UpdateButtons();
	}
	
	private void SetEnabled(ClickableItem button, StaticItem disabled, boolean enabled)
	{
		button.visible = enabled;
		disabled.visible = !enabled;
	}
	
	private void UpdateButtons()
	{
		// Start works in IDLE only when the credits cover the total bet, so 85 credits against 9 ×
		// 10 = 90 leave it disabled. Start also works in WIN, where it takes the win. The labels
		// show only in WIN and BONUS.
		SetEnabled(startButton, startDisabled, (state == IDLE && GetCredits() >= GetTotalBet()) || state == WIN);
		SetEnabled(betButton, betDisabled, state == IDLE);
		SetEnabled(lineButton, lineDisabled, state == IDLE);
		SetEnabled(doubleButton, doubleDisabled, state == WIN);
		labels.visible = state == WIN || state == BONUS;
	}
	
	private void UpdateLines()
	{
		// Shows line markers 0 to GetLines() - 1, so 5 lines show the first five markers.
		for(int i=0;i<lineNumbers.length;i++) lineNumbers[i].visible = i < GetLines();
	}
	
	private void OnStart()
	{
		if(state == WIN)
		{
			// From WIN the start button takes the win. TAKE enables no button, until the withdraw
			// item calls FinishWithdraw.
			state = TAKE;
			withdrawItem.StartWithdraw();
			resources.PlaySound(Sounds.MONEY);
		}
		else if(state == IDLE && GetCredits() >= GetTotalBet())
		{
			// The bet is paid before the reels turn. The old win, its lines and the dancing covers
			// are cleared so nothing from the last spin is shown.
			SetCredits(GetCredits() - GetTotalBet());
			winInfo.SetValue(0);
			winLines.clear();
			slot.StopDancingSymbols();
			man.SetRotate();
			state = SPIN;
			slot.StartRotation();
		}
		UpdateButtons();
	}
	
	private void FinishWithdraw()
	{
		resources.StopSound(Sounds.MONEY);
		// creditsInfo was handed to the withdraw item in Init, so this stores whatever value it
		// shows now.
		SetCredits(GetCredits());
		winLines.clear();
		man.SetLook();
		state = IDLE;
		UpdateButtons();
	}
	
	private void OnBet()
	{
		if(state != IDLE) return;
		// Cycles the bet through 1 to 10: bet 10 gives 10 % 10 + 1 = 1.
		bet = bet % MAX_BET + 1;
		betInfo.SetValue(bet);
		resources.PlaySound(Sounds.BET);
		UpdateButtons();
	}
	
	private void OnLine()
	{
		if(state != IDLE) return;
		// Cycles through 1, 3, 5, 7 and 9 lines and back to 1, playing the sound that matches the
		// new count.
		linesIndex = (linesIndex + 1) % LINES.length;
		resources.PlaySound(LINE_SOUNDS[linesIndex]);
		UpdateLines();
		UpdateButtons();
	}
	
	private void OnDouble()
	{
		if(state != WIN) return;
		// The win is zeroed and the scene returns to IDLE before the double game receives it, so
		// this scene holds no pending win afterwards.
		long win = winInfo.GetValue();
		winInfo.SetValue(0);
		winLines.clear();
		man.SetLook();
		state = IDLE;
		UpdateButtons();
		game.GoToDoubleGame(win);
	}
	
	private void OnBack()
	{
		// Leaving works only in IDLE, never mid-spin or with a win pending.
		if(state == IDLE) game.GoToMainMenu();
	}
	
	public void CheckStart()
	{
		winLines.clear();
		winInfo.SetValue(0);
	}
	
	/**
	 * pay comes from the pay table per line bet, so it is scaled by bet. Five of symbol 8 pay
	 * 2000, which is 6000 at bet 3.
	 */
	public void AddWinLine(int line, int pay)
	{
		winLines.add(line);
		winInfo.SetValue(winInfo.GetValue() + pay * bet);
	}
	
	/**
	 * Three covers start the bonus game with the total bet, and the lines' win goes to the credits
	 * at once; otherwise a win waits to be taken or risked.
	 */
	public void CheckFinish()
	{
		if(slot.CheckCovers())
		{
			// On the bonus path the line win goes straight to the credits, because there is no
			// take or risk step.
			SetCredits(GetCredits() + winInfo.GetValue());
			winInfo.SetValue(0);
			state = BONUS;
			slot.StartDancingSymbols();
			labels.SetBonusGame();
			man.SetWin();
			resources.PlaySound(Sounds.BONUS_GAME);
			// The state stays BONUS during the pause, so OnBet and OnLine refuse and the
			// GetTotalBet call in the callback still matches the spin's bet.
			pauseItem.Pause(2500, new ItemCallback() {
				@Override
				public void Event(long param) {
					// IDLE is set before leaving, so this scene is idle when it is shown again.
					state = IDLE;
					man.SetLook();
					UpdateButtons();
					game.GoToBonusGame(GetTotalBet());
				}
			});
		}
		else if(winInfo.GetValue() > 0)
		{
			state = WIN;
			labels.SetTakeOrRisk();
			man.SetWin();
			resources.PlaySound(Sounds.SHOW);
		}
		else
		{
			state = IDLE;
			man.SetLook();
		}
		UpdateButtons();
	}
	
	/**
	 * The winning lines, through the middle of their symbols, over the sprites of the frame.
	 */
	public void DrawPrimitives()
	{
		// Nothing is drawn when no line won, and the renderer is created only on first use.
		if(winLines.isEmpty()) return;
		if(renderer == null) renderer = new ImmediateModeRenderer10();
		// This is the height of one of the three rows, and each point is placed in the middle of
		// its row.
		float size = slot.GetHeight() / 3;
		Gdx.gl.glLineWidth(3);
		for(int line : winLines)
		{
			renderer.begin(GL10.GL_LINE_STRIP);
			for(int i=0;i<LinePatterns.LINES[line].length;i++)
			{
				renderer.color(1, 1 - line / 9f, line / 9f, 1);
				// Row 0 is the top row and gets the highest y, so the row is flipped with 2 - row.
				// Row 0 lands at slot.y + 2 × size + size / 2.
				renderer.vertex(slot.x + i * 42 + size / 2, slot.y + (2 - LinePatterns.LINES[line][i]) * size + size / 2, 0);
			}
			renderer.end();
		}
	}
	
	private void PlaceLineNumbers()
	{
		for(int i=0;i<lineNumbers.length;i++)
		{
			lineNumbers[i].x = slot.x - 15;
			// Spreads the nine markers down the slot's height, top first. With a height of 90,
			// marker 0 sits at slot.y + 80 and marker 8 at slot.y.
			lineNumbers[i].y = slot.y + slot.GetHeight() - (i + 1) * slot.GetHeight() / lineNumbers.length;
		}
	}
	
	@Override
	public void SetPortrait()
	{
		super.SetPortrait();
		background.SetSprite(backgroundSprites[0]);
		background.y = 5;
		backButton.SetSprite(backSprites[0]);
		winLabel.SetSprite(winLabelSprites[0]);
		
		slot.x = 19;
		slot.y = 150;
		// The markers are placed from the slot's position, so this call must follow the setting of
		// slot.x and slot.y.
		PlaceLineNumbers();
		labels.x = 45;
		labels.y = 276;
		helpButton.x = 2;
		helpButton.y = 320;
		backButton.x = 202;
		backButton.y = 320;
		creditsInfo.x = 120;
		creditsInfo.y = 325;
		
		man.x = 4;
		man.y = 10;
		winLabel.x = 66;
		winLabel.y = 112;
		winInfo.x = 160;
		winInfo.y = 110;
		lineButton.x = lineDisabled.x = 66;
		lineButton.y = lineDisabled.y = 54;
		betButton.x = betDisabled.x = 132;
		betButton.y = betDisabled.y = 54;
		betInfo.x = 213;
		betInfo.y = 60;
		startButton.x = startDisabled.x = 66;
		startButton.y = startDisabled.y = 10;
		doubleButton.x = doubleDisabled.x = 132;
		doubleButton.y = doubleDisabled.y = 10;
	}
	
	@Override
	public void SetLandscape()
	{
		super.SetLandscape();
		background.SetSprite(backgroundSprites[1]);
		background.y = 0;
		backButton.SetSprite(backSprites[1]);
		winLabel.SetSprite(winLabelSprites[1]);
		
		slot.x = 75;
		slot.y = 60;
		// As in portrait, the markers need the slot's new position, so this call comes after it is
		// set.
		PlaceLineNumbers();
		labels.x = 105;
		labels.y = 190;
		helpButton.x = 2;
		helpButton.y = 202;
		backButton.x = 322;
		backButton.y = 202;
		creditsInfo.x = 30;
		creditsInfo.y = 60;
		
		man.x = 2;
		man.y = 100;
		winLabel.x = 295;
		winLabel.y = 150;
		winInfo.x = 325;
		winInfo.y = 125;
		betInfo.x = 325;
		betInfo.y = 75;
		lineButton.x = lineDisabled.x = 62;
		lineButton.y = lineDisabled.y = 8;
		betButton.x = betDisabled.x = 127;
		betButton.y = betDisabled.y = 8;
		startButton.x = startDisabled.x = 192;
		startButton.y = startDisabled.y = 8;
		doubleButton.x = doubleDisabled.x = 257;
		doubleButton.y = doubleDisabled.y = 8;
	}
}
