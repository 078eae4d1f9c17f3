// Part of the stand-in for smmx's servers (SmmxStandIn): what posting an ad needs. Categories, the
// form engine's form names, forms and field rules (from the seeded forms, filled with the store's
// places and categories and an edited ad's values), photo upload (kept and served back at the URL
// it answers), submitting an ad (answered with the seed's promotions for its category, "insert"
// channel) and editing one. The seed's states, with their municipalities and areas, are served by
// the address catalogue (Addresses).
package com.oblera.standin.smmx;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.oblera.standin.smmx.Catalogue.base;
import static com.oblera.standin.smmx.Catalogue.text;

/**
 * Registers, on the given router, handlers for listing categories, serving and filling forms,
 * recomputing one field's choices, taking a photo, and posting, reading and editing an ad, all
 * reading and writing the one shared JsonStore. A form is found by type along the category's path
 * up to its root, then any form seeded for "0"; its copy is filled with values and with choice
 * lists built from the store's states, municipalities, areas, categories and seeded field data.
 * Submitting and editing go through change, which keeps known fields on the ad and the rest under
 * its details, and both need the signed-in session, with reads and edits further limited to the
 * account's own ad by own. A new ad is answered by upsell with the seed's promotions for its
 * category path and nothing to pay.
 */
final class Posting {
    /** Form fields kept as an ad's own values; every other filled field is one of its details. */
    private static final List<String> OWN = List.of("category", "subject", "body", "price", "region", "municipality",
            "area", "images", "contact_phone", "show_phone");

