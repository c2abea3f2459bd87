// Stand-in for AndEngine GLES2.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
