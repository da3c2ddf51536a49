// Stand-in for AndEngine's sprite: a rectangle showing a texture region; a touch area that
// contains a point by its scene-space rectangle. It draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

	private final float mWidth;
	private final float mHeight;
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTextureRegion = pTextureRegion;
	}

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	@Override
	protected float getScaleCenterX() {
		return this.mWidth / 2;
	}

	@Override
	protected float getScaleCenterY() {
		return this.mHeight / 2;
	}

	/** @return left, top, right and bottom in scene coordinates. */
	public float[] getSceneRectangle() {
		final float[] topLeft = this.convertLocalToSceneCoordinates(0, 0);
		final float[] bottomRight = this.convertLocalToSceneCoordinates(this.mWidth, this.mHeight);
		return new float[] { Math.min(topLeft[0], bottomRight[0]), Math.min(topLeft[1], bottomRight[1]),
				Math.max(topLeft[0], bottomRight[0]), Math.max(topLeft[1], bottomRight[1]) };
	}

	/** A sprite scaled to nothing, or inside a parent scaled to nothing, contains no point. */
	public boolean contains(final float pX, final float pY) {
		final float[] rectangle = this.getSceneRectangle();
		return rectangle[2] > rectangle[0] && rectangle[3] > rectangle[1]
				&& pX >= rectangle[0] && pX <= rectangle[2] && pY >= rectangle[1] && pY <= rectangle[3];
	}

	public boolean collidesWith(final Sprite pOther) {
		final float[] a = this.getSceneRectangle();
		final float[] b = pOther.getSceneRectangle();
		return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {
		return false;
	}
}
