// Stand-in for AndEngine's scale modifier: holds its times and scales; no particle is ever scaled.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {

	private final float[] mTimesAndScales;

	public ScaleParticleModifier(final float pFromTime, final float pToTime, final float pFromScale, final float pToScale) {
		mTimesAndScales = new float[] { pFromTime, pToTime, pFromScale, pToScale };
	}
}
