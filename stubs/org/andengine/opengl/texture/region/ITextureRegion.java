// Stand-in for AndEngine's texture region type: the size of an image's rectangle.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

	float getWidth();

	float getHeight();
}
