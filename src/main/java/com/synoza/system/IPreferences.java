/*
 * Reads and writes long values by string key, passing a fallback value on each read.
 */
package com.synoza.System;

public interface IPreferences {
	public long GetLongParam(String key, long defaultValue);
	public void SetLongParam(String key, long data);
}
