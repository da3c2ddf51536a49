// Stand-in for AndEngine's screen capture: on the next tick it writes a PNG of the asked size
// filled with the scene's background colour (the stand-in draws no sprites) and reports it.
package org.andengine.entity.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

public class ScreenCapture extends Entity {

	private int mWidth;
	private int mHeight;
	private String mFilePath;
	private IScreenCaptureCallback mCallback;

	public void capture(final int pCaptureX, final int pCaptureY, final int pCaptureWidth, final int pCaptureHeight,
			final String pFilePath, final IScreenCaptureCallback pScreenCaptureCallback) {
		// pCaptureX and pCaptureY are dropped; AndEngine reads the rectangle from that corner of
		// the surface.
		this.mWidth = pCaptureWidth;
		this.mHeight = pCaptureHeight;
		this.mFilePath = pFilePath;
		this.mCallback = pScreenCaptureCallback;
	}

	/**
	 * The capture is taken on the update here, while AndEngine takes it as the scene is drawn.
	 */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final IScreenCaptureCallback callback = this.mCallback;
		if (callback == null) {
			return;
		}
		this.mCallback = null;
		Entity root = this;
		while (root.getParent() != null) {
			root = root.getParent();
		}
		final Bitmap bitmap = Bitmap.createBitmap(this.mWidth, this.mHeight, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(((Scene) root).getBackground().getColor().getARGBPackedInt());
		try (FileOutputStream out = new FileOutputStream(this.mFilePath)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (final IOException e) {
			callback.onScreenCaptureFailed(this.mFilePath, e);
			return;
		}
		callback.onScreenCaptured(this.mFilePath);
	}

	public interface IScreenCaptureCallback {

		void onScreenCaptured(String pFilePath);

		void onScreenCaptureFailed(String pFilePath, Exception pException);
	}
}
