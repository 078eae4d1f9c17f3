// Part of nextgenapp's server stand-in (not the real servers): what the app fetches as it starts. The
// site's configuration and bump options, the redirection service (this site redirects nowhere), the
// category tree for search and for insertion, the region tree, the filters, the reasons to delete or
// report an ad, and the region of a place (the municipality nearest to its coordinates). All from the
// seed's data.
package com.oblera.standin.nextgenapp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

final class Start {
    private static final String API = NextgenappStandIn.API;

    private Start() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", API + "public/config", request -> {
            JsonObject config = store.setting("config").getAsJsonObject().deepCopy();
            JsonArray prefetches = new JsonArray();
            JsonObject spanish = new JsonObject();
            spanish.addProperty("lang", "es");
            spanish.add("etags", new JsonArray());
            prefetches.add(spanish);
            config.add("prefetches", prefetches);
            return Response.json(config);
        });
        router.on("GET", API + "public/bumps_config", request -> Response.json(wrapped("bumps_config", store)));
        router.on("GET", "", request -> {
            JsonObject none = new JsonObject();
            none.addProperty("redirection", 0);
            none.addProperty("state", "none");
            return Response.json(none);
        });
        router.on("GET", API + "public/categories/filter", request -> Response.json(categories(store, true)));
        router.on("GET", API + "public/categories/insert", request -> Response.json(categories(store, false)));
        router.on("GET", API + "public/regions", request -> {
            JsonObject tree = new JsonObject();
            tree.add("locations", regions(store.all("regions"), new JsonArray(), new JsonArray()));
            return Response.json(tree);
        });
        router.on("GET", API + "public/filters", request -> Response.json(store.setting("filters")));
        router.on("GET", API + "public/delete_reasons", request -> Response.json(wrapped("delete_reasons", store)));
        router.on("GET", API + "public/abuse_reasons", request -> Response.json(wrapped("abuse_reasons", store)));
        router.on("GET", API + "public/location", request -> nearest(store, request));
    }

    /** {name: [the collection's objects]}. */
    private static JsonObject wrapped(String name, JsonStore store) {
        JsonArray items = new JsonArray();
        store.all(name).forEach(items::add);
        JsonObject answer = new JsonObject();
        answer.add(name, items);
        return answer;
    }

    /**
     * The category tree: for search each category with the filter value that selects it, for
     * insertion each with its colour and the site's most photos.
     */
    private static JsonObject categories(JsonStore store, boolean filter) {
        JsonArray tree = new JsonArray();
        for (JsonObject top : store.all("categories")) {
            JsonObject category = top.deepCopy();
            JsonArray children = new JsonArray();
            for (JsonElement child : top.getAsJsonArray("categories")) {
                JsonObject node = child.getAsJsonObject().deepCopy();
                decorate(node, top, filter);
                children.add(node);
            }
            category.add("categories", children);
            decorate(category, top, filter);
            tree.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", tree);
        return answer;
    }

    private static void decorate(JsonObject category, JsonObject top, boolean filter) {
        category.add("color", top.get("color"));
        if (filter) {
            category.add("filter_value", identifier(new String[]{"category"}, new String[]{category.get("code").getAsString()}));
        } else {
            category.addProperty("max_images", 6);
        }
    }

    /** {"keys": [...], "values": [...]}: how the app names a category or region in a search. */
    private static JsonObject identifier(String[] keys, String[] values) {
        JsonObject identifier = new JsonObject();
        JsonArray keyArray = new JsonArray();
        JsonArray valueArray = new JsonArray();
        for (int i = 0; i < keys.length; i++) {
            keyArray.add(keys[i]);
            valueArray.add(values[i]);
        }
        identifier.add("keys", keyArray);
        identifier.add("values", valueArray);
        return identifier;
    }

    /** The regions with their count of children and the filter value of their path (the app finds a shop's municipality in it). */
    private static JsonArray regions(Iterable<JsonObject> nodes, JsonArray keys, JsonArray values) {
        JsonArray tree = new JsonArray();
        for (JsonObject region : nodes) {
            JsonObject node = region.deepCopy();
            JsonArray nodeKeys = keys.deepCopy();
            JsonArray nodeValues = values.deepCopy();
            nodeKeys.add(region.get("key"));
            nodeValues.add(region.get("code"));
            JsonObject filterValue = new JsonObject();
            filterValue.add("keys", nodeKeys);
            filterValue.add("values", nodeValues);
            node.add("filter_value", filterValue);
            java.util.List<JsonObject> children = new java.util.ArrayList<>();
            node.remove("locations");
            node.remove("coordinates");
            if (region.has("locations")) {
                region.getAsJsonArray("locations").forEach(child -> children.add(child.getAsJsonObject()));
                node.add("locations", regions(children, nodeKeys, nodeValues));
            }
            node.addProperty("children", children.size());
            tree.add(node);
        }
        return tree;
    }

    /** {"locations": [region {locations: [municipality]}]}: the path to the municipality nearest the request's coordinates. */
    private static Response nearest(JsonStore store, Request request) {
        double latitude = Double.parseDouble(request.query("latitude"));
        double longitude = Double.parseDouble(request.query("longitude"));
        JsonObject bestRegion = null;
        JsonObject best = null;
        double distance = Double.MAX_VALUE;
        for (JsonObject region : store.all("regions")) {
            for (JsonElement element : region.getAsJsonArray("locations")) {
                JsonObject coordinates = element.getAsJsonObject().getAsJsonObject("coordinates");
                double dLat = coordinates.get("latitude").getAsDouble() - latitude;
                double dLong = coordinates.get("longitude").getAsDouble() - longitude;
                if (dLat * dLat + dLong * dLong < distance) {
                    distance = dLat * dLat + dLong * dLong;
                    bestRegion = region;
                    best = element.getAsJsonObject();
                }
            }
        }
        JsonObject municipality = best.deepCopy();
        municipality.remove("coordinates");
        JsonObject region = bestRegion.deepCopy();
        JsonArray inner = new JsonArray();
        inner.add(municipality);
        region.add("locations", inner);
        JsonArray path = new JsonArray();
        path.add(region);
        JsonObject answer = new JsonObject();
        answer.add("locations", path);
        return Response.json(answer);
    }

    /** The code of the category above [code] in the seed's tree, or null for a top one. */
    static String parentCategory(JsonStore store, String code) {
        for (JsonObject top : store.all("categories")) {
            for (JsonElement child : top.getAsJsonArray("categories")) {
                if (child.getAsJsonObject().get("code").getAsString().equals(code)) {
                    return top.get("code").getAsString();
                }
            }
        }
        return null;
    }

    static String categoryLabel(JsonStore store, String code) {
        for (JsonObject top : store.all("categories")) {
            if (top.get("code").getAsString().equals(code)) {
                return top.get("label").getAsString();
            }
            for (JsonElement child : top.getAsJsonArray("categories")) {
                if (child.getAsJsonObject().get("code").getAsString().equals(code)) {
                    return child.getAsJsonObject().get("label").getAsString();
                }
            }
        }
        return null;
    }

    /** The node of the level [key] ("region", "municipality", …) in an ad's nested locations, or null. */
    private static JsonObject level(JsonArray locations, String key) {
        while (locations != null && locations.size() > 0) {
            JsonObject node = locations.get(0).getAsJsonObject();
            if (key.equals(node.get("key").getAsString())) {
                return node;
            }
            locations = node.getAsJsonArray("locations");
        }
        return null;
    }

    static String location(JsonArray locations, String key) {
        JsonObject node = level(locations, key);
        return node == null ? null : node.get("code").getAsString();
    }

    static String locationLabel(JsonArray locations, String key) {
        JsonObject node = level(locations, key);
        return node == null || !node.has("label") ? "" : node.get("label").getAsString();
    }
}
