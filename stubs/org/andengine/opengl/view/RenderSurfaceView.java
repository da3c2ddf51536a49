// Stand-in for AndEngine's render surface: a plain View that draws nothing and turns touches in
// view pixels into camera coordinates for the engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {

	private Engine mEngine;

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setEngine(final Engine pEngine) {
		this.mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		if (this.mEngine == null || this.getWidth() == 0 || this.getHeight() == 0) {
			return false;
		}
		final float x = pMotionEvent.getX() * this.mEngine.getCamera().getWidth() / this.getWidth();
		final float y = pMotionEvent.getY() * this.mEngine.getCamera().getHeight() / this.getHeight();
		this.mEngine.onTouch(pMotionEvent.getActionMasked(), x, y);
		return true;
	}
}
