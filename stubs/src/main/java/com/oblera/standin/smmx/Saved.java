// Part of the stand-in for smmx's servers (SmmxStandIn): what a signed-in account keeps. Its
// favourite ads, its hidden ads and its saved-search alerts, stored and read back.
package com.oblera.standin.smmx;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static com.oblera.standin.smmx.Catalogue.text;

final class Saved {
    private Saved() {
    }

    static void mount(Router router, JsonStore store) {
        String favorites = "favorites/v1/private/accounts/{user_uuid}";
        router.on("GET", favorites, request -> signed(store, request, uuid -> {
            JsonObject data = new JsonObject();
            data.add("list_ids", ids(store, "favorites", uuid));
            data.addProperty("name", "favoritos");
            return data;
        }));
        router.on("POST", favorites, request -> signed(store, request, uuid -> {
            JsonArray added = new JsonArray();
            for (JsonElement id : request.object().getAsJsonArray("list_ids")) {
                if (Catalogue.ad(store, id.getAsString()) != null) {
                    store.remove("favorites", kept -> text(kept, "account").equals(uuid) && text(kept, "list_id").equals(id.getAsString()));
                    keep(store, "favorites", uuid, id.getAsString());
                    added.add(id.getAsLong());
                }
            }
            JsonObject data = new JsonObject();
            data.add("added", added);
            return data;
        }));
        router.on("DELETE", favorites, request -> signed(store, request, uuid -> {
            JsonArray deleted = new JsonArray();
            for (JsonElement id : request.object().getAsJsonArray("list_ids")) {
                store.remove("favorites", kept -> text(kept, "account").equals(uuid) && text(kept, "list_id").equals(id.getAsString()));
                deleted.add(id.getAsLong());
            }
            JsonObject data = new JsonObject();
            data.add("deleted", deleted);
            return data;
        }));

        router.on("GET", "user-ad-blacklist/v1/private/account/{uuid}", request -> signed(store, request, uuid -> {
            JsonObject data = new JsonObject();
            data.add("list_ids", ids(store, "hidden_ads", uuid));
            return data;
        }));
        router.on("POST", "user-ad-blacklist/v1/private/{uuid}", request -> {
            JsonObject account = Sessions.signedIn(store, request);
            String listId = String.valueOf(request.query("list_id"));
            if (account == null) {
                return Response.error(401, "not signed in");
            }
            if (Catalogue.ad(store, listId) == null) {
                return Response.error(404, "no ad " + listId);
            }
            store.remove("hidden_ads", kept -> text(kept, "account").equals(text(account, "uuid")) && text(kept, "list_id").equals(listId));
            keep(store, "hidden_ads", text(account, "uuid"), listId);
            return Response.status(204);
        });

        String alerts = "alerts/v1/private/account/{uuid}/alert";
        router.on("GET", alerts, request -> signed(store, request, uuid -> {
            JsonArray list = new JsonArray();
            store.where("alerts", alert -> text(alert, "account").equals(uuid)).forEach(alert -> list.add(shown(alert)));
            JsonObject data = new JsonObject();
            data.add("alerts", list);
            return data;
        }));
        router.on("POST", alerts, request -> signed(store, request, uuid -> {
            JsonObject filters = request.object().getAsJsonObject("ad_listing_service_filters");
            List<String> words = new ArrayList<>();
            for (Map.Entry<String, JsonElement> filter : filters.entrySet()) {
                String value = filter.getValue().getAsString();
                if (filter.getKey().equals("q")) {
                    words.add(value);
                } else if (filter.getKey().startsWith("category")) {
                    Catalogue.categoryPath(store, value).stream().findFirst().ifPresent(category -> words.add(text(category, "label")));
                } else if (filter.getKey().equals("region") && store.find("states", "id", value) != null) {
                    words.add(text(store.find("states", "id", value), "name"));
                }
            }
            String title = words.isEmpty() ? "Todos los anuncios" : String.join(", ", words);
            JsonObject alert = new JsonObject();
            alert.addProperty("id", String.valueOf(store.nextId()));
            alert.addProperty("account", uuid);
            alert.addProperty("title", title);
            alert.addProperty("url_path", "/" + Catalogue.plain(title).replaceAll("[^a-z0-9]+", "-"));
            alert.addProperty("created_at", LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString());
            alert.add("filters", filters.deepCopy());
            alert.add("ad_listing_service_filters", filters.deepCopy());
            store.add("alerts", alert);
            JsonObject data = new JsonObject();
            data.add("alert", shown(alert));
            return data;
        }));
        router.on("DELETE", alerts + "/{alert_id}", request -> signed(store, request, uuid -> {
            int removed = store.remove("alerts", alert -> text(alert, "account").equals(uuid) && text(alert, "id").equals(request.param("alert_id")));
            JsonObject data = new JsonObject();
            data.addProperty("status", removed > 0 ? "deleted" : "not_found");
            return data;
        }));
    }

    /** The data an account's request answers, as {"data": …}; 401 when the request is not signed in. */
    private static Response signed(JsonStore store, Request request, Function<String, JsonObject> data) {
        JsonObject account = Sessions.signedIn(store, request);
        if (account == null) {
            return Response.error(401, "not signed in");
        }
        JsonObject body = new JsonObject();
        body.add("data", data.apply(text(account, "uuid")));
        return Response.json(body);
    }

    private static JsonArray ids(JsonStore store, String collection, String uuid) {
        JsonArray ids = new JsonArray();
        store.where(collection, kept -> text(kept, "account").equals(uuid)).forEach(kept -> ids.add(text(kept, "list_id")));
        return ids;
    }

    private static void keep(JsonStore store, String collection, String uuid, String listId) {
        JsonObject kept = new JsonObject();
        kept.addProperty("account", uuid);
        kept.addProperty("list_id", listId);
        store.add(collection, kept);
    }

    private static JsonObject shown(JsonObject alert) {
        JsonObject shown = alert.deepCopy();
        shown.remove("account");
        return shown;
    }
}
