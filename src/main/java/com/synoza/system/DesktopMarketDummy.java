package com.synoza.System;

import com.synoza.Billing.Products;

/**
 * Desktop stand-in for the store: it lists the credit packs and sells nothing, so no purchase is
 * ever made.
 */
public class DesktopMarketDummy implements IMarket
{
	@Override
	public void StartProductsList()
	{
		System.out.println("Market: no store on the desktop, nothing bought. Packs: " + Products.CREDITS_500 + ", "
				+ Products.CREDITS_1500 + ", " + Products.CREDITS_3000 + ", " + Products.CREDITS_5000 + ", " + Products.CREDITS_10000);
	}
	
	@Override
	public void StartMarket()
	{
		System.out.println("Market: no store on the desktop to show other games");
	}
}
