/*
 * Stand-in for AndEngine's VertexBufferObjectManager: there are no vertex buffers without OpenGL.
 */
package org.andengine.opengl.d;

public class e {
}