    private Posting() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", "nga/api/v1.1/public/categories/insert", request -> {
            JsonObject body = new JsonObject();
            JsonArray categories = new JsonArray();
            store.all("categories").forEach(categories::add);
            body.add("categories", categories);
            return Response.json(body);
        });
        router.on("GET", "formbuilder/formnames/{type}/{category_id}", request -> {
            JsonObject form = formFor(store, request.param("type"), request.param("category_id"));
            return form == null ? Response.error(404, "no form for " + request.param("category_id"))
                    : Response.json(form.getAsJsonObject("form").get("id"));
        });
        router.on("POST", "formbuilder/forms/{form_id}", request -> {
            JsonObject sent = request.object();
            // a filter form (its type is its id) is the one seeded for the search's category
            JsonObject seeded = formFor(store, request.param("form_id"), text(sent, "category_lv0"));
            seeded = seeded == null ? null : seeded.getAsJsonObject("form");
            for (JsonObject form : store.all("forms")) {
                if (seeded == null && text(form.getAsJsonObject("form"), "id").equals(request.param("form_id"))) {
                    seeded = form.getAsJsonObject("form");
                }
            }
            if (seeded == null) {
                return Response.error(404, "no form " + request.param("form_id"));
            }
            Map<String, String> values = new HashMap<>();
            if (sent.has("ad")) { // an edit: the form holds the ad's values
                JsonObject ad = Catalogue.ad(store, text(sent.getAsJsonObject("ad"), "list_id"));
                if (ad != null) {
                    values.putAll(values(ad, base(request)));
                }
            } else {
                sent.entrySet().forEach(entry -> values.put(entry.getKey(), entry.getValue().getAsString()));
            }
            values.put("form_id", request.param("form_id")); // as the field rules are asked with it
            JsonObject form = seeded.deepCopy();
            fill(store, form.getAsJsonArray("fields"), values);
            JsonObject body = new JsonObject();
            body.addProperty("id", text(form, "id"));
            body.add("form", form);
            return Response.json(body);
        });
        router.on("GET", "formbuilder/fieldrules/{field_id}", request -> {
            Map<String, String> values = new HashMap<>();
            request.queries().forEach((key, list) -> values.put(key, list.get(list.size() - 1)));
            String field = request.param("field_id");
            JsonArray datalist = datalist(store, field, values);
            JsonObject data = new JsonObject();
            data.add("datalist", datalist);
            boolean kept = false;
            for (JsonElement item : datalist) {
                kept |= text(item.getAsJsonObject(), "value").equals(values.getOrDefault(field, ""));
            }
            if (!kept) {
                data.addProperty("value", "");
            }
            if (field.startsWith("category_lv")) { // a level with no subcategories to choose is hidden
                data.addProperty("hidden", datalist.size() < 2);
            }
            return Response.json(data);
        });

        router.on("POST", "nga/api/v1.1/public/media/ad", request -> {
            for (Request.Part part : request.parts()) {
                if (part.fileName != null && part.content.length > 0) {
                    // the app sends its JPEG as a form-data part: the type comes from the file's name then
                    String type = part.type != null && part.type.startsWith("image/") ? part.type
                            : part.fileName.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
                    String name = store.keep(type, part.content);
                    JsonObject body = new JsonObject();
                    body.add("image", Catalogue.image(base(request), name));
                    return Response.json(body);
                }
            }
            return Response.error(400, "no image");
        });
        router.on("POST", "v2/accounts/{uuid}/ad", request -> {
            JsonObject account = Sessions.signedIn(store, request);
            if (account == null) {
                return Response.error(401, "not signed in");
            }
            JsonObject ad = new JsonObject();
            ad.addProperty("id", store.nextId());
            ad.addProperty("account", Catalogue.number(account));
            ad.addProperty("status", "active");
            ad.addProperty("list_time", Instant.now().getEpochSecond());
            change(ad, request.object());
            store.add("ads", ad);
            return Response.json(upsell(store, ad, base(request)));
        });
        router.on("GET", "nga/api/v1.1/private/accounts/{account_id}/ads/{ad_id}", request -> {
            JsonObject ad = own(store, request, request.param("ad_id"));
            return ad == null ? Response.error(404, "no ad " + request.param("ad_id")) : Response.json(Catalogue.row(store, ad, base(request)));
        });
        router.on("PUT", "accounts/{uuid}/ad/{ad_id}", request -> {
            JsonObject ad = own(store, request, request.param("ad_id"));
            if (ad == null) {
                return Response.error(404, "no ad " + request.param("ad_id"));
            }
            change(ad, request.object());
            JsonObject view = Catalogue.view(store, ad, base(request));
            JsonObject edited = new JsonObject();
            edited.addProperty("ad_id", text(ad, "id"));
            edited.addProperty("subject", text(ad, "subject"));
            if (view.has("thumbnail")) {
                edited.add("thumbnail", view.get("thumbnail"));
            }
            JsonObject data = new JsonObject();
            data.add("ad", edited);
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Response.json(body);
        });
    }

    /** The signed-in account's ad [adId], or null. */
    static JsonObject own(JsonStore store, Request request, String adId) {
        JsonObject account = Sessions.signedIn(store, request);
        JsonObject ad = Catalogue.ad(store, adId);
        return account == null || ad == null || ad.get("account").getAsLong() != Catalogue.number(account) ? null : ad;
    }

    /** The seeded form of [type] for the category or its nearest parent ("0": any category). */
    private static JsonObject formFor(JsonStore store, String type, String category) {
        for (JsonObject level : Catalogue.categoryPath(store, category)) {
            for (JsonObject form : store.all("forms")) {
                if (text(form, "type").equals(type) && form.getAsJsonArray("categories").toString().contains("\"" + text(level, "code") + "\"")) {
                    return form;
                }
            }
        }
        for (JsonObject form : store.all("forms")) {
            if (text(form, "type").equals(type) && form.getAsJsonArray("categories").toString().contains("\"0\"")) {
                return form;
            }
        }
        return null;
    }

    /** Sets each field's value from [values] and the lists that depend on the store (places, models). */
    private static void fill(JsonStore store, JsonArray fields, Map<String, String> values) {
        for (JsonElement element : fields) {
            JsonObject field = element.getAsJsonObject();
            String id = text(field, "id");
            if (field.has("fields")) {
                fill(store, field.getAsJsonArray("fields"), values);
            }
            if (!field.has("datalist")) {
                JsonArray datalist = datalist(store, id, values);
                if (datalist.size() > 0) {
                    field.add("datalist", datalist);
                }
                if (id.startsWith("category_lv")) {
                    field.addProperty("hidden", datalist.size() < 2);
                }
            }
            if (values.containsKey(id)) {
                if ("images".equals(text(field, "type"))) {
                    JsonArray images = new JsonArray();
                    for (String url : values.get(id).split(",")) {
                        if (!url.isEmpty()) {
                            images.add(url);
                        }
                    }
                    field.add("value", images);
                } else {
                    field.addProperty("value", values.get(id));
                }
            }
        }
    }

    /** The choices of a field that the store holds: states, a state's municipalities, their areas, categories and
     *  their subcategories, seeded field data. */
    private static JsonArray datalist(JsonStore store, String field, Map<String, String> values) {
        JsonArray datalist = new JsonArray();
        JsonObject[] places = Catalogue.places(store, values.getOrDefault("region", ""), values.getOrDefault("municipality", ""), "");
        List<JsonObject> choices;
        switch (field) {
            case "region":
                choices = store.all("states");
                break;
            case "municipality":
            case "municipality_multi":
                choices = children(places[0], "municipalities");
                break;
            case "area":
                choices = children(places[1], "areas");
                break;
            case "category_lv0":
                choices = store.all("categories");
                break;
            case "category_lv1":
            case "category_lv2": // the subcategories of the level above's choice
                String above = field.equals("category_lv1") ? "category_lv0" : "category_lv1";
                List<JsonObject> path = Catalogue.categoryPath(store, values.getOrDefault(above, ""));
                choices = children(path.isEmpty() ? null : path.get(0), "categories");
                break;
            default:
                for (JsonObject data : store.where("field_data", rule -> text(rule, "field").equals(field)
                        && text(rule, "is").equals(values.getOrDefault(text(rule, "when"), "")))) {
                    data.getAsJsonArray("datalist").forEach(item -> datalist.add(item.deepCopy()));
                }
                return datalist;
        }
        if (values.getOrDefault("form_id", "").startsWith("filter") && !field.endsWith("_multi")) { // a search may leave its place unchosen
            JsonObject all = new JsonObject();
            all.addProperty("value", "");
            all.addProperty("text", "Todos");
            datalist.add(all);
        }
        for (JsonObject choice : choices) { // a place (id, name) or a category (code, label)
            JsonObject item = new JsonObject();
            item.addProperty("value", text(choice, choice.has("code") ? "code" : "id"));
            item.addProperty("text", text(choice, choice.has("label") ? "label" : "name"));
            datalist.add(item);
        }
        return datalist;
    }

    private static List<JsonObject> children(JsonObject parent, String list) {
        List<JsonObject> children = new java.util.ArrayList<>();
        if (parent != null && parent.has(list)) {
            parent.getAsJsonArray(list).forEach(child -> children.add(child.getAsJsonObject()));
        }
        return children;
    }

    /** The ad's values as its form's fields hold them. */
    private static Map<String, String> values(JsonObject ad, String base) {
        Map<String, String> values = new HashMap<>();
        for (String field : OWN) {
            if (ad.has(field) && !"images".equals(field)) {
                values.put(field, ad.get(field).getAsString());
            }
        }
        values.put("show_phone", String.valueOf(!(ad.has("phone_hidden") && ad.get("phone_hidden").getAsBoolean())));
        StringBuilder images = new StringBuilder();
        if (ad.has("images")) {
            ad.getAsJsonArray("images").forEach(name -> images.append(images.length() > 0 ? "," : "")
                    .append(base).append(Catalogue.IMAGES).append('/').append(name.getAsString()));
        }
        values.put("images", images.toString());
        if (ad.has("details")) {
            ad.getAsJsonObject("details").entrySet().forEach(detail -> values.put(detail.getKey(), detail.getValue().getAsString()));
        }
        return values;
    }

    /** Applies a submitted form's values (field id to value, images as comma-joined names) to the ad. */
    private static void change(JsonObject ad, JsonObject form) {
        JsonObject details = ad.has("details") ? ad.getAsJsonObject("details") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : form.entrySet()) {
            String field = entry.getKey();
            String value = entry.getValue().getAsString();
            switch (field) {
                case "images":
                    JsonArray images = new JsonArray();
                    for (String name : value.split(",")) {
                        if (!name.isEmpty()) {
                            images.add(name);
                        }
                    }
                    ad.add("images", images);
                    break;
                case "price":
                    ad.addProperty("price", Long.parseLong(value.replaceAll("[^0-9]", "")));
                    break;
                case "show_phone":
                    ad.addProperty("phone_hidden", !Boolean.parseBoolean(value));
                    break;
                case "contact_phone":
                    ad.addProperty("phone", value);
                    break;
                default:
                    if (OWN.contains(field)) {
                        ad.addProperty(field, value);
                    } else {
                        details.addProperty(field, value);
                    }
            }
        }
        ad.add("details", details);
    }

    /** The seed's premium products offered to a new ad ("insert" channel) of [category] or a parent ("0": any). */
    private static JsonArray insertProducts(JsonStore store, String category) {
        JsonArray codes = new JsonArray();
        codes.add("0");
        Catalogue.categoryPath(store, category).forEach(level -> codes.add(text(level, "code")));
        JsonArray products = new JsonArray();
        for (JsonObject product : store.all("premium_products")) {
            boolean offered = false;
            for (JsonElement code : product.has("categories") ? product.getAsJsonArray("categories") : new JsonArray()) {
                offered |= codes.contains(code);
            }
            if (offered && product.getAsJsonArray("channels").contains(new JsonPrimitive("insert"))) {
                JsonObject shown = product.deepCopy();
                shown.remove("channels");
                shown.remove("categories");
                shown.remove("type");
                products.add(shown);
            }
        }
        return products;
    }

    /** The answer to a submitted ad: the ad as the thank-you pages read it, with the promotions of its category, nothing to pay. */
    private static JsonObject upsell(JsonStore store, JsonObject ad, String base) {
        JsonObject view = Catalogue.view(store, ad, base);
        JsonObject upsellAd = new JsonObject();
        upsellAd.addProperty("ad_id", text(ad, "id"));
        upsellAd.addProperty("subject", text(ad, "subject"));
        upsellAd.add("category", view.get("category"));
        String[] keys = {"region", "municipality", "area"};
        JsonObject[] places = Catalogue.places(store, ad);
        for (int i = 0; i < 3; i++) {
            JsonObject place = new JsonObject();
            place.addProperty("code", places[i] == null ? "" : text(places[i], "id"));
            place.addProperty("label", places[i] == null ? "" : text(places[i], "name"));
            upsellAd.add(keys[i], place);
        }
        JsonObject price = new JsonObject();
        price.addProperty("currency", "MXN");
        price.addProperty("value", ad.has("price") ? ad.get("price").getAsLong() : 0);
        upsellAd.add("price", price);
        if (view.has("thumbnail")) {
            upsellAd.add("thumbnail", view.get("thumbnail"));
        }
        JsonObject payment = store.setting("insert_upsell").getAsJsonObject().deepCopy(); // the page's title and description
        payment.addProperty("payment_required", false);
        payment.add("products", insertProducts(store, text(ad, "category")));
        JsonObject data = new JsonObject();
        data.add("ad", upsellAd);
        data.add("payment_info", payment);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }
}
