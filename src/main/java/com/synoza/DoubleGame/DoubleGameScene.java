/*
 * Runs the risk round that Game opens through GoToDoubleGame: SetWin resets the stake and deals, a
 * tap on a can turns all four cards and settles the win by rank, and a PauseItem then either deals
 * again or returns to the slot game. The fields win, taken, halfUsed and resolving are shared by
 * every handler; resolving stays true from a pick until the pause ends and locks out further
 * picks, START and taking half. UpdateControls runs after each change so the two numbers and both
 * button sprites match that state.
 */
package com.synoza.DoubleGame;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Game;
import com.synoza.Items.Align;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.ItemCallback;
import com.synoza.Items.PauseItem;
import com.synoza.Items.PrizeItem;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.Scene;
import com.synoza.Items.StaticItem;
import com.synoza.LuckyHaunter;

import java.util.Random;

/**
 * Risk game. The barman's card (slot 0) is open; the player picks one of four cans. A higher rank
 * (index % 13) doubles the win, an equal one keeps it, a lower one loses it. Half the win may be
 * taken aside once; START takes the win back to the slot game.
 */
public class DoubleGameScene extends Scene{

	/**
	 * One barman slot plus four can slots; the cards, cans and deal arrays are sized by it.
	 */
	private final int SLOTS_NUM = 5;

	// Background
	private StaticItem background;
	/**
	 * Index 0 is the portrait background, 1 the landscape one.
	 */
	private Sprite[] backgroundSprites = new Sprite[2];

	// Cards: slot 0 is the barman's, slots 1..4 lie under the cans
	private Sprite[] cardSprites = new Sprite[52];
	private StaticItem[] cards = new StaticItem[SLOTS_NUM];
	/**
	 * Index 0 stays null because the barman's slot has no can, so every loop over cans starts at
	 * 1.
	 */
	private ClickableItem[] cans = new ClickableItem[SLOTS_NUM];
	private StaticItem barmanLabel;
	private StaticItem pickLabel;

	// Cloud: 0 tie, 1 win, 2 loss
	private StaticItem cloud;
	private Sprite[] cloudSprites = new Sprite[3];

	// Win at risk and taken half
	private PrizeItem winInfo;
	private PrizeItem takenInfo;

	// Controls: index 0 enabled, 1 disabled
	private ClickableItem helpButton;
	private ClickableItem startButton;
	private ClickableItem doubleButton;
	private Sprite[] startSprites = new Sprite[2];
	private Sprite[] doubleSprites = new Sprite[2];

	/**
	 * Added to the scene, so the scene's Update drives its countdown; it is visible by default and
	 * therefore always updated.
	 */
	private PauseItem pauseItem;

	// Game
	Random random = new Random();
	/**
	 * Card indexes 0..51 per slot; the rank compared is index % 13, so 14 and 27 both have rank 1
	 * and tie whatever their suits.
	 */
	private int[] deal = new int[SLOTS_NUM];
	/**
	 * Stays -1 until a can is picked; AlignSlots places the pick label only when this is above 0.
	 */
	private int picked = -1;
	private long win = 0;
	private long taken = 0;
	/**
	 * Cleared only by SetWin, not by NewRound, so half can be taken once per trip into the risk
	 * game however many rounds follow.
	 */
	private boolean halfUsed = false;
	private boolean resolving = false;
	private Game game;

	public DoubleGameScene(ResourceManager resources, Game game)
	{
		super(resources);
		this.game = game;
		Init();
	}

