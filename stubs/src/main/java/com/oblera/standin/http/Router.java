// Plumbing of the server stand-ins (stubs/com/oblera/standin/*), not itself a stand-in: the JDK's
// HttpServer with one handler that routes "METHOD /path/{name}" patterns to answers.
package com.oblera.standin.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class Router implements HttpHandler {

    /** Computes the answer to one request. */
    public interface Route {
        Response answer(Request request) throws Exception;
    }

    private static final class Entry {
        final String method;
        final String[] segments;
        final Route route;

        Entry(String method, String[] segments, Route route) {
            this.method = method;
            this.segments = segments;
            this.route = route;
        }
    }

    private final List<Entry> routes = new CopyOnWriteArrayList<>();

    /**
     * Answers METHOD requests whose path matches [pattern]: segments split on '/', a "{name}" segment
     * takes any one segment and is read back with Request.param(name). Earlier routes win.
     */
    public Router on(String method, String pattern, Route route) {
        routes.add(new Entry(method, split(pattern), route));
        return this;
    }

    /** Serves this router on the loopback address at [port] (0: any free port). */
    public HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in :" + port);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            response = dispatch(exchange);
        } catch (Exception e) {
            response = Response.error(500, e.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        boolean empty = response.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(response.status, empty ? -1 : response.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(response.body);
            }
        }
        exchange.close();
    }

    private Response dispatch(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String[] path = split(exchange.getRequestURI().getRawPath());
        for (Entry entry : routes) {
            if (!entry.method.equals(method) || entry.segments.length != path.length) {
                continue;
            }
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < path.length && match; i++) {
                String want = entry.segments[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    params.put(want.substring(1, want.length() - 1), Request.decode(path[i]));
                } else {
                    match = want.equals(path[i]);
                }
            }
            if (match) {
                return entry.route.answer(new Request(exchange, params));
            }
        }
        return Response.error(404, "no route for " + method + " " + exchange.getRequestURI().getRawPath());
    }

    private static String[] split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments.toArray(new String[0]);
    }
}
