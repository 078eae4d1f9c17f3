// Part of the stand-in for smmx's servers (SmmxStandIn): the catalogue's shared reading of the store.
// An ad is kept plain (codes, a price, image names, its seller's number) and shown in the shapes the
// app reads (list_ads rows, the ad page, my ads), its category, places and seller looked up in the
// store; a listing's words and filters are matched here.
package com.oblera.standin.smmx;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;

import java.text.Normalizer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers that look up ads, sellers, categories and places in the JsonStore and build the
 * JSON the route handlers return. view builds the category chain by walking categoryPath from the
 * root down, so the leaf ends up outermost with its parents nested inside it. It nests locations
 * as state, then municipality, then area, stopping at the first one that is unknown, and labels
 * details from the seeded forms before field_data. row adds counts of the "ad_events" records that
 * event appends. matches applies each non-empty filter and rejects the ad at the first mismatch;
 * "q" requires every lower-cased, accent-free word to appear in the subject or body.
 */
final class Catalogue {
    /** Where kept photos are served (the seed's photo.png and every upload). */
    static final String IMAGES = "api/v1/site/images";

    private Catalogue() {
    }

    /** The number of an account, the last segment of its account_id ("/accounts/55" is 55). */
    static long number(JsonObject account) {
        String id = account.get("account_id").getAsString();
        return Long.parseLong(id.substring(id.lastIndexOf('/') + 1));
    }

    static JsonObject seller(JsonStore store, JsonObject ad) {
        return store.where("accounts", account -> number(account) == ad.get("account").getAsLong()).stream().findFirst().orElse(null);
    }

    /** This stand-in's own address as the app reached it, ending in '/'. */
    static String base(Request request) {
        return "http://" + request.header("Host") + "/";
    }

    static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject ad(JsonStore store, String id) {
        String number = id.substring(id.lastIndexOf('/') + 1);
        return store.find("ads", "id", number);
    }

    static boolean listed(JsonObject ad) {
        return "active".equals(text(ad, "status"));
    }

    /** The category with [code] and its parents, leaf first; empty when unknown. */
    static List<JsonObject> categoryPath(JsonStore store, String code) {
        List<JsonObject> path = new ArrayList<>();
        find(store.all("categories"), code, path);
        return path;
    }

    private static boolean find(List<JsonObject> level, String code, List<JsonObject> path) {
        for (JsonObject category : level) {
            List<JsonObject> children = new ArrayList<>();
            if (category.has("categories")) {
                category.getAsJsonArray("categories").forEach(child -> children.add(child.getAsJsonObject()));
            }
            if (text(category, "code").equals(code) || find(children, code, path)) {
                path.add(category);
                return true;
            }
        }
        return false;
    }

    /** The state, municipality and area of an ad or a request, each null when unknown. */
    static JsonObject[] places(JsonStore store, String region, String municipality, String area) {
        JsonObject[] places = new JsonObject[3];
        places[0] = store.find("states", "id", region);
        places[1] = places[0] == null ? null : child(places[0], "municipalities", municipality);
        places[2] = places[1] == null ? null : child(places[1], "areas", area);
        return places;
    }

