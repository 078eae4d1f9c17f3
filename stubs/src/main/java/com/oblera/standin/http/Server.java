// Plumbing of the server stand-ins, not itself a stand-in: a small HTTP/1.1 server on the loopback
// address that hands each request to a Router (Content-Length and chunked bodies, kept-alive
// connections). It is a com.sun.net.httpserver.HttpServer for its callers (stop, getAddress); it
// has no contexts of its own.
package com.oblera.standin.http;

import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Server extends HttpServer {
    private final Router router;
    private final ServerSocket socket;
    private final ExecutorService connections;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    Server(Router router, int port) throws IOException {
        this.router = router;
        socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        connections = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stand-in :" + socket.getLocalPort());
            thread.setDaemon(true);
            return thread;
        });
        // like the JDK's server, the accepting thread keeps a stand-in started alone running
        new Thread(this::accept, "stand-in :" + socket.getLocalPort() + " accept").start();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket connection = socket.accept();
                open.add(connection);
                connections.execute(() -> serve(connection));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket connection) {
        try (Socket open = connection) {
            InputStream in = new BufferedInputStream(open.getInputStream());
            OutputStream out = new BufferedOutputStream(open.getOutputStream());
            String line;
            while ((line = readLine(in)) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                String[] requestLine = line.split(" ");
                Map<String, String> headers = new HashMap<>();
                for (String header = readLine(in); header != null && !header.isEmpty(); header = readLine(in)) {
                    int colon = header.indexOf(':');
                    if (colon > 0) {
                        headers.putIfAbsent(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
                    }
                }
                if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                    out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                }
                byte[] body = body(in, headers);
                Response response;
                try {
                    response = router.answer(requestLine[0], new URI(requestLine[1]), headers, body);
                } catch (Exception malformed) {
                    response = Response.error(400, malformed.toString());
                }
                write(out, requestLine[0], response);
                if ("close".equalsIgnoreCase(headers.get("connection"))) {
                    return;
                }
            }
        } catch (IOException gone) {
            // the client closed the connection, or the server stopped
        } finally {
            open.remove(connection);
        }
    }

    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (int size = chunkSize(in); size > 0; size = chunkSize(in)) {
                body.write(in.readNBytes(size));
                readLine(in);
            }
            for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
                // trailers are not read
            }
            return body.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
    }

    private static int chunkSize(InputStream in) throws IOException {
        String line = readLine(in);
        return line == null ? 0 : Integer.parseInt(line.split(";")[0].trim(), 16);
    }

    private static void write(OutputStream out, String method, Response response) throws IOException {
        String reason = response.reason != null ? response.reason : reason(response.status);
        String head = "HTTP/1.1 " + response.status + " " + reason + "\r\n"
                + "Content-Type: " + response.type + "\r\n"
                + "Content-Length: " + response.body.length + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (!"HEAD".equals(method)) {
            out.write(response.body);
        }
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 409: return "Conflict";
            case 422: return "Unprocessable Entity";
            default: return status < 400 ? "OK" : "Error";
        }
    }

    /** One line up to LF (without its CR LF), or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            line.write(b);
        }
        if (b == -1 && line.size() == 0) {
            return null;
        }
        String text = line.toString(StandardCharsets.ISO_8859_1);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    @Override
    public InetSocketAddress getAddress() {
        return (InetSocketAddress) socket.getLocalSocketAddress();
    }

    /** Stops accepting and closes every connection (a client's kept-alive one reaches no stopped store). */
    @Override
    public void stop(int delay) {
        try {
            socket.close();
            for (Socket connection : open) {
                connection.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
        connections.shutdownNow();
    }

    /** Started already, by its constructor. */
    @Override
    public void start() {
    }

    @Override
    public void bind(InetSocketAddress address, int backlog) {
        throw new UnsupportedOperationException("bound at its start");
    }

    @Override
    public void setExecutor(java.util.concurrent.Executor executor) {
        throw new UnsupportedOperationException("runs its own threads");
    }

    @Override
    public java.util.concurrent.Executor getExecutor() {
        return connections;
    }

    @Override
    public HttpContext createContext(String path, HttpHandler handler) {
        throw new UnsupportedOperationException("answers through its Router");
    }

    @Override
    public HttpContext createContext(String path) {
        throw new UnsupportedOperationException("answers through its Router");
    }

    @Override
    public void removeContext(String path) {
        throw new UnsupportedOperationException("answers through its Router");
    }

    @Override
    public void removeContext(HttpContext context) {
        throw new UnsupportedOperationException("answers through its Router");
    }
}
