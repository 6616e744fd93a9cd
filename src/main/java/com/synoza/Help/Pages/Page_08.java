package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_08 extends MainGamePage {
    public Page_08(ResourceManager resources) {
        super(resources,"LINES");
        AddLine(0,0);
        AddLine(1,1);
        AddLine(2,2);
    }
}
