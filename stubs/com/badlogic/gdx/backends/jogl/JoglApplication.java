package com.badlogic.gdx.backends.jogl;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

/**
 * Stand-in for the JOGL desktop backend, which no registry serves: the one constructor that
 * DesktopStarter calls, handed on to libgdx's LWJGL backend.
 */
public class JoglApplication extends LwjglApplication {
	public JoglApplication(ApplicationListener listener, String title, int width, int height, boolean useGL20)
	{
		super(listener, title, width, height, useGL20);
	}
}
