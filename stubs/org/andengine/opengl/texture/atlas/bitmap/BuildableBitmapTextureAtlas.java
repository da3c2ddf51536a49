// Stand-in for AndEngine's buildable bitmap atlas: collects its images' regions and refuses to
// build when one is larger than the atlas; uploads nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {

	private final List<TextureRegion> mRegions = new ArrayList<TextureRegion>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(pTextureManager, pWidth, pHeight, pTextureOptions);
	}

	void addRegion(final TextureRegion pRegion) {
		mRegions.add(pRegion);
	}

	/**
	 * pBuilder is ignored and each image is checked alone, so images that overflow the atlas
	 * together pass here, whereas AndEngine packs them all and throws when they don't fit.
	 */
	public BuildableBitmapTextureAtlas build(final ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pBuilder) throws TextureAtlasBuilderException {
		for (final TextureRegion region : mRegions) {
			if (region.getWidth() > getWidth() || region.getHeight() > getHeight()) {
				throw new TextureAtlasBuilderException("A " + region.getWidth() + "x" + region.getHeight() + " image does not fit a "
						+ getWidth() + "x" + getHeight() + " atlas");
			}
		}
		return this;
	}
}
