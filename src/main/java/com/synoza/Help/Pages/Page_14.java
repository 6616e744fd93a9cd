/*
 * Uses the same five cards as Page_13, with the fourth card, index 3, labelled "pick".
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_14 extends RiskGamePage {
    public Page_14(ResourceManager resources) {
        super(resources,new int[]{3,34,40,16,37},40,"If your can is equal to\ndealer's one then your win\nwill not change.",3);
    }
}
