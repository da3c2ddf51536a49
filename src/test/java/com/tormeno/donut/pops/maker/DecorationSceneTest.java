/*
 * Reaches the decoration step through play, batter and cooking. Clicks the category ListView and
 * item GridView with MotionEvents dispatched to the activity, then checks the pieces, the share
 * intents, the eat view, the home round trip and the back dialog. The eat view shows a captured
 * bitmap, and each touch on it clears the alpha of a round area.
 */
package com.tormeno.donut.pops.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tormeno.donut.pops.maker.scene.DecorationScene;

import java.io.File;
import java.util.ArrayList;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics gives real Bitmap pixels, so the alpha read by getPixel after a bite is the
 * drawn value.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecorationSceneTest extends GameTestBase {

	private DecorationScene decorate() {
		play();
		makeBatter();
		cook();
		// Lets the decoration scene run for a tenth of a second after the switch, before the list
		// and sprites are read.
		idle(0.1f);
		return activity.getDecorationScene();
	}

	private AnimatedSprite sprite(String name) {
		return field(activity.getDecorationScene(), name);
	}

	/** A finger down and up at the middle of an Android view. */
	private void press(View view, float x, float y) {
		// Touches dispatched to the activity use window coordinates, so the view-local point is
		// shifted by the view's place in the window.
		int[] origin = new int[2];
		view.getLocationInWindow(origin);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, origin[0] + x, origin[1] + y, 0);
			activity.dispatchTouchEvent(event);
			// The obtained event goes back to the pool once the activity has handled it.
			event.recycle();
		}
		// a list or grid performs the click once the pressed state has shown
		idle(0.2f);
	}

	private void click(ViewGroup list, int position) {
		// getChildAt counts only laid-out children, so a position works only for a row currently
		// on screen, such as the first items of a grid.
		View row = list.getChildAt(position);
		press(row, row.getWidth() / 2f, row.getHeight() / 2f);
	}

	/** Opens a category and picks an item from its grid. */
	private void pick(int category, int item) {
		click(activity.mListView, category);
		// Opening a category shows the item grid, and picking an item hides it again.
		assertEquals(View.VISIBLE, activity.igrid_1.getVisibility());
		click(activity.igrid_1, item);
		assertEquals(View.INVISIBLE, activity.igrid_1.getVisibility());
	}

	@Test
	public void categoriesOpenTheirGridsAndItemsDecorate() {
		decorate();
		assertEquals(View.VISIBLE, activity.mListView.getVisibility());
		assertEquals(6, activity.mListView.getAdapter().getCount());
		// Item counts per category adapter, in list order: frosting 23, fruit 28, icing 21,
		// sprinkle 16, stick 15, background 30.
		int[] counts = { 23, 28, 21, 16, 15, 30 };
		Class<?>[] adapters = { FrostingAdapter.class, FruitAdapter.class, IcingAdapter.class, SprinkleAdapter.class,
				StickAdapter.class, BackgroundAdapter.class };
		// The item picked in each category; it must become the tile index of the sprite it
		// changes.
		int[] frames = { 2, 3, 1, 5, 4, 6 };
		for (int category = 0; category < 6; category++) {
			pick(category, frames[category]);
			assertSame(adapters[category], activity.igrid_1.getAdapter().getClass());
			assertEquals(counts[category], activity.igrid_1.getAdapter().getCount());
		}
		idle(0.05f);
		ArrayList<AnimatedSprite> pieces = field(activity.getDecorationScene(), "arraylist");
		// Only the first four categories add a piece to arraylist, one each; stick and background
		// set tiles 4 and 6 on their own sprites.
		assertEquals(4, pieces.size());
		for (int piece = 0; piece < 4; piece++) {
			assertEquals(frames[piece], pieces.get(piece).getCurrentTileIndex());
		}
		assertEquals(4, sprite("stick").getCurrentTileIndex());
		assertEquals(6, sprite("background").getCurrentTileIndex());

		// The fourth piece (sprinkle) is dragged so its centre ends at 240,200, so its x must be
		// 240 minus half its width.
		AnimatedSprite sprinkle = pieces.get(3);
		touch(MotionEvent.ACTION_DOWN, center(sprinkle));
		touch(MotionEvent.ACTION_MOVE, new float[] { 240, 200 });
		touch(MotionEvent.ACTION_UP, new float[] { 240, 200 });
		assertEquals(240 - sprinkle.getWidth() / 2, sprinkle.getX(), 0.01f);
		assertEquals(200 - sprinkle.getHeight() / 2, sprinkle.getY(), 0.01f);
	}

	@Test
	public void nextThenShareSendsTheCapturedPictureAndEatingReusesItBiteByBite() {
		DecorationScene decoration = decorate();
		pick(1, 0);
		tap(decoration, "next");
		// Next hides the category list and shows the home, share and tte sprites in place of next.
		assertEquals(View.INVISIBLE, activity.mListView.getVisibility());
		for (String shown : new String[] { "hbtn", "sharebtn", "tte" }) {
			assertEquals(shown, 1f, sprite(shown).getScaleX(), 0f);
		}
		assertEquals(0f, sprite("next").getScaleX(), 0f);

		tap(decoration, "sharebtn");
		// Share must have written the picture file and started a chooser around an image/png
		// ACTION_SEND whose stream is that file's Uri.
		File picture = new File(Environment.getExternalStorageDirectory(), "Sugar Lab Games/Donut Pops Maker.png");
		assertTrue(picture.exists());
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// A second share must start the chooser again with the same file.
		tap(decoration, "sharebtn");
		chooser = shadowOf(activity).getNextStartedActivity();
		assertNotNull("a second share opens the chooser again", chooser);
		assertEquals(Uri.fromFile(picture), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));

		// Tapping the donut hides it and the first piece and shows the eat view holding a captured
		// bitmap.
		tap(decoration, "donut");
		assertFalse(sprite("donut").isVisible());
		assertFalse(GameTestBase.<ArrayList<AnimatedSprite>>field(decoration, "arraylist").get(0).isVisible());
		assertEquals(View.VISIBLE, activity.getViewForEat().getVisibility());
		assertNotNull(((BitmapDrawable) activity.getViewForEat().getDrawable()).getBitmap());

		// bites on the donut, which stays a touch area behind the picture, stay and add up
		press(activity.getViewForEat(), 144, 320);
		press(activity.getViewForEat(), 288, 400);
		Bitmap bitten = ((BitmapDrawable) activity.getViewForEat().getDrawable()).getBitmap();
		// >>> 24 keeps the alpha byte of the ARGB pixel; 0 means bitten through.
		assertEquals(0, bitten.getPixel(144, 320) >>> 24);
		assertEquals(0, bitten.getPixel(288, 400) >>> 24);
	}

	@Test
	public void tappingTheDonutCapturesItAndEachTouchBitesAHole() {
		DecorationScene decoration = decorate();
		pick(0, 0);
		tap(decoration, "next");
		tap(decoration, "donut");
		idle(0.1f);
		assertEquals(0f, sprite("sharebtn").getScaleX(), 0f);
		assertEquals(View.INVISIBLE, ((ViewGroup) activity.findViewById(R.id.lay_admob_banner)).getChildAt(0).getVisibility());
		assertFalse(sprite("donut").isVisible());
		ArrayList<AnimatedSprite> pieces = field(decoration, "arraylist");
		assertFalse(pieces.get(0).isVisible());
		assertEquals(View.VISIBLE, activity.getViewForEat().getVisibility());

		press(activity.getViewForEat(), 100, 150);
		Bitmap bitten = ((BitmapDrawable) activity.getViewForEat().getDrawable()).getBitmap();
		// The captured bitmap is 480 wide. A bite at 100,150 clears a pixel 10 px away but not one
		// 30 px away, and leaves 300,400 untouched until that point is bitten.
		assertEquals(480, bitten.getWidth());
		assertEquals(0, bitten.getPixel(100, 150) >>> 24);
		assertEquals(0, bitten.getPixel(110, 150) >>> 24);
		assertEquals(255, bitten.getPixel(130, 150) >>> 24);
		assertEquals(255, bitten.getPixel(300, 400) >>> 24);
		press(activity.getViewForEat(), 300, 400);
		bitten = ((BitmapDrawable) activity.getViewForEat().getDrawable()).getBitmap();
		assertEquals("bites add up", 0, bitten.getPixel(100, 150) >>> 24);
		assertEquals(0, bitten.getPixel(300, 400) >>> 24);
	}

	@Test
	public void homeShowsTheMenuAndASecondRoundReachesDecorationAgain() {
		DecorationScene decoration = decorate();
		tap(decoration, "next");
		tap(decoration, "hbtn");
		assertSame(activity.getMenuScene(), currentScene());
		tap(activity.getMenuScene(), "playbutton");
		makeBatter();
		cook();
		idle(0.1f);
		assertEquals(View.VISIBLE, activity.mListView.getVisibility());
		pick(2, 1);
		// With no picks in the first round, one icing pick in the second must leave exactly one
		// piece in arraylist.
		assertEquals(1, GameTestBase.<ArrayList<?>>field(decoration, "arraylist").size());
	}

	@Test
	public void backKeyShowsTheDialogAndYesGoesToTheMenu() {
		DecorationScene decoration = decorate();
		backKey();
		assertEquals(1f, sprite("dialog").getScaleX(), 0f);
		// While the back dialog shows, the eat view stays hidden.
		assertEquals(View.INVISIBLE, activity.getViewForEat().getVisibility());
		tap(decoration, "yesButton");
		assertSame(activity.getMenuScene(), currentScene());
		// Yes must leave the menu showing with the overlay's scale back at 0 and the category list
		// hidden.
		assertEquals(0f, sprite("transImgnew").getScaleX(), 0f);
		assertEquals(View.INVISIBLE, activity.mListView.getVisibility());
	}
}
