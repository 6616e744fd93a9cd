package com.synoza.Help.Pages;

import com.synoza.Items.Align;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.ScalableItem;
import com.synoza.Items.StaticItem;
import com.synoza.Items.TextItem;
import com.synoza.Resources.Sprites;
import com.synoza.Slot.LinePatterns;

/**
 * A page of the main game's rules: a heading centred at the top of the frame, then text, pay table
 * rows or lines. Pays and lines are read from LinePatterns.
 */
public class MainGamePage extends ItemsContainer {
    /** The symbol drawn on each wheel's row of a line's chart. */
    private static final int MARKER = 8;

    private ResourceManager resources;

    public MainGamePage(ResourceManager resources, String heading) {
        this.resources = resources;
        AddText(heading, 120, 150).SetAlign(Align.CENTER);
    }

    protected TextItem AddText(String value, float x, float y) {
        TextItem text = new TextItem(resources,"f");
        text.SetScale(0.5f);
        text.SetValue(value);
        AddItem(text);
        text.x = x;
        text.y = y;
        return text;
    }

    /**
     * The symbol centred in a help frame whose lower left corner is at x, y.
     */
    protected void AddSymbol(int symbol, float x, float y) {
        StaticItem frame = new StaticItem(resources.GetSprite(Sprites.HELP_FRAME));
        StaticItem picture = new StaticItem(resources.GetSprite(Sprites.SYMBOL, symbol));
        AddItem(frame);
        AddItem(picture);
        frame.x = x;
        frame.y = y;
        picture.x = x + (frame.GetWidth() - picture.GetWidth()) / 2;
        picture.y = y + (frame.GetHeight() - picture.GetHeight()) / 2;
    }

    /**
     * Pay table row 0 (upper) or 1: the symbol and its pays for 5, 4 and 3 of a kind.
     */
    protected void AddPays(int symbol, int row) {
        float y = 84 - row * 54;
        AddSymbol(symbol, 70, y);
        AddText("5 - " + LinePatterns.GetPay(symbol, 5) + "\n4 - " + LinePatterns.GetPay(symbol, 4) +
                "\n3 - " + LinePatterns.GetPay(symbol, 3), 130, y + 36);
    }

    /**
     * Row 0 (upper) to 2: the line's number and the chart of 5 wheels by 3 rows, with a small symbol
     * on the line's row of each wheel.
     */
    protected void AddLine(int line, int row) {
        float y = 100 - row * 40;
        AddText("LINE " + (line + 1), 60, y + 22);
        ScalableItem chart = new ScalableItem(resources.GetSprite(Sprites.HELP_CHART));
        chart.SetScale(0.8f);
        AddItem(chart);
        chart.x = 120;
        chart.y = y;
        float cellW = chart.GetWidth() / 5;
        float cellH = chart.GetHeight() / 3;
        for(int wheel=0;wheel<5;wheel++) {
            ScalableItem marker = new ScalableItem(resources.GetSprite(Sprites.SYMBOL, MARKER));
            marker.SetScale(0.85f * cellH / marker.GetHeight());
            AddItem(marker);
            marker.x = chart.x + wheel * cellW + (cellW - marker.GetWidth()) / 2;
            marker.y = chart.y + (2 - LinePatterns.LINES[line][wheel]) * cellH + (cellH - marker.GetHeight()) / 2;
        }
    }
}
