/*
 * Pay table page for symbol 4 on the upper row and symbol 5 below.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_04 extends MainGamePage {
    public Page_04(ResourceManager resources) {
        super(resources,"PAY TABLE");
        AddPays(4,0);
        AddPays(5,1);
    }
}
