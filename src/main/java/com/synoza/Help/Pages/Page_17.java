/*
 * Builds the super-bonus help page as one half-scale text item at (30, 150).
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.TextItem;

public class Page_17 extends ItemsContainer {
    public Page_17(ResourceManager resources) {
        TextItem text = new TextItem(resources,"f");
        text.SetScale(0.5f);
        // Sets a font height of 29 for this ten-line text, which has no blank line after its
        // title.
        text.SetFontHeight(29);
        text.SetValue("   SUPER BONUS GAME\n" +
                "If ALL COVER's include\nBONUS then start SUPER\nBONUS GAME.\n" +
                "From two offered dishes you\nneed to guess where to be a\n" +
                "dish with a hen. If you guess\na dish with a hen, your rate\n" +
                "will increase from 50 to 100\n                       times!");
        AddItem(text);
        text.x = 30;
        text.y = 150;
    }
}
