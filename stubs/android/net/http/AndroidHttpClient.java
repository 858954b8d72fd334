/*
 * Stand-in for Android's removed AndroidHttpClient: the game keeps a field of it that nothing
 * sets, and closes it when set.
 */
package android.net.http;

public final class AndroidHttpClient {
	public void close() {
	}
}
