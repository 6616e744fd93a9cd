/*
 * Unit tests for the item widgets: clickable buttons inside a container, a frame animation, a
 * timed pause, and a withdraw that moves prize values into a target. Every test counts callbacks
 * through the shared `calls` field, which `Counter` increments. Sprites come from `TestResources`
 * at 30x30, so hit areas are known.
 */
package com.synoza.Items;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.TestResources;

import org.junit.Test;

public class ItemsTest {
	/**
	 * Starts at zero in every test, since JUnit 4 builds a fresh test instance for each test
	 * method.
	 */
	private int calls = 0;
	
	/**
	 * Returns a callback that ignores its parameter and only increments `calls`.
	 */
	private ItemCallback Counter()
	{
		return new ItemCallback() {
			public void Event(long param) { calls++; }
		};
	}
	
	@Test
	public void ButtonFiresOnReleaseAfterPressInsideItsContainer()
	{
		TestResources resources = new TestResources();
		ItemsContainer container = new ItemsContainer();
		ClickableItem button = new ClickableItem(resources.GetSprite("b"), Counter());
		container.AddItem(button);
		// Container at x=100 and button at x=10 inside it, so the press at 115 lands 5 pixels into
		// the 30-wide button.
		container.x = 100;
		button.x = 10;
		
		container.ProcessDown(115, 5);
		assertEquals(0, calls);
		container.ProcessUp();
		assertEquals(1, calls);
		// A second release with no press in between must not fire again.
		container.ProcessUp();
		assertEquals(1, calls);
		
		// A press outside, at the button's own coordinates but not the container's, does nothing.
		container.ProcessDown(15, 5);
		container.ProcessUp();
		assertEquals(1, calls);
	}
	
	@Test
	public void MovedOffOrHiddenButtonDoesNotFire()
	{
		TestResources resources = new TestResources();
		ItemsContainer container = new ItemsContainer();
		ClickableItem button = new ClickableItem(resources.GetSprite("b"), Counter());
		container.AddItem(button);
		
		container.ProcessDown(5, 5);
		// Moving to x=50 leaves the 30-wide button before release.
		container.ProcessMove(50, 5);
		container.ProcessUp();
		
		button.visible = false;
		container.ProcessDown(5, 5);
		container.ProcessUp();
		assertEquals(0, calls);
	}
	
	@Test
	public void AnimationWithEndCallbackPlaysOnceAndStaysOnLastFrame()
	{
		Sprite[] frames = new Sprite[] {new Sprite(), new Sprite(), new Sprite()};
		frames[2].setSize(7, 7);
		Animation animation = new Animation(frames);
		// At 10 FPS each frame lasts 0.1 s, and the 100 updates of 0.05 s give 5 s, far past the
		// three frames.
		animation.SetFPS(10);
		animation.SetEndCallback(true, Counter());
		animation.Play();
		for(int i=0;i<100;i++) animation.Update(0.05f);
		assertEquals(1, calls);
		// Only the last frame was sized to 7, so width 7 shows the animation stopped there instead
		// of looping.
		assertEquals(7, animation.GetWidth(), 0);
		
		animation.Reset();
		// The first frame is a bare Sprite whose width is 0, so 0 shows Reset returned to it.
		assertEquals(0, animation.GetWidth(), 0);
	}
	
	@Test
	public void PauseCallsBackOnceAfterItsTime()
	{
		PauseItem pause = new PauseItem();
		pause.Pause(500, Counter());
		// 0.3 s in, the pause has not called back; after 0.9 s in total it has called back exactly
		// once.
		pause.Update(0.3f);
		assertEquals(0, calls);
		pause.Update(0.3f);
		pause.Update(0.3f);
		assertEquals(1, calls);
	}
	
	@Test
	public void WithdrawMovesEveryValueTimesMultiplierIntoTarget()
	{
		TestResources resources = new TestResources();
		PrizeItem target = new PrizeItem(resources, "digit", Align.CENTER);
		PrizeItem a = new PrizeItem(resources, "digit", Align.CENTER);
		PrizeItem b = new PrizeItem(resources, "digit", Align.CENTER);
		target.SetValue(10);
		a.SetValue(3);
		b.SetValue(250);
		WithdrawItem withdraw = new WithdrawItem(Counter(), target);
		withdraw.SetItems(new PrizeItem[] {a, b});
		withdraw.SetMult(4);
		withdraw.StartWithdraw();
		
		withdraw.Update(0.016f);
		assertEquals(0, calls);
		// 200 further updates of 0.016 s give 3.2 s for the withdraw to finish.
		for(int i=0;i<200;i++) withdraw.Update(0.016f);
		assertEquals(1, calls);
		// a and b total 3 + 250 = 253, times the multiplier 4 is 1012, added to the target's 10.
		assertEquals(10 + 253 * 4, target.GetValue());
		assertEquals(0, a.GetValue() + b.GetValue());
	}
}
