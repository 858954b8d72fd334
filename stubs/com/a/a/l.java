/*
 * Stand-in for the old Facebook Android SDK's FacebookError: an error the Graph answered.
 */
package com.a.a;

public class l extends RuntimeException {
	public l(String message) {
		super(message);
	}
}
