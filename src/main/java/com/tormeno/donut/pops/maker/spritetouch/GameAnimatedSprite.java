/*
 * Animated sprite that forwards touches on its area to a SpriteClickHandler, passing the name
 * string it was tagged with so one handler can serve many sprites. Down goes to
 * identifyClickButton, up to stopDesireFunction and move to moveParticularSprite; other actions
 * are dropped.
 */
package com.tormeno.donut.pops.maker.spritetouch;

import com.tormeno.donut.pops.maker.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameAnimatedSprite extends AnimatedSprite {

	/**
	 * Tag set by updateCurrentObject; null until then.
	 */
	private String currentObject;
	private boolean isDeleted;

	private SpriteClickHandler animatedSpriteclickHander;

	public GameAnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion,
				vertexBufferObjectManager);
	}

	public GameAnimatedSprite(float pX, float pY,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, vertexBufferObjectManager);

	}

	/**
	 * A handler must be set before the sprite is registered as a touch area, since every handled
	 * action calls it. Returning true marks the touch as consumed, so with front-to-back traversal
	 * the areas beneath do not receive it.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {

		if (event.isActionDown()) {
			getClickHander().identifyClickButton(event, getCurrentObject());

		} else if (event.isActionUp()) {
			getClickHander().stopDesireFunction(getCurrentObject());
		} else if (event.isActionMove()) {
			getClickHander().moveParticularSprite(event, this,
					getCurrentObject());
		}
		return true;
	}

	public void updateCurrentObject(String objectName) {
		setCurrentObject(objectName);
	}

	public String getCurrentObject() {
		return currentObject;
	}

	private void setCurrentObject(String currentObject) {
		this.currentObject = currentObject;
	}

	/**
	 * Same as setClickHander.
	 */
	public void setClickHandler(SpriteClickHandler spriteClickHandler) {
		setClickHander(spriteClickHandler);
	}

	public SpriteClickHandler getClickHander() {

		return animatedSpriteclickHander;
	}

	public void setClickHander(SpriteClickHandler animatedSpriteclickHander) {
		this.animatedSpriteclickHander = animatedSpriteclickHander;
	}

	/**
	 * Only stored here; nothing in this class reads it.
	 */
	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

}
