/*
 * Application listener and input processor that drives the whole game: it stores the platform
 * helpers in static fields, loads resources on the second rendered frame, then creates the root
 * Game. Each frame updates the root, draws a stretched background with one camera and the root
 * with another, and then advances loading. Resizes pick the main camera from the screen's aspect
 * ratio and orientation, and forward the orientation to the root and background once started.
 * Touches are turned into world coordinates through the main camera and passed to the root.
 */
package com.synoza;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.collision.Ray;
import com.synoza.Items.ResourceManager;
import com.synoza.Items.Size;
import com.synoza.Resources.GameResources;
import com.synoza.System.IAfterLoad;
import com.synoza.System.IDailyBonus;
import com.synoza.System.IDialogs;
import com.synoza.System.IMarket;
import com.synoza.System.IPreferences;

public class LuckyHaunter implements ApplicationListener, InputProcessor {
	
	/**
	 * Base layout size in world units; portrait swaps w and h, so a portrait view is 240 wide and
	 * 360 tall.
	 */
	public static final Size BASE_SCREEN = new Size(360, 240);
	public static final Size RES_SIZE = new Size(960, 640);
	
	public static IPreferences preferences;
	public static IDialogs dialogs;
	public static ResourceManager resources;
	public static IDailyBonus dailyBonus;
	public static IMarket market;
	public static IAfterLoad afterLoad;
	
	// Корневой элемент интерфейса
	public static Game root = null;
	
	private final Size CURRENT_SCREEN = new Size();
	private Size ratio = new Size();
	/**
	 * Stays false until Start has built the root, and gates updating, drawing, layout and input.
	 */
	private boolean start = false;	
	private boolean isPortrait = true;
	/**
	 * Loading stage: 0 before the first frame, 1 after it, 2 once resources are loaded.
	 */
	private int load = 0;
	
	// Рисование
	private OrthographicCamera mainCamera;
	private OrthographicCamera backgroundCamera;
	private SpriteBatch spriteBatch;
	StretchBackground background;
	
	// Конструктор зависимый от окружения
	public LuckyHaunter(IPreferences prefs, IDialogs dlgs, ResourceManager ress, IDailyBonus dailyBonus, IMarket market, IAfterLoad afterLoad)
	{
		preferences = prefs;
		dialogs = dlgs;
		// Replaced in create() by a new GameResources.
		resources = ress;
		this.dailyBonus = dailyBonus;
		this.market = market;
		this.afterLoad = afterLoad;
	}
	
	// Извещение о создании графического контекста
	@Override
	public void create() {
		spriteBatch = new SpriteBatch();		
		Gdx.input.setInputProcessor(this);
		resources = new GameResources(BASE_SCREEN.w, BASE_SCREEN.h, RES_SIZE.w, RES_SIZE.h);
		dialogs.ShowProgressDialog(false);
	}
	
	/**
	 * Runs after each frame's draw; the first frame only advances the stage, so a cleared frame is
	 * drawn before the blocking load on the next frame.
	 */
	private void Load()
	{
		if(load==2) // Полностью загружена 
		{
			
		}
		else if(load==0) // Первый кадр пропускаем, загрузка начнётся в следующем
		{
			load = 1;
		}
		else if(load==1) // Загрузка ресурсов
		{
			load = 2;
			resources.Load();
			resources.PostProcess();
			Start();
		}
	}
	
	/**
	 * Orientation recorded by earlier resizes is applied here through UpdateLayout, since
	 * SetPortrait and SetLandscape skip the root before start.
	 */
	public void Start()
	{
		CreateStretchBackground();

		// Корневой элемент интерфейса
		root = new Game(resources);
		start = true;			
		UpdateLayout();
		
		dialogs.HideProgressDialog();
		afterLoad.AfterLoad();
	}
	
	void CreateStretchBackground()
	{
		background = new StretchBackground(resources.GetSprite("fon-port"), resources.GetSprite("fon-land"));		
	}
	
	@Override
	public void dispose() { spriteBatch.dispose(); }

	@Override
	public void pause() {}

	@Override
	public void render() {
		final float delta = Gdx.graphics.getDeltaTime();
		this.Update(delta);
		this.Render(delta);
		this.Load();
	}
	
	private void Update(float delta)
	{
		if(start)
		{
			// Обновляем сцену
			root.Update(delta);
		}
	}

	private void Render(float delta) {
		if(start)
		{
			Gdx.gl.glClearColor(0f, 0f, 0f,1f);
			Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

			Gdx.gl.glDisable(GL10.GL_DEPTH_TEST);
			Gdx.gl.glDisable(GL10.GL_SMOOTH);

			// Отображаем сцену
			// Рисуем фон.
			if(!root.IsMainMenu())
			{
				// The background camera always spans the base size, so the background fills the
				// screen at any aspect ratio.
				backgroundCamera.update();
				backgroundCamera.apply(Gdx.gl10);
				spriteBatch.setProjectionMatrix(backgroundCamera.combined);
				spriteBatch.begin();

				background.Draw(spriteBatch);

				spriteBatch.end();
			}

			mainCamera.update();
			mainCamera.apply(Gdx.gl10);	
			spriteBatch.setProjectionMatrix(mainCamera.combined);
			spriteBatch.begin();
			root.Draw(spriteBatch);
			spriteBatch.end();

			// Primitives are drawn after the sprite batch has ended.
			root.DrawPrimitives();
		}else
		{
			Gdx.gl.glClearColor(0,0, 0,1);
			Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		}
	}
	
