package com.synoza.Items;

/**
 * Width and height pair.
 */
public class Size {
	public float w = 0;
	public float h = 0;
	
	public Size() {}
	
	public Size(float w, float h)
	{
		this.w = w;
		this.h = h;
	}
}
