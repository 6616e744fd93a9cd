package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;
import com.synoza.Slot.LinePatterns;

public class Page_07 extends MainGamePage {
    public Page_07(ResourceManager resources) {
        super(resources,"COVER");
        // The frame is 48 wide, so x 96 centres it in the 240 wide help frame.
        AddSymbol(LinePatterns.COVER,96,88);
        AddText("3 or more COVER symbols in\nany position on the reels\nstart the BONUS GAME.\n" +
                "COVER pays on no line.",30,76);
    }
}
