// Stand-in for Knocker, the push service both apps register their device with (a push service: a plain
// stand-in, it pushes nothing; on a device pushes arrive through Firebase). Mounted at the root of an
// app's stand-in, which the apps' Knocker address settings (smmx.knocker.url, nextgenapp.knocker.url)
// point at: a client's subscriptions of a user's device token (its Basic credentials name the site),
// their disabling, and the status events (received, read) of the notifications, kept in the host's
// store ("knocker_subscriptions", "knocker_events").
package com.oblera.standin.knocker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class KnockerStandIn {
    static final String SUBSCRIPTIONS = "knocker_subscriptions";

    private KnockerStandIn() {
    }

    public static void mount(Router router, JsonStore store) {
        router.on("POST", "client/subscribers", request -> {
            String site = site(request);
            JsonObject body = request.object();
            String user = string(body, "user_id");
            if (site == null || user.isEmpty() || !body.has("subscription_data")) {
                return Response.error(site == null ? 401 : 400, site == null ? "no client credentials" : "no user or subscription");
            }
            for (JsonElement data : body.getAsJsonArray("subscription_data")) {
                JsonObject subscription = data.getAsJsonObject().deepCopy();
                store.remove(SUBSCRIPTIONS, s -> site.equals(string(s, "site")) && user.equals(string(s, "user_id"))
                        && string(subscription, "identifier").equals(string(s, "identifier")));
                subscription.addProperty("site", site);
                subscription.addProperty("user_id", user);
                subscription.addProperty("enabled", true);
                store.add(SUBSCRIPTIONS, subscription);
            }
            return Response.status(201);
        });
        // the channel comes joined with its sub-channel ("mobile-android")
        router.on("POST", "client/subscribers/{userId}/disable", request -> {
            String site = site(request);
            if (site == null) {
                return Response.error(401, "no client credentials");
            }
            int disabled = 0;
            for (JsonObject subscription : store.where(SUBSCRIPTIONS, s -> site.equals(string(s, "site"))
                    && request.param("userId").equals(string(s, "user_id")) && string(s, "identifier").equals(request.query("identifier"))
                    && (string(s, "channel") + "-" + string(s, "sub_channel")).equals(request.query("channel")))) {
                subscription.addProperty("enabled", false);
                disabled++;
            }
            return disabled == 0 ? Response.error(404, "no such subscription") : Response.status(204);
        });
        router.on("PUT", "events/{eventId}", request -> {
            JsonObject event = request.object();
            if (string(event, "status").isEmpty()) {
                return Response.error(400, "no status");
            }
            store.remove("knocker_events", e -> request.param("eventId").equals(string(e, "event_id")));
            event.addProperty("event_id", request.param("eventId"));
            store.add("knocker_events", event);
            return Response.status(204);
        });
    }

    /** The user name of the request's Basic credentials: the site the client subscribes for. */
    private static String site(Request request) {
        String header = request.header("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(header.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        return colon <= 0 || colon == pair.length() - 1 ? null : pair.substring(0, colon);
    }

    private static String string(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
