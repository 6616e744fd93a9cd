/*
 * Builds one help page: the risk-game introduction as a single half-scale text item at (30, 150),
 * which Help adds to its page list.
 */
package com.synoza.Help.Pages;

import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.TextItem;

public class Page_11 extends ItemsContainer {
    public Page_11(ResourceManager resources) {
        TextItem text = new TextItem(resources,"f");
        text.SetScale(0.5f);
        text.SetValue("          RISK GAME\n\n" +
                "If you have some win in main\ngame you can try to double\nit in risk game. Before you\nopen can you may take win\nand return to main game. Also \nyou return to main game then\nyou lose your win.");
        AddItem(text);
        text.x = 30;
        text.y = 150;
    }
}
