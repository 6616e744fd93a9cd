package com.synoza.System;

public interface IMarket {
	/** The credit packs on sale. */
	public void StartProductsList();
	/** The maker's other games. */
	public void StartMarket();
}
