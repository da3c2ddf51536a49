// Stand-in for AndEngine's particle modifier type: what a particle system is given to change particles.
package org.andengine.entity.particle.modifier;

public interface IParticleModifier<T> {
}
