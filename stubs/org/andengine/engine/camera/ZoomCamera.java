// Stand-in for AndEngine's camera: holds its rectangle and its HUD; it never moves.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class ZoomCamera {

	private final float mWidth;
	private final float mHeight;
	private HUD mHUD;

	public ZoomCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}

	/**
	 * Ignored here; AndEngine enables camera bounds.
	 */
	public void setBoundsEnabled(final boolean pBoundsEnabled) {
	}
}
