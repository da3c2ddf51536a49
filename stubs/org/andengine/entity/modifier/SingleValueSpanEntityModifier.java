// Stand-in for AndEngine's span modifier: runs one value linearly from its start to its end over
// its duration and leaves exactly the end value.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Unlike AndEngine's span modifiers, this one takes no listener or ease function, so nothing is
 * told when it starts or ends and the value always moves linearly.
 */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {

	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;

	public SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue) {
		this.mDuration = pDuration;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed = used < pSecondsElapsed ? this.mDuration : this.mSecondsElapsed + used;
		if (this.isFinished()) {
			this.onSetValue(pEntity, this.mToValue);
		} else {
			this.onSetValue(pEntity, this.mFromValue + (this.mToValue - this.mFromValue) * this.mSecondsElapsed / this.mDuration);
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);
}
