/*
 * Serves canned answers over HTTP on the loopback interface for the app's Graph requests. Tests
 * register JSON with answer(), asset bytes with picture(), and a delay with hold(). The single
 * handler logs each request URI, waits on any hold, then replies with the registered body and
 * status 200, or with an error JSON and status 400. The constructor points the graph.url system
 * property at the server, and stop() clears it.
 */
package com.evnezo.paparazzi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.robolectric.RuntimeEnvironment;

/**
 * A Graph address of the tests' own on this machine: each path answers what the test put there,
 * and graph.url points at it.
 */
final class GraphServer {
	/**
	 * Server threads write to this list while tests read it, hence a copy-on-write list; entries
	 * keep their query string.
	 */
	final List<String> requests = new CopyOnWriteArrayList<String>();
	private final Map<String, byte[]> answers = new ConcurrentHashMap<String, byte[]>();
	private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<String, CountDownLatch>();
	private final HttpServer server;

	GraphServer() throws IOException {
		// Port 0 lets the system choose a free port, which url() reads back.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// Strips the leading slash so that keys match answer paths such as "me" or
			// "a1/photos"; the query is not part of the key.
			String path = exchange.getRequestURI().getPath().substring(1);
			requests.add(exchange.getRequestURI().toString());
			CountDownLatch hold = holds.get(path);
			try {
				if (hold != null) {
					// The request is logged before the wait, so a held path already shows in
					// requests.
					hold.await();
				}
			} catch (InterruptedException e) {
				// Restores the interrupt flag and still answers, so the client is not left
				// hanging.
				Thread.currentThread().interrupt();
			}
			byte[] body = answers.getOrDefault(path, "{\"error\":{\"message\":\"no such path\"}}".getBytes());
			exchange.sendResponseHeaders(answers.containsKey(path) ? 200 : 400, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		System.setProperty("graph.url", url(""));
	}

	String url(String path) {
		return "http://localhost:" + server.getAddress().getPort() + "/" + path;
	}

	void answer(String path, String json) {
		answers.put(path, json.getBytes(StandardCharsets.UTF_8));
	}

	/** Answers the path with a picture of the game's assets. */
	void picture(String path, String asset) throws IOException {
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(asset)) {
			answers.put(path, in.readAllBytes());
		}
	}

	/** The path answers only once the returned latch is counted down. */
	CountDownLatch hold(String path) {
		CountDownLatch hold = new CountDownLatch(1);
		holds.put(path, hold);
		return hold;
	}

	void stop() {
		System.clearProperty("graph.url");
		server.stop(0);
	}
}
