/*
 * Stand-in for the old Facebook Android SDK's RequestListener: the answer of a Graph request.
 */
package com.a.a;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public interface d {
	void a(String response, Object state);

	void a(IOException e, Object state);

	void a(FileNotFoundException e, Object state);

	void a(MalformedURLException e, Object state);

	void a(l e, Object state);
}
