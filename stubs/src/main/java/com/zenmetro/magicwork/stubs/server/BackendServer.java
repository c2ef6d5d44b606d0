package com.zenmetro.magicwork.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server (which can't be had here): an HTTP server on 127.0.0.1
 * answering the paths of the app's Retrofit services (common/data/api/service) with the JSON
 * envelope the app's BaseJson reads, computed from an in-memory {@link Store} seeded from
 * backend-seed.json. Paths it does not serve answer HTTP 404.
 *
 * <p>Tests: {@code BackendServer server = new BackendServer(); String url = server.start(0);}
 * ... {@code server.stop();}. The command line: {@code main}, port from the system property
 * magicwork.port (default 8090).
 */
public final class BackendServer {

    private static volatile Store current;

    private final Store store;
    private final Handlers handlers;
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() {
        this(Store.fromSeed());
    }

    public BackendServer(Store store) {
        this.store = store;
        this.handlers = Handlers.all();
    }

    /**
     * The store of the server started last in this JVM, for the stand-ins that answer from the
     * backend's data (AMap search); a freshly seeded one when no server has started.
     */
    public static Store currentStore() {
        if (current == null) {
            synchronized (BackendServer.class) {
                if (current == null) {
                    current = Store.fromSeed();
                }
            }
        }
        return current;
    }

    /** Starts serving on 127.0.0.1 (port 0: any free port) and returns the base URL. */
    public synchronized String start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        current = store;
        return baseUrl();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** "http://127.0.0.1:port/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        try {
            // a path after the domain's own "/" ("//page/toActivity") reads as authority and path
            URI uri = exchange.getRequestURI();
            String path = ((uri.getAuthority() == null ? "" : uri.getAuthority()) + uri.getPath()).replaceAll("^/+", "");
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            Reply reply = answer(path, new Request(path, store, base, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody())));
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        } finally {
            exchange.close();
        }
    }

    private Reply answer(String path, Request request) {
        Handler handler = handlers.find(path);
        if (handler == null) {
            return Reply.httpError(404, "The backend stand-in does not serve " + path);
        }
        try {
            synchronized (store) {
                if (path.endsWith("/forMy")) {
                    request.user();
                }
                return handler.handle(request);
            }
        } catch (ApiException e) {
            return Reply.fail(e.code, e.getMessage(), e.result);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Reply.httpError(500, String.valueOf(e));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = new BackendServer();
        String url = server.start(Integer.getInteger("magicwork.port", 8090));
        System.out.println("[backend stand-in] serving " + url + " (Ctrl-C stops it)");
        Thread.currentThread().join();
    }
}
