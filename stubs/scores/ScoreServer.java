/*
 * Stand-in for the game's high-score server (its PHP scripts are not rebuilt): the two scripts the
 * game posts to, answered from memory on a port of this machine. The game reaches it through the
 * system property scores.url. Start it with: java -cp target/classes scores.ScoreServer [port]
 */
package scores;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	private static final Charset CHARSET = StandardCharsets.ISO_8859_1;

	private final HttpServer server;
	private final List<Map<String, String>> entries = new ArrayList<Map<String, String>>();

	public ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/phpscript/insertPaparazziHighScore.php", this::insert);
		server.createContext("/phpscript/getPaparazziHighScores.php", this::list);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Keeps an entry: username, device_id, difficulty and score. */
	private synchronized void insert(HttpExchange exchange) throws IOException {
		Map<String, String> entry = form(exchange);
		Integer.parseInt(entry.get("score")); // a score that is no number is refused
		entries.add(entry);
		answer(exchange, "Saved " + entry.get("score") + " points for " + entry.get("username") + " on device "
				+ entry.get("device_id") + ".\n");
	}

	/** The entries of a difficulty, highest score first. */
	private synchronized void list(HttpExchange exchange) throws IOException {
		String difficulty = form(exchange).get("difficulty");
		List<Map<String, String>> scores = new ArrayList<Map<String, String>>();
		for (Map<String, String> entry : entries) {
			if (entry.get("difficulty").equals(difficulty)) {
				scores.add(entry);
			}
		}
		scores.sort((a, b) -> Integer.parseInt(b.get("score")) - Integer.parseInt(a.get("score")));
		StringBuilder json = new StringBuilder("[");
		for (Map<String, String> entry : scores) {
			json.append(json.length() > 1 ? "," : "").append("{\"username\":").append(quote(entry.get("username")))
					.append(",\"score\":").append(Integer.parseInt(entry.get("score"))).append('}');
		}
		answer(exchange, json.append("]\n").toString());
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> fields = new HashMap<String, String>();
		String body = new String(exchange.getRequestBody().readAllBytes(), CHARSET);
		for (String pair : body.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				fields.put(URLDecoder.decode(pair.substring(0, equals), CHARSET),
						URLDecoder.decode(pair.substring(equals + 1), CHARSET));
			}
		}
		return fields;
	}

	private static String quote(String text) {
		StringBuilder quoted = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\') {
				quoted.append('\\').append(c);
			} else if (c < ' ') {
				quoted.append(String.format("\\u%04x", (int) c));
			} else {
				quoted.append(c);
			}
		}
		return quoted.append('"').toString();
	}

	private static void answer(HttpExchange exchange, String text) throws IOException {
		byte[] body = text.getBytes(CHARSET);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=ISO-8859-1");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		ScoreServer server = new ScoreServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Score server at http://localhost:" + server.getPort());
	}
}
