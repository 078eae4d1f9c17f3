// Part of nextgenapp's server stand-in (not the real servers): the public ads. The listing
// (public/ads) narrowed by words, category, region, account, ids and the filters' parameters, sorted
// and paged; an ad's phone, its events, a reply to its seller and a report of it (each kept); its
// similar ads (the SMMX API's suggestions: the same category); a development's units and their
// images; the ad photos the app uploads (kept, and served back with the seed's placeholder).
package com.oblera.standin.nextgenapp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.messaging.AdReplies;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.io.IOException;
import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Serves the ad endpoints from the store's JSON, filtering, sorting and paging in memory on every
 * request. Similar ads are just the newest other active ads of the same category, up to "limit"
 * (10 when it is not given). An uploaded photo is kept once and served as sent at every requested
 * size, with placeholder.png standing for any seed photo that was never uploaded. Views, mails and
 * other events go to Stats, which keeps the counts the account pages read back.
 */
final class Ads {
    private static final String API = NextgenappStandIn.API;
    /** The listing's own parameters; any other one narrows by the ad's detail (or price) of that name. */
    private static final Set<String> LISTING = Set.of("q", "category", "region", "municipality", "area", "account", "id",
            "o", "lim", "has_gallery", "sort", "count_newer_than", "latitude", "longitude");
    private static final int PAGE = 20;
    /** The seed's photos: one plain placeholder image beside it. */
    private static final String PLACEHOLDER = "placeholder.png";

