/*
 * Runs a pick-one-of-two bonus round: SetInputWin shows the bet and win, stores the prize and
 * resets both plats. A left or right arrow click opens that plat with the stored prize and locks
 * the scene, and a 1000 ms pause then starts the withdraw item. Its finish callback stops the
 * money sound and after 1500 ms returns to the slot game, adding prizeWinInfo's value. Setting
 * portrait or landscape only repositions the items.
 */
package com.synoza.SuperBonusGame;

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

public class SuperBonusGameScene extends Scene
{
	private final int ITEMS_NUM = 5;
	private StaticItem background;
	private Sprite backgroundSprites[] = new Sprite[2];
	private PrizeItem inputWinInfo;
	private PrizeItem prizeWinInfo;
	private ClickableItem helpButton;
	private ClickableItem leftArrow;
	private ClickableItem rightArrow;
	private Man man;
	private Animation phono;
	private Plat [] plats = new Plat[2];
	private Animation arrows;
	private WithdrawItem withdrawItem;
	private PauseItem pauseItem;
	private Game game;
	/**
	 * Value every opened plat shows; whichever side is clicked gets the same prize, with 0 meaning
	 * the fish.
	 */
	private int prize = 0;
	/**
	 * Set by the first arrow click and cleared only by StartGame, so after one pick both arrows
	 * are ignored until SetInputWin is called again.
	 */
	private boolean locked = false;
	
	public SuperBonusGameScene(ResourceManager resources, Game game)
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
		backgroundSprites[0] = this.resources.GetSprite("super-bonus-back-port");
		backgroundSprites[1] = this.resources.GetSprite("super-bonus-back-land");
		background = new StaticItem(null);
		
		inputWinInfo = new PrizeItem(resources, "digit", Align.CENTER);
		prizeWinInfo = new PrizeItem(resources, "digit", Align.CENTER);
		helpButton = new ClickableItem(resources.GetSprite("help-button"),  new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				LuckyHaunter.root.GoToHelp(16);
			}
		});
		
		leftArrow = new ClickableItem(resources.GetSprite("left-arrow-button"), new ItemCallback()
		{
			@Override
			public void Event(long param) {OnLeftArrow();}
		});
		rightArrow = new ClickableItem(resources.GetSprite("right-arrow-button"), new ItemCallback()
		{
			@Override
			public void Event(long param) {OnRightArrow();}
		});
	
		man = new Man(resources);
		
		phono = new Animation(this.resources.GetAnimation(Animations.PHONO));
		phono.SetFPS(7);
		phono.Play();
		
		plats[0] = new Plat(resources);
		plats[1] = new Plat(resources);
		
		arrows = new Animation(this.resources.GetAnimation(Animations.SB_ARROWS));
		arrows.SetFPS(1);
		arrows.Play();
		
		withdrawItem = new WithdrawItem(new ItemCallback()
		{
			@Override
			public void Event(long param) {FinishWithdraw();}
		}, prizeWinInfo);
		pauseItem = new PauseItem();
		
		AddItem(background);
		AddItem(man);
		AddItem(phono);
		AddItem(plats[0]);
		AddItem(plats[1]);
		AddItem(arrows);
		AddItem(inputWinInfo);
		AddItem(prizeWinInfo);
		AddItem(helpButton);
		AddItem(leftArrow);
		AddItem(rightArrow);
		AddItem(withdrawItem);
		AddItem(pauseItem);
		
		// Starts the scene playable: totalBet 10 goes to inputWinInfo and the multiplier, 3000 to
		// prizeWinInfo, and prize 10 makes an opened plat show the chicken and 10.
		SetInputWin(10, 3000, 10);
		
		// Hands both plats' prize items to the withdraw item, which was built with prizeWinInfo
		// and calls FinishWithdraw when done.
		withdrawItem.SetItems(new PrizeItem[] {plats[0].GetPrizeItem(), plats[1].GetPrizeItem()});
		
	}
	
	private void OnLeftArrow()
	{
		// Locking before the pause means a second click cannot open the other plat as well.
		if(!locked)
		{
			this.locked = true;
			resources.PlaySound("cover-open");
			plats[0].Open(prize);
			pauseItem.Pause(1000, new ItemCallback()
			{
				@Override
				public void Event(long param)
				{
					StartWithdraw();
				}
			});
		}
	}
	
	private void OnRightArrow()
	{	
		if(!locked)
		{
			this.locked = true;
			resources.PlaySound("cover-open");
			plats[1].Open(prize);
			pauseItem.Pause(1000, new ItemCallback()
			{
				@Override
				public void Event(long param)
				{
					StartWithdraw();
				}
			});
		}
	}
	
	private void AlignCovers(float bx, float by, float bStep)
	{
	}
	
	/**
	 * totalBet is shown in inputWinInfo and inputWin in prizeWinInfo, and prizeWinInfo's value is
	 * what FinishWithdraw later passes to the slot game.
	 */
	public void SetInputWin(int totalBet, int inputWin, int prize)
	{
		inputWinInfo.SetValue(totalBet);
		prizeWinInfo.SetValue(inputWin);
		withdrawItem.SetMult(totalBet);
		
		this.prize = prize;
		StartGame();
	}
	
	private void StartGame()
	{
		plats[0].Reset();
		plats[1].Reset();
		locked = false;
	}
	
	private void StartWithdraw()
	{
		withdrawItem.StartWithdraw();
		resources.PlaySound("money");
	}
	
	private void FinishWithdraw()
	{
		resources.StopSound("money");
		// The money sound stops first, then after 1500 ms prizeWinInfo's value at that moment is
		// added in the slot game.
		pauseItem.Pause(1500, new ItemCallback()
		{
			@Override
			public void Event(long param) {game.GoToSlotGameAndAddPrize(prizeWinInfo.GetValue());}
		});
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
		
		AlignCovers(10, 156, 40);
		
		leftArrow.x = 19;
		leftArrow.y = 17;
		// Arrow spacing is fixed at 150: left at 19 puts right at 169 here, and 79 gives 229 in
		// landscape.
		rightArrow.x = leftArrow.x + 150;
		rightArrow.y = 17;
		
		man.x = 50;
		man.y = 120;
		
		phono.x = 120;
		phono.y = 120;
		
		plats[0].x = 12;
		plats[0].y = 199;
		
		plats[1].x = 150;
		plats[1].y = 199;
		
		arrows.x = 96;
		arrows.y = 212;
	}

	@Override
	public void SetLandscape()
	{
		background.SetSprite(backgroundSprites[1]);
		background.y = 0;
		
		inputWinInfo.x = 37;
		inputWinInfo.y = 10;
		prizeWinInfo.x = 322;
		prizeWinInfo.y = inputWinInfo.y;
		
		helpButton.x = 2;
		helpButton.y = 199;
		
		AlignCovers(70, 96, 40);
		
		leftArrow.x = 79;
		leftArrow.y = 10;
		rightArrow.x = leftArrow.x + 150;
		rightArrow.y = 10;
		
		// Man, phono, plats and arrows sit 60 further right and 60 less in y than in portrait,
		// e.g. plats[0] at 12,199 becomes 72,139.
		man.x = 110;
		man.y = 60;
		
		phono.x = 180;
		phono.y = 60;
		
		plats[0].x = 72;
		plats[0].y = 139;
		
		plats[1].x = 210;
		plats[1].y = 139;
		
		arrows.x = 156;
		arrows.y = 152;
	}
}
