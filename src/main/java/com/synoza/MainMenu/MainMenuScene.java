/*
 * Main menu scene with a background, play, credits and other-games buttons, a two-state sound
 * toggle, a credits display and the share panel. Init builds and adds the items. It then reads
 * stored preferences to offer the daily bonus, show the credits and restore the sound setting, and
 * finally shows or hides the share prize icons. The buttons forward to Game and
 * LuckyHaunter.market, and the sound buttons write the "sound" preference. SetPortrait and
 * SetLandscape swap background sprites and reposition everything, handing the share panel's layout
 * to SharePanel.
 */
package com.synoza.MainMenu;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Game;
import com.synoza.Items.Align;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.ItemCallback;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.Scene;
import com.synoza.Items.StaticItem;
import com.synoza.Items.TextItem;
import com.synoza.LuckyHaunter;

public class MainMenuScene extends Scene {
    private SharePanel sharePanel;
    private StaticItem background;
    private ClickableItem playButton;
    private ClickableItem creditsButton;
    private ClickableItem otherGamesButton;
    /**
     * Index 0 is shown while sound is off and turns it on; index 1 is shown while sound is on and
     * turns it off. Both share one position, so one toggle appears at a time.
     */
    private ClickableItem[] soundButton = new ClickableItem[2];
    private TextItem creditsPanel;
    /**
     * Index 0 is the portrait background and index 1 the landscape one.
     */
    private Sprite[] backgroundSprites = new Sprite[2];

    /**
     * Holds seconds, as read from the "bonus_time" preference.
     */
    private long lastBonusTime = 0;
    private long creditsValue = 0;
    private Game game;

    public MainMenuScene(ResourceManager resourceManager,Game gameContainer) {
        super(resourceManager);
        game = gameContainer;
        Init();
    }

    private void Init() {
        playButton = new ClickableItem(resources.GetSprite("play-button-en"),new ItemCallback() {
            public void Event(long param) {
                OnPlayButton();
            }
        });

        creditsButton = new ClickableItem(resources.GetSprite("credits-button-en"),new ItemCallback() {
            public void Event(long param) {
                OnCreditsButton();
            }
        });

        otherGamesButton = new ClickableItem(resources.GetSprite("other-games-button-en"),new ItemCallback() {
            public void Event(long param) {
                OnOtherGamesButton();
            }
        });

        soundButton[0] = new ClickableItem(resources.GetSprite("sound-button",0),new ItemCallback() {
            public void Event(long param) {
                SoundTurnOn();
            }
        });

        soundButton[1] = new ClickableItem(resources.GetSprite("sound-button",1),new ItemCallback() {
            public void Event(long param) {
                SoundTurnOff();
            }
        });

        backgroundSprites[0] = resources.GetSprite("menu-back-port");
        backgroundSprites[1] = resources.GetSprite("menu-back-land");
        // Uses the landscape sprite until an orientation method is called.
        background = new StaticItem(backgroundSprites[1]);
        creditsPanel = new TextItem(resources,"f");
        creditsPanel.SetAlign(Align.CENTER);
        sharePanel = new SharePanel(resources);

        AddItem(background);
        AddItem(playButton);
        AddItem(creditsButton);
        AddItem(otherGamesButton);
        AddItem(sharePanel);
        AddItem(creditsPanel);
        AddItem(soundButton[0]);
        AddItem(soundButton[1]);

        CheckDailyBonus();
        // Credits default to 100 when no "credits" preference is stored.
        SetCreditsValue(LuckyHaunter.preferences.GetLongParam("credits",100));

        // A missing "sound" preference reads as 1, so sound starts on.
        if(LuckyHaunter.preferences.GetLongParam("sound",1) == 0) {
            SoundTurnOff();
        } else {
            SoundTurnOn();
        }

        CheckShareButtonsVisibility();
    }

    private void CheckShareButtonsVisibility() {
        long facebookShared = LuckyHaunter.preferences.GetLongParam("facebook_share",0);
        long twitterShared = LuckyHaunter.preferences.GetLongParam("twitter_share",0);
        // A prize icon stays visible while its network's share flag is still 0.
        sharePanel.SetVisibility(facebookShared == 0,twitterShared == 0);
    }

