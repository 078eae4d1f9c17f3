// Part of nextgenapp's server stand-in (not the real servers): its sessions. A sign-in opens one and
// answers its token; the app then sends "<token_type> <access_token>" as the Authorization header of
// its private requests (the messaging center's client may put another word before it), and
// account(store, request) tells which account a request is. See ../shared/STANDINS.md.
package com.oblera.standin.nextgenapp;

import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;

import java.util.UUID;

public final class Sessions {
    /** The token type the sign-in answers; the app sends it before the token. */
    static final String TOKEN_TYPE = "bearer";

    private Sessions() {
    }

    /** Opens a session for [account] (an object of the store's "accounts") and answers its token. */
    static String open(JsonStore store, JsonObject account) {
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString());
        session.addProperty("account_id", account.get("account_id").getAsString());
        store.add("sessions", session);
        return session.get("token").getAsString();
    }

    /**
     * The signed-in account of [request] (an object of the store's "accounts", with its "account_id"
     * and its messaging "uuid"): the one whose session token is the last word of the request's
     * Authorization header; null when there is none or the token is unknown.
     */
    public static JsonObject account(JsonStore store, Request request) {
        String header = request.header("Authorization");
        if (header == null || header.trim().isEmpty()) {
            return null;
        }
        String[] words = header.trim().split("\\s+");
        JsonObject session = store.find("sessions", "token", words[words.length - 1]);
        return session == null ? null : store.find("accounts", "account_id", session.get("account_id").getAsString());
    }

    /** The signed-in account of [request] when it is the one named [accountId] (a private path's own), else null. */
    static JsonObject owner(JsonStore store, Request request, String accountId) {
        JsonObject account = account(store, request);
        return account != null && account.get("account_id").getAsString().equals(accountId) ? account : null;
    }
}
