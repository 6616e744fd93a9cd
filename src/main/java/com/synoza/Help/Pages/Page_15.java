/*
 * Uses the same five cards as Page_13, with the third card, index 2, labelled "pick".
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_15 extends RiskGamePage {
    public Page_15(ResourceManager resources) {
        super(resources,new int[]{3,34,40,16,37},40,"If your can is less then\ndealer's one then you have\nlost your win. You can once\nreturn half win.",2);
    }
}
