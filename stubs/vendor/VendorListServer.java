// Stand-in for the vendor's registration list server (http://www.appvendor.example/mytv.txt),
// which can't be had here. It always refuses: the list it serves names no device, only the newest
// version it is given. It listens on 127.0.0.1 and answers as the JVM's http proxy
// (http.proxyHost 127.0.0.1, http.proxyPort its port), so the app reaches it unchanged.
package vendor;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class VendorListServer {
    private final HttpServer server;
    private volatile String newestVersion;

    public VendorListServer(String newestVersion) throws IOException {
        this.newestVersion = newestVersion;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/mytv.txt", exchange -> {
            boolean vendorHost = "www.appvendor.example".equals(exchange.getRequestURI().getHost())
                    || "www.appvendor.example".equals(exchange.getRequestHeaders().getFirst("Host"));
            byte[] body = ("Yhoradioversion=" + this.newestVersion + "/\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(vendorHost ? 200 : 404, vendorHost ? body.length : -1);
            if (vendorHost) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Points the JVM's http proxy setting at this server. */
    public void useAsHttpProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    public void setNewestVersion(String newestVersion) {
        this.newestVersion = newestVersion;
    }
}
