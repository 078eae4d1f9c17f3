// Part of nextgenapp's server stand-in (not the real servers): the shops server (under /shops/). The
// shop directory narrowed by words, category, region and municipality and paged, a shop, an account's
// shop (404 when it has none), and a message to a shop's owner (kept).
package com.oblera.standin.nextgenapp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.util.List;
import java.util.Locale;

final class Shops {
    private static final String SHOPS = "shops/";

    private Shops() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", SHOPS + "v1/public/shops", request -> Response.json(directory(store, request)));
        router.on("GET", SHOPS + "v1/public/shops/{id}", request -> {
            JsonObject shop = store.find("shops", "id", request.param("id"));
            return shop == null ? Response.error(404, "no shop") : Response.json(shown(store, shop));
        });
        router.on("GET", SHOPS + "v2/public/accounts/{account_id}/shop", request -> {
            JsonObject shop = store.find("shops", "account_id", request.param("account_id"));
            return shop == null ? Response.error(404, "no shop").reason("NOT FOUND") : Response.json(shown(store, shop));
        });
        router.on("POST", SHOPS + "v1/public/shops/{id}/messages", request -> {
            JsonObject shop = store.find("shops", "id", request.param("id"));
            if (shop == null) {
                return Response.error(404, "no shop");
            }
            JsonObject message = request.object().deepCopy();
            message.add("shop_id", shop.get("id"));
            store.add("shop_messages", message);
            return Response.json(new JsonObject());
        });
    }

    /** {"list_shops", "total_count", "next_page"}: the shops the query's words, category and place select. */
    private static JsonObject directory(JsonStore store, Request request) {
        String words = given(request, "search");
        List<JsonObject> shops = store.where("shops", shop ->
                (words == null || (shop.get("name").getAsString() + " " + shop.get("info").getAsString())
                        .toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT)))
                && (given(request, "cat") == null || given(request, "cat").equals(Ads.code(shop, "category")))
                && (given(request, "reg") == null || given(request, "reg").equals(Start.location(shop.getAsJsonArray("locations"), "region")))
                && (given(request, "mun") == null || given(request, "mun").equals(Start.location(shop.getAsJsonArray("locations"), "municipality")))
                && (given(request, "list_id") == null || ownsAd(store, shop, given(request, "list_id"))));
        int offset = request.query("next_page") == null ? 0 : Integer.parseInt(request.query("next_page"));
        int limit = request.query("limit") == null ? 20 : Integer.parseInt(request.query("limit"));
        JsonArray page = new JsonArray();
        for (JsonObject shop : shops.subList(Math.min(offset, shops.size()), Math.min(offset + limit, shops.size()))) {
            page.add(shown(store, shop));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total_count", shops.size());
        answer.add("list_shops", page);
        if (offset + limit < shops.size()) {
            answer.addProperty("next_page", String.valueOf(offset + limit));
        }
        return answer;
    }

    /** A query parameter with a value (the app sends the search's unset ones empty), or null. */
    static String given(Request request, String name) {
        String value = request.query(name);
        return value == null || value.isEmpty() ? null : value;
    }

    private static boolean ownsAd(JsonStore store, JsonObject shop, String listId) {
        JsonObject ad = Ads.active(store, listId);
        return ad != null && ad.get("account_id").getAsString().equals(shop.get("account_id").getAsString());
    }

    /** The shop with its owner's listed ads (their ids and count). */
    private static JsonObject shown(JsonStore store, JsonObject shop) {
        JsonObject shown = shop.deepCopy();
        JsonArray adIds = new JsonArray();
        for (JsonObject ad : store.where("ads", ad -> "active".equals(ad.get("status").getAsString())
                && ad.get("account_id").getAsString().equals(shop.get("account_id").getAsString()))) {
            adIds.add(ad.get("list_id").getAsString());
        }
        shown.add("ad_ids", adIds);
        shown.addProperty("ads_counter", String.valueOf(adIds.size()));
        shown.addProperty("ads_remaining", 0);
        return shown;
    }
}
