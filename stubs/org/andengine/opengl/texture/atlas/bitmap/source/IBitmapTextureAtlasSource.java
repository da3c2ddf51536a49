// Stand-in for AndEngine's bitmap atlas source type: the game only names it as a builder's type argument.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