	// Определение соотношения сторон для ориентации устройства
	private float GetAspectRatio(int w, int h)
	{		
		float ratio = 1f;
		if(w>h) ratio = (float)w / h;
		else ratio = (float)h / w;
		return ratio;
	}

	@Override
	public void resize(int width, int height) {
					
		// Ratios of 1.5 or more widen the main camera to the screen's shape; narrower screens get
		// a fixed base-size camera stretched to fill.
		CURRENT_SCREEN.w = width;
		CURRENT_SCREEN.h = height;
		
		// Corellate aspects ratio
		if(GetAspectRatio(width, height) >= 1.5)	
				SetAspectRatioNormal(width, height);
		else SetAspectRatioSmall(width, height);
		
		// Initialize render ratio
		if(width>height)
		{
			// Maps screen pixels to base units, using the swapped base size for portrait.
			ratio.w = BASE_SCREEN.w / width;
			ratio.h = BASE_SCREEN.h / height;
			SetLandscape();			
		}else
		{
			ratio.w = BASE_SCREEN.h / width;
			ratio.h = BASE_SCREEN.w / height;			
			SetPortrait();
		}
	}	
	
	void UpdateLayout()
	{		
		if(isPortrait) SetPortrait();
		else SetLandscape();
	}
	
	void SetPortrait()
	{
		isPortrait = true;

		if(start)
		{
			backgroundCamera = new OrthographicCamera(BASE_SCREEN.h, BASE_SCREEN.w);
			backgroundCamera.translate(BASE_SCREEN.h / 2f, BASE_SCREEN.w / 2f, 0);

			root.SetPortrait();
			background.SetPortrait();
		}
	}
	
	void SetLandscape()
	{		
		isPortrait = false;

		if(start)
		{
			backgroundCamera = new OrthographicCamera(BASE_SCREEN.w, BASE_SCREEN.h);
			backgroundCamera.translate(BASE_SCREEN.w / 2f, BASE_SCREEN.h / 2f, 0);

			root.SetLandscape();
			background.SetLandscape();
		}
	}
		
	/**
	 * Fixed base-size view: e.g. 1024×768 (ratio 1.33) shows exactly 360×240 stretched over the
	 * screen.
	 */
	private void SetAspectRatioSmall(int w, int h)
	{
		if(w>h)
		{
			this.mainCamera = new OrthographicCamera(BASE_SCREEN.w, BASE_SCREEN.h);
			mainCamera.translate(BASE_SCREEN.w / 2f, BASE_SCREEN.h / 2f, 0);
		}else
		{
			this.mainCamera = new OrthographicCamera(BASE_SCREEN.h, BASE_SCREEN.w);
			mainCamera.translate(BASE_SCREEN.h / 2f, BASE_SCREEN.w / 2f, 0);
		}
	}
	
	/**
	 * Keeps the short side at 240 and lengthens the other: 800×480 gives a 400×240 view centred on
	 * the 360×240 area, leaving 20 units on each side; 480×800 gives 240×400 around 240×360.
	 */
	private void SetAspectRatioNormal(int w, int h)
	{
		float ratio = (float)w / h;
		
		if(w>h)
		{
			this.mainCamera = new OrthographicCamera(BASE_SCREEN.h * ratio, BASE_SCREEN.h);
			mainCamera.translate(BASE_SCREEN.w / 2f, BASE_SCREEN.h / 2f, 0);
		}else
		{
			this.mainCamera = new OrthographicCamera(BASE_SCREEN.h, BASE_SCREEN.h / ratio);
			mainCamera.translate(BASE_SCREEN.h / 2f, BASE_SCREEN.w / 2f, 0);
		}
	}

	@Override
	public void resume() {}

	@Override
	public boolean keyDown(int keycode) { return false; }

	@Override
	public boolean keyTyped(char character) { return false; }

	@Override
	public boolean keyUp(int keycode) { return false; }

	@Override
	public boolean scrolled(int amount) { return false; }

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) 
	{
		if(start)
		{
			// Converts the touch from screen pixels to world coordinates before passing it to the
			// root.
			Ray ray = this.mainCamera.getPickRay(screenX, screenY);
			root.ProcessDown(ray.origin.x, ray.origin.y);
		}
		return false; 
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) 
	{
		if(start)
		{
			Ray ray = this.mainCamera.getPickRay(screenX, screenY);
			root.ProcessMove(ray.origin.x, ray.origin.y);
		}
		
		return false; 
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) { return false; }

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) 
	{
		if(start)
		{
			// A release carries no position.
			root.ProcessUp();
		}
		return false; 
	}	
}
