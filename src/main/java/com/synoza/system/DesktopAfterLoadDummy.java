package com.synoza.System;

/**
 * Desktop stand-in: nothing waits for the end of loading on the desktop, so it only logs it.
 */
public class DesktopAfterLoadDummy implements IAfterLoad
{
	@Override
	public void AfterLoad()
	{
		System.out.println("Loaded");
	}
}
