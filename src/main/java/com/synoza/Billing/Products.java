/*
 * Holds the store product identifier strings for the five credit pack sizes as shared constants,
 * one per pack.
 */
package com.synoza.Billing;

public class Products {
	public static final String CREDITS_500 = "com.synoza.lucky_haunter.credits500";
	public static final String CREDITS_1500 = "com.synoza.lucky_haunter.credits1500";
	public static final String CREDITS_3000 = "com.synoza.lucky_haunter.credits3000";
	public static final String CREDITS_5000 = "com.synoza.lucky_haunter.credits5000";
	public static final String CREDITS_10000 = "com.synoza.lucky_haunter.credits10000";
}
