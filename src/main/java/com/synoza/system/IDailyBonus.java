/*
 * Platform hook for the daily bonus, which answers through the given callback.
 */
package com.synoza.System;

import com.synoza.Items.ItemCallback;

public interface IDailyBonus {
	public void GetDailyBonus(ItemCallback callback);
}
