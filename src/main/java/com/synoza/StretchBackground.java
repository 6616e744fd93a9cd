/*
 * Full-screen background holding one sprite per orientation, each sized to the base screen in that
 * orientation; SetPortrait and SetLandscape show one and hide the other.
 */
package com.synoza;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Items.ItemsContainer;
import com.synoza.Items.StaticItem;

public class StretchBackground  extends ItemsContainer {

	StaticItem port;
	StaticItem land;
	
	public StretchBackground(Sprite spritePort, Sprite spriteLand)
	{
		// The portrait sprite is 240 wide and 360 tall, the swapped base size.
		spritePort.setSize(LuckyHaunter.BASE_SCREEN.h, LuckyHaunter.BASE_SCREEN.w);
		spriteLand.setSize(LuckyHaunter.BASE_SCREEN.w, LuckyHaunter.BASE_SCREEN.h);
		
		port = new StaticItem(spritePort);
		land = new StaticItem(spriteLand);
		
		this.AddItem(port);
		this.AddItem(land);
	}

	@Override
	public void SetPortrait() {
		port.visible = true;
		land.visible = false;
	}
	
	@Override
	public void SetLandscape() {
		port.visible = false;
		land.visible = true;
	}
}
