/*
 * Resource manager for tests that needs no graphics context. Sprites are bare 30x30 `Sprite`
 * objects, fonts are null, and every sound is a proxy that records its key in `played`. `Start`
 * wires `LuckyHaunter`'s static services to an in-memory preference map and builds a portrait
 * `Game`. `Get`, `Click` and `Run` let tests read private fields, press buttons and advance time.
 */
package com.synoza;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.Items.ClickableItem;
import com.synoza.Items.Item;
import com.synoza.Items.ResourceManager;
import com.synoza.Resources.Sounds;
import com.synoza.System.DesktopDialogsDummy;
import com.synoza.System.DesktopMarketDummy;
import com.synoza.System.IPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Resources without GL for the tests: textureless 30x30 sprites, no font, and sounds that only
 * record what was played.
 */
public class TestResources extends ResourceManager {
	/**
	 * Sound keys in the order their `play` was called; tests check membership and counts.
	 */
	public final ArrayList<String> played = new ArrayList<String>();
	/**
	 * In-memory store behind the preferences installed by `Start`; it holds the credits.
	 */
	public final HashMap<String, Long> prefs = new HashMap<String, Long>();
	
	public TestResources()
	{
		// Every key of the three sound groups gets its own recording proxy.
		for(String[] group : new String[][] {Sounds.slotgame, Sounds.bonusGames, Sounds.doubleGame})
		{
			for(final String key : group)
			{
				sounds.put(key, (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class[] {Sound.class}, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						// Any overload named `play` is recorded.
						if(method.getName().equals("play")) played.add(key);
						// Methods returning `long` get 0 because returning null there would fail
						// when unboxed; all others get null.
						return method.getReturnType() == long.class ? Long.valueOf(0) : null;
					}
				}));
			}
		}
	}
	
	public void Load() {}
	
	public void PostProcess() {}
	
	public Sprite GetSprite(String key)
	{
		// Every key gets a new sprite of the same size, which `Click` relies on to hit the button.
		Sprite sprite = new Sprite();
		sprite.setSize(30, 30);
		return sprite;
	}
	
	public Sprite GetSprite(String key, int index)
	{
		return GetSprite(key);
	}
	
	public BitmapFont GetFont(String key)
	{
		return null;
	}
	
	/**
	 * The game as LuckyHaunter.Start makes it, in portrait, with the given stored credits.
	 */
	public static Game Start(TestResources resources, long credits)
	{
		final HashMap<String, Long> prefs = resources.prefs;
		prefs.put("credits", credits);
		LuckyHaunter.preferences = new IPreferences() {
			// A missing key falls back to the caller's default.
			public long GetLongParam(String key, long defaultValue) { return prefs.containsKey(key) ? prefs.get(key) : defaultValue; }
			public void SetLongParam(String key, long data) { prefs.put(key, data); }
		};
		LuckyHaunter.dialogs = new DesktopDialogsDummy();
		LuckyHaunter.market = new DesktopMarketDummy();
		LuckyHaunter.resources = resources;
		LuckyHaunter.root = new Game(resources);
		LuckyHaunter.root.SetPortrait();
		return LuckyHaunter.root;
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T Get(Object object, String name)
	{
		// `getDeclaredField` sees only fields of that exact class, so the loop climbs superclasses
		// until the name is found or the hierarchy ends.
		for(Class<?> c = object.getClass(); c != null; c = c.getSuperclass())
		{
			try
			{
				Field field = c.getDeclaredField(name);
				// Needed because the fields read are private.
				field.setAccessible(true);
				return (T) field.get(object);
			}
			catch(NoSuchFieldException e) {}
			catch(IllegalAccessException e) { throw new RuntimeException(e); }
		}
		throw new RuntimeException("no field " + name);
	}
	
	/**
	 * Presses and releases a button of the item that holds it, as LuckyHaunter passes touches.
	 */
	public static void Click(Item holder, ClickableItem button)
	{
		// Adds the holder's own offset as in `ItemsTest`, and +1 puts the press one pixel inside
		// the button's lower-left corner.
		holder.ProcessDown(holder.x + button.x + 1, holder.y + button.y + 1);
		holder.ProcessUp();
	}
	
	public static void Click(Item holder, String button)
	{
		Click(holder, (ClickableItem) Get(holder, button));
	}
	
	public static void Run(Item item, float seconds)
	{
		// Accumulates 1/60 s steps until `seconds` is reached, so 3 s gives about 180 updates;
		// float rounding can add one.
		for(float t = 0; t < seconds; t += 1 / 60f) item.Update(1 / 60f);
	}
}
