// Stand-in for AndEngine's texture options: only the name BILINEAR, as nothing is filtered.
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions();

	private TextureOptions() {
	}
}
