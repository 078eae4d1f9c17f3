// Part of nextgenapp's server stand-in (not the real servers): accounts. Sign-in and sign-up with the
// e-mail and password the app sends as HTTP Basic credentials, checked against the store's
// "accounts"; the recovery's one-time password; the account, its edit and its statistics. A wrong
// password is refused as the real server does, "401 UNAUTHORIZED" (the app reads that reason
// phrase). Facebook and Google are sign-in services with no token to check here: refused the same way.
package com.oblera.standin.nextgenapp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps accounts as plain JSON in the store. The password is stored as sent and checked by string
 * equality. Any Basic e-mail with a non-empty password can sign up, and nothing here checks that
 * the address exists. Each sign-in or sign-up opens a session token through Sessions, which the
 * other routes need to reach the account.
 */
final class Accounts {
    private static final String API = NextgenappStandIn.API;

    private Accounts() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("POST", API + "private/accounts", request -> signIn(store, request));
        router.on("POST", API + "private/accounts/otp", request -> recovery(store, request));
        // a Facebook user's token: Facebook is a sign-in service with nothing here to check the token against
        router.on("GET", API + "login/facebook/token", request -> unauthorized());
        router.on("GET", API + "private/accounts/{account_id}", request -> {
            JsonObject account = Sessions.owner(store, request, request.param("account_id"));
            return account == null ? unauthorized() : Response.json(accountReply(store, account));
        });
        router.on("PATCH", API + "private/accounts/{account_id}", request -> edit(store, request));
        router.on("GET", API + "private/accounts/{account_id}/stats", request -> {
            JsonObject account = Sessions.owner(store, request, request.param("account_id"));
            return account == null ? unauthorized() : Response.json(Stats.accountStats(store, account));
        });
        router.on("GET", API + "private/accounts/{account_id}/popular_ads", request -> {
            JsonObject account = Sessions.owner(store, request, request.param("account_id"));
            return account == null ? unauthorized() : Response.json(Stats.popularAds(store, request, account));
        });
    }

    /** 401 with the reason phrase the app compares ("SignIn 401 UNAUTHORIZED"). */
    static Response unauthorized() {
        return Response.error(401, "unauthorized").reason("UNAUTHORIZED");
    }

    /**
     * POST private/accounts: with an {"account": {"email"}} body a sign-up of the Basic credentials'
     * e-mail and password (refused when the e-mail has an account), without one a sign-in.
     */
    private static Response signIn(JsonStore store, Request request) {
        String[] credentials = basic(request.header("Authorization"));
        if (credentials == null) {
            return unauthorized(); // a social network's token: no sign-in service to check it here
        }
        JsonObject account = store.find("accounts", "email", credentials[0]);
        JsonObject body = request.object();
        if (body.has("account")) {
            if (account != null || credentials[1].isEmpty()) {
                return unauthorized();
            }
            account = new JsonObject();
            account.addProperty("account_id", String.valueOf(store.nextId()));
            account.addProperty("uuid", UUID.randomUUID().toString());
            account.addProperty("email", credentials[0]);
            account.addProperty("password", credentials[1]);
            account.addProperty("can_publish", true);
            account.add("locations", new com.google.gson.JsonArray());
            store.add("accounts", account);
        } else if (account == null || !account.get("password").getAsString().equals(credentials[1])) {
            return unauthorized();
        }
        JsonObject reply = accountReply(store, account);
        reply.addProperty("access_token", Sessions.open(store, account));
        reply.addProperty("token_type", Sessions.TOKEN_TYPE);
        return Response.json(reply);
    }

    /** The e-mail and password of a "Basic" Authorization header, or null. */
    private static String[] basic(String header) {
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        return colon < 0 ? null : new String[]{pair.substring(0, colon), pair.substring(colon + 1)};
    }

    /** The one-time password of a forgotten one: kept, and "mailed" to the account's address. */
    private static Response recovery(JsonStore store, Request request) {
        JsonObject wanted = request.object().getAsJsonObject("account");
        JsonObject account = wanted == null || !wanted.has("email") ? null : store.find("accounts", "email", wanted.get("email").getAsString());
        if (account == null) {
            return Response.error(404, "no account").reason("NOT FOUND");
        }
        JsonObject otp = new JsonObject();
        otp.addProperty("account", account.get("account_id").getAsString());
        otp.addProperty("email", account.get("email").getAsString());
        otp.addProperty("code", UUID.randomUUID().toString().substring(0, 6));
        // No mail is sent: the code exists only in the store's "otps", and the answer leaves it
        // out, so a run that needs the code reads it from the store.
        store.add("otps", otp);
        JsonObject answer = new JsonObject();
        JsonObject shown = otp.deepCopy();
        shown.remove("code");
        answer.add("otp", shown);
        return Response.json(answer);
    }

    /** PATCH private/accounts/{id}: the fields of {"account": {...}} that the account form sends. */
    private static Response edit(JsonStore store, Request request) {
        JsonObject account = Sessions.owner(store, request, request.param("account_id"));
        if (account == null) {
            return unauthorized();
        }
        JsonObject changes = request.object().getAsJsonObject("account");
        if (changes != null) {
            for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                if (List.of("name", "phone", "phone_hidden", "professional", "password", "locations", "image").contains(change.getKey())
                        && !change.getValue().isJsonNull()) {
                    account.add(change.getKey(), change.getValue());
                }
                if ("identifier_number".equals(change.getKey()) && !change.getValue().isJsonNull()) {
                    account.add("tax_identifier", change.getValue());
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("account", shown(account));
        return Response.json(reply);
    }

    /** {"account", "ad_events", "ad_counts"}: the account as the app reads it, with its ads' events and counts. */
    static JsonObject accountReply(JsonStore store, JsonObject account) {
        JsonObject reply = new JsonObject();
        reply.add("account", shown(account));
        reply.add("ad_events", Stats.events(store, ad -> ad.get("account_id").getAsString().equals(account.get("account_id").getAsString())));
        reply.add("ad_counts", OwnAds.counts(store, account));
        return reply;
    }

    /** The account without what only the stand-in keeps (its password). */
    static JsonObject shown(JsonObject account) {
        JsonObject shown = account.deepCopy();
        shown.remove("password");
        return shown;
    }
}
