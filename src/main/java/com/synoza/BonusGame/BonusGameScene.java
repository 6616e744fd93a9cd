/*
 * Runs a pick-a-cover bonus round: the player moves a cursor across five covers with the arrow
 * buttons and opens one with the select button, and the prize comes from BonusGameLogic. Each
 * cover reports back when its opening animation ends; a positive prize moves the cursor to the
 * next closed cover, and a zero prize ends the round. Opening every cover without a zero also ends
 * the round and flags the super bonus game. Ending the round starts the withdraw animation over
 * the covers' prize items, then after a pause hands the result to Game. SetInputWin starts each
 * round, and SetPortrait or SetLandscape position every item for the orientation.
 */
package com.synoza.BonusGame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Game;
import com.synoza.Items.Align;
import com.synoza.Items.Animation;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.ItemCallback;
import com.synoza.Items.PauseItem;
import com.synoza.Items.PrizeItem;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.Scene;
import com.synoza.Items.StaticItem;
import com.synoza.Items.WithdrawItem;
import com.synoza.LuckyHaunter;
import com.synoza.Resources.Animations;
import com.synoza.Slot.Man;

public class BonusGameScene extends Scene{

	/**
	 * Also the length of covers.
	 */
	private final int ITEMS_NUM = 5;
	
	// Background
	private StaticItem background;
	private Sprite[] backgroundSprites = new Sprite[2];
	
	// Input win and output prize
	private PrizeItem inputWinInfo;
	private PrizeItem prizeWinInfo;
	