    private Ads() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", API + "public/ads", request -> Response.json(listing(store, request)));
        router.on("GET", API + "public/ads/{list_id}/phone", request -> phone(store, request));
        router.on("POST", API + "public/ads/{list_id}/events", request -> {
            JsonObject ad = active(store, request.param("list_id"));
            if (ad == null) {
                return Response.error(404, "no ad");
            }
            String type = request.object().has("event_type") ? request.object().get("event_type").getAsString() : "view";
            Stats.record(store, ad, type.toLowerCase(Locale.ROOT));
            return Response.json(new JsonPrimitive(type));
        });
        router.on("POST", API + "public/ads/{list_id}/messages", request ->
                AdReplies.replied(store, request, keep(store, request, "replies", Stats.MAIL)));
        router.on("POST", API + "public/ads/{list_id}/abuse", request -> keep(store, request, "reports", null));
        router.on("GET", "smmx/suggestions/v1/public/similar/{list_id}", request -> similar(store, request));
        router.on("GET", "smmx/api/units/{list_id}", request -> development(store, request, "units"));
        router.on("GET", "smmx/api/images/{list_id}", request -> development(store, request, "unit_images"));
        router.on("POST", API + "public/media/ad", request -> upload(store, request));
        router.on("GET", "media/{size}/{name}", request -> photo(store, request));
    }

    /** An ad that is listed (active), by its list id, or null. */
    static JsonObject active(JsonStore store, String listId) {
        JsonObject ad = store.find("ads", "list_id", listId);
        return ad != null && "active".equals(ad.get("status").getAsString()) ? ad : null;
    }

    /** {"list_ads": [{"ad": ...}], "next_page", "counter_map"}: the active ads the request's parameters select. */
    private static JsonObject listing(JsonStore store, Request request) {
        List<JsonObject> ads = store.where("ads", ad -> "active".equals(ad.get("status").getAsString()) && matches(store, ad, request));
        Comparator<JsonObject> newest = Comparator.comparingLong(ad -> -ad.get("list_time").getAsLong());
        ads.sort("price".equals(request.query("sort")) ? Comparator.comparingLong(Ads::price).thenComparing(newest) : newest);
        int offset = number(request.query("o"), 0);
        int limit = number(request.query("lim"), PAGE);
        JsonArray page = new JsonArray();
        for (JsonObject ad : ads.subList(Math.min(offset, ads.size()), Math.min(offset + limit, ads.size()))) {
            JsonObject item = new JsonObject();
            item.add("ad", shown(store, request, ad));
            page.add(item);
            if (request.queries("id").size() == 1) {
                // Only a listing that asks for exactly one id counts as a view, so listings and
                // searches never add to the view counts.
                Stats.record(store, ad, Stats.VIEW); // an ad's page asks for it alone
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("list_ads", page);
        if (offset + limit < ads.size()) {
            answer.addProperty("next_page", String.valueOf(offset + limit));
        }
        long since = number(request.query("count_newer_than"), 0) / 1000L;
        JsonObject counters = new JsonObject();
        counters.addProperty("all", ads.size());
        counters.addProperty("new", ads.stream().filter(ad -> ad.get("list_time").getAsLong() > since).count());
        answer.add("counter_map", counters);
        answer.addProperty("advertisement", false);
        return answer;
    }

    private static boolean matches(JsonStore store, JsonObject ad, Request request) {
        String words = Shops.given(request, "q");
        if (words != null) {
            String text = plain(ad.get("subject").getAsString() + " " + (ad.has("body") ? ad.get("body").getAsString() : ""));
            for (String word : plain(words).split("\\s+")) {
                if (!word.isEmpty() && !text.contains(word)) {
                    return false;
                }
            }
        }
        String category = Shops.given(request, "category");
        if (category != null && !category.equals(code(ad, "category")) && !category.equals(Start.parentCategory(store, code(ad, "category")))) {
            return false;
        }
        for (String level : new String[]{"region", "municipality", "area"}) {
            if (Shops.given(request, level) != null && !Shops.given(request, level).equals(Start.location(ad.getAsJsonArray("locations"), level))) {
                return false;
            }
        }
        if (Shops.given(request, "account") != null && !Shops.given(request, "account").equals(ad.get("account_id").getAsString())) {
            return false;
        }
        if (!request.queries("id").isEmpty() && !request.queries("id").contains(ad.get("list_id").getAsString())) {
            return false;
        }
        for (Map.Entry<String, List<String>> filter : request.queries().entrySet()) {
            if (!LISTING.contains(filter.getKey()) && !filter.getValue().isEmpty() && !filter.getValue().get(0).isEmpty()
                    && !filter.getValue().stream().anyMatch(value -> detailMatches(ad, filter.getKey(), value))) {
                return false;
            }
        }
        return true;
    }

    /** A filter's value against the ad: "min-max" as a range of numbers, else the detail's code. */
    private static boolean detailMatches(JsonObject ad, String key, String value) {
        String code = "price".equals(key) ? String.valueOf(price(ad)) : detail(ad, key);
        if (code == null) {
            return false;
        }
        int dash = value.indexOf('-', 1);
        if (dash > 0 && value.substring(0, dash).matches("\\d*") && value.substring(dash + 1).matches("\\d*")) {
            long number = number(code, -1);
            String low = value.substring(0, dash);
            String high = value.substring(dash + 1);
            return number >= 0 && (low.isEmpty() || number >= Long.parseLong(low)) && (high.isEmpty() || number <= Long.parseLong(high));
        }
        return code.equals(value);
    }

    /** The code of the ad's detail [key] ({"single": {"code"}} or the first of "multiple"), or null. */
    private static String detail(JsonObject ad, String key) {
        JsonObject details = ad.getAsJsonObject("ad_details");
        JsonObject detail = details == null ? null : details.getAsJsonObject(key);
        if (detail == null) {
            return null;
        }
        JsonElement single = detail.has("single") ? detail.get("single") : detail.getAsJsonArray("multiple").get(0);
        return single.getAsJsonObject().get("code").getAsString();
    }

    static long price(JsonObject ad) {
        JsonObject price = ad.getAsJsonObject("list_price");
        return price == null ? Long.MAX_VALUE : number(price.get("price_value").getAsString(), Long.MAX_VALUE);
    }

    static String code(JsonObject ad, String field) {
        return ad.has(field) ? ad.getAsJsonObject(field).get("code").getAsString() : null;
    }

    /** Lower case without accents, for word search. */
    private static String plain(String text) {
        return Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    private static long number(String text, long otherwise) {
        try {
            return text == null ? otherwise : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int number(String text, int otherwise) {
        return (int) number(text, (long) otherwise);
    }

    /** The ad as the app reads it: labels from the store's trees, photos under this server, the seller's name. */
    static JsonObject shown(JsonStore store, Request request, JsonObject ad) {
        JsonObject shown = ad.deepCopy();
        shown.remove("id");
        shown.get("category").getAsJsonObject().addProperty("label", Start.categoryLabel(store, code(ad, "category")));
        shown.add("images", photos(request, ad.getAsJsonArray("images")));
        if (shown.getAsJsonArray("images").size() > 0) {
            shown.add("thumbnail", shown.getAsJsonArray("images").get(0));
        }
        long time = ad.get("list_time").getAsLong();
        JsonObject listTime = new JsonObject();
        listTime.addProperty("value", time);
        listTime.addProperty("label", Stats.day(time));
        shown.add("list_time", listTime);
        if (ad.has("list_price")) {
            JsonObject price = shown.getAsJsonObject("list_price");
            price.addProperty("label", String.format(Locale.US, "$ %,d", price(ad)));
        }
        JsonObject seller = store.find("accounts", "account_id", ad.get("account_id").getAsString());
        if (seller != null) {
            JsonObject account = new JsonObject();
            account.addProperty("name", seller.has("name") ? seller.get("name").getAsString() : "");
            JsonObject user = new JsonObject();
            user.add("account", account);
            shown.add("user", user);
            shown.addProperty("ads_of_seller_count", store.where("ads", other -> "active".equals(other.get("status").getAsString())
                    && other.get("account_id").equals(ad.get("account_id"))).size());
            JsonObject shop = store.find("shops", "account_id", seller.get("account_id").getAsString());
            if (shop != null) {
                shown.addProperty("shop_id", shop.get("id").getAsInt());
                shown.addProperty("company_ad", true);
            }
        }
        shown.addProperty("share_link", base(request) + "anuncio/" + ad.get("list_id").getAsString());
        return shown;
    }

    /** This server's address as the request reached it, with a slash. */
    static String base(Request request) {
        return "http://" + request.header("Host") + "/";
    }

    /** The stored photos ({"media_id", "path"}) with this server's media address as their base. */
    static JsonArray photos(Request request, JsonArray images) {
        JsonArray shown = new JsonArray();
        if (images != null) {
            for (JsonElement image : images) {
                JsonObject photo = image.getAsJsonObject().deepCopy();
                photo.addProperty("base_url", base(request) + "media/");
                shown.add(photo);
            }
        }
        return shown;
    }

    private static Response phone(JsonStore store, Request request) {
        JsonObject ad = active(store, request.param("list_id"));
        JsonObject seller = ad == null ? null : store.find("accounts", "account_id", ad.get("account_id").getAsString());
        JsonArray phones = new JsonArray();
        String number = ad != null && ad.has("phone") ? ad.get("phone").getAsString()
                : seller != null && seller.has("phone") ? seller.get("phone").getAsString() : null;
        if (ad == null) {
            return Response.error(404, "no ad");
        }
        if (number != null && !ad.get("phone_hidden").getAsBoolean()) {
            JsonObject phone = new JsonObject();
            phone.addProperty("label", number);
            phone.addProperty("value", number);
            phone.addProperty("sms", true);
            phones.add(phone);
        }
        JsonObject answer = new JsonObject();
        answer.add("phones", phones);
        return Response.json(answer);
    }

    /** A reply to the seller or a report of the ad: kept with the ad's list id (a reply counts as the ad's mail). */
    private static Response keep(JsonStore store, Request request, String collection, String event) {
        JsonObject ad = active(store, request.param("list_id"));
        if (ad == null) {
            return Response.error(404, "no ad");
        }
        JsonObject kept = request.object().deepCopy();
        kept.addProperty("list_id", ad.get("list_id").getAsString());
        store.add(collection, kept);
        if (event != null) {
            Stats.record(store, ad, event);
        }
        return Response.json(new JsonObject());
    }

    /** {"data": {"items": [...]}}: other active ads of the ad's category, newest first, up to "limit". */
    private static Response similar(JsonStore store, Request request) {
        JsonObject ad = store.find("ads", "list_id", request.param("list_id"));
        if (ad == null) {
            return Response.error(404, "no ad");
        }
        List<JsonObject> same = store.where("ads", other -> "active".equals(other.get("status").getAsString())
                && !other.get("list_id").equals(ad.get("list_id")) && code(ad, "category").equals(code(other, "category")));
        same.sort(Comparator.comparingLong(other -> -other.get("list_time").getAsLong()));
        JsonArray items = new JsonArray();
        for (JsonObject other : same.subList(0, Math.min(same.size(), number(request.query("limit"), 10)))) {
            JsonObject item = new JsonObject();
            item.addProperty("list_id", other.get("list_id").getAsLong());
            item.addProperty("subject", other.get("subject").getAsString());
            JsonArray photos = photos(request, other.getAsJsonArray("images"));
            if (photos.size() > 0) {
                item.add("thumbnail", photos.get(0));
            }
            if (other.has("list_price")) {
                JsonObject price = new JsonObject();
                price.addProperty("currency", other.getAsJsonObject("list_price").get("currency").getAsString());
                price.addProperty("value", price(other));
                item.add("price", price);
            }
            JsonObject location = new JsonObject();
            for (String level : new String[]{"region", "municipality"}) {
                location.addProperty(level, Start.locationLabel(other.getAsJsonArray("locations"), level));
            }
            item.add("location", location);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return Response.json(answer);
    }

    /** {"units": [...]} or {"images": [...]}: the development's units, or their photos. */
    private static Response development(JsonStore store, Request request, String collection) {
        JsonArray items = new JsonArray();
        for (JsonObject item : store.where(collection, unit -> unit.get("list_id").getAsString().equals(request.param("list_id")))) {
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("units".equals(collection) ? "units" : "images", items);
        return Response.json(answer);
    }

    /** An ad photo (the multipart's file part): kept, and answered as {"image": {"media_id", "base_url", "path"}}. */
    private static Response upload(JsonStore store, Request request) {
        for (Request.Part part : request.parts()) {
            if (part.fileName != null) {
                String name = store.keep(part.type == null ? "image/jpeg" : part.type, part.content);
                JsonObject image = new JsonObject();
                image.addProperty("media_id", name.replaceAll("\\..*", ""));
                image.addProperty("path", name);
                JsonArray one = new JsonArray();
                one.add(image);
                JsonObject answer = new JsonObject();
                answer.add("image", photos(request, one).get(0));
                return Response.json(answer);
            }
        }
        return Response.error(400, "no photo");
    }

    /** A kept photo by its name (every size is the photo as sent), or the seed's placeholder. */
    private static Response photo(JsonStore store, Request request) throws IOException {
        String name = request.param("name");
        if (store.file(name) != null) {
            return Response.bytes(store.fileType(name), store.file(name));
        }
        if (!PLACEHOLDER.equals(name)) {
            return Response.error(404, "no photo " + name);
        }
        try (InputStream placeholder = Ads.class.getResourceAsStream(PLACEHOLDER)) {
            return Response.bytes("image/png", placeholder.readAllBytes());
        }
    }
}
