package com.synoza.System;

import com.synoza.Items.ItemCallback;

/**
 * Desktop stand-in: the desktop has no progress window, dialog or share service, so each call
 * only logs what it was asked.
 */
public class DesktopDialogsDummy implements IDialogs
{
	@Override
	public void ShowProgressDialog(boolean cancelable)
	{
		System.out.println("Dialogs: progress dialog shown");
	}
	
	@Override
	public void HideProgressDialog()
	{
		System.out.println("Dialogs: progress dialog hidden");
	}
	
	@Override
	public void ShowYesNoDialog(String text, ItemCallback yes, ItemCallback no)
	{
		System.out.println("Dialogs: no dialog on the desktop: " + text);
	}
	
	@Override
	public void StartFacebook()
	{
		System.out.println("Dialogs: no Facebook share on the desktop");
	}
	
	@Override
	public void StartTwitter()
	{
		System.out.println("Dialogs: no Twitter share on the desktop");
	}
}
