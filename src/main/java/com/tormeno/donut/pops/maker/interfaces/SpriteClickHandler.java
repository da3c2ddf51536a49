package com.tormeno.donut.pops.maker.interfaces;

import com.tormeno.donut.pops.maker.spritetouch.GameAnimatedSprite;
import com.tormeno.donut.pops.maker.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

/**
 * Receives the touches of GameSprite and GameAnimatedSprite under the name each sprite was given:
 * action down, action up and action move.
 */
public interface SpriteClickHandler {

	void identifyClickButton(TouchEvent event, String objectName);

	void stopDesireFunction(String objectName);

	/**
	 * One overload per sprite class, so the handler gets the touched sprite itself and can move it
	 * directly.
	 */
	void moveParticularSprite(TouchEvent event, GameSprite gameSprite, String currentObject);

	void moveParticularSprite(TouchEvent event, GameAnimatedSprite gameAnimatedSprite, String currentObject);
}
