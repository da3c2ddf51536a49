// Stand-in for AndEngine's region factory: reads an asset image's size and makes its region; decodes no pixels.
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	/** The region is placed when the atlas is built. All methods throw IllegalArgumentException for a missing image. */
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath) {
		final int[] size = readImageSize(pContext, pAssetPath);
		final TextureRegion region = new TextureRegion(pAtlas, 0, 0, size[0], size[1]);
		pAtlas.addRegion(region);
		return region;
	}

	/** Also throws IllegalArgumentException when the image doesn't fit in the atlas at (pX, pY). */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final int[] size = readPlacedImageSize(pAtlas, pContext, pAssetPath, pX, pY);
		return new TextureRegion(pAtlas, pX, pY, size[0], size[1]);
	}

	/** Cuts the image into pColumns x pRows equal tiles, numbered row by row. */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY, final int pColumns, final int pRows) {
		final int[] size = readPlacedImageSize(pAtlas, pContext, pAssetPath, pX, pY);
		final int tileWidth = size[0] / pColumns;
		final int tileHeight = size[1] / pRows;
		final TextureRegion[] tiles = new TextureRegion[pColumns * pRows];
		for (int row = 0; row < pRows; row++) {
			for (int column = 0; column < pColumns; column++) {
				tiles[row * pColumns + column] = new TextureRegion(pAtlas, pX + column * tileWidth, pY + row * tileHeight, tileWidth, tileHeight);
			}
		}
		return new TiledTextureRegion(pAtlas, tiles);
	}

	private static int[] readPlacedImageSize(final BitmapTextureAtlas pAtlas, final Context pContext, final String pAssetPath, final int pX, final int pY) {
		final int[] size = readImageSize(pContext, pAssetPath);
		if (pX + size[0] > pAtlas.getWidth() || pY + size[1] > pAtlas.getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " (" + size[0] + "x" + size[1] + ") at (" + pX + ", " + pY
					+ ") does not fit in a " + pAtlas.getWidth() + "x" + pAtlas.getHeight() + " atlas");
		}
		return size;
	}

	private static int[] readImageSize(final Context pContext, final String pAssetPath) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (final IOException e) {
			throw new IllegalArgumentException("Could not open image asset " + pAssetPath, e);
		}
		return new int[] { options.outWidth, options.outHeight };
	}
}
