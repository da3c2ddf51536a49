// Stand-in for AndEngine's entity modifier: changes an entity over time on the engine's tick.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public abstract class EntityModifier {

	/** Advances the modifier; returns the seconds it used, less than given once it finishes. */
	public abstract float onUpdate(float pSecondsElapsed, Entity pEntity);

	public abstract boolean isFinished();

	public abstract void reset();
}
