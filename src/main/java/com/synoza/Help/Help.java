/*
 * Shows a paged help screen: a background, a close button, left and right arrows and a "current /
 * total" counter, with one of seventeen pages drawn on top. The arrow callbacks move currentPage
 * with wraparound, and every move refreshes the counter. Draw paints the frame items first and
 * then only the current page, placed at the panel's own position. SetPortrait and SetLandscape lay
 * out the panel for each orientation, and the close button hands control back through
 * LuckyHaunter.root.ExitFromHelp.
 */
package com.synoza.Help;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.Help.Pages.Page_01;
import com.synoza.Help.Pages.Page_02;
import com.synoza.Help.Pages.Page_03;
import com.synoza.Help.Pages.Page_04;
import com.synoza.Help.Pages.Page_05;
import com.synoza.Help.Pages.Page_06;
import com.synoza.Help.Pages.Page_07;
import com.synoza.Help.Pages.Page_08;
import com.synoza.Help.Pages.Page_09;
import com.synoza.Help.Pages.Page_10;
import com.synoza.Help.Pages.Page_11;
import com.synoza.Help.Pages.Page_12;
import com.synoza.Help.Pages.Page_13;
import com.synoza.Help.Pages.Page_14;
import com.synoza.Help.Pages.Page_15;
import com.synoza.Help.Pages.Page_16;
import com.synoza.Help.Pages.Page_17;
import com.synoza.Items.Align;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.ItemCallback;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.StaticItem;
import com.synoza.Items.TextItem;
import com.synoza.LuckyHaunter;

import java.util.ArrayList;

public class Help extends ItemsContainer {
    /**
     * Pages are kept here rather than added as items, so the container's own Draw never paints
     * them; DrawCurrentPage paints just the one at currentPage.
     */
    private ArrayList<ItemsContainer> pages = new ArrayList<ItemsContainer>();
    /**
     * Zero-based index into pages; the counter shows it plus one.
     */
    private int currentPage = 0;

    private StaticItem background;
    private TextItem pageInfo;
    private ClickableItem closeButton;
    private ClickableItem leftArrow;
    private ClickableItem rightArrow;

    public Help(ResourceManager resources) {
        background = new StaticItem(resources.GetSprite("help-background"));
        pageInfo = new TextItem(resources,"f");
        pageInfo.SetScale(0.5f);
        pageInfo.SetAlign(Align.CENTER);
        closeButton = new ClickableItem(resources.GetSprite("help-close-button"), new ItemCallback() {
            public void Event(long param) {
                CloseHelp();
            }
        });
        leftArrow = new ClickableItem(resources.GetSprite("left-arrow-button"),new ItemCallback() {
            public void Event(long param) {
                PrevPage();
            }
        });
        rightArrow = new ClickableItem(resources.GetSprite("right-arrow-button"),new ItemCallback() {
            public void Event(long param) {
                NextPage();
            }
        });

        AddItem(background);
        AddItem(closeButton);
        AddItem(leftArrow);
        AddItem(rightArrow);
        AddItem(pageInfo);

        // The counter is centered on x = 130 because of its CENTER alignment.
        pageInfo.x = 130;
        pageInfo.y = 5;

        // Pages must exist before UpdatePageInfo runs, otherwise the counter would read "1 / 0".
        PreparePages(resources);
        UpdatePageInfo();
    }

    public void Draw(SpriteBatch spriteBatch) {
        super.Draw(spriteBatch);
        // Drawn after super.Draw, so the page text and cards appear over the background.
        DrawCurrentPage(spriteBatch);
    }

    private void DrawCurrentPage(SpriteBatch spriteBatch) {
        if(pages.size() <= 0) {
            return;
        }
        // GoToPage stores its argument unchecked. While the index is outside the list, this draws
        // no page.
        if((currentPage < 0) || (currentPage >= pages.size())) {
            return;
        }
        ItemsContainer page = pages.get(currentPage);
        // The page is repositioned on every draw, so it follows the panel when SetPortrait or
        // SetLandscape changes x and y.
        page.x = x;
        page.y = y;
        page.Draw(spriteBatch);
    }

    public void CloseHelp() {
        LuckyHaunter.root.ExitFromHelp();
    }

    private void PrevPage() {
        currentPage--;
        if(currentPage < 0) {
            // Wraps from the first page to the last; with seventeen pages, 0 becomes 16.
            currentPage = pages.size() - 1;
        }
        UpdatePageInfo();
    }

    public void GoToPage(int nPage) {
        currentPage = nPage;
        UpdatePageInfo();
    }

    private void NextPage() {
        currentPage++;
        if(currentPage >= pages.size()) {
            // Wraps from the last page back to the first: 16 becomes 0, and the counter reads "1 /
            // 17".
            currentPage = 0;
        }
        UpdatePageInfo();
    }

    private void UpdatePageInfo() {
        // Builds, for example, "3 / 17" when currentPage is 2.
        pageInfo.SetValue(Integer.toString(currentPage+1) + " / " + Integer.toString(pages.size()));
    }

    private void PreparePages(ResourceManager resources) {
        // Insertion order is display order; NextPage and PrevPage walk this list.
        pages.add(new Page_01(resources));
        pages.add(new Page_02(resources));
        pages.add(new Page_03(resources));
        pages.add(new Page_04(resources));
        pages.add(new Page_05(resources));
        pages.add(new Page_06(resources));
        pages.add(new Page_07(resources));
        pages.add(new Page_08(resources));
        pages.add(new Page_09(resources));
        pages.add(new Page_10(resources));
        pages.add(new Page_11(resources)); // "Risk Game"
        pages.add(new Page_12(resources)); // "Risk Game"
        pages.add(new Page_13(resources)); // "Risk Game"
        pages.add(new Page_14(resources)); // "Risk Game"
        pages.add(new Page_15(resources)); // "Risk Game"
        pages.add(new Page_16(resources)); // "Bonus Game"
        pages.add(new Page_17(resources)); // "Super Bonus Game"
    }

    public void SetPortrait() {
        x = 0;
        y = 120;
        // The close button is right-aligned 7 units inside the background's width and placed 15
        // units beyond its height.
        closeButton.x = background.GetWidth() - closeButton.GetWidth() - 7;
        closeButton.y = background.GetHeight() + 15;
        leftArrow.x = 0;
        rightArrow.x = background.GetWidth() - rightArrow.GetWidth();
        leftArrow.y = rightArrow.y = -10;
    }

    public void SetLandscape() {
        x = 60;
        y = 60;
        // The arrows sit outside the background, each 10 units clear of its left or right edge;
        // the left offset uses the right arrow's width.
        leftArrow.x = -rightArrow.GetWidth()-10;
        rightArrow.x = background.GetWidth()+10;
        leftArrow.y = rightArrow.y = 5;
        closeButton.x = background.GetWidth() + 15;
        closeButton.y = background.GetHeight() - closeButton.GetHeight() - 7;
    }
}
