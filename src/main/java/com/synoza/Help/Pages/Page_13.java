/*
 * Risk-game page with five cards; the fifth, index 4, is labelled "pick".
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_13 extends RiskGamePage {
    public Page_13(ResourceManager resources) {
        super(resources,new int[]{3,34,40,16,37},40,"If your can is more than\ndealer's one then your win is\ndoubling.",4);
    }
}
