/*
 * Stand-in for the old Facebook Android SDK's DialogError: a web dialog that could not be reached.
 */
package com.a.a;

public class e extends Throwable {
	public e(String message) {
		super(message);
	}
}
