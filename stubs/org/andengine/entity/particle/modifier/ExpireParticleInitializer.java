// Stand-in for AndEngine's expire initializer: holds the particles' lifetime; no particle ever lives.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {

	private float mLifeTime;

	public ExpireParticleInitializer(final float pLifeTime) {
		mLifeTime = pLifeTime;
	}

	public void setLifeTime(final float pLifeTime) {
		mLifeTime = pLifeTime;
	}
}
