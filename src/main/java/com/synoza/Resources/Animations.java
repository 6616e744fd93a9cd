/*
 * Frame counts per animation key; GameResources loads indexes 0 to frames - 1 of each, and
 * ResourceManager.GetAnimation builds its sprite array from them.
 */
package com.synoza.Resources;

/**
 * The animations that the screens ask for.
 */
public class Animations {
	public static final AnimationRes PHONO = new AnimationRes(Sprites.PHONO, 2);
	public static final AnimationRes COVER = new AnimationRes(Sprites.COVER, 4);
	public static final AnimationRes SB_ARROWS = new AnimationRes(Sprites.SB_ARROWS, 2);
	public static final AnimationRes DANCING_COVER = new AnimationRes(Sprites.DANCING_COVER, 2);
}
