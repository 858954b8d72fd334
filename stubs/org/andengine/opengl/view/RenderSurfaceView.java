/*
 * Stand-in for AndEngine's RenderSurfaceView: a plain View that draws nothing and hands its
 * touches to the engine.
 */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RenderSurfaceView extends View {
	private org.andengine.b.a_2 engine;

	public RenderSurfaceView(Context context) {
		super(context);
	}

	public RenderSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setEngine(org.andengine.b.a_2 engine) {
		this.engine = engine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return engine.onTouch(this, event);
	}
}
