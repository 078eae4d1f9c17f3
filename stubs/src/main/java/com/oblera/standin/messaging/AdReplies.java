// Part of the messaging stand-in (not the real server): a reply to an ad from its page (the form's
// name, e-mail, phone and text) reaches the seller as a message. The replier's account, found by the
// e-mail the form sends, gets a conversation with the ad's seller about the ad, the text its first
// message. smmx's reply path (nga/api/v1.1/public/ads/{list_id}/messages) is mounted here; the
// nextgenapp stand-in's own reply path hands its replies on through replied().
package com.oblera.standin.messaging;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;
import com.oblera.standin.smmx.Sessions;

public final class AdReplies {
    private AdReplies() {
    }

    /** smmx's reply path: an ad's "account" is its seller's id. A replier with no account is kept as mail. */
    public static void mountSmmx(Router router, JsonStore store, Messaging messaging) {
        router.on("POST", "nga/api/v1.1/public/ads/{list_id}/messages", request -> {
            JsonObject ad = store.find("ads", "id", request.param("list_id"));
            JsonObject seller = ad == null ? null : Sessions.account(store, Messaging.string(ad, "account"));
            if (seller == null) {
                return Response.error(404, "no such ad");
            }
            JsonObject reply = reply(request);
            if (Messaging.string(reply, "body").isBlank() || Messaging.string(reply, "email").isBlank()) {
                return Response.error(400, "no text or e-mail");
            }
            JsonObject event = new JsonObject(); // the catalogue counts an ad's replies in its statistics
            event.add("list_id", ad.get("id"));
            event.addProperty("type", "mail");
            event.addProperty("time", java.time.Instant.now().getEpochSecond());
            store.add("ad_events", event);
            if (!open(messaging, store, seller, request.param("list_id"), Messaging.string(ad, "subject"), reply)) {
                reply.add("list_id", ad.get("id"));
                store.add("ad_replies", reply);
            }
            return Response.status(201);
        });
    }

    /**
     * nextgenapp's reply path, once it kept the reply ([answer]): the ad's "account_id" is its
     * seller's; answers [answer] as it is.
     */
    public static Response replied(JsonStore store, Request request, Response answer) {
        JsonObject ad = store.find("ads", "list_id", request.param("list_id"));
        JsonObject seller = ad == null || !"active".equals(Messaging.string(ad, "status")) ? null
                : store.find("accounts", "account_id", Messaging.string(ad, "account_id"));
        Messaging messaging = Messaging.on(store);
        if (seller != null && messaging != null) {
            open(messaging, store, seller, request.param("list_id"), Messaging.string(ad, "subject"), reply(request));
        }
        return answer;
    }

    /** Opens the replier's conversation with the seller about the ad; false when the e-mail has no account. */
    private static boolean open(Messaging messaging, JsonStore store, JsonObject seller, String listId, String subject, JsonObject reply) {
        JsonObject replier = store.find("accounts", "email", Messaging.string(reply, "email"));
        if (replier == null || replier == seller || Messaging.string(reply, "body").isBlank()) {
            return false;
        }
        String buyer = Messaging.string(replier, "uuid");
        String owner = Messaging.string(seller, "uuid");
        if (!messaging.blocked(owner, buyer)) {
            messaging.post(messaging.open(buyer, owner, "ad", listId, subject), buyer, Messaging.string(reply, "body"),
                    "ApiTextMessage", null, new JsonArray(), "");
        }
        return true;
    }

    private static JsonObject reply(Request request) {
        JsonObject body = request.object();
        return body.has("message") && body.get("message").isJsonObject() ? body.getAsJsonObject("message") : new JsonObject();
    }
}