	private void Init()
	{
		backgroundSprites[0] = resources.GetSprite("double-game-back-port");
		backgroundSprites[1] = resources.GetSprite("double-game-back-land");
		// The sprite is set per orientation in SetPortrait or SetLandscape.
		background = new StaticItem(null);
		// Added first so it is drawn beneath everything, since the container draws children in the
		// order they were added.
		AddItem(background);

		for(int i=0;i<52;i++) cardSprites[i] = resources.GetSprite("card", i);
		for(int i=0;i<SLOTS_NUM;i++)
		{
			// Every card starts on sprite 0; NewRound gives slot 0 its real card and PickCan turns
			// the others.
			cards[i] = new StaticItem(cardSprites[0]);
			AddItem(cards[i]);
			// The barman's slot gets only its card, no can.
			if(i == 0) continue;
			// A final copy per iteration so each can's callback reports its own slot rather than
			// the loop variable.
			final int can = i;
			cans[i] = new ClickableItem(resources.GetSprite("can"), new ItemCallback() {
				@Override
				public void Event(long param) {
					PickCan(can);
				}
			});
			// Added right after its card, so the can is drawn over the card at the same position.
			AddItem(cans[i]);
		}

		barmanLabel = new StaticItem(resources.GetSprite("barman-label"));
		pickLabel = new StaticItem(resources.GetSprite("pick-label"));

		cloudSprites[0] = resources.GetSprite("cloud");
		cloudSprites[1] = resources.GetSprite("cloud-win");
		cloudSprites[2] = resources.GetSprite("cloud-loss");
		cloud = new StaticItem(cloudSprites[0]);

		winInfo = new PrizeItem(resources, "digit", Align.CENTER);
		takenInfo = new PrizeItem(resources, "digit", Align.CENTER);

		helpButton = new ClickableItem(resources.GetSprite("help-button"), new ItemCallback() {
			@Override
			public void Event(long param) {
				// Help pages are zero-based, so this opens the eleventh page.
				LuckyHaunter.root.GoToHelp(10);
			}
		});

		startSprites[0] = resources.GetSprite("start-button");
		startSprites[1] = resources.GetSprite("start-button-disabled");
		startButton = new ClickableItem(startSprites[0], new ItemCallback() {
			@Override
			public void Event(long param) {
				// Ignored while a result is showing; otherwise pays both the amount still at risk
				// and the half taken aside.
				if(!resolving) game.GoToSlotGameAndAddPrize(win + taken);
			}
		});

		doubleSprites[0] = resources.GetSprite("double-button");
		doubleSprites[1] = resources.GetSprite("double-button-disabled");
		doubleButton = new ClickableItem(doubleSprites[0], new ItemCallback() {
			@Override
			public void Event(long param) {
				TakeHalf();
			}
		});

		pauseItem = new PauseItem();

		// Added after the cards and cans so labels, cloud, numbers and buttons draw on top of
		// them.
		AddItem(barmanLabel);
		AddItem(pickLabel);
		AddItem(cloud);
		AddItem(winInfo);
		AddItem(takenInfo);
		AddItem(helpButton);
		AddItem(startButton);
		AddItem(doubleButton);
		AddItem(pauseItem);

		// Must come last: NewRound and UpdateControls touch the cans, cloud, labels and prize
		// displays created above.
		SetWin(0);
	}

	/**
	 * Starts a fresh game with the whole win at risk.
	 */
	public void SetWin(long win)
	{
		this.win = win;
		// A new stake starts with nothing taken aside and the half option available again.
		this.taken = 0;
		this.halfUsed = false;
		NewRound();
	}

	private void NewRound()
	{
		// Five distinct cards: 0 the barman's, 1..4 under the cans.
		for(int i=0;i<SLOTS_NUM;i++)
		{
			boolean duplicate;
			do
			{
				// Redraws until the card differs from every earlier slot; with at most four cards
				// already dealt a repeat is rare.
				deal[i] = random.nextInt(52);
				duplicate = false;
				for(int j=0;j<i;j++) duplicate = duplicate || deal[j] == deal[i];
			}while(duplicate);
		}

		// Only the barman's card is face up; the four others are hidden until a pick, with their
		// cans shown over them.
		cards[0].SetSprite(cardSprites[deal[0]]);
		for(int i=1;i<SLOTS_NUM;i++)
		{
			cards[i].visible = false;
			cans[i].visible = true;
		}
		// Clearing resolving here is what re-enables picks, START and taking half after the pause.
		picked = -1;
		pickLabel.visible = false;
		cloud.visible = false;
		resolving = false;
		UpdateControls();
	}

	private boolean CanTakeHalf()
	{
		// win / 2 > 0 needs a win of at least 2; with a win of 1 the half would be 0, so the
		// option is not offered.
		return !halfUsed && !resolving && win / 2 > 0;
	}

	private void TakeHalf()
	{
		if(!CanTakeHalf()) return;
		// Integer division keeps the odd unit at risk: a win of 7 puts 3 aside and leaves 4.
		taken = win / 2;
		win -= taken;
		halfUsed = true;
		UpdateControls();
	}

