/*
 * Shares text from Android in two ways. Facebook sharing stores the text and picture link in
 * static Params fields and then starts a separate activity. Plain sharing sends text through the
 * system chooser.
 */
package com.synoza.system;

import android.content.Context;
import android.content.Intent;

import com.synoza.share.FacebookShareActivity;
import com.synoza.share.Params;

public class AndroidShare implements IShare {
	private Context context;
	
	private final String APP_URL = "https://play.google.com/store/apps/details?id=com.synoza.lucky_haunter";
	
	public AndroidShare(Context context) {
		this.context = context;
	}
	
	@Override
	public void StartFacebook(String description, String link) {
		// The intent below carries no extras, so these static fields are the only data passed
		// along.
		Params.MESSAGE = description;
		Params.PICTURE = link;
		
		Intent i = new Intent(this.context, FacebookShareActivity.class);
		this.context.startActivity(i);
	}

	@Override
	public void Send(String shareBody) {
		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
			
		// Replace line breaks with spaces and append the store link
		shareBody = shareBody.replace('\n', ' ') + " " + APP_URL;
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
		
		// The chooser lets the user pick a target app each time; its title is empty.
		Intent chooser = Intent.createChooser(sharingIntent, ""); 		
		this.context.startActivity(chooser);
	}
	
}
