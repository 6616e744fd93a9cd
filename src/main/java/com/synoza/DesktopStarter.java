/*
 * Desktop entry point that builds the Desktop*Dummy system helpers, creates LuckyHaunter with no
 * resource manager and no daily bonus, and opens a 480×800 JOGL window for it.
 */
package com.synoza;

import com.badlogic.gdx.backends.jogl.JoglApplication;
import com.synoza.System.DesktopAfterLoadDummy;
import com.synoza.System.DesktopDialogsDummy;
import com.synoza.System.DesktopMarketDummy;
import com.synoza.System.DesktopPreferencesDummy;
import com.synoza.System.IAfterLoad;
import com.synoza.System.IDialogs;
import com.synoza.System.IMarket;
import com.synoza.System.IPreferences;

public class DesktopStarter {

	private static LuckyHaunter game;

	public static void main (String[] argv) {
		// SYSTEM HELPERS CREATION
		IPreferences prefs = new DesktopPreferencesDummy();
		IDialogs dialogs = new DesktopDialogsDummy();
		IMarket market = new DesktopMarketDummy();
		IAfterLoad afterLoad = new DesktopAfterLoadDummy();
		
		// LUCKY HAUNTER APPLICATION
		game = new LuckyHaunter(prefs, dialogs, null, null, market, afterLoad);
		new JoglApplication(game, "Lucky Haunter", 480, 800, false);		
	}
}
