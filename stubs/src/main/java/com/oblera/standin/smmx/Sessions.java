// Part of smmx's server stand-in (a plain stand-in: the real account server can't be had here):
// sign-in and sign-up with e-mail and password against the store's "accounts", the tokens they hand
// out ("sessions": token and account id), and the signed-in account of a request. Facebook and Google
// sign-in are sign-in services, whose SDKs give no token here: they get a plain refusal.
//
// An account in the store is kept as the app reads it, with its password: {"account_id": "/accounts/1",
// "uuid": "…", "email": "…", "password": "…", "name": "…", "phone": "…", "locations": [], …}; other
// collections name an account by its id, the last segment of account_id.
package com.oblera.standin.smmx;

import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import java.util.UUID;

public final class Sessions {
    static final String ACCOUNTS = "accounts";
    static final String SESSIONS = "sessions";

    /** A route that runs only for a signed-in account. */
    public interface SignedInRoute {
        Response answer(Request request, JsonObject account) throws Exception;
    }

    private Sessions() {
    }

    public static void mount(Router router, JsonStore store) {
        // Sign-in posts no body, sign-up the account's e-mail; both carry Basic e-mail:password.
        router.on("POST", "nga/api/v1.1/private/accounts", request -> {
            String[] credentials = credentials(request.header("Authorization"));
            if (credentials == null) {
                return loginFailed();
            }
            JsonObject account = store.find(ACCOUNTS, "email", credentials[0]);
            if (request.body.length > 0) {
                if (account != null) {
                    return loginFailed(); // sign-up: the e-mail already has an account
                }
                account = new JsonObject();
                account.addProperty("account_id", "/accounts/" + store.nextId());
                account.addProperty("uuid", UUID.randomUUID().toString());
                account.addProperty("email", credentials[0]);
                account.addProperty("password", credentials[1]);
                account.addProperty("name", "");
                account.addProperty("email_verified", true);
                account.addProperty("since", LocalDate.now(ZoneOffset.UTC).toString()); // a member from today
                store.add(ACCOUNTS, account);
            } else if (account == null || !credentials[1].equals(string(account, "password"))) {
                return loginFailed();
            }
            JsonObject session = new JsonObject();
            session.addProperty("token", UUID.randomUUID().toString());
            session.addProperty("account", id(account));
            store.add(SESSIONS, session);
            return Response.json(accountResponse(account, session.get("token").getAsString()));
        });
        router.on("POST", "login/facebook/token", request -> loginFailed());
        router.on("POST", "login/v1/private/login", request -> loginFailed());
    }

    /** The account whose token the request's Authorization header carries, or null. */
    public static JsonObject signedIn(JsonStore store, Request request) {
        String token = token(request.header("Authorization"));
        JsonObject session = token == null ? null : store.find(SESSIONS, "token", token);
        return session == null ? null : account(store, session.get("account").getAsString());
    }

    /** An account's id: the last segment of its account_id. */
    public static String id(JsonObject account) {
        String accountId = string(account, "account_id");
        return accountId.substring(accountId.lastIndexOf('/') + 1);
    }

    /** The account with [id], or null. */
    public static JsonObject account(JsonStore store, String id) {
        return store.find(ACCOUNTS, "account_id", "/accounts/" + id);
    }

    /** [route] for a signed-in request; 401 for any other. */
    public static Router.Route signedIn(JsonStore store, SignedInRoute route) {
        return request -> {
            JsonObject account = signedIn(store, request);
            return account == null ? Response.error(401, "not signed in") : route.answer(request, account);
        };
    }

    /**
     * The token of an Authorization header as the app sends it: "Bearer token" (the session's token
     * type and access token), "Basic base64(uuid:token)" (the account's uuid and access token), or
     * the token alone.
     */
    static String token(String header) {
        if (header == null || header.isBlank()) {
            return null;
        }
        if (header.startsWith("Bearer ")) {
            return header.substring(7).trim();
        }
        if (header.startsWith("Basic ")) {
            String[] pair = credentials(header);
            return pair == null ? null : pair[1];
        }
        return header.trim();
    }

    /** The two halves of a Basic header ("Basic base64(a:b)"), or null. */
    static String[] credentials(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        try {
            String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            return colon < 0 ? null : new String[]{pair.substring(0, colon), pair.substring(colon + 1)};
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
    }

    /** The account as the app reads it (AccountResponse), with the session's token. */
    static JsonObject accountResponse(JsonObject account, String token) {
        JsonObject user = new JsonObject();
        for (String field : new String[]{"account_id", "uuid", "email", "name", "phone", "phone_hidden", "professional", "email_verified", "can_publish"}) {
            if (account.has(field)) {
                user.add(field, account.get(field));
            }
        }
        if (!user.has("can_publish")) {
            user.addProperty("can_publish", true);
        }
        user.add("locations", account.has("locations") ? account.get("locations") : new com.google.gson.JsonArray());
        JsonObject response = new JsonObject();
        response.addProperty("access_token", token);
        response.addProperty("token_type", "Bearer");
        response.add("account", user);
        return response;
    }

    /** What the real server answers to wrong credentials (the app's SignInExceptionHandler). */
    private static Response loginFailed() {
        JsonObject error = new JsonObject();
        error.addProperty("code", "LOGIN_FAILED");
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Response.json(401, body);
    }

    static String string(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
