// Stand-in for AndEngine's texture manager: the engine makes one; it keeps nothing, as nothing is uploaded.
package org.andengine.opengl.texture;

public class TextureManager {
}
