// Stand-in for AndEngine's tiled texture region type: a row of tiles, each with its own size.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {

	float getWidth(int pTileIndex);

	float getHeight(int pTileIndex);
}
