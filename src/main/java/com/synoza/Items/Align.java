package com.synoza.Items;

/**
 * Horizontal alignment of text and digits around their x.
 */
public enum Align {
	LEFT,
	CENTER
}
