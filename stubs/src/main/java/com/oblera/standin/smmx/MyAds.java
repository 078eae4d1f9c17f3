// Part of the stand-in for smmx's servers (SmmxStandIn): the signed-in account's own ads. Its ads
// by state with their counts, an ad's week of statistics (from the ad's kept events), its most and
// least viewed ads, deleting one with a reason, the deleted listing and restoring from it, and an
// ad's contact data.
package com.oblera.standin.smmx;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

import static com.oblera.standin.smmx.Catalogue.base;
import static com.oblera.standin.smmx.Catalogue.text;

final class MyAds {
    private static final DateTimeFormatter DELETED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MyAds() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", "nga/api/v1.1/private/accounts/{account_id}/ads", request -> {
            List<JsonObject> ads = ads(store, request);
            if (ads == null) {
                return Response.error(401, "not signed in");
            }
            JsonObject counters = new JsonObject();
            counters.addProperty("all", ads.stream().filter(ad -> !"deleted".equals(text(ad, "status"))).count());
            for (JsonObject ad : ads) {
                String status = text(ad, "status");
                counters.addProperty(status, counters.has(status) ? counters.get(status).getAsInt() + 1 : 1);
            }
            String status = request.query("status");
            List<JsonObject> shown = Listings.newest(ads.stream().filter(ad -> status == null ? !"deleted".equals(text(ad, "status"))
                    : status.equals(text(ad, "status"))).toList());
            int offset = request.query("o") == null ? 0 : Integer.parseInt(request.query("o"));
            int limit = request.query("lim") == null ? 19 : Integer.parseInt(request.query("lim"));
            JsonArray rows = new JsonArray();
            shown.stream().skip(offset).limit(limit).forEach(ad -> rows.add(Catalogue.row(store, ad, base(request))));
            JsonObject body = new JsonObject();
            body.add("counter_map", counters);
            body.add("private_ads", rows);
            return Response.json(body);
        });
        router.on("GET", "nga/api/v1.1/private/accounts/{account_id}/ads/{ad_id}/stats", request -> {
            JsonObject ad = Posting.own(store, request, request.param("ad_id"));
            if (ad == null) {
                return Response.error(404, "no ad " + request.param("ad_id"));
            }
            String[][] series = {{"views", "ad_view"}, {"phone_views", "PHONE_VIEW"}, {"mails", "mail"}, {"phone_view_leads", "phone_lead"}};
            JsonObject days = new JsonObject();
            JsonArray dates = new JsonArray();
            days.add("dates", dates);
            for (String[] one : series) {
                days.add(one[0], new JsonArray());
            }
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            for (int back = 6; back >= 0; back--) {
                LocalDate day = today.minusDays(back);
                long from = day.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
                dates.add(day.toString());
                for (String[] one : series) {
                    days.getAsJsonArray(one[0]).add(Catalogue.count(store, text(ad, "id"), one[1], from)
                            - Catalogue.count(store, text(ad, "id"), one[1], from + 86400));
                }
            }
            JsonObject body = new JsonObject();
            body.add("grouped_by_day", days);
            return Response.json(body);
        });
        router.on("GET", "nga/api/v1.1/private/accounts/{account_id}/popular_ads", request -> {
            List<JsonObject> ads = ads(store, request);
            if (ads == null) {
                return Response.error(401, "not signed in");
            }
            List<JsonObject> active = ads.stream().filter(Catalogue::listed)
                    .sorted(Comparator.comparingInt((JsonObject ad) -> Catalogue.count(store, text(ad, "id"), "ad_view", 0)).reversed())
                    .toList();
            JsonArray most = new JsonArray();
            JsonArray least = new JsonArray();
            for (int i = 0; i < active.size(); i++) {
                (i < (active.size() + 1) / 2 ? most : least).add(Catalogue.row(store, active.get(i), base(request)));
            }
            JsonObject popular = new JsonObject();
            popular.add("most_popular", most);
            popular.add("least_popular", least);
            JsonObject body = new JsonObject();
            body.add("popular_ads", popular);
            return Response.json(body);
        });
        router.on("GET", "nga/api/v1.1/public/delete_reasons", request -> {
            JsonArray reasons = new JsonArray();
            store.all("delete_reasons").forEach(reasons::add);
            JsonObject body = new JsonObject();
            body.add("delete_reasons", reasons);
            return Response.json(body);
        });
        router.on("DELETE", "nga/api/v1.1/private/accounts/{account_id}/ads/{ad_id}", request -> {
            JsonObject ad = Posting.own(store, request, request.param("ad_id"));
            if (ad == null) {
                return Response.error(404, "no ad " + request.param("ad_id"));
            }
            ad.addProperty("status", "deleted");
            ad.addProperty("deleted_at", Instant.now().getEpochSecond());
            ad.add("delete_reason", request.object().get("delete_reason"));
            return Response.status(204);
        });
        router.on("GET", "listing/deleted/account/{account_id}", request -> {
            List<JsonObject> ads = ads(store, request);
            if (ads == null) {
                return Response.error(401, "not signed in");
            }
            JsonArray deleted = new JsonArray();
            ads.stream().filter(ad -> "deleted".equals(text(ad, "status")))
                    .sorted(Comparator.comparingLong((JsonObject ad) -> ad.get("deleted_at").getAsLong()).reversed())
                    .forEach(ad -> {
                        JsonObject view = Catalogue.view(store, ad, base(request));
                        JsonObject row = new JsonObject();
                        row.add("ad_id", view.get("ad_id"));
                        row.add("list_id", view.get("list_id"));
                        row.add("subject", view.get("subject"));
                        row.addProperty("image", ad.has("images") && ad.getAsJsonArray("images").size() > 0
                                ? ad.getAsJsonArray("images").get(0).getAsString() : "");
                        row.addProperty("category", text(ad, "category"));
                        row.addProperty("deleted_at", DELETED_AT.format(Instant.ofEpochSecond(ad.get("deleted_at").getAsLong()).atOffset(ZoneOffset.UTC)));
                        deleted.add(row);
                    });
            return Response.json(deleted);
        });
        router.on("POST", "restore/v1/private/restore/{account_id}", request -> {
            JsonObject ad = Posting.own(store, request, text(request.object(), "list_id"));
            if (ad == null || !"deleted".equals(text(ad, "status"))) {
                return Response.error(404, "no deleted ad " + text(request.object(), "list_id"));
            }
            ad.addProperty("status", "active");
            ad.remove("deleted_at");
            ad.remove("delete_reason");
            return Response.json(new JsonObject());
        });
        router.on("POST", "accounts/{user_uuid}/ad/{ad_id}/contactInfo", request -> {
            JsonObject ad = Posting.own(store, request, request.param("ad_id"));
            if (ad == null) {
                return Response.error(404, "no ad " + request.param("ad_id"));
            }
            JsonObject sent = request.object();
            ad.addProperty("phone", text(sent, "contact_phone"));
            ad.addProperty("email", text(sent, "contact_email"));
            JsonObject status = new JsonObject();
            status.addProperty("state_transaction", "ok");
            JsonObject body = new JsonObject();
            body.add("status", status);
            return Response.json(body);
        });
    }

    /** The signed-in account's ads (deleted ones too), or null when the request is not signed in. */
    private static List<JsonObject> ads(JsonStore store, Request request) {
        JsonObject account = Sessions.signedIn(store, request);
        if (account == null) {
            return null;
        }
        long number = Catalogue.number(account);
        return store.where("ads", ad -> ad.get("account").getAsLong() == number);
    }
}
