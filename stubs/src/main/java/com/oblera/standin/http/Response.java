// Plumbing of the server stand-ins, not itself a stand-in: an answer's status, type and body.
package com.oblera.standin.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class Response {
    private static final Gson GSON = new Gson();

    final int status;
    final String type;
    final byte[] body;
    /** The status line's reason phrase; null for the usual one. */
    final String reason;

    private Response(int status, String type, byte[] body) {
        this(status, type, body, null);
    }

    private Response(int status, String type, byte[] body, String reason) {
        this.status = status;
        this.type = type;
        this.body = body;
        this.reason = reason;
    }

    /** This answer with [reason] as its status line's reason phrase (for clients that read it). */
    public Response reason(String reason) {
        return new Response(status, type, body, reason);
    }

    /** 200 with [body] as JSON (a JsonElement as it is, anything else through Gson). */
    public static Response json(Object body) {
        return json(200, body);
    }

    public static Response json(int status, Object body) {
        String text = body instanceof JsonElement ? body.toString() : GSON.toJson(body);
        return new Response(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A status with no body (204, 201, 401, …). */
    public static Response status(int status) {
        return new Response(status, "application/json; charset=utf-8", new byte[0]);
    }

    /** An error status with a JSON body {"code": status, "message": message}. */
    public static Response error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", status);
        body.addProperty("message", message);
        return json(status, body);
    }

    public static Response bytes(String contentType, byte[] body) {
        return new Response(200, contentType, body);
    }
}
