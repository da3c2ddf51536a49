// Stand-in for AndEngine's particle initializer type: what a particle system is given to set up particles.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
