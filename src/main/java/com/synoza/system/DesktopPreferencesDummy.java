/*
 * Desktop preferences stub: every key reads as 350 and writes are discarded.
 */
package com.synoza.System;

public class DesktopPreferencesDummy implements IPreferences
{
	@Override
	public long GetLongParam(String key, long defaultValue)
	{
		return 350;
	}
	
	@Override
	public void SetLongParam(String key, long data)
	{
	}	
}
