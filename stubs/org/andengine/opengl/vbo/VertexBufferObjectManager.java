// Stand-in for AndEngine's vertex buffer manager: the engine makes one and hands it around; it holds no buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
