// Stand-in for AndEngine's tiled texture region: a list of tile rectangles in one atlas; draws nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion implements ITiledTextureRegion {

	private final BitmapTextureAtlas mTexture;
	private final TextureRegion[] mTiles;

	/** @param pTiles the tiles in tile-index order, regions of pTexture. */
	public TiledTextureRegion(final BitmapTextureAtlas pTexture, final TextureRegion... pTiles) {
		mTexture = pTexture;
		mTiles = pTiles;
	}

	@Override
	public float getWidth(final int pTileIndex) {
		return mTiles[pTileIndex].getWidth();
	}

	@Override
	public float getHeight(final int pTileIndex) {
		return mTiles[pTileIndex].getHeight();
	}

	/** @return tile 0's width. */
	@Override
	public float getWidth() {
		return getWidth(0);
	}

	/** @return tile 0's height. */
	@Override
	public float getHeight() {
		return getHeight(0);
	}
}
