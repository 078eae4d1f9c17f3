// Plumbing of the server stand-ins (stubs/com/oblera/standin/*), not itself a stand-in: routes
// "METHOD /path/{name}" patterns to answers, served by OkHttp's MockWebServer (it can send the reason
// phrases some clients read, such as nextgenapp's "UNAUTHORIZED", which the JDK's HttpServer can't).
package com.oblera.standin.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class Router {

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

    /** Serves this router on the loopback address at [port] (0: any free port); answers the running server. */
    public MockWebServer start(int port) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                server.takeRequest(0, TimeUnit.SECONDS); // a stand-in keeps no log of what it was asked
                Map<String, String> headers = new LinkedHashMap<>();
                Headers given = request.getHeaders();
                for (int i = 0; i < given.size(); i++) {
                    headers.put(given.name(i).toLowerCase(java.util.Locale.ROOT), given.value(i));
                }
                Response response = answer(request.getMethod(), URI.create(request.getPath()), headers,
                        request.getBody().readByteArray());
                MockResponse answer = new MockResponse().setHeader("Content-Type", response.type).setBody(new okio.Buffer().write(response.body));
                return response.reason != null ? answer.setStatus("HTTP/1.1 " + response.status + " " + response.reason)
                        : answer.setResponseCode(response.status);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
        return server;
    }

    /** The answer to one request; [headers] are looked up by lower-case name. */
    Response answer(String method, URI uri, Map<String, String> headers, byte[] body) {
        String[] path = split(uri.getRawPath());
        try {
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
                    return entry.route.answer(new Request(method, uri, headers, body, params));
                }
            }
        } catch (Exception e) {
            return Response.error(500, e.toString());
        }
        return Response.error(404, "no route for " + method + " " + uri.getRawPath());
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
