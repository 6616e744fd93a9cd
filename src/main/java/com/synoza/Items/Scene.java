package com.synoza.Items;

/**
 * One screen of the game, with the resources it was built from.
 */
public class Scene extends ItemsContainer {
	protected ResourceManager resources;
	
	public Scene(ResourceManager resources)
	{
		this.resources = resources;
	}
}
