package start;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's image host, https://sites.example, which can't be had here: a small HTTP
 * server on 127.0.0.1 (a free port) that serves /site/app-images/life-hacks/imageN.jpg for N from 1
 * to 46 as plain solid JPEGs, a colour each, and 404 for anything else. start() also points the
 * app's https://sites.example URLs at it, once per JVM, without changing the app's URLs; the port
 * is kept in the system property imagehost.port, so that each class loader finds the one server.
 */
public final class ImageHost {

    static final Pattern IMAGE = Pattern.compile("/site/app-images/life-hacks/image([0-9]+)\\.jpg");

    public static synchronized int start() throws IOException {
        String running = System.getProperty("imagehost.port");
        if (running != null) {
            return Integer.parseInt(running);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ImageHost::serve);
        server.start();
        int port = server.getAddress().getPort();
        // A URL made before the factory is set keeps the JDK's own https handler for other hosts.
        final URL https = new URL("https://127.0.0.1/");
        // Requests that would reach the real host over TLS go over plain http to the loopback
        // port, read from imagehost.port at each connection.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                if ("sites.example".equals(url.getHost())) {
                    return new URL("http", "127.0.0.1", Integer.getInteger("imagehost.port"), url.getFile()).openConnection();
                }
                return new URL(https, url.toString()).openConnection();
            }
        });
        System.setProperty("imagehost.port", String.valueOf(port));
        return port;
    }

    static void serve(HttpExchange exchange) throws IOException {
        Matcher matcher = IMAGE.matcher(exchange.getRequestURI().getPath());
        int n = matcher.matches() ? Integer.parseInt(matcher.group(1)) : 0;
        if (n < 1 || n > 46) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        // The hue steps by 1/46 per image, so image 1 is red at hue 0 and image 24 sits at hue
        // 0.5.
        int rgb = Color.HSBtoRGB((n - 1) / 46f, 0.6f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, jpeg.size());
        try (OutputStream body = exchange.getResponseBody()) {
            jpeg.writeTo(body);
        }
    }
}
