/*
 * Shows a splash screen with one full-size image on a red background, then after 3 seconds builds
 * the menu scene and makes it current. createResource must run before createScene so that activity
 * is set.
 */
package com.tormeno.donut.pops.maker.scene;

import com.tormeno.donut.pops.maker.MainActivity;
import com.tormeno.donut.pops.maker.manager.SceneManager;
import com.tormeno.donut.pops.maker.spritetouch.GameSprite;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.util.color.Color;

public class SplashScene extends Scene {

	MainActivity activity;

	GameSprite splashbg;
	SplashScene instance;

	public SplashScene getSplashSceneInstance() {
		return instance;
	}

	public void createResource() {
		instance = this;
		activity = MainActivity.getInstance();
	}

	public void createScene() {
		setBackground(new Background(Color.RED));
		splashBg();
		moveToNext();
	}

	private void moveToNext() {

		// Runs once: the callback removes its own handler before building the menu scene and
		// switching to it.
		registerUpdateHandler(new TimerHandler(3f, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
				activity.getMenuScene().createScene();
				SceneManager.getInstance().setScene(activity.getMenuScene());
			}
		}));

	}

	private void splashBg() {
		splashbg = activity.getSimpleSprite(0, 0, 100, 100, activity.getSplashResourceRegion()[0]);
		attachChild(splashbg);
	}

}
