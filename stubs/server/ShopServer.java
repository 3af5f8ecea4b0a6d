// Stand-in for the shop server (which cannot be had): the HTTP side. Serves the paths of the app's
// Retrofit interfaces (ApiDetails, MpApiDetails) on a loopback port from the in-memory ShopData.
// Reads query strings, form-encoded and multipart bodies; answers JSON built from Maps and Lists.
package server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Each start call replaces any running server, binds a loopback port, seeds a new ShopData and
 * gathers a path-to-Handler map from six handler classes, served by four daemon threads until stop
 * clears server, executor and data. Each request has its leading slashes stripped, and its query
 * and body fields merged into one Req, where a body field wins over a query field of the same
 * name. Paths under media/ and the invoice path answer raw bytes. Other paths go to their Handler
 * while the ShopData lock is held, and a cartCount taken from customerToken is added when the
 * answer lacks one. An unknown path gets a 404 and a RuntimeException a 500, both as JSON failure
 * objects.
 */
public final class ShopServer {

    /** One call's answer. */
    public interface Handler {
        Map<String, Object> handle(Req r);
    }

    /** An uploaded file of a multipart body. */
    public static final class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** A request: its parameters from query and body, and its uploaded files. */
    public static final class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, Upload> files = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        /** The parameter, trimmed; "" when absent. */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        public int i(String name, int fallback) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                try {
                    return (int) Double.parseDouble(p(name));
                } catch (NumberFormatException e2) {
                    return fallback;
                }
            }
        }

        public double d(String name, double fallback) {
            try {
                return Double.parseDouble(p(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** True for "1" and "true". */
        public boolean b(String name) {
            String v = p(name);
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        /** The first uploaded file, whatever its part name. */
        public Upload anyFile() {
            return files.isEmpty() ? null : files.values().iterator().next();
        }
    }

    private static HttpServer server;
    private static ExecutorService executor;
    private static ShopData data;
    private static final ObjectMapper JSON = new ObjectMapper();

    private ShopServer() {
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) with freshly seeded data; returns the base URL. */
    public static synchronized String start(int port) {
        if (server != null) stop();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        data = new ShopData(baseUrl);
        Map<String, Handler> routes = new HashMap<>();
        CatalogHandlers.register(routes, data);
        CustomerHandlers.register(routes, data);
        CartHandlers.register(routes, data);
        OrderHandlers.register(routes, data);
        SellerHandlers.register(routes, data);
        ChatCmsHandlers.register(routes, data);
        final ShopData d = data;
        server.createContext("/", exchange -> serve(exchange, routes, d));
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            data = null;
        }
    }

    /** The running server's data (null when stopped). */
    public static synchronized ShopData data() {
        return data;
    }

    private static void serve(HttpExchange ex, Map<String, Handler> routes, ShopData d) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            Req r = new Req(path);
            parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, r);
            } else if (body.length > 0) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
            }
            if (path.startsWith("media/")) {
                ShopData.Media m;
                synchronized (d) {
                    m = d.media.get(path.substring("media/".length()));
                }
                if (m == null) send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, m.contentType, m.bytes);
                return;
            }
            if (path.equals("mobikulmphttp/marketplace/printInvoice")) {
                byte[] pdf;
                synchronized (d) {
                    pdf = OrderHandlers.printInvoice(d, r);
                }
                if (pdf == null) send(ex, 404, "text/plain", "no such invoice".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/pdf", pdf);
                return;
            }
            Handler h = routes.get(path);
            Map<String, Object> answer;
            if (h == null) {
                send(ex, 404, "application/json", JSON.writeValueAsBytes(ShopData.fail("Unknown call: " + path)));
                return;
            }
            synchronized (d) {
                answer = h.handle(r);
                if (!answer.containsKey("cartCount")) {
                    ShopData.Customer c = d.customerByToken(r.p("customerToken"));
                    answer.put("cartCount", c != null ? d.cartCount(c.cart) : 0);
                }
            }
            send(ex, 200, "application/json", JSON.writeValueAsBytes(answer));
        } catch (RuntimeException e) {
            Map<String, Object> err = new LinkedHashMap<>();
            err.put("success", false);
            err.put("message", "Server error: " + e);
            send(ex, 500, "application/json", JSON.writeValueAsBytes(err));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("application/json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts become parameters, parts with a file name become uploads. */
    static void parseMultipart(byte[] body, String contentType, Req r) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next boundary
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            String partType = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) partType = line.substring(13).trim();
            }
            if (fileName != null) {
                r.files.put(name == null ? fileName : name, new Upload(fileName, partType, content));
            } else if (name != null) {
                String v = new String(content, StandardCharsets.UTF_8);
                // parts sent as JSON strings ("\"text\"") are unquoted
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    try {
                        v = JSON.readValue(v, String.class);
                    } catch (IOException ignored) {
                        // kept as sent
                    }
                }
                r.params.put(name, v);
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        String marker = key + "=\"";
        int i = headers.indexOf("; " + marker);
        if (i < 0) i = headers.indexOf(";" + marker);
        if (i < 0) return null;
        int s = headers.indexOf('"', i) + 1;
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
