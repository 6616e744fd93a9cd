/*
 * Builds the bonus-game help page as one half-scale text item at (30, 150), laid out like the
 * other plain-text pages.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.TextItem;

public class Page_16 extends ItemsContainer {
    public Page_16(ResourceManager resources) {
        TextItem text = new TextItem(resources,"f");
        text.SetScale(0.5f);
        text.SetValue("     BONUS GAME\n\n" +
                "If 3 or more COVER'S\nsymbols appear in any\nposition on the reels start\nBONUS GAME.\n\nTurn ALL COVERS and find\na PRIZE.");
        AddItem(text);
        text.x = 30;
        text.y = 150;
    }
}
