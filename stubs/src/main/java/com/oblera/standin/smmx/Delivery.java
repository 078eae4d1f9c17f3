// Part of smmx's server stand-in (a plain stand-in: the real delivery service and its carrier can't be
// had here): the sales and purchases with delivery of the seed's "delivery_orders" (each naming its
// "seller" and "buyer" account ids and its ad's "listID"), the ads they sell, a sale's pickup dates
// (the next three weekdays) and the seller's address, a pickup scheduled, a sale cancelled and a
// return asked, each kept on the order.
package com.oblera.standin.smmx;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

final class Delivery {
    static final String ORDERS = "delivery_orders";
    private static final String TO_SCHEDULE = "Por agendar recolección";
    private static final String AWAITING_PICKUP = "En espera de recolección";

    private Delivery() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", "delivery/v1/seller/order", Sessions.signedIn(store, (request, me) ->
                Response.json(orders(store, me, "seller", "buyer"))));
        router.on("GET", "delivery/v1/buyer/order", Sessions.signedIn(store, (request, me) ->
                Response.json(orders(store, me, "buyer", "seller"))));
        router.on("GET", "delivery/v1/ad/{listID}", Sessions.signedIn(store, (request, me) -> {
            JsonObject ad = store.find("ads", "id", request.param("listID"));
            if (ad == null) {
                return Response.error(404, "no such ad");
            }
            JsonObject answer = new JsonObject();
            answer.add("listID", ad.get("id"));
            answer.add("price", ad.get("price"));
            answer.addProperty("adID", Sessions.string(ad, "id"));
            answer.add("subject", ad.get("subject"));
            answer.addProperty("status", Sessions.string(ad, "status"));
            JsonArray images = new JsonArray();
            for (JsonElement image : ad.has("images") ? ad.getAsJsonArray("images") : new JsonArray()) {
                JsonObject named = new JsonObject();
                named.add("Name", image);
                images.add(named);
            }
            answer.add("images", images);
            return Response.json(answer);
        }));
        router.on("GET", "delivery/v2/order/{order_id}/date/pickup", Sessions.signedIn(store, (request, me) -> {
            JsonObject order = own(store, me, "seller", "orderID", request.param("order_id"));
            if (order == null) {
                return Response.error(404, "no such sale");
            }
            List<JsonObject> addresses = Addresses.own(store, me);
            if (addresses.isEmpty()) {
                return Response.error(409, "the seller has no address to pick up from");
            }
            JsonObject address = addresses.get(0);
            JsonObject seller = new JsonObject();
            seller.addProperty("type", "pickup");
            seller.add("orderId", order.get("orderID"));
            seller.addProperty("interiorInfo", Sessions.string(address, "interiorInfo"));
            seller.addProperty("exteriorInfo", Sessions.string(address, "exteriorInfo"));
            seller.add("regionId", address.get("region"));
            seller.addProperty("region", Addresses.name(store, address, "region"));
            seller.add("municipalityId", address.get("municipality"));
            seller.addProperty("municipality", Addresses.name(store, address, "municipality"));
            seller.add("areaId", address.get("area"));
            seller.addProperty("area", Addresses.name(store, address, "area"));
            for (String field : new String[]{"alias", "contact", "phone", "zipCode"}) {
                seller.addProperty(field, Sessions.string(address, field));
            }
            JsonObject answer = new JsonObject();
            answer.add("dates", pickupDates());
            answer.add("sellerAddress", seller);
            return Response.json(answer);
        }));
        router.on("POST", "delivery/v1.0/provider/ey/shipment/{shipment_id}/pickup", Sessions.signedIn(store, (request, me) -> {
            JsonObject order = own(store, me, "seller", "shipmentID", request.param("shipment_id"));
            if (order == null) {
                return Response.error(404, "no such shipment");
            }
            String date = Sessions.string(request.object(), "pickupDate");
            if (!TO_SCHEDULE.equals(Sessions.string(order, "globalStatus")) || !pickupDates().has(date)) {
                return Response.error(409, "no pickup on " + date);
            }
            order.addProperty("pickupDate", date);
            order.addProperty("status", "pickup_scheduled");
            order.addProperty("globalStatus", AWAITING_PICKUP);
            return Response.json(new JsonObject());
        }));
        router.on("DELETE", "delivery/v1.0/order/{order_id}", Sessions.signedIn(store, (request, me) -> {
            JsonObject order = own(store, me, "seller", "orderID", request.param("order_id"));
            if (order == null) {
                return Response.error(404, "no such sale");
            }
            if (!TO_SCHEDULE.equals(Sessions.string(order, "globalStatus"))) {
                return Response.error(409, "the sale is on its way");
            }
            order.addProperty("status", "cancelled");
            order.addProperty("globalStatus", "Rechazado");
            return Response.json(new JsonObject());
        }));
        router.on("POST", "delivery/v1/order/{order_id}/return", Sessions.signedIn(store, (request, me) -> {
            JsonObject order = own(store, me, "buyer", "orderID", request.param("order_id"));
            if (order == null) {
                return Response.error(404, "no such purchase");
            }
            if (!order.get("returnable").getAsBoolean()) {
                return Response.error(409, "not returnable");
            }
            order.addProperty("status", "return_asked");
            order.addProperty("returnable", false);
            return Response.json(new JsonObject());
        }));
    }

    /** The account's orders on [side], each with the other side's uuid (buyerUUID or sellerUUID). */
    private static JsonObject orders(JsonStore store, JsonObject me, String side, String other) {
        JsonArray orders = new JsonArray();
        for (JsonObject order : store.where(ORDERS, order -> Sessions.string(order, side).equals(Sessions.id(me)))) {
            JsonObject shown = order.deepCopy();
            shown.remove("seller");
            shown.remove("buyer");
            JsonObject partner = Sessions.account(store, Sessions.string(order, other));
            shown.addProperty(other + "UUID", partner == null ? "" : Sessions.string(partner, "uuid"));
            if ("buyer".equals(side) && AWAITING_PICKUP.equals(Sessions.string(order, "globalStatus"))) {
                shown.addProperty("globalStatus", "Recolección programada"); // the buyer's word for it
            }
            orders.add(shown);
        }
        JsonObject answer = new JsonObject();
        answer.add("orders", orders);
        return answer;
    }

    private static JsonObject own(JsonStore store, JsonObject me, String side, String field, String value) {
        JsonObject order = store.find(ORDERS, field, value);
        return order != null && Sessions.string(order, side).equals(Sessions.id(me)) ? order : null;
    }

    /** The next three weekdays after today: "2023-05-05" → "viernes 5 de mayo". */
    private static JsonObject pickupDates() {
        JsonObject dates = new JsonObject();
        DateTimeFormatter label = DateTimeFormatter.ofPattern("EEEE d 'de' MMMM", Locale.forLanguageTag("es-MX"));
        LocalDate day = LocalDate.now();
        while (dates.size() < 3) {
            day = day.plusDays(1);
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                dates.addProperty(day.toString(), day.format(label));
            }
        }
        return dates;
    }
}
