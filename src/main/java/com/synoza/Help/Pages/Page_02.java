/*
 * Second main game help page: text on taking or doubling a win and on the HELP and BACK buttons.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_02 extends MainGamePage {
    public Page_02(ResourceManager resources) {
        super(resources,"MAIN GAME");
        AddText("After a win START takes it\ninto your credits, and DOUBLE\nopens the RISK GAME, where\n" +
                "you can try to double it.\n\nHELP opens these pages.\nBACK returns to the menu.",30,132);
    }
}
