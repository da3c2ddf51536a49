/*
 * Checks start-up. The engine first shows a red SplashScene with its splashbg sprite; the making
 * and cooking scenes already exist and the theme is playing. The splash gives way to the menu
 * between 2.5 s and 3.1 s, with the theme still on and two sounds loaded.
 */
package com.tormeno.donut.pops.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tormeno.donut.pops.maker.scene.SplashScene;

import org.andengine.entity.scene.Scene;
import org.andengine.util.color.Color;
import org.junit.Test;

/** The app's start, as the README's start command runs it: splash, then the menu with its music. */
public class LaunchTest extends GameTestBase {

	@Test
	public void splashForThreeSecondsThenMenuWithThemeMusic() {
		Scene splash = activity.getEngine().getScene();
		assertTrue(splash instanceof SplashScene);
		assertEquals(Color.RED.getARGBPackedInt(), splash.getBackground().getColor().getARGBPackedInt());
		assertNotNull(GameTestBase.<Object>field(splash, "splashbg"));
		assertNotNull(activity.getmakeScene());
		assertNotNull(activity.getcookingScene());
		assertTrue(activity.getMusic()[0].isPlaying());

		idle(2.5f);
		// At 2.5 s the splash must still be the engine's scene; 0.6 s more (3.1 s in all) must
		// show the menu.
		assertSame(splash, activity.getEngine().getScene());
		idle(0.6f);
		assertSame(activity.getMenuScene(), currentScene());
		assertSame(activity.getMenuScene(), activity.getEngine().getScene());
		assertTrue(activity.getMusic()[0].isPlaying());
		assertEquals(2, activity.getSound().length);
	}
}
