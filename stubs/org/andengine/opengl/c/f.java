/*
 * Stand-in for AndEngine's TextureOptions: the filtering modes the game names (nothing is
 * filtered without OpenGL).
 */
package org.andengine.opengl.c;

public class f {
	public static final f b = new f();
	public static final f f = new f();
	public static final f i = new f();
}
