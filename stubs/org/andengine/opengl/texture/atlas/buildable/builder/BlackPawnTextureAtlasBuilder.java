// Stand-in for AndEngine's Black Pawn builder: places images in rows (a plainer packing); refuses what doesn't fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<S, A> implements ITextureAtlasBuilder<S, A> {

	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(final int pWidth, final int pHeight, final List<TextureRegion> pRegions) throws TextureAtlasBuilderException {
		int x = mBorderSpacing;
		int y = mBorderSpacing;
		int rowHeight = 0;
		for (final TextureRegion region : pRegions) {
			final int width = (int) region.getWidth() + 2 * mSourcePadding;
			final int height = (int) region.getHeight() + 2 * mSourcePadding;
			if (x + width > pWidth - mBorderSpacing) {
				x = mBorderSpacing;
				y += rowHeight + mSourceSpacing;
				rowHeight = 0;
			}
			if (x + width > pWidth - mBorderSpacing || y + height > pHeight - mBorderSpacing) {
				throw new TextureAtlasBuilderException("Could not fit a " + (int) region.getWidth() + "x" + (int) region.getHeight()
						+ " image into a " + pWidth + "x" + pHeight + " atlas");
			}
			region.setTexturePosition(x + mSourcePadding, y + mSourcePadding);
			x += width + mSourceSpacing;
			rowHeight = Math.max(rowHeight, height);
		}
	}
}
