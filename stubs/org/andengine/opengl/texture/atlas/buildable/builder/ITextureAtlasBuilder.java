// Stand-in for AndEngine's atlas builder type: places a buildable atlas's images, or refuses when they don't fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

/** S (image source) and A (atlas) are only named by callers. */
public interface ITextureAtlasBuilder<S, A> {

	void build(int pWidth, int pHeight, List<TextureRegion> pRegions) throws TextureAtlasBuilderException;

	public static class TextureAtlasBuilderException extends Exception {

		private static final long serialVersionUID = 1L;

		public TextureAtlasBuilderException(final String pMessage) {
			super(pMessage);
		}
	}
}
