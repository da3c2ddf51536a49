/*
 * Plays the batter step with drags onto the bowl and checks its order. Each ingredient pours once
 * and the next one slides in, and the second egg goes first. The first stir fades in the stages,
 * and a second stir shows next, which opens the cooking scene. Also checks a held ingredient, the
 * back dialog and a second round.
 */
package com.tormeno.donut.pops.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import com.tormeno.donut.pops.maker.scene.MakingScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;

public class MakingSceneTest extends GameTestBase {

	private float scale(String sprite) {
		return GameTestBase.<AnimatedSprite>field(activity.getmakeScene(), sprite).getScaleX();
	}

	@Test
	public void ingredientsInTurnThenStirringRevealsNext() {
		play();
		MakingScene making = activity.getmakeScene();
		float[] bowl = center(GameTestBase.<Sprite>field(making, "bowl"));

		drag(making, "flourbag", bowl);
		assertEquals(0f, scale("flourbag"), 0f);
		// Dropping the flour hides the bag and shows the pour, which is gone 2 s later.
		assertEquals(1f, scale("pourflour"), 0f);
		idle(2f);
		assertEquals(0f, scale("pourflour"), 0f);
		assertEquals("the butter pack slid in", activity.getSize("w", 50),
				GameTestBase.<Sprite>field(making, "butterpack").getX(), 0f);

		drag(making, "butterpack", bowl);
		idle(2f);
		drag(making, "milkjug", bowl);
		idle(2f);
		// The egg basket shows once the milk has poured.
		assertEquals(1f, scale("eggtokri"), 0f);
		// the first egg shows but is not its turn: it has no touch area yet
		Sprite eggone = field(making, "eggone");
		float eggoneX = eggone.getX();
		drag(making, "eggone", bowl);
		assertEquals(eggoneX, eggone.getX(), 0f);
		assertEquals(0f, scale("eggeffect"), 0f);
		// eggtwo is the one that can be dragged first; eggone only moves after it.
		drag(making, "eggtwo", bowl);
		idle(2f);
		drag(making, "eggone", bowl);
		idle(2f);
		assertEquals(0f, scale("eggtokri"), 0f);
		drag(making, "powderbag", bowl);
		idle(2f);

		drag(making, "spoon", bowl);
		// After 3.1 s the first stir has faded in the first and last stages, but next stays hidden
		// until the spoon is dragged again.
		idle(3.1f);
		assertEquals(1f, GameTestBase.<Sprite>field(making, "mseven").getAlpha(), 0f);
		assertEquals("the first stage fades in too", 1f, GameTestBase.<Sprite>field(making, "mone").getAlpha(), 0f);
		assertEquals(0f, scale("nextbtn"), 0f);
		drag(making, "spoon", bowl);
		assertEquals(1f, scale("nextbtn"), 0f);
		tap(making, "nextbtn");
		assertSame(activity.getcookingScene(), currentScene());
	}

	@Test
	public void anIngredientKeptMovingOverTheBowlPoursOnce() {
		play();
		MakingScene making = activity.getmakeScene();
		float[] bowl = center(GameTestBase.<Sprite>field(making, "bowl"));
		// The finger stays down on the flour and moves over the bowl twice, 2 s apart; the pour
		// must not show again after the second move.
		touch(MotionEvent.ACTION_DOWN, center(GameTestBase.<Sprite>field(making, "flourbag")));
		touch(MotionEvent.ACTION_MOVE, bowl);
		idle(2f);
		touch(MotionEvent.ACTION_MOVE, bowl);
		touch(MotionEvent.ACTION_UP, bowl);
		assertEquals("the flour does not pour again", 0f, scale("pourflour"), 0f);
	}

	@Test
	public void backKeyShowsTheExitDialogAndNoHidesIt() {
		play();
		backKey();
		assertEquals(1f, scale("dialog"), 0f);
		tap(activity.getmakeScene(), "noButton");
		assertEquals(0f, scale("transImgnew"), 0f);
		assertEquals(0f, scale("dialog"), 0f);
	}

	/**
	 * Home from decoration, then play again, must allow a full second batter round up to the
	 * cooking scene.
	 */
	@Test
	public void aSecondRoundReachesTheCookingSceneAgain() {
		play();
		makeBatter();
		cook();
		tap(activity.getDecorationScene(), "next");
		tap(activity.getDecorationScene(), "hbtn");
		assertSame(activity.getMenuScene(), currentScene());
		tap(activity.getMenuScene(), "playbutton");
		makeBatter();
	}
}
