/*
 * Stand-in for AndEngine's Entity: a node of the scene graph with a position (relative to its
 * parent), a size, a scale, a colour and visibility. Nothing is drawn.
 */
package org.andengine.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {
	private float mX, mY, mWidth, mHeight;
	private float mScale = 1;
	private float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private boolean mVisible = true;
	private final List<a_2> mChildren = new ArrayList<a_2>();

	public a_2() {
	}

	public a_2(float x, float y, float width, float height) {
		mX = x;
		mY = y;
		mWidth = width;
		mHeight = height;
	}

	/** Attaches a child. */
	public void b(a_2 child) {
		mChildren.add(child);
	}

	/** Detaches a child. */
	public void c(a_2 child) {
		mChildren.remove(child);
	}

	public List<a_2> getChildren() {
		return Collections.unmodifiableList(mChildren);
	}

	/** The x. */
	public float h() {
		return mX;
	}

	/** The y. */
	public float i() {
		return mY;
	}

	/** Sets the position. */
	public void a_(float x, float y) {
		mX = x;
		mY = y;
	}

	/** Sets the x. */
	public void b(float x) {
		mX = x;
	}

	/** Sets the y. */
	public void c(float y) {
		mY = y;
	}

	/** Sets the scale. */
	public void d(float scale) {
		mScale = scale;
	}

	/** Shows or hides it. */
	public void a(boolean visible) {
		mVisible = visible;
	}

	/** Whether it is visible. */
	public boolean d() {
		return mVisible;
	}

	/** Sets the colour. */
	public void a(float red, float green, float blue) {
		a(red, green, blue, mAlpha);
	}

	/** Sets the colour and alpha. */
	public void a(float red, float green, float blue, float alpha) {
		mRed = red;
		mGreen = green;
		mBlue = blue;
		mAlpha = alpha;
	}

	/** The width. */
	public float u() {
		return mWidth;
	}

	/** The height. */
	public float v() {
		return mHeight;
	}

	protected void setSize(float width, float height) {
		mWidth = width;
		mHeight = height;
	}
}