    static JsonObject child(JsonObject parent, String list, String id) {
        if (parent.has(list)) {
            for (JsonElement element : parent.getAsJsonArray(list)) {
                if (text(element.getAsJsonObject(), "id").equals(id)) {
                    return element.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject[] places(JsonStore store, JsonObject ad) {
        return places(store, text(ad, "region"), text(ad, "municipality"), text(ad, "area"));
    }

    /** The label of a detail's code, from the seeded forms' lists (the code itself when none has it). */
    static String label(JsonStore store, String field, String code) {
        for (JsonObject form : store.all("forms")) {
            String found = label(form.getAsJsonObject("form").getAsJsonArray("fields"), field, code);
            if (found != null) {
                return found;
            }
        }
        for (JsonObject data : store.where("field_data", rule -> text(rule, "field").equals(field))) {
            for (JsonElement item : data.getAsJsonArray("datalist")) {
                if (text(item.getAsJsonObject(), "value").equals(code)) {
                    return text(item.getAsJsonObject(), "text");
                }
            }
        }
        return code;
    }

    private static String label(JsonArray fields, String field, String code) {
        for (JsonElement element : fields) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.has("fields")) {
                String found = label(candidate.getAsJsonArray("fields"), field, code);
                if (found != null) {
                    return found;
                }
            }
            if (text(candidate, "id").equals(field) && candidate.has("datalist")) {
                for (JsonElement item : candidate.getAsJsonArray("datalist")) {
                    if (text(item.getAsJsonObject(), "value").equals(code)) {
                        return text(item.getAsJsonObject(), "text");
                    }
                }
            }
        }
        return null;
    }

    static JsonObject image(String base, String name) {
        JsonObject image = new JsonObject();
        image.addProperty("base_url", base + IMAGES);
        image.addProperty("path", name);
        image.addProperty("media_id", name);
        image.addProperty("width", 0);
        image.addProperty("height", 0);
        return image;
    }

    static String money(long value) {
        return String.format(Locale.US, "$ %,d", value);
    }

    static JsonObject time(long seconds) {
        JsonObject time = new JsonObject();
        time.addProperty("label", Instant.ofEpochSecond(seconds).atOffset(ZoneOffset.UTC).toLocalDate().toString());
        time.addProperty("value", seconds);
        return time;
    }

    /** The ad as the app reads it ("ad" of a listing row, the ad page, my ads). */
    static JsonObject view(JsonStore store, JsonObject ad, String base) {
        long id = ad.get("id").getAsLong();
        JsonObject seller = seller(store, ad);
        JsonObject view = new JsonObject();
        view.addProperty("ad_id", "/private/accounts/" + ad.get("account").getAsLong() + "/ads/" + id);
        view.addProperty("list_id", "/public/ads/" + id);
        view.addProperty("subject", text(ad, "subject"));
        view.addProperty("body", text(ad, "body"));
        view.addProperty("status", text(ad, "status"));
        view.addProperty("company_ad", seller != null && seller.has("professional") && seller.get("professional").getAsBoolean());
        view.addProperty("phone_hidden", ad.has("phone_hidden") && ad.get("phone_hidden").getAsBoolean());
        view.addProperty("share_link", base + "listing/v1/public/items/" + id);
        if (ad.has("shop")) {
            view.addProperty("shop_id", ad.get("shop").getAsInt());
        }
        JsonObject category = null;
        List<JsonObject> path = categoryPath(store, text(ad, "category"));
        for (int i = path.size() - 1; i >= 0; i--) {
            JsonObject level = new JsonObject();
            level.addProperty("code", text(path.get(i), "code"));
            level.addProperty("label", text(path.get(i), "label"));
            level.addProperty("icon", text(path.get(i), "icon"));
            level.addProperty("color", "");
            if (category != null) {
                level.add("parent", category);
            }
            category = level;
        }
        view.add("category", category);
        if (ad.has("price")) {
            JsonObject price = new JsonObject();
            price.addProperty("currency", "MXN");
            price.addProperty("label", money(ad.get("price").getAsLong()));
            price.addProperty("price_value", ad.get("price").getAsLong());
            view.add("list_price", price);
        }
        long listed = ad.get("list_time").getAsLong();
        view.add("list_time", time(listed));
        JsonObject lifetime = new JsonObject();
        lifetime.add("orig_list_time", time(listed));
        lifetime.addProperty("remaining_days", Math.max(0, 60 - (Instant.now().getEpochSecond() - listed) / 86400));
        lifetime.addProperty("renew_prompt", false);
        view.add("ad_lifetime", lifetime);
        JsonArray locations = new JsonArray();
        JsonArray level = locations;
        String[] keys = {"region", "municipality", "area"};
        JsonObject[] places = places(store, ad);
        for (int i = 0; i < 3 && places[i] != null; i++) {
            JsonObject place = new JsonObject();
            place.addProperty("code", places[i].get("id").getAsInt());
            place.addProperty("key", keys[i]);
            place.addProperty("label", text(places[i], "name"));
            JsonArray inner = new JsonArray();
            place.add("locations", inner);
            level.add(place);
            level = inner;
        }
        view.add("locations", locations);
        JsonArray images = new JsonArray();
        if (ad.has("images")) {
            ad.getAsJsonArray("images").forEach(name -> images.add(image(base, name.getAsString())));
        }
        view.add("images", images);
        if (images.size() > 0) {
            view.add("thumbnail", images.get(0));
        }
        JsonObject details = new JsonObject();
        if (ad.has("details")) {
            for (Map.Entry<String, JsonElement> detail : ad.getAsJsonObject("details").entrySet()) {
                JsonObject single = new JsonObject();
                single.addProperty("code", detail.getValue().getAsString());
                single.addProperty("label", label(store, detail.getKey(), detail.getValue().getAsString()));
                JsonObject wrapped = new JsonObject();
                wrapped.add("single", single);
                details.add(detail.getKey(), wrapped);
            }
        }
        view.add("ad_details", details);
        if (seller != null) {
            JsonObject account = new JsonObject();
            account.addProperty("name", text(seller, "name"));
            String since = text(seller, "since");
            account.addProperty("since", since.length() == 10 ? since + " 00:00:00" : since); // a date and time, as the app reads it
            account.addProperty("user_uuid", text(seller, "uuid"));
            JsonObject user = new JsonObject();
            user.add("account", account);
            view.add("user", user);
        }
        return view;
    }

    /** A row of list_ads / private_ads: the ad, its label map and (for its seller) its counts. */
    static JsonObject row(JsonStore store, JsonObject ad, String base) {
        JsonObject row = new JsonObject();
        row.add("ad", view(store, ad, base));
        row.add("labelmap", new JsonObject());
        JsonObject total = new JsonObject();
        String id = text(ad, "id");
        total.addProperty("views", count(store, id, "ad_view", 0));
        total.addProperty("phone_views", count(store, id, "PHONE_VIEW", 0));
        total.addProperty("mails", count(store, id, "mail", 0));
        total.addProperty("phone_view_leads", count(store, id, "phone_lead", 0));
        JsonObject statistics = new JsonObject();
        statistics.add("total", total);
        row.add("statistics", statistics);
        return row;
    }

    /** How many events of [type] the ad has had since [since] (epoch seconds). */
    static int count(JsonStore store, String listId, String type, long since) {
        return store.where("ad_events", event -> text(event, "list_id").equals(listId)
                && text(event, "type").equals(type) && event.get("time").getAsLong() >= since).size();
    }

    static void event(JsonStore store, String listId, String type) {
        JsonObject event = new JsonObject();
        event.addProperty("list_id", listId);
        event.addProperty("type", type);
        event.addProperty("time", Instant.now().getEpochSecond());
        store.add("ad_events", event);
    }

    /** Whether the ad passes a listing's words and filters (the keys the app sends; others are paging or sorting). */
    static boolean matches(JsonStore store, JsonObject ad, Map<String, String> filters) {
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            String value = filter.getValue();
            if (value == null || value.isEmpty()) {
                continue;
            }
            switch (filter.getKey()) {
                case "q":
                    String words = plain(text(ad, "subject") + " " + text(ad, "body"));
                    for (String word : plain(value).split("\\s+")) {
                        if (!words.contains(word)) {
                            return false;
                        }
                    }
                    break;
                case "category":
                case "category_lv0":
                case "category_lv1":
                case "category_lv2":
                    if (categoryPath(store, text(ad, "category")).stream().noneMatch(c -> text(c, "code").equals(value))) {
                        return false;
                    }
                    break;
                case "region":
                case "municipality":
                case "area":
                    if (!text(ad, filter.getKey()).equals(value)) {
                        return false;
                    }
                    break;
                case "municipality_multi":
                    if (!Arrays.asList(value.split(",")).contains(text(ad, "municipality"))) {
                        return false;
                    }
                    break;
                case "price":
                    String[] range = value.split("[,-]");
                    long price = ad.has("price") ? ad.get("price").getAsLong() : 0;
                    if (!range[0].isEmpty() && price < Long.parseLong(range[0].trim())
                            || range.length > 1 && !range[1].isEmpty() && price > Long.parseLong(range[1].trim())) {
                        return false;
                    }
                    break;
                case "account_id":
                    if (!text(ad, "account").equals(value.substring(value.lastIndexOf('/') + 1))) {
                        return false;
                    }
                    break;
                case "account_uuid":
                    JsonObject seller = seller(store, ad);
                    if (seller == null || !text(seller, "uuid").equals(value)) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /** Lower case without accents, for matching words. */
    static String plain(String text) {
        return Normalizer.normalize(text.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }
}
