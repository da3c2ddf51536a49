// Stand-in for AndEngine's scene: the root entity that the engine ticks, with its background and
// the touch areas that receive the engine's touch events.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Scene extends Entity {

	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private Background mBackground = new Background(Color.BLACK);
	private boolean mFrontToBack;
	private boolean mTouchAreaBindingOnActionDown;
	private boolean mTouchAreaBindingOnActionMove;
	private Sprite mBoundTouchArea;

	public Background getBackground() {
		return this.mBackground;
	}

	public void setBackground(final Background pBackground) {
		this.mBackground = pBackground;
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final Sprite pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
		this.mBoundTouchArea = null;
	}

	/** Touch areas registered last are offered a touch first. */
	public void setOnAreaTouchTraversalFrontToBack() {
		this.mFrontToBack = true;
	}

	/**
	 * The argument is ignored in this stub; AndEngine uses it to bind the scene touch listener to
	 * the pointer that went down.
	 */
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
	}

	/** The area that takes an action down gets the following moves and the up, even off its bounds. */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionDown = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionMove = pEnabled;
	}

	/** Emptied: no children, touch areas or bindings, and its own state back to the defaults. */
	@Override
	public void reset() {
		super.reset();
		this.detachChildren();
		this.clearTouchAreas();
		this.mBackground = new Background(Color.BLACK);
		this.mFrontToBack = false;
		this.mTouchAreaBindingOnActionDown = false;
		this.mTouchAreaBindingOnActionMove = false;
	}

	public boolean onSceneTouchEvent(final TouchEvent pTouchEvent) {
		final float x = pTouchEvent.getX();
		final float y = pTouchEvent.getY();
		final Sprite bound = this.mBoundTouchArea;
		if (bound != null && !pTouchEvent.isActionDown()) {
			if (pTouchEvent.isActionUp()) {
				this.mBoundTouchArea = null;
			}
			return bound.onAreaTouched(pTouchEvent, x, y);
		}
		final ArrayList<Sprite> areas = new ArrayList<Sprite>(this.mTouchAreas);
		for (int i = 0; i < areas.size(); i++) {
			final Sprite area = areas.get(this.mFrontToBack ? areas.size() - 1 - i : i);
			if (area.contains(x, y) && area.onAreaTouched(pTouchEvent, x, y)) {
				if ((pTouchEvent.isActionDown() && this.mTouchAreaBindingOnActionDown)
						|| (pTouchEvent.isActionMove() && this.mTouchAreaBindingOnActionMove)) {
					this.mBoundTouchArea = area;
				}
				return true;
			}
		}
		return false;
	}
}
