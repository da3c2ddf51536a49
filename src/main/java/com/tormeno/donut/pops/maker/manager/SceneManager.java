package com.tormeno.donut.pops.maker.manager;

import com.tormeno.donut.pops.maker.MainActivity;

import org.andengine.entity.scene.Scene;

/**
 * Single place that switches the engine's scene and remembers the one shown, which the back key
 * handler in MainActivity reads.
 */
public class SceneManager {

	private static final SceneManager INSTANCE = new SceneManager();

	/**
	 * Null until the first setScene; only scenes set through here are recorded.
	 */
	private Scene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public void setScene(Scene scene) {
		currentScene = scene;
		MainActivity.getInstance().getEngine().setScene(scene);
	}

	public Scene getCurrentScene() {
		return currentScene;
	}
}
