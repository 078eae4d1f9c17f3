// Part of smmx's server stand-in (a plain stand-in: the real address service can't be had here): the
// address catalogue (states, their municipalities, a municipality's areas) from the seed's "states",
// and the signed-in account's addresses ("addresses": an id, the account id and the fields the app
// sends), created, listed, read, modified and deleted.
package com.oblera.standin.smmx;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.util.List;
import java.util.Map;

/**
 * Registers route handlers on the router that answer from the JsonStore. Three catalogue routes
 * read the "states" records with their nested municipalities and areas, and each one-item result
 * is wrapped in an array. The address routes are each wrapped by Sessions.signedIn and reach only
 * addresses whose "account" matches the signed-in account. Create and modify copy only the listed
 * number and text form fields, and a number that fails to parse leaves the stored value as it was.
 * Reads key each address by its id under "addresses" and show absent numbers as 0.
 */
final class Addresses {
    static final String ADDRESSES = "addresses";
    private static final String[] NUMBERS = {"region", "municipality", "area"};
    private static final String[] TEXTS = {"alias", "contact", "exteriorInfo", "interiorInfo", "phone", "zipCode"};

    private Addresses() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", "catalog/states", request -> {
            JsonArray states = new JsonArray();
            for (JsonObject state : store.all("states")) {
                states.add(summary(state, "abbrev"));
            }
            return Response.json(states);
        });
        router.on("GET", "catalog/states/{idState}", request -> {
            JsonObject state = store.find("states", "id", request.param("idState"));
            if (state == null) {
                return Response.error(404, "no such state");
            }
            JsonObject detail = summary(state, "abbrev");
            JsonArray municipalities = new JsonArray();
            for (JsonElement municipality : state.getAsJsonArray("municipalities")) {
                municipalities.add(summary(municipality.getAsJsonObject()));
            }
            detail.add("municipalities", municipalities);
            return Response.json(list(detail));
        });
        router.on("GET", "catalog/states/{idState}/municipalities/{idMunicipality}", request -> {
            JsonObject municipality = municipality(store, request.param("idState"), request.param("idMunicipality"));
            if (municipality == null) {
                return Response.error(404, "no such municipality");
            }
            JsonObject detail = summary(municipality);
            detail.add("areas", municipality.has("areas") ? municipality.get("areas") : new JsonArray());
            return Response.json(list(detail));
        });

        router.on("GET", "addresses/v1/get", Sessions.signedIn(store, (request, account) -> {
            JsonObject addresses = new JsonObject();
            for (JsonObject address : own(store, account)) {
                addresses.add(address.get("id").getAsString(), fields(address));
            }
            return Response.json(wrap(addresses));
        }));
        router.on("GET", "addresses/v1/get/{address_id}", Sessions.signedIn(store, (request, account) -> {
            JsonObject address = find(store, account, request.param("address_id"));
            if (address == null) {
                return Response.error(404, "no such address");
            }
            JsonObject addresses = new JsonObject();
            addresses.add(address.get("id").getAsString(), fields(address));
            return Response.json(wrap(addresses));
        }));
        router.on("POST", "addresses/v1/create", Sessions.signedIn(store, (request, account) -> {
            JsonObject address = new JsonObject();
            address.addProperty("id", String.valueOf(store.nextId()));
            address.addProperty("account", Sessions.id(account));
            copy(request, address);
            store.add(ADDRESSES, address);
            JsonObject created = new JsonObject();
            created.add("addressID", address.get("id"));
            created.addProperty("error", "");
            return Response.json(created);
        }));
        router.on("PUT", "addresses/v1/modify/{address_id}", Sessions.signedIn(store, (request, account) -> {
            JsonObject address = find(store, account, request.param("address_id"));
            if (address == null) {
                return Response.error(404, "no such address");
            }
            copy(request, address);
            return Response.json(new JsonObject());
        }));
        router.on("DELETE", "addresses/v1/delete/{address_id}", Sessions.signedIn(store, (request, account) -> {
            JsonObject address = find(store, account, request.param("address_id"));
            if (address == null) {
                return Response.error(404, "no such address");
            }
            store.remove(ADDRESSES, stored -> stored == address);
            return Response.json(new JsonObject());
        }));
    }

    static List<JsonObject> own(JsonStore store, JsonObject account) {
        return store.where(ADDRESSES, address -> address.get("account").getAsString().equals(Sessions.id(account)));
    }

    static JsonObject municipality(JsonStore store, String state, String id) {
        JsonObject found = store.find("states", "id", state);
        if (found != null) {
            for (JsonElement municipality : found.getAsJsonArray("municipalities")) {
                if (municipality.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return municipality.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The name of the address's state, municipality or area ([level]: region, municipality, area; "" when unknown). */
    static String name(JsonStore store, JsonObject address, String level) {
        JsonObject state = store.find("states", "id", Sessions.string(address, "region"));
        if (state == null || "region".equals(level)) {
            return state == null ? "" : Sessions.string(state, "name");
        }
        JsonObject municipality = municipality(store, Sessions.string(address, "region"), Sessions.string(address, "municipality"));
        if (municipality == null || "municipality".equals(level)) {
            return municipality == null ? "" : Sessions.string(municipality, "name");
        }
        for (JsonElement area : municipality.has("areas") ? municipality.getAsJsonArray("areas") : new JsonArray()) {
            if (area.getAsJsonObject().get("id").getAsString().equals(Sessions.string(address, "area"))) {
                return Sessions.string(area.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    private static JsonObject find(JsonStore store, JsonObject account, String id) {
        for (JsonObject address : own(store, account)) {
            if (address.get("id").getAsString().equals(id)) {
                return address;
            }
        }
        return null;
    }

    /** The form's fields into [address]: the app sends an absent value as the text "null". */
    private static void copy(Request request, JsonObject address) {
        for (Map.Entry<String, List<String>> field : request.form().entrySet()) {
            String value = field.getValue().isEmpty() ? "" : field.getValue().get(0);
            if ("null".equals(value)) {
                continue;
            }
            if (List.of(NUMBERS).contains(field.getKey())) {
                try {
                    address.addProperty(field.getKey(), Integer.parseInt(value));
                } catch (NumberFormatException notANumber) {
                    // left as it was
                }
            } else if (List.of(TEXTS).contains(field.getKey())) {
                address.addProperty(field.getKey(), value);
            }
        }
    }

    static JsonObject fields(JsonObject address) {
        JsonObject fields = new JsonObject();
        for (String field : NUMBERS) {
            fields.addProperty(field, address.has(field) ? address.get(field).getAsInt() : 0);
        }
        for (String field : TEXTS) {
            fields.addProperty(field, Sessions.string(address, field));
        }
        return fields;
    }

    private static JsonObject summary(JsonObject place, String... extra) {
        JsonObject summary = new JsonObject();
        summary.add("id", place.get("id"));
        summary.add("name", place.get("name"));
        for (String field : extra) {
            summary.add(field, place.get(field));
        }
        return summary;
    }

    private static JsonArray list(JsonObject item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    private static JsonObject wrap(JsonObject addresses) {
        JsonObject response = new JsonObject();
        response.add("addresses", addresses);
        return response;
    }
}
