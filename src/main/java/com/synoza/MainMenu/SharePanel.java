/*
 * Share panel of the main menu, with Facebook and Twitter buttons, a prize icon beside each, the
 * free200 banner and, in landscape, a backdrop sprite. The buttons hand off to
 * LuckyHaunter.dialogs. MainMenuScene shows or hides the prize icons through SetVisibility and the
 * Hide methods, each of which rechecks the banner. SetPortrait and SetLandscape choose the
 * orientation's sprites before setting positions, because the layout reads their sizes.
 */
package com.synoza.MainMenu;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.ItemCallback;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.StaticItem;
import com.synoza.LuckyHaunter;

public class SharePanel extends ItemsContainer {
    private ClickableItem facebookButton;
    private ClickableItem twitterButton;
    private StaticItem facebookPrizeIcon;
    private StaticItem twitterPrizeIcon;
    private StaticItem free200;
    /**
     * Index 0 is the portrait banner sprite and index 1 the landscape one.
     */
    private Sprite[] free200Sprites = new Sprite[2];
    /**
     * Created without a sprite; SetLandscape gives it one, and SetPortrait clears it again.
     */
    private StaticItem panel = new StaticItem(null);
    private Sprite panelSprite;

    public SharePanel(ResourceManager resources) {
        panelSprite = resources.GetSprite("panel");

        facebookButton = new ClickableItem(resources.GetSprite("facebook-button"),new ItemCallback() {
            public void Event(long param) {
                ShareFacebook();
            }
        });

        twitterButton = new ClickableItem(resources.GetSprite("twitter-button"),new ItemCallback() {
            public void Event(long param) {
                ShareTwitter();
            }
        });

        facebookPrizeIcon = new StaticItem(resources.GetSprite("prize-box"));
        twitterPrizeIcon = new StaticItem(resources.GetSprite("prize-box"));
        // Has no sprite until an orientation method assigns one.
        free200 = new StaticItem(null);
        free200Sprites[0] = resources.GetSprite("200-port");
        free200Sprites[1] = resources.GetSprite("200-land");

        AddItem(panel);
        AddItem(facebookButton);
        AddItem(twitterButton);
        AddItem(facebookPrizeIcon);
        AddItem(twitterPrizeIcon);
        AddItem(free200);
    }

    public void SetVisibility(boolean isFacebookVisible,boolean isTwitterVisible) {
        facebookPrizeIcon.visible = isFacebookVisible;
        twitterPrizeIcon.visible = isTwitterVisible;
        CheckVisibility();
    }

    private void ShareFacebook() {
        LuckyHaunter.dialogs.StartFacebook();
    }

    private void ShareTwitter() {
        LuckyHaunter.dialogs.StartTwitter();
    }

    public void HideFacebookPrizeButton() {
        facebookPrizeIcon.visible = false;
        CheckVisibility();
    }

    public void HideTwitterPrizeButton() {
        twitterPrizeIcon.visible = false;
        CheckVisibility();
    }

    public void CheckVisibility() {
        // Only ever hides free200, once neither prize icon is visible; nothing in this class shows
        // it again.
        if(!twitterPrizeIcon.visible && !facebookPrizeIcon.visible) {
            free200.visible = false;
        }
    }

    public void SetPortrait() {
        free200.SetSprite(free200Sprites[0]);
        panel.SetSprite(null);
        free200.x = 55;
        free200.y = 319;
        facebookButton.x = 4;
        facebookButton.y = 317;
        twitterButton.x = 193;
        twitterButton.y = 317;
        // The Facebook icon overhangs the button's left edge by a fifth of its own width and is
        // shifted a third of its height lower in y.
        facebookPrizeIcon.x = facebookButton.x - facebookPrizeIcon.GetWidth()/5;
        facebookPrizeIcon.y = facebookButton.y - facebookPrizeIcon.GetHeight()/3;
        // The Twitter icon mirrors this on the right: it starts 4/5 of its width inside the
        // button's right edge, so 1/5 of it overhangs.
        twitterPrizeIcon.x = twitterButton.x + twitterButton.GetWidth() - 4*twitterPrizeIcon.GetWidth()/5;
        twitterPrizeIcon.y = twitterButton.y - twitterPrizeIcon.GetHeight()/3;
    }

    public void SetLandscape() {
        free200.SetSprite(free200Sprites[1]);
        // The panel sprite must be set before panel.GetHeight() is read below.
        panel.SetSprite(panelSprite);
        panel.x = 287;
        panel.y = 97;
        free200.x = panel.x + 3;
        // The banner is inset 3 units from the panel's left edge and 3 units from its far y edge
        // (y plus height).
        free200.y = panel.y + panel.GetHeight() - free200.GetHeight() - 3;
        facebookButton.x = panel.x + 15;
        // Facebook and then Twitter are stacked toward lower y beneath the banner, with gaps of 3
        // and 7 units.
        facebookButton.y = free200.y - facebookButton.GetHeight() - 3;
        twitterButton.x = panel.x + 15;
        twitterButton.y = facebookButton.y - twitterButton.GetHeight() - 7;
        facebookPrizeIcon.x = facebookButton.x - facebookPrizeIcon.GetWidth()/3;
        facebookPrizeIcon.y = facebookButton.y - facebookPrizeIcon.GetHeight()/3;
        twitterPrizeIcon.x = twitterButton.x - twitterPrizeIcon.GetWidth()/3;
        twitterPrizeIcon.y = twitterButton.y - twitterPrizeIcon.GetHeight()/3;
    }
}
