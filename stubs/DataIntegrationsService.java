// A stand-in for the data integrations service: it holds no data and echoes each request.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class DataIntegrationsService {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 9100), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getRawPath(), query = exchange.getRequestURI().getRawQuery();
            String body = new String(exchange.getRequestBody().readAllBytes());
            String echo = String.format("{\"method\":\"%s\",\"path\":\"%s\",\"query\":%s,\"body\":%s}", exchange.getRequestMethod(),
                    path, query == null ? null : '"' + query + '"', body.isEmpty() ? null : body);
            boolean blank = path.contains("//") || path.endsWith("/");
            byte[] answer = (blank ? "No such path: " + path : path.startsWith("/api/v1/query/") ? "{\"result\":[" + echo + "]}"
                    : path.endsWith("/get_editable_po_fields") ? "[\"" + path.substring(1).replace("/", "\",\"") + "\"]" : echo).getBytes();
            exchange.sendResponseHeaders(blank ? 404 : 200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("Listening on localhost:9100");
    }
}
