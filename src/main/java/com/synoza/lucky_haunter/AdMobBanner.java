/*
 * Builds the Android window for the libgdx game with an ad banner over it. Initialize makes a
 * full-screen, untitled window, puts the game view and a top-centered banner into one
 * RelativeLayout and sets it as the content. The banner loads an ad but starts hidden, and
 * ShowBanner and HideBanner post messages to a Handler that toggles its visibility.
 */
package com.synoza.lucky_haunter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.synoza.LuckyHaunter;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdMobBanner
{
	private final static String APP_ID = "YOUR_ADMOB_PUBLISHER_ID";
	private static final boolean  TEST = false;
	private static AdView adView = null;
	public static Handler handler = null;
	
	/**
	 * A Handler made without a Looper argument binds to the calling thread's Looper, so visibility
	 * changes run on the thread that called Initialize, whichever thread sends the message; 0
	 * hides, 1 shows, and any other code is ignored.
	 */
	private static void SetHandler()
	{
		handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				if(adView != null)
				{
					switch(msg.what)
					{
						case 0: adView.setVisibility(View.GONE); break;
						case 1: adView.setVisibility(View.VISIBLE); break;
					}
				}
			}
		};
	}
	
	public static void Initialize(LuckyHaunter game, AndroidApplication app)
	{
		ViewGroup layout = new RelativeLayout(app);
		// Window features must be requested before setContentView, so this comes before the layout
		// is set below.
		app.requestWindowFeature(Window.FEATURE_NO_TITLE);
		app.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		app.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		//  Get the view from the Libgdx game
		View gameView = app.initializeForView(game, false);
		//  Add the libgdx view
		layout.addView(gameView);
		//  Layout parameters for the AdMob view
		RelativeLayout.LayoutParams adParams = new
		RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		SetBanner(layout, adParams, app);
		app.setContentView(layout);
	}
	
	private static void SetBanner(ViewGroup layout, RelativeLayout.LayoutParams params, AndroidApplication app)
	{
		adView = new AdView(app, AdSize.BANNER, APP_ID);
		layout.addView(adView, params);
		
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
		adView.setVisibility(View.GONE);
		SetHandler();
	}
	
	public static void Destroy()
	{
		if (adView != null) adView.destroy();
	}
	
	public static void ShowBanner()
	{
		// Until Initialize has created the handler, show and hide requests are dropped.
		if (handler != null) handler.sendEmptyMessage(1);
	}
	
	public static void HideBanner()
	{
		if (handler != null) handler.sendEmptyMessage(0);
	}
}
