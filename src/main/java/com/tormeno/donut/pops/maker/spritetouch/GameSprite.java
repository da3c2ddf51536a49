/*
 * Still-image counterpart of GameAnimatedSprite: it tags itself with a name and forwards down, up
 * and move touches on its area to a SpriteClickHandler. Both constructors also fetch the
 * MainActivity instance.
 */
package com.tormeno.donut.pops.maker.spritetouch;

import com.tormeno.donut.pops.maker.MainActivity;
import com.tormeno.donut.pops.maker.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameSprite extends Sprite {

	/**
	 * Taken from MainActivity.getInstance in each constructor.
	 */
	MainActivity activity;
	private String currentObject;

	private SpriteClickHandler clickHander;

	public GameSprite(float pX, float pY, float pWidth, float pHeight,
			TextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pSpriteVertexBufferObject);

		activity = MainActivity.getInstance();
	}

	public GameSprite(float pX, float pY, TextureRegion pTextureRegion,
			VertexBufferObjectManager pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);

		activity = MainActivity.getInstance();
	}

	/**
	 * Needs a handler set before touches arrive. Returning true consumes every event, including
	 * actions that match none of the three branches.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent event, float x, float y) {

		if (event.isActionDown()) 
		{
			getClickHander().identifyClickButton(event, getCurrentObject());

		} 
		else
			if (event.isActionUp()) 
		{
			getClickHander().stopDesireFunction(getCurrentObject());
		} 
		else 
			if (event.isActionMove()) 
		{
			getClickHander().moveParticularSprite(event, this,
					getCurrentObject());
		}

		return true;
	}

	/**
	 * Sets the name passed with every callback; it stays null until this is called.
	 */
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
		return clickHander;
	}

	public void setClickHander(SpriteClickHandler clickHander) {
		this.clickHander = clickHander;
	}

}
