/*
 * Pay table page for symbol 8 on the upper row and symbol 9 below.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_06 extends MainGamePage {
    public Page_06(ResourceManager resources) {
        super(resources,"PAY TABLE");
        AddPays(8,0);
        AddPays(9,1);
    }
}
