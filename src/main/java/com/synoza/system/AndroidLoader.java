package com.synoza.System;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.synoza.Items.ResourceManager;
import com.synoza.LuckyHaunter;

public class AndroidLoader extends AsyncTask<Integer, Integer, Integer> implements ILoader
{
	private Context context;
	private ResourceManager resources;
	private ProgressDialog progressDialog; 
	private LuckyHaunter game;
	
	public AndroidLoader(Context context)
	{
		super();
		this.context = context;
	}
		
	@Override
	public void Load()
	{
		// An AsyncTask can execute only once, so each loader instance loads only once. The
		// arguments are ignored. It loads the game's current resource manager.
		resources = LuckyHaunter.resources;
		execute(0, 0, 0);		
	}
	
	@Override
	protected Integer doInBackground(Integer... params)
	{
		// This runs on a background thread, not the UI thread.
		resources.Load();
		
		return null;
	}
}
