// Part of the stand-in for smmx's servers (SmmxStandIn): what an ad's page asks. Its phones, its
// events, reports and leads (kept; with the replies the messaging part takes, they make its
// statistics), WhatsApp, the price recommender (the plainest: the same category's lowest, middle
// and highest prices), the total-check report the store holds for it, its recent interest, a
// development's units, the seller's shop and the dealers' purchase offers.
package com.oblera.standin.smmx;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import static com.oblera.standin.smmx.Catalogue.base;
import static com.oblera.standin.smmx.Catalogue.text;

final class AdPage {
    private AdPage() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", "nga/api/v1.1/public/ads/{list_id}/phone", request -> {
            JsonObject ad = Catalogue.ad(store, request.param("list_id"));
            JsonObject seller = ad == null ? null : Catalogue.seller(store, ad);
            String phone = ad == null ? "" : ad.has("phone") ? text(ad, "phone") : seller == null ? "" : text(seller, "phone");
            if (phone.isEmpty()) {
                return Response.error(404, "no phone");
            }
            JsonObject item = new JsonObject();
            item.addProperty("label", "Móvil");
            item.addProperty("value", phone);
            JsonArray phones = new JsonArray();
            phones.add(item);
            JsonObject body = new JsonObject();
            body.add("phones", phones);
            return Response.json(body);
        });
        router.on("POST", "nga/api/v1.1/public/ads/{list_id}/events", request -> {
            Catalogue.event(store, id(request), text(request.object(), "event_type"));
            return Response.status(204);
        });
        router.on("GET", "nga/api/v1.1/public/abuse_reasons", request -> {
            JsonArray reasons = new JsonArray();
            store.all("abuse_reasons").forEach(reasons::add);
            JsonObject body = new JsonObject();
            body.add("abuse_reasons", reasons);
            return Response.json(body);
        });
        router.on("POST", "nga/api/v1.1/public/ads/{list_id}/abuse", request -> kept(store, request, "abuse_reports", null));
        router.on("POST", "phone-leads/v1/public/ad/{ad_id}", request -> kept(store, request, "phone_leads", "phone_lead"));
        router.on("GET", "chat-intro-link/v1/has-whatsapp", request -> {
            JsonObject ad = Catalogue.ad(store, String.valueOf(request.query("list_id")));
            JsonObject body = new JsonObject();
            body.addProperty("Response", ad != null && !(ad.has("phone_hidden") && ad.get("phone_hidden").getAsBoolean()));
            return Response.json(body);
        });
        router.on("POST", "chat-intro-link/v1/send-lead", request -> {
            JsonObject lead = request.object();
            JsonObject ad = Catalogue.ad(store, text(lead, "list_id"));
            if (ad == null) {
                return Response.error(404, "no ad " + text(lead, "list_id"));
            }
            lead.addProperty("time", Instant.now().getEpochSecond());
            store.add("whatsapp_leads", lead);
            JsonObject seller = Catalogue.seller(store, ad);
            String phone = ad.has("phone") ? text(ad, "phone") : text(seller, "phone");
            JsonObject body = new JsonObject();
            body.addProperty("chat_link", "https://wa.me/52" + phone);
            return Response.json(body);
        });
        router.on("POST", "price-recommender/v1/public/recommend", request -> {
            JsonObject asked = request.object();
            List<Long> prices = store.where("ads", ad -> Catalogue.listed(ad) && ad.has("price")
                            && text(ad, "category").equals(text(asked, "category")))
                    .stream().map(ad -> ad.get("price").getAsLong()).sorted().collect(Collectors.toList());
            if (prices.isEmpty()) {
                return Response.error(404, "no prices in category " + text(asked, "category"));
            }
            long minimum = prices.get(0);
            long maximum = prices.get(prices.size() - 1);
            long price = text(asked, "price").matches("[0-9]+") ? Long.parseLong(text(asked, "price")) : minimum;
            long third = (maximum - minimum) / 3;
            int code = price < minimum + third ? 1 : price > maximum - third ? 3 : 2;
            JsonObject classification = new JsonObject();
            classification.addProperty("code", code);
            classification.addProperty("description", new String[]{"low_price", "regular_price", "high_price"}[code - 1]);
            JsonObject data = new JsonObject();
            data.addProperty("minimum", minimum);
            data.addProperty("maximum", maximum);
            data.addProperty("recommended", prices.get(prices.size() / 2));
            data.add("classification", classification);
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Response.json(body);
        });
        router.on("GET", "totalcheck/v1/public/ads/{ad_id}/header", request -> {
            JsonObject ad = Catalogue.ad(store, request.param("ad_id"));
            if (ad == null || !ad.has("total_check")) {
                return Response.error(404, "no report for " + request.param("ad_id"));
            }
            JsonObject check = ad.getAsJsonObject("total_check");
            JsonObject body = new JsonObject();
            body.addProperty("ad_id", text(ad, "id"));
            body.addProperty("date", text(check, "date"));
            String[][] parts = {{"debts", "Adeudos"}, {"damage", "Daños"}, {"legal", "Situación legal"}};
            for (String[] part : parts) {
                boolean ok = "ok".equals(text(check, part[0]));
                String color = ok ? "#2E7D32" : "#C62828";
                // the icon is an SVG in Base64, as the app draws it: one plain disc of the status' colour
                String icon = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 24 24\"><circle cx=\"12\" cy=\"12\" r=\"10\" fill=\""
                        + color + "\"/></svg>";
                JsonObject status = new JsonObject();
                status.addProperty("icon", Base64.getEncoder().encodeToString(icon.getBytes(StandardCharsets.UTF_8)));
                status.addProperty("color", color);
                status.addProperty("status", ok ? "OK" : "ALERT");
                status.addProperty("tooltip", part[1] + (ok ? ": sin registros" : ": con registros"));
                status.addProperty("label", part[1]);
                body.add(part[0], status);
            }
            return Response.json(body);
        });
        router.on("GET", "ad-stats/v1/public/accounts/{accountID}/ads/{listID}", request -> {
            String id = id(request.param("listID"));
            long week = Instant.now().getEpochSecond() - 7 * 86400;
            JsonObject change = new JsonObject();
            change.addProperty("views", Catalogue.count(store, id, "ad_view", week));
            change.addProperty("phone_views", Catalogue.count(store, id, "PHONE_VIEW", week));
            change.addProperty("mails", Catalogue.count(store, id, "mail", week));
            JsonObject count = new JsonObject();
            count.addProperty("interested", Catalogue.count(store, id, "mail", week) + Catalogue.count(store, id, "phone_lead", week));
            JsonObject period = new JsonObject();
            period.add("change", change);
            period.add("count", count);
            JsonObject body = new JsonObject();
            body.addProperty("list_id", id);
            body.add("7d", period);
            return Response.json(body);
        });
        router.on("GET", "bricks/api/v1/public/units/{list_id}", request -> {
            JsonObject ad = Catalogue.ad(store, request.param("list_id"));
            JsonArray units = new JsonArray();
            if (ad != null && ad.has("units")) {
                ad.getAsJsonArray("units").forEach(unit -> {
                    JsonObject shown = unit.getAsJsonObject().deepCopy();
                    shown.remove("images");
                    shown.add("id", shown.get("unit_id"));
                    units.add(shown);
                });
            }
            JsonObject body = new JsonObject();
            body.add("units", units);
            return Response.json(body);
        });
        router.on("GET", "bricks/api/v1/public/images/{list_id}/{unit_id}", request -> {
            JsonObject ad = Catalogue.ad(store, request.param("list_id"));
            JsonArray images = new JsonArray();
            JsonObject unit = null;
            if (ad != null && ad.has("units")) {
                for (var candidate : ad.getAsJsonArray("units")) {
                    if (text(candidate.getAsJsonObject(), "unit_id").equals(request.param("unit_id"))) {
                        unit = candidate.getAsJsonObject();
                    }
                }
            }
            if (unit != null) {
                int order = 0;
                for (var name : unit.getAsJsonArray("images")) {
                    JsonObject image = new JsonObject();
                    image.addProperty("unit_id", unit.get("unit_id").getAsInt());
                    image.addProperty("list_id", ad.get("id").getAsInt());
                    image.addProperty("path", name.getAsString());
                    image.addProperty("media_id", name.getAsString());
                    image.addProperty("order", order++);
                    images.add(image);
                }
            }
            JsonObject body = new JsonObject();
            body.add("images", images);
            return Response.json(body);
        });
        router.on("GET", "shops/api/v1/public/shops/{id}", request -> shop(store, request, store.find("shops", "id", request.param("id"))));
        router.on("GET", "shops/api/v2/public/accounts/{accountId}/shop", request -> {
            String account = request.param("accountId");
            return shop(store, request, store.find("shops", "account_id", account.substring(account.lastIndexOf('/') + 1)));
        });
        router.on("GET", "purchase-offers/v1/public/offers/{user_uuid}/items/{ad_id}", request -> {
            JsonObject ad = Posting.own(store, request, request.param("ad_id"));
            if (ad == null) {
                return Response.error(404, "no ad " + request.param("ad_id"));
            }
            List<Long> prices = store.where("ads", other -> Catalogue.listed(other) && other.has("price")
                    && text(other, "category").equals(text(ad, "category"))).stream().map(other -> other.get("price").getAsLong()).sorted()
                    .collect(Collectors.toList());
            JsonArray offers = new JsonArray();
            for (JsonObject dealer : store.all("dealer_offers")) {
                if (prices.isEmpty() || Catalogue.categoryPath(store, text(ad, "category")).stream()
                        .noneMatch(level -> text(level, "code").equals(text(dealer, "category")))) {
                    continue;
                }
                JsonObject offer = new JsonObject();
                offer.addProperty("price", prices.get(0)); // the plainest: the category's lowest price
                offer.addProperty("currency", "MXN");
                JsonObject validity = new JsonObject();
                validity.addProperty("startDate", LocalDate.now().toString());
                validity.addProperty("endDate", LocalDate.now().plusDays(dealer.get("days").getAsLong()).toString());
                JsonObject shown = new JsonObject();
                for (String field : new String[]{"offerId", "sellerId", "commercialName", "type"}) {
                    shown.add(field, dealer.get(field));
                }
                shown.add("offer", offer);
                shown.add("validity", validity);
                offers.add(shown);
            }
            JsonObject body = new JsonObject();
            body.add("data", offers);
            return Response.json(body);
        });
        router.on("POST", "purchase-offers/v1/public/offers/{user_uuid}/items/{ad_id}", request -> {
            JsonObject ad = Posting.own(store, request, request.param("ad_id"));
            if (ad == null) {
                return Response.error(404, "no ad " + request.param("ad_id"));
            }
            JsonObject accepted = request.object();
            accepted.addProperty("ad", text(ad, "id"));
            store.add("accepted_offers", accepted);
            JsonObject data = new JsonObject();
            data.addProperty("data", "accepted");
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Response.json(body);
        });
    }

    /** The ad's number from a "{list_id}" path segment. */
    private static String id(Request request) {
        return id(request.param(request.param("list_id") != null ? "list_id" : "ad_id"));
    }

    private static String id(String listId) {
        return listId.substring(listId.lastIndexOf('/') + 1);
    }

    /** Keeps the request's body as one of [collection] for the ad, counting it as an [event] of the ad. */
    private static Response kept(JsonStore store, Request request, String collection, String event) {
        JsonObject ad = Catalogue.ad(store, id(request));
        if (ad == null) {
            return Response.error(404, "no ad " + id(request));
        }
        JsonObject body = request.object();
        body.addProperty("list_id", text(ad, "id"));
        body.addProperty("time", Instant.now().getEpochSecond());
        store.add(collection, body);
        if (event != null) {
            Catalogue.event(store, text(ad, "id"), event);
        }
        return Response.status(204);
    }

    private static Response shop(JsonStore store, Request request, JsonObject shop) {
        if (shop == null) {
            return Response.error(404, "no shop");
        }
        JsonObject shown = shop.deepCopy();
        JsonArray ids = new JsonArray();
        store.where("ads", ad -> Catalogue.listed(ad) && text(ad, "account").equals(text(shop, "account_id")))
                .forEach(ad -> ids.add(ad.get("id").getAsInt()));
        shown.add("ad_ids", ids);
        shown.addProperty("ads_counter", ids.size());
        shown.add("thumbnail", Catalogue.image(base(request), "photo.png"));
        shown.add("cover", Catalogue.image(base(request), "photo.png"));
        return Response.json(shown);
    }
}
