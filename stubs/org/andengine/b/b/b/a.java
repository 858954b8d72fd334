/*
 * Stand-in for AndEngine's ITimerCallback: called each time a TimerHandler's seconds pass.
 */
package org.andengine.b.b.b;

public interface a {
	void a(b timerHandler);
}
