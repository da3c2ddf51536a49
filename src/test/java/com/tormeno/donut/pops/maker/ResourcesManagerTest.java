/*
 * Checks the ResourcesManager singleton in two ways. An atlas loaded from the menu folder yields
 * frames with their pixel widths. Each missing or unusable atlas, image or sound fails with an
 * IllegalArgumentException whose message holds the asset's full path, checked through one shared
 * helper.
 */
package com.tormeno.donut.pops.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tormeno.donut.pops.maker.manager.ResourcesManager;

import org.junit.Test;

public class ResourcesManagerTest extends GameTestBase {

	private static void assertErrorNames(String file, Runnable load) {
		try {
			load.run();
			// If the load returns normally, fail throws an AssertionError carrying the path, which
			// the catch below does not take, so the test stops there; any exception other than
			// IllegalArgumentException also escapes and fails the test.
			fail(file);
		} catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains(file));
		}
	}

	@Test
	public void atlasFramesBecomeTilesAndMissingOrShortAssetsAreErrorsNamingTheFile() {
		ResourcesManager resources = ResourcesManager.getInstance();
		// menu.xml's fourth frame, the play button, is 77 pixels wide
		assertEquals(77f, resources.getAnimatedRegion("gfx/menu_screen/", "menu.xml", new int[1], 8).getWidth(3), 0f);
		assertErrorNames("gfx/menu_screen/none.xml", () -> resources.getAnimatedRegion("gfx/menu_screen/", "none.xml", new int[1], 8));
		assertErrorNames("gfx/splash_screen/none.png", () -> resources.getSimpleRegion(480, 800, "gfx/splash_screen/none.png"));
		// Only the bare name is passed, yet the message must name mfx/none.ogg, so the error has
		// to carry the sound folder prefix.
		assertErrorNames("mfx/none.ogg", () -> resources.loadSoundResource(new String[] { "none.ogg" }));
		assertErrorNames("gfx/dialog/dialog.xml", () -> resources.getAnimatedRegion("gfx/dialog/", "dialog.xml", new int[1], 6));
	}
}
