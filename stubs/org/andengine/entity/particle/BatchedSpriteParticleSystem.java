// Stand-in for AndEngine's batched particle system: holds what it is given; spawns and draws nothing.
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine's particle systems, which are entities that spawn and draw particles on each
 * update, this one is no entity and has no update, so nothing it holds takes effect.
 */
public class BatchedSpriteParticleSystem {

	private final PointParticleEmitter mEmitter;
	private final float[] mRate;
	private final int mParticlesMaximum;
	private final TextureRegion mTextureRegion;
	private final List<Object> mInitializersAndModifiers = new ArrayList<Object>();
	private boolean mParticlesSpawnEnabled;

	public BatchedSpriteParticleSystem(final PointParticleEmitter pEmitter, final float pRateMinimum, final float pRateMaximum,
			final int pParticlesMaximum, final TextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		mEmitter = pEmitter;
		mRate = new float[] { pRateMinimum, pRateMaximum };
		mParticlesMaximum = pParticlesMaximum;
		mTextureRegion = pTextureRegion;
	}

	public void addParticleInitializer(final IParticleInitializer<?> pInitializer) {
		mInitializersAndModifiers.add(pInitializer);
	}

	public void addParticleModifier(final IParticleModifier<?> pModifier) {
		mInitializersAndModifiers.add(pModifier);
	}

	public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled) {
		mParticlesSpawnEnabled = pParticlesSpawnEnabled;
	}
}
