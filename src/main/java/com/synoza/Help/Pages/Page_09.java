package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_09 extends MainGamePage {
    public Page_09(ResourceManager resources) {
        super(resources,"LINES");
        AddLine(3,0);
        AddLine(4,1);
        AddLine(5,2);
    }
}
