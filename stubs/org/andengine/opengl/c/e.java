/*
 * Stand-in for AndEngine's TextureManager: keeps the atlases loaded into it.
 */
package org.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

public class e {
	private final List<org.andengine.opengl.c.a.a.a_2> textures = new ArrayList<org.andengine.opengl.c.a.a.a_2>();

	/** Loads an atlas. */
	public void a(org.andengine.opengl.c.a.a.a_2 texture) {
		if (!textures.contains(texture)) {
			textures.add(texture);
		}
	}
}
