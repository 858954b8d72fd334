/*
 * Stand-in for AndEngine's SimpleLayoutGameActivity: the content view is the layout f(), and the
 * render view in it, id e(), hands its touches to the engine.
 */
package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

public abstract class SimpleLayoutGameActivity extends SimpleBaseGameActivity {
	/** The id of the render view in the layout. */
	protected abstract int e();

	/** The layout id. */
	protected abstract int f();

	@Override
	protected void onSetContentView() {
		setContentView(f());
		((RenderSurfaceView) findViewById(e())).setEngine(M);
	}
}
