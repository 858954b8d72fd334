/*
 * Base com.a.a.h listener: the no-argument a() does nothing and both error overloads only print
 * the stack trace.
 */
package com.evnezo.paparazzi;

public abstract class ErrorLoggingListener implements com.a.a.h{

	@Override
	public void a() {
		
	}

	@Override
	public void a(com.a.a.l error) {
		error.printStackTrace();
	}

	@Override
	public void a(com.a.a.e error) {
		error.printStackTrace();		
	}

}
