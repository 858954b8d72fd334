/*
 * Stand-in for AndEngine's Text: an entity sized by its text in its font's typeface and size
 * (the widest line, and the lines times the line height).
 */
package org.andengine.c.f;

public class b_2 extends org.andengine.c.a_2 {
	private final org.andengine.opengl.a.a_2 font;
	private CharSequence text;

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		this(x, y, font, text, text.length(), vertexBufferObjectManager);
	}

	public b_2(float x, float y, org.andengine.opengl.a.a_2 font, CharSequence text, int maxLength,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		a_(x, y);
		this.font = font;
		a(text);
	}

	/** Sets the text. */
	public void a(CharSequence text) {
		this.text = text;
		String[] lines = text.toString().split("\n", -1);
		float width = 0;
		for (String line : lines) {
			width = Math.max(width, font.measureText(line));
		}
		setSize(width, lines.length * font.getLineHeight());
	}

	public CharSequence getText() {
		return text;
	}
}
