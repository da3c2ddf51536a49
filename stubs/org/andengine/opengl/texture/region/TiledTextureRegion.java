// Stand-in for AndEngine's tiled texture region: a list of tile rectangles in one atlas; draws nothing.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {

	private final TextureRegion[] mTiles;

	/** @param pTiles the tiles in tile-index order; at least one. */
	public TiledTextureRegion(final TextureRegion... pTiles) {
		if (pTiles.length == 0) {
			throw new IllegalArgumentException("A tiled region needs at least one tile");
		}
		mTiles = pTiles.clone();
	}

	@Override
	public int getTileCount() {
		return mTiles.length;
	}

	public TextureRegion getTextureRegion(final int pTileIndex) {
		return mTiles[pTileIndex];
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
