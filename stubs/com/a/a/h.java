/*
 * Stand-in for the old Facebook Android SDK's DialogListener: the outcome of sign-in or a web
 * dialog.
 */
package com.a.a;

import android.os.Bundle;

public interface h {
	void a(Bundle values);

	void a(l e);

	void a(e e);

	void a();
}