	// Controls
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, false);
	private ClickableItem helpButton;
	private ClickableItem leftArrow;
	private ClickableItem selectButton;
	private ClickableItem rightArrow;
	private StaticItem cursor;

	// Items
	private int currentCover = 0;	
	private Cover[] covers = new Cover[ITEMS_NUM];	
	private Man man;
	private Animation phono;
	
	// Withdraw
	private WithdrawItem withdrawItem;
	
	// Pause
	private PauseItem pauseItem;
	
	// Game
	private boolean goToSuperBonusGame = false;
	/**
	 * Prize drawn for the last opened cover; -1 until a cover is selected in a round, so NextStep
	 * does nothing with it.
	 */
	private int nextPrize = -1;	
	private Game game;
	
	public BonusGameScene(ResourceManager resources, Game game)
	{
		super(resources);
		this.game = game;
		Init();
	}		
	
	public void GoToSlotScene(long prize)
	{
		game.GoToSlotGameAndAddPrize(prize);
	}
	
	private void Init()
	{
		// Background
		backgroundSprites[0] = resources.GetSprite("bonus-back-port");
		backgroundSprites[1] = resources.GetSprite("bonus-back-land");
		background = new StaticItem(null);
		
		inputWinInfo = new PrizeItem(resources, "digit", Align.CENTER);
		prizeWinInfo = new PrizeItem(resources, "digit", Align.CENTER);
		
		// Controls
		helpButton = new ClickableItem(resources.GetSprite("help-button"), new ItemCallback() {
			@Override
			public void Event(long param) {
				LuckyHaunter.root.GoToHelp(15);				
			}
		});
		
		leftArrow = new ClickableItem(resources.GetSprite("left-arrow-button"), new ItemCallback() {
			@Override
			public void Event(long param) {
				OnLeftArrow();
			}
		});
		
		rightArrow = new ClickableItem(resources.GetSprite("right-arrow-button"), new ItemCallback() {
			@Override
			public void Event(long param) {
				OnRightArrow();				
			}
		});
		
		selectButton = new ClickableItem(resources.GetSprite("select-button"), new ItemCallback() {
			@Override
			public void Event(long param) {
				SelectCover();
			}
		});
		
		cursor = new StaticItem(resources.GetSprite("cursor"));
		
		// Man and phono
		man = new Man(resources);
		
		phono = new Animation(resources.GetAnimation(Animations.PHONO));
		phono.SetFPS(7.0f);
		phono.Play();
		
		// Withdraw
		withdrawItem = new WithdrawItem(new ItemCallback() {
			@Override
			public void Event(long param) {
				FinishWithdraw();
			}
		}, this.prizeWinInfo);

		// Pause
		pauseItem = new PauseItem();
		
		AddItem(background);
		AddItem(man);
		AddItem(phono);
		AddItem(inputWinInfo);
		AddItem(prizeWinInfo);
		AddItem(helpButton);
		AddItem(leftArrow);
		AddItem(rightArrow);
		AddItem(selectButton);
		AddItem(cursor);
		// Covers must exist before SetInputWin below, which resets them, and before their prize
		// items are handed to the withdraw item.
		InitCovers();
		AddItem(withdrawItem);
		AddItem(pauseItem);

		// Starts a first round with a total bet of 100, so the scene holds a valid round from
		// construction; SetInputWin replaces it.
		this.SetInputWin(100);

		PrizeItem[] pItems = new PrizeItem[ITEMS_NUM];
		for(int i=0;i<ITEMS_NUM;i++) pItems[i] = covers[i].GetPrizeItem();
		withdrawItem.SetItems(pItems);
	}
		
	/**
	 * Returns true if at least one cover is still closed; the arrow handlers need this, because
	 * their search loops would never end with no closed cover.
	 */
	private boolean FindClosedCover()
	{
		for(int i=0;i<this.covers.length;i++)
		{
			if(this.covers[i].IsClosed()) return true;
		}
		return false;
	}
	
	private void OnLeftArrow()
	{		
		if(FindClosedCover())
		{
			// The cursor is hidden while a cover is opening, so moves are ignored until NextStep
			// shows it again.
			if(this.cursor.visible)
			{
				resources.PlaySound("keypress");
				// Steps left with wrap-around, skipping open covers; e.g. from 0 with only covers
				// 2 and 4 closed it goes to -1, wraps to 4 and stops.
				do
				{
					currentCover--;
					if(currentCover < 0)
					{
						currentCover = this.covers.length - 1;
					}
				}while(!covers[currentCover].IsClosed());
				UpdateCursorPos();
			}
		}
	}
	
	private void OnRightArrow()
	{
		if(FindClosedCover())
		{
			if(this.cursor.visible)
			{
				resources.PlaySound("keypress");
				// Same search to the right; from 4 it wraps to 0.
				do
				{
					currentCover++;
					if(currentCover >= this.covers.length)
					{
						currentCover = 0;
					}				
				}while(!covers[currentCover].IsClosed());
				UpdateCursorPos();
			}
		}
	}	
	
	private void SelectCover()
	{
		// Ignores presses while the cursor is hidden, which also blocks a second pick during the
		// open animation.
		if(currentCover < 0 || currentCover >= this.covers.length || !cursor.visible || !covers[currentCover].IsClosed()) return;
		
		nextPrize = logic.GetNextPrize();
		this.covers[currentCover].Open(nextPrize);		
		this.cursor.visible = false;
		resources.PlaySound("cover-open");
	}
	
	/**
	 * Places the cursor on the lowest-index closed cover; with none left, the round ends and the
	 * super bonus game is flagged.
	 */
	private void GoToClosedCover()
	{
		for(int i=0;i<this.covers.length;i++)
		{
			if(this.covers[i].IsClosed())
			{
				this.currentCover = i;
				UpdateCursorPos();
				return;
			}
		}
		
		this.goToSuperBonusGame = true;
		this.FinishGame();
	}
	
	private void UpdateCursorPos()
	{
		if(currentCover >=0 && currentCover < this.covers.length)
		{
			// The cursor sits at a fixed offset from its cover, so it must be recomputed whenever
			// the covers move.
			this.cursor.x = this.covers[currentCover].x  + 12;
			this.cursor.y = this.covers[currentCover].y - 25;
		}
	}	
	
	private void FinishGame()
	{
		this.StartWithdraw();
	}
	
	private void InitCovers()
	{
		for(int i=0;i<ITEMS_NUM;i++)
		{
			covers[i] = new Cover(resources, new ItemCallback() {				
				@Override
				public void Event(long param) {
					NextStep();
				}
			});
			AddItem(covers[i]);
		}		
	}
	
	/**
	 * Lays the covers out in a row from bx with bStep spacing; portrait (20, 40) gives x = 20, 60,
	 * 100, 140, 180.
	 */
	private void AlignCovers(float bx, float by, float bStep)
	{
		float xOffset = bx;
		
		for(int i=0;i<ITEMS_NUM;i++)
		{
			this.covers[i].x = xOffset;
			this.covers[i].y = by;				
			xOffset+= bStep;
		}
		
		this.UpdateCursorPos();
	}
	
	/**
	 * Shows the bet, clears the won total, uses the bet as the withdraw multiplier and starts a
	 * fresh round.
	 */
	public void SetInputWin(int totalBet)
	{
		this.inputWinInfo.SetValue(totalBet);
		this.prizeWinInfo.SetValue(0);
		this.withdrawItem.SetMult(totalBet);
		this.StartGame();
	}
	
	private void StartGame()
	{
		this.goToSuperBonusGame = false;
		this.logic.Reset(false);
		// Clearing it to -1 keeps the previous round's prize from driving NextStep.
		this.nextPrize = -1;
		
		for(int i=0;i<this.covers.length;i++)
			covers[i].Reset();

		this.currentCover = 0;
		this.cursor.visible = true;
		this.UpdateCursorPos();
	}	
	
	private void StartWithdraw()
	{
		this.withdrawItem.StartWithdraw();
		resources.PlaySound("money");
	}
	
	private void FinishWithdraw()
	{
		resources.StopSound("money");
		// Waits 1500 in PauseItem's units, then leaves: to the super bonus game with bet, won
		// amount and the logic's super prize, or back to the slot game with the won amount.
		this.pauseItem.Pause(1500, new ItemCallback() {	
			@Override
			public void Event(long param) {

				if(goToSuperBonusGame)
				{
					game.GoToSuperBonusGame((int)inputWinInfo.GetValue(), (int)prizeWinInfo.GetValue(), logic.GetSuperGamePrize());
				}else
				{
					game.GoToSlotGameAndAddPrize(prizeWinInfo.GetValue());
				}
			}
		});
	}
	
	/**
	 * Called from each cover's end-of-animation callback; a negative prize falls through both
	 * branches.
	 */
	private void NextStep()
	{
		if(nextPrize > 0)
		{
			cursor.visible = true;
			this.GoToClosedCover();
		}else if(nextPrize == 0)
		{
			this.FinishGame();
		}
	}
	
	@Override
	public void SetPortrait()
	{
		background.SetSprite(backgroundSprites[0]);
		background.y = 5;
		
		inputWinInfo.x = 60;
		inputWinInfo.y = 72;
		prizeWinInfo.x = 180;
		prizeWinInfo.y = inputWinInfo.y;
		
		helpButton.x = 7;
		helpButton.y = 315;
		
		AlignCovers(20, 204, 40);
		
		leftArrow.x = 19;
		leftArrow.y = 17;
		
		// The select button sits 11 past the left arrow's right edge and the right arrow 11 past
		// that, so the row follows the sprite widths.
		selectButton.x = leftArrow.x + leftArrow.GetWidth() + 11;
		selectButton.y = leftArrow.y;
		
		rightArrow.x = selectButton.x + selectButton.GetWidth() + 11;
		rightArrow.y = selectButton.y; 
		
		man.x = 50;
		man.y = 120;
		
		phono.x = 120;
		phono.y = 120;
	}

	@Override
	public void SetLandscape() {
		background.SetSprite(backgroundSprites[1]);
		background.y = 0;
		
		inputWinInfo.x = 37;
		inputWinInfo.y = 10;		
		prizeWinInfo.x = 322;
		prizeWinInfo.y = inputWinInfo.y;
		
		helpButton.x = 2;
		helpButton.y = 199;
		
		AlignCovers(80, 144, 40);
		
		leftArrow.x = 79;
		leftArrow.y = 10;
		
		selectButton.x = leftArrow.x + leftArrow.GetWidth() + 11;
		selectButton.y = leftArrow.y;
		
		rightArrow.x = selectButton.x + selectButton.GetWidth() + 11;
		rightArrow.y = selectButton.y;
		
		man.x = 110;
		man.y = 60;
		
		phono.x = 180;
		phono.y = 60;
	}
	
	
	
	
}
