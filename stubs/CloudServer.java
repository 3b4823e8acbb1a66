// Stand-in for the app's API server: answers its paths on 127.0.0.1 from stubs/cloud.properties,
// where the valid tokens are listed. Start: java stubs/CloudServer.java [port]
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Properties;

public class CloudServer {
	public static void main(String[] args) throws Exception {
		Properties data = new Properties();
		data.load(new FileReader("stubs/cloud.properties"));
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			String body = data.getProperty(exchange.getRequestURI().getPath().substring(1), "");
			String form = new String(exchange.getRequestBody().readAllBytes());
			if (form.startsWith("token=")) {
				body = List.of(body.split(",")).contains(form.substring(6)) ? "\"TokenValid\"" : "\"TokenInvalid\"";
			}
			exchange.sendResponseHeaders(200, body.getBytes().length);
			exchange.getResponseBody().write(body.getBytes());
			exchange.close();
		});
		server.start();
	}
}
