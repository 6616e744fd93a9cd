/*
 * Lays out a risk-game help page: a row of card or can sprites, a "barman" label, an optional
 * "pick" label and the explanatory text. Each non-negative entry in cards selects a card sprite
 * frame drawn at 0.9 scale; a negative entry draws the plain can sprite. pickIndex chooses which
 * slot gets the "pick" label, and a negative value leaves the label out.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.Align;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.ScalableItem;
import com.synoza.Items.TextItem;

public class RiskGamePage extends ItemsContainer {
    public RiskGamePage(ResourceManager resources, int[] cards, float y, String text,int pickIndex) {
        float x = 27;
        TextItem textItem = new TextItem(resources,"f");
        textItem.SetScale(0.5f);
        textItem.SetValue(text);
        TextItem textPick = new TextItem(resources,"f");
        textPick.SetAlign(Align.CENTER);
        textPick.SetScale(0.5f);
        textPick.SetValue("pick");
        TextItem textBarman = new TextItem(resources,"f");
        textBarman.SetAlign(Align.CENTER);
        textBarman.SetScale(0.5f);
        textBarman.SetValue("barman");

        for(int i=0;i<cards.length;i++) {
            ScalableItem card;
            if(cards[i] < 0) {
                card = new ScalableItem(resources.GetSprite("can"));
            } else {
                card = new ScalableItem(resources.GetSprite("card",cards[i]));
                card.SetScale(0.9f);
            }
            AddItem(card);
            card.x = x;
            card.y = y;
            if(i == pickIndex) {
                // Centered over the picked slot, 13 below its y, which is the same offset the
                // barman label uses.
                textPick.x = x + card.GetWidth() / 2;
                textPick.y = card.y - 13;
            }
            // Slots start at x = 27 and step by 37, so five entries sit at 27, 64, 101, 138 and
            // 175.
            x += 37;
        }

        if(pickIndex >= 0) {
            AddItem(textPick);
        }
        AddItem(textBarman);
        AddItem(textItem);
        textItem.x = 25;
        textItem.y = 150;
        textBarman.x = 45;
        textBarman.y = y - 13;
    }
}
