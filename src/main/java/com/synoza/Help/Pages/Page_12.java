/*
 * Risk-game page with one card followed by four cans; no slot is labelled "pick" because pickIndex
 * is -1.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_12 extends RiskGamePage {
    public Page_12(ResourceManager resources) {
        super(resources,new int[]{3,-1,-1,-1,-1},40,"In risk game you must select\none of four shadowed cans.\nYou can't change barman's can.",-1);
    }
}
