package com.tormeno.donut.pops.maker;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.tormeno.donut.pops.maker.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity as Android does and drives it as a player would: touches on the render
 * surface at a sprite's place, the back key, clicks on the Android views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void startGame() throws Exception {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		// setup() gives no window focus, and the game activity resumes its engine on focus.
		controller.windowFocusChanged(true);
		activity = controller.get();
		// The loader task registers the timer that builds the scenes from a background thread.
		long deadline = System.currentTimeMillis() + 20000;
		while (activity.getDecorationScene() == null && System.currentTimeMillis() < deadline) {
			Thread.sleep(5);
			idle(0.02f);
		}
	}

	protected void idle(float seconds) {
		// Runs main-looper tasks due within that span. For example, 0.05 s is 50 ms, and fractions
		// of a millisecond are dropped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected Scene currentScene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	/** Reads a scene's private sprite or flag, since the scenes expose none of them. */
	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		// getDeclaredField sees one class only, so superclasses are searched in turn, nearest
		// first.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return (T) field.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	protected static float[] center(Sprite sprite) {
		float[] r = sprite.getSceneRectangle();
		// Example: {100, 200, 180, 260} gives the point 140, 230.
		return new float[] { (r[0] + r[2]) / 2, (r[1] + r[3]) / 2 };
	}

	/** A finger on the screen at a point of the 480x800 scene. */
	protected void touch(int action, float[] scenePoint) {
		View surface = activity.findViewById(R.id.xmllayoutRenderSurfaceView);
		int[] origin = new int[2];
		surface.getLocationInWindow(origin);
		// Scene points scale to the surface. For example, on a 960x1600 surface, 240, 200 lands
		// 480, 400 from its origin.
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
				origin[0] + scenePoint[0] * surface.getWidth() / 480f,
				origin[1] + scenePoint[1] * surface.getHeight() / 800f, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	protected void tap(Object scene, String sprite) {
		float[] point = center(GameTestBase.<Sprite>field(scene, sprite));
		touch(MotionEvent.ACTION_DOWN, point);
		touch(MotionEvent.ACTION_UP, point);
		// The 50 ms let the touch's follow-up work run before the next step.
		idle(0.05f);
	}

	protected void drag(Object scene, String sprite, float[] to) {
		touch(MotionEvent.ACTION_DOWN, center(GameTestBase.<Sprite>field(scene, sprite)));
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
		idle(0.05f);
	}

	protected void backKey() {
		// Only a down event is sent; the handler reacts to it without an up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(0.5f);
	}

	/** Splash, then play on the menu. */
	protected void play() {
		// The splash lasts 3 s, so 3.1 s reaches the menu.
		idle(3.1f);
		assertSame(activity.getMenuScene(), currentScene());
		tap(activity.getMenuScene(), "playbutton");
		assertSame(activity.getmakeScene(), currentScene());
	}

	/** Every ingredient into the bowl in turn, stirring, next. */
	protected void makeBatter() {
		Object making = activity.getmakeScene();
		float[] bowl = center(GameTestBase.<Sprite>field(making, "bowl"));
		for (String ingredient : new String[] { "flourbag", "butterpack", "milkjug", "eggtwo", "eggone", "powderbag" }) {
			drag(making, ingredient, bowl);
			// the pour runs half a second, then the next ingredient slides in for a second
			idle(2f);
		}
		drag(making, "spoon", bowl);
		// Stirring takes 3 s, and the second stir reveals next.
		idle(3.1f);
		drag(making, "spoon", bowl);
		tap(making, "nextbtn");
		assertSame(activity.getcookingScene(), currentScene());
	}

	/** The five targets in order, the machine's 2.5 s, next. */
	protected void cook() {
		Object cooking = activity.getcookingScene();
		for (String target : new String[] { "tone", "ttwo", "tthree", "tfour", "tfive" }) {
			tap(cooking, target);
		}
		// This wait is longer than the 2.5 s the machine runs.
		idle(2.7f);
		tap(cooking, "nextbtn");
		assertSame(activity.getDecorationScene(), currentScene());
	}
}
