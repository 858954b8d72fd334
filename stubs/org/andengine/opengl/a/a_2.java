/*
 * Stand-in for AndEngine's Font: the typeface at its size measures text. It measures with the
 * JDK's font code, which reads the same TrueType file, since Robolectric's default (legacy)
 * graphics only pretend to measure.
 */
package org.andengine.opengl.a;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

public class a_2 {
	private static final FontRenderContext RENDER_CONTEXT = new FontRenderContext(null, true, true);
	private final Font font;

	public a_2(Font font) {
		this.font = font;
	}

	public float measureText(String text) {
		return (float) font.getStringBounds(text, RENDER_CONTEXT).getWidth();
	}

	public float getLineHeight() {
		LineMetrics metrics = font.getLineMetrics("", RENDER_CONTEXT);
		return metrics.getAscent() + metrics.getDescent() + metrics.getLeading();
	}
}
