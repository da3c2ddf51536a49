/*
 * Plays through to the cooking step with touches, then checks two things. The five targets must be
 * tapped in order, each revealing its piece; the fifth starts the machine, whose run ends with
 * cooked donuts and the next button. The back key must show the exit dialog on the HUD, and no
 * must hide it. A scale of 1 or 0 is read as shown or hidden.
 */
package com.tormeno.donut.pops.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tormeno.donut.pops.maker.scene.CookingScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class CookingSceneTest extends GameTestBase {

	private float scale(String sprite) {
		return GameTestBase.<AnimatedSprite>field(activity.getcookingScene(), sprite).getScaleX();
	}

	@Test
	public void fiveTapsCookTheDonutsThenNext() {
		play();
		makeBatter();
		CookingScene cooking = activity.getcookingScene();
		assertEquals(1f, scale("pointer"), 0f);

		// Tapping ttwo before tone must leave ptwo hidden.
		tap(cooking, "ttwo");
		assertEquals("a later target waits its turn", 0f, scale("ptwo"), 0f);
		String[] pieces = { "pone", "ptwo", "pthree", "pfour", "pfive" };
		String[] targets = { "tone", "ttwo", "tthree", "tfour", "tfive" };
		for (int i = 0; i < 4; i++) {
			tap(cooking, targets[i]);
			assertEquals(pieces[i], 1f, scale(pieces[i]), 0f);
		}
		// The pointer is hidden once the first four targets are done, before the fifth tap.
		assertEquals(0f, scale("pointer"), 0f);
		tap(cooking, "tfive");
		assertEquals(1f, scale("machine"), 0f);
		assertEquals(1f, scale("light"), 0f);
		// 2.3 s after the fifth tap the donuts are still hidden; 0.4 s more (2.7 s in all) must
		// reveal them and the next button and hide the machine.
		idle(2.3f);
		assertEquals("still cooking", 0f, scale("done"), 0f);
		idle(0.4f);
		for (String cooked : new String[] { "done", "dtwo", "dthree", "dfour", "dfive", "nextbtn" }) {
			assertEquals(cooked, 1f, scale(cooked), 0f);
		}
		assertEquals(0f, scale("machine"), 0f);
		tap(cooking, "nextbtn");
		assertSame(activity.getDecorationScene(), currentScene());
	}

	@Test
	public void backKeyShowsTheExitDialogOnTheHudAndNoHidesIt() {
		play();
		makeBatter();
		backKey();
		AnimatedSprite overlay = field(activity.getcookingScene(), "transImgnew");
		assertSame(activity.getHud(), overlay.getParent());
		assertEquals(1f, scale("dialog"), 0f);
		tap(activity.getcookingScene(), "noButton");
		assertEquals(0f, overlay.getScaleX(), 0f);
		assertEquals(0f, scale("dialog"), 0f);
		// After the dialog closes, tapping the first target must still reveal its piece.
		tap(activity.getcookingScene(), "tone");
		assertTrue("the scene works as before", scale("pone") == 1f);
	}
}
