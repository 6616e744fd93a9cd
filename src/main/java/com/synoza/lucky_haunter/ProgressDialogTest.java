package com.synoza.lucky_haunter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;

public class ProgressDialogTest implements Runnable
{
	// Read by the dialog thread, written by Stop() from another thread
	private volatile boolean running = true;
	private volatile Looper looper;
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
		if (looper != null) looper.quit();
	}
	
	@Override
	public void run()
	{
		// This thread needs a Looper before it can create the dialog.
		Looper.prepare();
		looper = Looper.myLooper();
		
		progressDialog = ProgressDialog.show(context, "", "Loading...");
		// The thread runs the dialog's messages until Stop quits its Looper, then dismisses the dialog.
		if(running) Looper.loop();
		
		progressDialog.dismiss();
	}
}
