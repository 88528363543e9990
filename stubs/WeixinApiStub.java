/*
 * Stand-in for the WeChat work message API (the server cannot be reached here). It hands out
 * access tokens and accepts application messages for the users it knows, printing each delivered
 * message; a message for no known user gets the API's error answer.
 *
 *   java stubs/WeixinApiStub.java [port] [userId,userId,...]
 *
 * Point the provider at it with -Dwxapi.url=http://127.0.0.1:<port>.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeixinApiStub {

	private static final Pattern TOUSER = Pattern.compile("\"touser\"\\s*:\\s*\"([^\"]*)\"");

	private static final Set<String> tokens = ConcurrentHashMap.newKeySet();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		Set<String> users = ConcurrentHashMap.newKeySet();
		if (args.length > 1) {
			users.addAll(Arrays.asList(args[1].split(",")));
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/cgi-bin/gettoken", exchange -> {
			Map<String, String> query = query(exchange);
			if (isBlank(query.get("corpid")) || isBlank(query.get("corpsecret"))) {
				reply(exchange, "{\"errcode\":40013,\"errmsg\":\"invalid corpid or corpsecret\"}");
				return;
			}
			// Any non-blank corpid and corpsecret get a token here, and tokens never lapse; the
			// real gettoken checks both values, and its tokens expire after expires_in seconds.
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.add(token);
			reply(exchange, "{\"errcode\":0,\"errmsg\":\"ok\",\"access_token\":\"" + token + "\",\"expires_in\":7200}");
		});
		server.createContext("/cgi-bin/message/send", exchange -> {
			if (!tokens.contains(query(exchange).get("access_token"))) {
				reply(exchange, "{\"errcode\":40014,\"errmsg\":\"invalid access_token\"}");
				return;
			}
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			Matcher touser = TOUSER.matcher(body);
			List<String> known = new ArrayList<>();
			List<String> invalid = new ArrayList<>();
			// Only touser is read; toparty, totag and @all (which reaches every member in the real
			// API) are ignored, so @all counts as an unknown user.
			for (String user : touser.find() ? touser.group(1).split("\\|") : new String[0]) {
				(users.contains(user) ? known : invalid).add(user);
			}
			if (known.isEmpty()) {
				reply(exchange, "{\"errcode\":81013,\"errmsg\":\"user & party & tag all invalid\"}");
				return;
			}
			System.out.println("delivered to " + known + ": " + body);
			reply(exchange, "{\"errcode\":0,\"errmsg\":\"ok\",\"invaliduser\":\"" + String.join("|", invalid) + "\"}");
		});
		server.start();
		System.out.println("WeixinApiStub listening on 127.0.0.1:" + port + ", users " + users);
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : null == raw ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	private static boolean isBlank(String value) {
		return null == value || value.trim().isEmpty();
	}

	private static void reply(HttpExchange exchange, String json) throws IOException {
		byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
