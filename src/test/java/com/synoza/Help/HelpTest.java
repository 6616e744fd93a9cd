/*
 * Checks the help screen's pay-table text against LinePatterns and checks its page arrows. The
 * pay-table test gathers the text items of pages 2 to 5. It then requires each of symbols 2 to 9
 * to appear as a "5 - x, 4 - y, 3 - z" block built from GetPay.
 */
package com.synoza.Help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.synoza.Game;
import com.synoza.Items.TextItem;
import com.synoza.Slot.LinePatterns;
import com.synoza.TestResources;

import java.util.ArrayList;

import org.junit.Test;

public class HelpTest {
	private TestResources resources = new TestResources();
	private Game game = TestResources.Start(resources, 350);
	private Help help = TestResources.Get(game, "help");
	
	private String PageInfo()
	{
		return TestResources.Get(TestResources.<TextItem>Get(help, "pageInfo"), "value");
	}
	
	@Test
	public void PayTablePagesShowThePaysOfEverySymbol()
	{
		String text = "";
		for(int page=2;page<6;page++)
		{
			for(Object item : TestResources.<ArrayList<?>>Get(TestResources.<ArrayList<?>>Get(help, "pages").get(page), "items"))
			{
				if(item instanceof TextItem) text += TestResources.Get(item, "value") + "|";
			}
		}
		// Symbol 1 is the cover, which pays on no line, so the loop starts at 2.
		for(int symbol=2;symbol<=9;symbol++)
		{
			String pays = "5 - " + LinePatterns.GetPay(symbol, 5) + "\n4 - " + LinePatterns.GetPay(symbol, 4) + "\n3 - " + LinePatterns.GetPay(symbol, 3) + "|";
			assertTrue(symbol + ": " + pays, text.contains(pays));
			// Each match is removed once it is found. Symbols with equal pays, such as 5, 6, 7 and
			// 9 at 40/150/500, therefore need a block each.
			text = text.replaceFirst(java.util.regex.Pattern.quote(pays), "");
		}
	}
	
	@Test
	public void ArrowsWalkAllSeventeenPagesAndWrap()
	{
		// In landscape the arrows stand apart whatever the sprites' size.
		game.SetLandscape();
		TestResources.Click(TestResources.Get(game, "slotGame"), "helpButton");
		assertEquals("1 / 17", PageInfo());
		for(int i=2;i<=17;i++)
		{
			TestResources.Click(help, "rightArrow");
			assertEquals(i + " / 17", PageInfo());
		}
		TestResources.Click(help, "rightArrow");
		// Right from page 17 wraps to page 1, and left from page 1 wraps to page 17.
		assertEquals("1 / 17", PageInfo());
		TestResources.Click(help, "leftArrow");
		assertEquals("17 / 17", PageInfo());
	}
}
