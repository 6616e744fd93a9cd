package com.synoza.lucky_haunter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

public class ProgressDialogTest implements Runnable
{
	// Read by the dialog thread, written by Stop() from another thread
	private volatile boolean running = true;
	private ProgressDialog progressDialog;
	private Context context;
	
	public ProgressDialogTest(Context context)
	{
		this.context = context;
		// The dialog thread starts as soon as the object is constructed.
		Thread thread = new Thread(this);
		thread.start();
	}
	
	public void Stop()
	{
		running = false;
	}
	
	@Override
	public void run()
	{
		// This thread needs a Looper before it can create the dialog.
		Looper.prepare();
		
		progressDialog = ProgressDialog.show(context, "", "Loading...");
		// The thread spins until Stop clears running, then dismisses the dialog.
		while(running)
		{
			
		}
		
		progressDialog.dismiss();
	}
}
