/*
 * Stand-in for AndEngine's SimpleBaseGameActivity (the game is built against its obfuscated
 * names). No OpenGL: it runs the game's lifecycle - b() engine options, c() resources, d() the
 * scene - starts the engine's frame loop while the activity is resumed and hands the render
 * view's touches to the engine.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.opengl.view.RenderSurfaceView;

public abstract class SimpleBaseGameActivity extends Activity {
	protected org.andengine.b.a_2 M;
	private boolean paused;

	/** The engine options. */
	public abstract org.andengine.b.c.b b();

	/** Loads the textures and fonts. */
	protected abstract void c();

	/** Builds the scene. */
	protected abstract org.andengine.c.c.e d();

	/** The game resumed. */
	public synchronized void a() {
	}

	/** The resources are loaded again after a pause. */
	public synchronized void g() {
	}

	public org.andengine.opengl.d.e o() {
		return M.getVertexBufferObjectManager();
	}

	public org.andengine.opengl.c.e p() {
		return M.g();
	}

	public org.andengine.opengl.a.c q() {
		return M.getFontManager();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		M = new org.andengine.b.a_2(b());
		onSetContentView();
		c();
		M.setScene(d());
	}

	protected void onSetContentView() {
		RenderSurfaceView view = new RenderSurfaceView(this);
		view.setEngine(M);
		setContentView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			g();
		}
		M.start();
		a();
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
		M.stop();
	}
}
