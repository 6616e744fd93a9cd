/*
 * Callback used by buttons, pauses and animations; every caller shown passes 0 as param.
 */
package com.synoza.Items;

public interface ItemCallback {
	public void Event(long param);
}
