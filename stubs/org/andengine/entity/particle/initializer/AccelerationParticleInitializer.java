// Stand-in for AndEngine's acceleration initializer: holds its bounds; no particle ever moves.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {

	private final float[] mBounds;

	public AccelerationParticleInitializer(final float pMinX, final float pMaxX, final float pMinY, final float pMaxY) {
		mBounds = new float[] { pMinX, pMaxX, pMinY, pMaxY };
	}
}
