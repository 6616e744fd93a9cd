/*
 * Pay table page for symbol 2 on the upper row and symbol 3 below.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_03 extends MainGamePage {
    public Page_03(ResourceManager resources) {
        super(resources,"PAY TABLE");
        AddPays(2,0);
        AddPays(3,1);
    }
}
