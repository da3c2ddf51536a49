/*
 * Checks the menu after the splash. It covers the settings panel and the play button's pulse, the
 * music and sound toggles, the more button's intents, the back dialog, play, and the theme across
 * pause and resume. Scales of 1 and 0 mean shown and hidden, and toggle tiles 7 and 6 mean on and
 * off.
 */
package com.tormeno.donut.pops.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.tormeno.donut.pops.maker.scene.MenuScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuSceneTest extends GameTestBase {

	private MenuScene menu() {
		// 3.1 s covers the splash, so the menu is the current scene.
		idle(3.1f);
		return activity.getMenuScene();
	}

	private float scale(MenuScene menu, String sprite) {
		return GameTestBase.<AnimatedSprite>field(menu, sprite).getScaleX();
	}

	@Test
	public void settingsPanelOpensAndCloses() {
		MenuScene menu = menu();
		tap(menu, "settingbtn");
		assertEquals(1f, scale(menu, "settingdialog"), 0f);
		// While the panel is open, play sits at scale 0 even after a second has passed; after
		// closing it, play's scale must lie strictly between 1 and 1.2.
		assertEquals(0f, scale(menu, "playbutton"), 0f);
		idle(1f);
		assertEquals("the pulse stops while the panel is open", 0f, scale(menu, "playbutton"), 0f);

		tap(menu, "closebtn");
		assertEquals(0f, scale(menu, "settingdialog"), 0f);
		idle(1f);
		float pulse = scale(menu, "playbutton");
		assertTrue("play pulses again: " + pulse, pulse > 1f && pulse < 1.2f);
		// a tap where the shut panel's close button was reaches nothing but the menu behind it
		tap(menu, "closebtn");
		assertEquals(0f, scale(menu, "settingdialog"), 0f);
	}

	@Test
	public void musicAndSoundButtonsSwitchTheThemeOffAndOn() {
		MenuScene menu = menu();
		tap(menu, "settingbtn");
		for (String button : new String[] { "musicbtn", "soundbtn" }) {
			AnimatedSprite toggle = field(menu, button);
			// Both buttons start on tile 7. One tap turns the theme off (tile 6), and a second tap
			// turns it back on.
			assertEquals(7, toggle.getCurrentTileIndex());
			tap(menu, button);
			assertEquals(6, toggle.getCurrentTileIndex());
			assertFalse(activity.getMusic()[0].isPlaying());
			tap(menu, button);
			assertEquals(7, toggle.getCurrentTileIndex());
			assertTrue(activity.getMusic()[0].isPlaying());
		}
	}

	@Test
	public void moreOpensTheDeveloperPage() {
		MenuScene menu = menu();
		tap(menu, "morebtn");
		// The first tap must start a market VIEW intent.
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://developer?id=Sample+Studio", store.getDataString());

		// with no store app, the web page opens instead
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
		tap(menu, "morebtn");
		assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void backKeyShowsTheExitDialogAndNoHidesIt() {
		MenuScene menu = menu();
		backKey();
		assertEquals(1f, scale(menu, "transImgnew"), 0f);
		assertEquals(1f, scale(menu, "dialog"), 0f);
		tap(menu, "noButton");
		assertEquals(0f, scale(menu, "transImgnew"), 0f);
		assertEquals(0f, scale(menu, "dialog"), 0f);
		// After no closes the dialog, the settings button must still open its panel.
		tap(menu, "settingbtn");
		assertEquals("the menu works as before", 1f, scale(menu, "settingdialog"), 0f);
	}

	@Test
	public void playShowsTheMakingScene() {
		play();
		assertSame(activity.getmakeScene(), activity.getEngine().getScene());
	}

	@Test
	public void pauseStopsTheThemeAndResumePlaysItUnlessSoundIsOff() {
		menu();
		controller.pause();
		assertFalse(activity.getMusic()[0].isPlaying());
		controller.resume();
		assertTrue(activity.getMusic()[0].isPlaying());

		// A soundInfo of 1 in the preferences keeps the theme silent after pause and resume.
		activity.getEditor().putInt("soundInfo", 1).commit();
		controller.pause();
		controller.resume();
		assertFalse(activity.getMusic()[0].isPlaying());
	}
}
