// Part of smmx's server stand-in (a plain stand-in: the real account server can't be had here): the
// signed-in account (get, edit, statistics), account recovery and the verification e-mail, which
// names the account it would go to and sends nothing.
package com.oblera.standin.smmx;

import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;


final class Accounts {
    private static final String[] EDITABLE = {"name", "password", "phone", "phone_hidden", "locations"};
    /** Each statistic the app reads and the type of ad event that makes it. */
    private static final String[][] EVENTS = {{"mails", "mail"}, {"phone_views", "PHONE_VIEW"}, {"views", "view"},
            {"calls", "call"}, {"phone_view_leads", "phone_lead"}};

    private Accounts() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", "nga/api/v1.1/private/accounts/{account_id}", Sessions.signedIn(store, (request, account) -> {
            if (!request.param("account_id").equals(Sessions.id(account))) {
                return Response.error(403, "not this account");
            }
            JsonObject response = Sessions.accountResponse(account, Sessions.token(request.header("Authorization")));
            if ("true".equals(request.query("ad_counts"))) {
                response.add("ad_counts", adCounts(store, account));
            }
            return Response.json(response);
        }));
        router.on("PATCH", "nga/api/v1.1/private/accounts/{account_id}", Sessions.signedIn(store, (request, account) -> {
            if (!request.param("account_id").equals(Sessions.id(account))) {
                return Response.error(403, "not this account");
            }
            JsonObject changes = request.object().has("account") ? request.object().getAsJsonObject("account") : new JsonObject();
            for (String field : EDITABLE) {
                if (changes.has(field)) {
                    account.add(field, changes.get(field));
                }
            }
            return Response.json(Sessions.accountResponse(account, Sessions.token(request.header("Authorization"))));
        }));
        router.on("GET", "nga/api/v1.1/private/accounts/{account_id}/stats", Sessions.signedIn(store, (request, account) -> {
            // The events of the account's ads that the catalogue keeps ("ad_events": list_id, type, time),
            // counted over the last 7 days, and their change from the 7 days before.
            long now = Instant.now().getEpochSecond();
            long week = 7 * 24 * 3600;
            JsonObject count = new JsonObject();
            JsonObject change = new JsonObject();
            for (String[] event : EVENTS) {
                int last = events(store, account, event[1], now - week, now);
                count.addProperty(event[0], last);
                change.addProperty(event[0], last - events(store, account, event[1], now - 2 * week, now - week));
            }
            JsonObject days = new JsonObject();
            days.add("count", count);
            days.add("change", change);
            JsonObject events = new JsonObject();
            events.add("7d", days);
            JsonObject response = new JsonObject();
            response.add("ad_events", events);
            return Response.json(response);
        }));
        router.on("POST", "nga/api/v1.1/private/accounts/otp", request -> {
            JsonObject wanted = request.object().getAsJsonObject("account");
            JsonObject account = wanted == null ? null : store.find(Sessions.ACCOUNTS, "email", Sessions.string(wanted, "email"));
            if (account == null) {
                return Response.error(404, "no account with this e-mail");
            }
            JsonObject info = new JsonObject();
            info.add("account_id", account.get("account_id"));
            info.add("email", account.get("email"));
            JsonObject response = new JsonObject();
            response.add("account", info);
            return Response.json(response);
        });
        router.on("POST", "email-verification/generate", request -> {
            JsonObject account = store.find(Sessions.ACCOUNTS, "email", Sessions.string(request.object(), "email"));
            JsonObject response = new JsonObject();
            response.addProperty("status", account == null ? "not_found" : "sent");
            return Response.json(account == null ? 404 : 200, response);
        });
    }

    private static int events(JsonStore store, JsonObject account, String type, long from, long to) {
        List<String> ads = new ArrayList<>();
        store.where("ads", ad -> Sessions.string(ad, "account").equals(Sessions.id(account))).forEach(ad -> ads.add(Sessions.string(ad, "id")));
        return store.where("ad_events", event -> ads.contains(Sessions.string(event, "list_id")) && type.equals(Sessions.string(event, "type"))
                && event.get("time").getAsLong() > from && event.get("time").getAsLong() <= to).size();
    }

    /** The account's ads in the store (the catalogue's "ads", each naming its seller's "account" id). */
    private static JsonObject adCounts(JsonStore store, JsonObject account) {
        String id = Sessions.id(account);
        int all = 0;
        int active = 0;
        for (JsonObject ad : store.where("ads", ad -> Sessions.string(ad, "account").equals(id))) {
            all++;
            if ("active".equals(Sessions.string(ad, "status")) || !ad.has("status")) {
                active++;
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("all", all);
        counts.addProperty("active", active);
        return counts;
    }
}
