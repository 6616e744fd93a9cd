package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_10 extends MainGamePage {
    public Page_10(ResourceManager resources) {
        super(resources,"LINES");
        AddLine(6,0);
        AddLine(7,1);
        AddLine(8,2);
    }
}
