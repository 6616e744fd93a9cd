/*
 * Pay table page for symbol 6 on the upper row and symbol 7 below.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_05 extends MainGamePage {
    public Page_05(ResourceManager resources) {
        super(resources,"PAY TABLE");
        AddPays(6,0);
        AddPays(7,1);
    }
}
