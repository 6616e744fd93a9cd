/*
 * Loads every texture, sound and the font into maps in Load, which has to run before any
 * GetSprite, sound or font call since those read what Load filled. Each sprite handed out is a new
 * Sprite over a shared texture, sized by the scale fixed in the constructor. Indexed keys are
 * stored as key-index, and GetSprite(key, index) builds the same name, so the two must keep one
 * format.
 */
package com.synoza.Resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Items.ResourceManager;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The game's images, sounds and font, read from data/ on the classpath. Art is made for the
 * resolution resW x resH; a sprite's size is its image size scaled to the base screen baseW x baseH.
 */
public class GameResources extends ResourceManager {
	/** Keys loaded with indexes: key, first index, last index. */
	private static final Object[][] INDEXED = {
		{Sprites.SOUND_BUTTON, 0, 1}, {Sprites.SYMBOL, 1, 9}, {Sprites.DIGIT, 0, 9},
		{Sprites.PRIZE_DIGIT, 0, 9}, {Sprites.CARD, 0, 51},
		{Animations.PHONO.key, 0, Animations.PHONO.frames - 1},
		{Animations.COVER.key, 0, Animations.COVER.frames - 1},
		{Animations.SB_ARROWS.key, 0, Animations.SB_ARROWS.frames - 1},
		{Animations.DANCING_COVER.key, 0, Animations.DANCING_COVER.frames - 1}
	};
	/**
	 * Further textures loaded by name, outside the Sprites fields.
	 */
	private static final String[] SHARE_PANEL = {"panel", "facebook-button", "twitter-button", "prize-box", "200-port", "200-land"};
	
	private float scaleX, scaleY;
	private HashMap<String, Texture> textures = new HashMap<String, Texture>();
	private BitmapFont font;
	
	public GameResources(float baseW, float baseH, float resW, float resH)
	{
		// With baseW 240 and resW 480 the scale is 0.5, so an image 100 pixels wide becomes a
		// sprite 50 units wide.
		scaleX = baseW / resW;
		scaleY = baseH / resH;
	}
	
	@Override
	public void Load()
	{
		// Lets libGDX load images whose sides are not powers of two.
		Texture.setEnforcePotImages(false);
		HashSet<String> indexed = new HashSet<String>();
		for(Object[] entry : INDEXED)
		{
			indexed.add((String)entry[0]);
			// Each entry loads one texture per index in its inclusive range, so a range 0 to 51
			// gives 52 textures named key-0 to key-51.
			for(int i=(Integer)entry[1];i<=(Integer)entry[2];i++) LoadTexture(entry[0] + "-" + i);
		}
		try
		{
			// Every public field of Sprites must be a static String, since get(null) and the cast
			// below assume it.
			for(Field field : Sprites.class.getFields())
			{
				String key = (String)field.get(null);
				// Indexed keys are skipped here because they were loaded above under their
				// suffixed names; the font has its own loader below.
				if(!key.equals(Sprites.FONT) && !indexed.contains(key)) LoadTexture(key);
			}
		}
		catch(IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
		for(String key : SHARE_PANEL) LoadTexture(key);
		// Sounds are stored by key, so PlaySound and StopSound find them by the same name as the
		// .wav file.
		for(String[] group : new String[][] {Sounds.slotgame, Sounds.bonusGames, Sounds.doubleGame})
			for(String key : group) sounds.put(key, Gdx.audio.newSound(Gdx.files.classpath("data/sounds/" + key + ".wav")));
		font = new BitmapFont(Gdx.files.classpath("data/" + Sprites.FONT + ".fnt"), Gdx.files.classpath("data/" + Sprites.FONT + ".png"), false);
		// Text may then sit at fractional positions, which scaled coordinates usually are.
		font.setUseIntegerPositions(false);
		font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}
	
	private void LoadTexture(String name)
	{
		Texture texture = new Texture(Gdx.files.classpath("data/" + name + ".png"));
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		textures.put(name, texture);
	}
	
	@Override
	public void PostProcess()
	{
	}
	
	@Override
	public Sprite GetSprite(String key)
	{
		// A new Sprite on each call, so callers can move and resize it without touching others
		// that share the texture.
		Texture texture = textures.get(key);
		Sprite sprite = new Sprite(texture);
		sprite.setSize(texture.getWidth() * scaleX, texture.getHeight() * scaleY);
		return sprite;
	}
	
	@Override
	public Sprite GetSprite(String key, int index)
	{
		// Builds the same key-index name that Load used for indexed textures.
		return GetSprite(key + "-" + index);
	}
	
	@Override
	public BitmapFont GetFont(String key)
	{
		// The key is ignored; every caller gets the one font loaded in Load.
		return font;
	}
}
