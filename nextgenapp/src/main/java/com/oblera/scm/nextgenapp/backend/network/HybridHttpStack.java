/*
 * Executes each Volley request through OkHttp. executeRequest copies the shared client to set
 * per-request timeouts, copies the headers, gets the body from createBody, then turns OkHttp's
 * response into Volley's HttpResponse with a streamed body. The constructor installs the socket
 * factory on the client it is given, so the factory applies to every later call.
 */
package com.oblera.scm.nextgenapp.backend.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.oblera.scm.nextgenapp.backend.NetworkRequest;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okio.BufferedSink;

/**
 * Volley's HTTP stack over OkHttp, so that PATCH and streamed multipart uploads work: a
 * NetworkRequest with a multipart body writes it straight to the connection, any other request
 * sends Volley's body.
 */
public class HybridHttpStack extends BaseHttpStack {

    private final OkHttpClient client;

    public HybridHttpStack(SSLSocketFactory sslSocketFactory, OkHttpClient client) {
        this.client = client;
        if (sslSocketFactory != null) {
            client.setSslSocketFactory(sslSocketFactory);
        }
    }

    @Override
    public HttpResponse executeRequest(final Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // clone copies the client's settings, so the timeouts set below apply only to this call
        // and never reach the shared client or other requests running at the same time.
        OkHttpClient callClient = client.clone();
        // One Volley timeout governs connect, read and write alike; because the retry policy
        // raises it on each retry, every attempt gets the current value.
        int timeout = request.getTimeoutMs();
        callClient.setConnectTimeout(timeout, TimeUnit.MILLISECONDS);
        callClient.setReadTimeout(timeout, TimeUnit.MILLISECONDS);
        callClient.setWriteTimeout(timeout, TimeUnit.MILLISECONDS);

        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder().url(request.getUrl());
        Map<String, String> headers = request.getHeaders();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // builder.header replaces an earlier value with the same name, so Volley's additional
        // headers, such as cache validators, win over the request's own. Null values are skipped
        // in both loops because OkHttp rejects them.
        for (Map.Entry<String, String> header : additionalHeaders.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }

        // The body is built before the method is known, so for GET and HEAD it is built and then
        // thrown away.
        RequestBody body = createBody(request, headers);
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete(body);
                break;
            case Request.Method.POST:
                // OkHttp requires a body for POST, PUT and PATCH, so a request without one sends
                // an empty, untyped body instead.
                builder.post(body != null ? body : RequestBody.create(null, new byte[0]));
                break;
            case Request.Method.PUT:
                builder.put(body != null ? body : RequestBody.create(null, new byte[0]));
                break;
            case Request.Method.PATCH:
                builder.patch(body != null ? body : RequestBody.create(null, new byte[0]));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            default:
                // Only the six methods above are handled; any other Volley method code fails the
                // request here.
                throw new IllegalStateException("Unknown method type.");
        }

        Response response = callClient.newCall(builder.build()).execute();
        List<com.android.volley.Header> responseHeaders = new ArrayList<>();
        Headers okHeaders = response.headers();
        for (int i = 0; i < okHeaders.size(); i++) {
            responseHeaders.add(new com.android.volley.Header(okHeaders.name(i), okHeaders.value(i)));
        }
        // OkHttp reports -1 when the length is unknown, and a length too large for an int is also
        // turned into -1. The body stream is handed over unread.
        long length = response.body().contentLength();
        return new HttpResponse(response.code(), responseHeaders,
                length > Integer.MAX_VALUE ? -1 : (int) length, response.body().byteStream());
    }

    private static RequestBody createBody(final Request<?> request, Map<String, String> headers) throws AuthFailureError {
        // The content type comes only from the request's own headers, not from additionalHeaders;
        // without one it falls back to getBodyContentType.
        String contentType = headers.get("Content-Type");
        final MediaType mediaType = MediaType.parse(contentType != null ? contentType : request.getBodyContentType());
        // A multipart body is written lazily: writeTo runs while OkHttp sends the request and
        // streams writeBodyTo straight into the connection, with no byte array built first.
        // contentLength is not overridden, so the size is not announced in advance.
        if (request instanceof NetworkRequest && ((NetworkRequest<?>) request).isMultiPart()) {
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    ((NetworkRequest<?>) request).writeBodyTo(sink.outputStream());
                }
            };
        }
        // Other requests use Volley's bytes. With no body this returns null, which the method
        // switch turns into an empty body where one is required.
        byte[] body = request.getBody();
        return body != null ? RequestBody.create(mediaType, body) : null;
    }
}