    public void HideFacebookPrizeButton() {
        sharePanel.HideFacebookPrizeButton();
    }

    public void HideTwitterPrizeButton() {
        sharePanel.HideTwitterPrizeButton();
    }

    private void SoundTurnOn() {
        soundButton[0].visible = false;
        soundButton[1].visible = true;
        LuckyHaunter.resources.soundOn = true;
        LuckyHaunter.preferences.SetLongParam("sound",1);
    }

    private void SoundTurnOff() {
        soundButton[0].visible = true;
        soundButton[1].visible = false;
        LuckyHaunter.resources.soundOn = false;
        LuckyHaunter.preferences.SetLongParam("sound",0);
    }

    public void SetCreditsValue(long value) {
        creditsValue = value;
        // Only the field and the label change here; for example, 250 shows as "$250".
        creditsPanel.SetValue("$" + Long.toString(value));
    }

    public long GetCreditsValue() {
        return creditsValue;
    }

    private void CheckDailyBonus() {
       if(LuckyHaunter.dailyBonus != null) {
           lastBonusTime = LuckyHaunter.preferences.GetLongParam("bonus_time",0);
           long currentTime = System.currentTimeMillis()/1000;
           // Both times are in seconds, so the offer appears once more than 86400 seconds (24
           // hours) have passed. With no stored time, the default of 0 makes the first launch
           // qualify.
           if((currentTime - lastBonusTime) > 24*60*60) {
               LuckyHaunter.dialogs.ShowYesNoDialog("Want to get your everyday bonus? You’ll need to have Internet connection for that.",new ItemCallback() {
                   // Runs on the yes answer; null is passed as the second callback. The result
                   // callback given to GetDailyBonus does nothing here.
                   public void Event(long serverCurrentTime) {
                       LuckyHaunter.dailyBonus.GetDailyBonus(new ItemCallback() {
                           public void Event(long serverCurrentTime) {
                           }
                       });
                   }
               },null);
           }
       }
    }

    private void OnPlayButton() {
        game.GoToSlotGame();
    }

    private void OnCreditsButton() {
       LuckyHaunter.market.StartProductsList();
    }

    private void OnOtherGamesButton() {
        LuckyHaunter.market.StartMarket();
    }

    public void SetPortrait() {
        sharePanel.SetPortrait();
        background.SetSprite(backgroundSprites[0]);
        background.x = 0;
        background.y = 0;
        // Centered across BASE_SCREEN.h, which serves as the width in portrait; the other two
        // buttons share this x, offset by 0.5.
        playButton.x = (LuckyHaunter.BASE_SCREEN.h - playButton.GetWidth())/2;
        creditsButton.x = playButton.x + 0.5f;
        otherGamesButton.x = creditsButton.x;
        // Portrait stacks the buttons from y = 110: other games first, then credits and play, each
        // starting 7 units past the previous button's y plus its height.
        otherGamesButton.y = 110;
        creditsButton.y = otherGamesButton.y + otherGamesButton.GetHeight() + 7;
        playButton.y = creditsButton.y + creditsButton.GetHeight() + 7;
        // Reads the width of the portrait background set above, so SetSprite must run before this.
        creditsPanel.x = background.GetWidth()/2;
        creditsPanel.y = 335;
        soundButton[0].x = soundButton[1].x = 1;
        soundButton[0].y = soundButton[1].y = 1;
    }

    public void SetLandscape() {
        sharePanel.SetLandscape();
        background.SetSprite(backgroundSprites[1]);
        background.x = 0;
        background.y = 0;
        playButton.x = 65;
        creditsButton.x = playButton.x;
        otherGamesButton.x = creditsButton.x;
        playButton.y = 140;
        // Landscape stacks from play at y = 140; each following button's y is the previous y minus
        // its own height and 3.
        creditsButton.y = playButton.y - playButton.GetHeight() - 3;
        otherGamesButton.y = creditsButton.y - creditsButton.GetHeight() - 3;
        creditsPanel.x = 157;
        creditsPanel.y = 207;
        soundButton[0].x = soundButton[1].x = 315;
        soundButton[0].y = soundButton[1].y = 2;
    }
}
