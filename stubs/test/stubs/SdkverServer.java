/*
 * Stand-in for the sdkver server that HttpUtil asks for the online parameter: it answers
 * {"sdkver":"value"} with the value that TABLE holds for pkm and canshu, or "error" when it has no row.
 * Run on its own: java -cp target/test-classes stubs.SdkverServer [port]
 */
package stubs;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpServer;

public class SdkverServer {
	/** Rows keyed by pkm + "&" + canshu. */
	public static final Map<String, String> TABLE = new ConcurrentHashMap<>();
	static {
		TABLE.put("cn.vellalia.pets_xcb.wdj&wdj", "1");
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/data/sdkver.aspx", exchange -> {
			String pkm = null, canshu = null;
			for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv[0].equals("pkm") && kv.length == 2) pkm = kv[1];
				if (kv[0].equals("canshu") && kv.length == 2) canshu = kv[1];
			}
			byte[] body = ("{\"sdkver\":\"" + TABLE.getOrDefault(pkm + "&" + canshu, "error") + "\"}")
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 14840);
	}
}
