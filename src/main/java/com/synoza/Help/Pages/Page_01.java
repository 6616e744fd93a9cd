/*
 * First main game help page: under the MAIN GAME heading, text on choosing lines and bet and on
 * how wins are paid, placed at x 30, y 132.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ResourceManager;

public class Page_01 extends MainGamePage {
    public Page_01(ResourceManager resources) {
        super(resources,"MAIN GAME");
        AddText("LINES chooses 1, 3, 5, 7 or 9\nlines to play, BET chooses the\nbet per line. START spins the\n" +
                "reels and costs lines x bet.\n\nA win is paid when 3 or more\nequal symbols stand on a line\n" +
                "in play, starting from the left\nreel: the pay table's pay\ntimes the bet per line.",30,132);
    }
}
