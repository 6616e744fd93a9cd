/*
 * Platform services for progress and yes/no dialogs and for sharing; the yes/no dialog answers
 * through callbacks.
 */
package com.synoza.System;

import com.synoza.Items.ItemCallback;

public interface IDialogs {
	public void ShowProgressDialog(boolean cancelable);
	public void HideProgressDialog();
	public void ShowYesNoDialog(String text, ItemCallback yes, ItemCallback no);
	public void StartFacebook();
	public void StartTwitter();
}