	private void PickCan(int can)
	{
		// A second tap while the result is showing is dropped, so one pick settles the round once.
		if(resolving) return;
		resolving = true;
		resources.PlaySound("keypress");

		// All cards are turned, as the help pages show them; the pick label marks the chosen one.
		for(int i=1;i<SLOTS_NUM;i++)
		{
			cans[i].visible = false;
			cards[i].SetSprite(cardSprites[deal[i]]);
			cards[i].visible = true;
		}
		picked = can;
		pickLabel.visible = true;
		PlaceLabel(pickLabel, picked);

		// Suits are ignored: card 20 against a barman card of 33 is rank 7 against rank 7, a tie
		// that keeps the win.
		int mine = deal[can] % 13;
		int barman = deal[0] % 13;
		if(mine > barman)
		{
			// Only the amount at risk doubles; taken is untouched.
			win *= 2;
			cloud.SetSprite(cloudSprites[1]);
			resources.PlaySound("open-card-win");
		}else if(mine == barman)
		{
			cloud.SetSprite(cloudSprites[0]);
			resources.PlaySound("open-card");
		}else
		{
			// A loss clears only the amount at risk; the half taken aside survives and is paid on
			// return.
			win = 0;
			cloud.SetSprite(cloudSprites[2]);
			resources.PlaySound("open-card");
		}
		cloud.visible = true;
		UpdateControls();

		// On a loss the scene waits 1500 ms and returns with just the taken half; on a win or tie
		// it waits 1000 ms and deals a new round, keeping win and halfUsed.
		if(mine < barman)
		{
			pauseItem.Pause(1500, new ItemCallback() {
				@Override
				public void Event(long param) {
					game.GoToSlotGameAndAddPrize(taken);
				}
			});
		}else
		{
			pauseItem.Pause(1000, new ItemCallback() {
				@Override
				public void Event(long param) {
					NewRound();
				}
			});
		}
	}

	private void UpdateControls()
	{
		winInfo.SetValue(win);
		takenInfo.SetValue(taken);
		// The START sprite shows disabled while resolving, matching the check in its callback.
		startButton.SetSprite(startSprites[resolving ? 1 : 0]);
		// Only the sprite changes; a tap on the disabled button still calls TakeHalf, which checks
		// CanTakeHalf again and does nothing.
		doubleButton.SetSprite(doubleSprites[CanTakeHalf() ? 0 : 1]);
	}

	/**
	 * Centres a label under the card of the given slot, 3 units below it.
	 */
	private void PlaceLabel(StaticItem label, int slot)
	{
		// Centres by half the width difference: a card 40 wide and a label 30 wide give x = card.x
		// + 5.
		label.x = cards[slot].x + (cards[slot].GetWidth() - label.GetWidth()) / 2;
		// y is the lower edge, so the label sits its own height plus 3 below the card's bottom.
		label.y = cards[slot].y - label.GetHeight() - 3;
	}

	/**
	 * Cans take their card's position so each can covers its card; the labels are placed
	 * afterwards because they follow the card positions.
	 */
	private void AlignSlots(float bx, float by, float bStep)
	{
		// Portrait (12, 150, 45): slots at x = 12, 57, 102, 147, 192.
		for(int i=0;i<SLOTS_NUM;i++)
		{
			cards[i].x = bx + i * bStep;
			cards[i].y = by;
			if(i > 0)
			{
				cans[i].x = cards[i].x;
				cans[i].y = cards[i].y;
			}
		}
		PlaceLabel(barmanLabel, 0);
		// The pick label has a place only once a can has been picked.
		if(picked > 0) PlaceLabel(pickLabel, picked);
	}

	@Override
	public void SetPortrait()
	{
		background.SetSprite(backgroundSprites[0]);
		background.y = 5;

		AlignSlots(12, 150, 45);

		cloud.x = 82.5f;
		cloud.y = 215;

		winInfo.x = 60;
		winInfo.y = 72;
		takenInfo.x = 180;
		takenInfo.y = winInfo.y;

		helpButton.x = 7;
		helpButton.y = 315;

		startButton.x = 20;
		startButton.y = 17;
		doubleButton.x = 160;
		doubleButton.y = startButton.y;
	}

	@Override
	public void SetLandscape()
	{
		background.SetSprite(backgroundSprites[1]);
		background.y = 0;

		// Row of 4 * 45 + 36 = 216 centred in 360.
		AlignSlots(72, 110, 45);

		cloud.x = 142.5f;
		cloud.y = 170;

		winInfo.x = 125;
		winInfo.y = 20;
		takenInfo.x = 235;
		takenInfo.y = winInfo.y;

		helpButton.x = 2;
		helpButton.y = 199;

		startButton.x = 10;
		startButton.y = 10;
		doubleButton.x = 290;
		doubleButton.y = startButton.y;
	}
}
