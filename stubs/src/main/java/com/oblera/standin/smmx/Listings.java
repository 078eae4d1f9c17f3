// Part of the stand-in for smmx's servers (SmmxStandIn): listings. The home's and the listing tab's
// searches (words and filters narrow them, a page token pages them), ads by id, an ad, similar ads
// (the same category) and the kept photos. The seed dates its ads by age (days before the start).
package com.oblera.standin.smmx;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.oblera.standin.smmx.Catalogue.base;
import static com.oblera.standin.smmx.Catalogue.text;

final class Listings {
    private static final int PAGE = 20;
    /** The seed's one placeholder photo, beside this class. */
    private static final String SEEDED_PHOTO = "photo.png";
    private static final Gson GSON = new Gson();

    private Listings() {
    }

    static void mount(Router router, JsonStore store) {
        for (JsonObject ad : store.all("ads")) { // the seed dates its ads by age: listed that many days before the start
            if (ad.has("days_ago")) {
                ad.addProperty("list_time", Instant.now().getEpochSecond() - ad.remove("days_ago").getAsLong() * 86400);
            }
        }
        // first page: POST listing/ with the filters as the body; later pages: POST listing/{token}
        router.on("POST", "listing", request -> search(store, request, filters(request.object()), 0));
        router.on("POST", "listing/{token}", request -> {
            Map<String, String> filters = token(request.param("token"));
            filters.putAll(filters(request.object()));
            return search(store, request, filters, Integer.parseInt(filters.getOrDefault("o", "0")));
        });
        // GET listing?filters (ids, ad ids, an account's or a seller's ads), listing/{token} for the next page
        router.on("GET", "listing", request -> {
            Map<String, String> filters = new LinkedHashMap<>();
            request.queries().forEach((key, values) -> filters.put(key, String.join(",", values)));
            if (filters.containsKey("id") || filters.containsKey("ad_id")) {
                return byIds(store, request, filters.containsKey("id") ? request.queries("id") : request.queries("ad_id"));
            }
            return search(store, request, filters, Integer.parseInt(filters.getOrDefault("o", filters.getOrDefault("offset", "0"))));
        });
        router.on("GET", "listing/{token}", request -> {
            Map<String, String> filters = token(request.param("token"));
            return search(store, request, filters, Integer.parseInt(filters.getOrDefault("o", "0")));
        });
        router.on("GET", "listing/v1/public/items", request -> byIds(store, request, request.queries("id")));
        router.on("GET", "listing/v1/public/items/{list_id}", request -> {
            JsonObject ad = Catalogue.ad(store, request.param("list_id"));
            if (ad == null || !Catalogue.listed(ad)) {
                return Response.error(404, "no ad " + request.param("list_id"));
            }
            JsonObject row = new JsonObject();
            row.add("ad", Catalogue.view(store, ad, base(request)));
            row.add("labelmap", new JsonObject());
            return Response.json(row);
        });
        router.on("GET", "suggestions/v2/public/similar/{list_id}", request -> {
            JsonObject ad = Catalogue.ad(store, request.param("list_id"));
            if (ad == null) {
                return Response.error(404, "no ad " + request.param("list_id"));
            }
            int limit = request.query("limit") == null ? 10 : Integer.parseInt(request.query("limit"));
            JsonArray ids = new JsonArray();
            newest(store.where("ads", other -> Catalogue.listed(other) && other != ad
                    && text(other, "category").equals(text(ad, "category"))))
                    .stream().limit(limit).forEach(other -> ids.add(other.get("id").getAsLong()));
            JsonObject data = new JsonObject();
            data.add("list_ids", ids);
            data.addProperty("version", "1");
            data.addProperty("implementation", "same-category");
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Response.json(body);
        });
        // photos at the URL an ad lists (base_url/path), also with an image rule or folder before the name
        router.on("GET", Catalogue.IMAGES + "/{name}", request -> photo(store, request.param("name")));
        router.on("GET", Catalogue.IMAGES + "/{rule}/{name}", request -> photo(store, request.param("name")));
        // the messaging ad card's thumbnail (MessagingAd: "$" before the path)
        router.on("GET", "api/v1/listing/images/{name}", request -> photo(store, request.param("name").replaceFirst("^\\$", "")));
    }

    private static Response photo(JsonStore store, String name) throws IOException {
        byte[] kept = store.file(name);
        if (kept != null) {
            return Response.bytes(store.fileType(name), kept);
        }
        if (!SEEDED_PHOTO.equals(name)) {
            return Response.error(404, "no photo " + name);
        }
        try (InputStream seeded = Listings.class.getResourceAsStream(SEEDED_PHOTO)) {
            return Response.bytes("image/png", seeded.readAllBytes());
        }
    }

    private static Map<String, String> filters(JsonObject body) {
        Map<String, String> filters = new LinkedHashMap<>();
        body.entrySet().forEach(entry -> filters.put(entry.getKey(), entry.getValue().isJsonNull() ? "" : entry.getValue().getAsString()));
        return filters;
    }

    /** A page token: the search's filters and the offset of the page, in one path segment. */
    private static String token(Map<String, String> filters, int offset) {
        Map<String, String> next = new LinkedHashMap<>(filters);
        next.put("o", String.valueOf(offset));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(GSON.toJson(next).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> token(String token) {
        String json = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8);
        return GSON.fromJson(json, new TypeToken<LinkedHashMap<String, String>>() { }.getType());
    }

    static List<JsonObject> newest(List<JsonObject> ads) {
        List<JsonObject> sorted = new ArrayList<>(ads);
        sorted.sort(Comparator.comparingLong((JsonObject ad) -> ad.get("list_time").getAsLong()).reversed());
        return sorted;
    }

    private static Response search(JsonStore store, Request request, Map<String, String> filters, int offset) {
        List<JsonObject> found = store.where("ads", ad -> Catalogue.listed(ad) && Catalogue.matches(store, ad, filters));
        if ("price".equals(filters.get("sort"))) {
            found.sort(Comparator.comparingLong(ad -> ad.has("price") ? ad.get("price").getAsLong() : 0));
        } else {
            found = newest(found);
        }
        int limit = filters.containsKey("lim") ? Integer.parseInt(filters.get("lim")) : PAGE;
        int end = Math.min(found.size(), offset + limit);
        JsonObject body = page(store, request, found.subList(Math.min(offset, end), end));
        body.getAsJsonObject("counter_map").addProperty("all", found.size());
        if (end < found.size()) {
            filters.remove("o");
            body.addProperty("next_page", token(filters, end));
        }
        return Response.json(body);
    }

    private static Response byIds(JsonStore store, Request request, List<String> ids) {
        List<JsonObject> found = new ArrayList<>();
        for (String id : ids) {
            for (String one : id.split(",")) {
                JsonObject ad = Catalogue.ad(store, one);
                if (ad != null && Catalogue.listed(ad)) {
                    found.add(ad);
                }
            }
        }
        JsonObject body = page(store, request, found);
        body.getAsJsonObject("counter_map").addProperty("all", found.size());
        return Response.json(body);
    }

    private static JsonObject page(JsonStore store, Request request, List<JsonObject> ads) {
        JsonArray rows = new JsonArray();
        for (JsonObject ad : ads) {
            JsonObject row = new JsonObject();
            row.add("ad", Catalogue.view(store, ad, base(request)));
            row.add("labelmap", new JsonObject());
            rows.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("list_ads", rows);
        body.addProperty("sorting", "date");
        body.add("counter_map", new JsonObject());
        body.addProperty("advertisement", false);
        return body;
    }
}
