/*
 * Stand-in for AndEngine's FontManager: keeps the fonts loaded into it.
 */
package org.andengine.opengl.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c {
	private final List<a_2> fonts = new ArrayList<a_2>();

	/** Loads fonts. */
	public void a(a_2... fonts) {
		this.fonts.addAll(Arrays.asList(fonts));
	}
}
