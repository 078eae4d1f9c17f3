// Part of nextgenapp's server stand-in (not the real servers): products and payments, unpaid. The
// seed's bump and insertion-fee products and coin packages with their prices; every payment becomes
// an order that stays pending (OXXO with its reference to pay at the store, SMS with the text to send):
// nothing is ever paid here, so a card or a PayPal payment is refused, the coins balance is what has
// been paid (nothing), its history empty, and paying with coins is refused for want of them. The
// account's invoice data is kept and read back.
package com.oblera.standin.nextgenapp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

final class Money {
    private static final String API = NextgenappStandIn.API;
    private static final String POINTS = "points/v1/";

    private Money() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", API + "private/accounts/{account_id}/products", request -> OwnAds.owned(store, request,
                account -> Response.json(products(store, request.query("category")))));
        router.on("GET", API + "public/payments/methods", request -> Response.json(pricedProducts(store)));
        router.on("GET", API + "public/products", request -> Response.json(pricedProducts(store)));
        router.on("POST", API + "private/service_payments/{account_id}", request -> OwnAds.owned(store, request,
                account -> pay(store, request, account)));
        router.on("POST", API + "private/paypal/{account_id}", request -> OwnAds.owned(store, request, account -> {
            JsonObject refused = new JsonObject();
            refused.add("payment_id", request.object().get("payment_id"));
            refused.addProperty("status", "refused");
            return Response.json(402, refused);
        }));
        router.on("GET", API + "private/accounts/{account_id}/invoice", request -> OwnAds.owned(store, request, account -> {
            JsonObject invoice = store.find("invoices", "account_id", account.get("account_id").getAsString());
            if (invoice == null) { // none kept yet: an empty one, whose form the app fills with its defaults
                JsonObject none = new JsonObject();
                none.add("invoice_response", new JsonObject());
                return Response.json(none);
            }
            return Response.json(invoiceAnswer(invoice));
        }));
        router.on("POST", API + "private/accounts/{account_id}/invoice", request -> OwnAds.owned(store, request,
                account -> keepInvoice(store, request, account)));
        router.on("PATCH", API + "private/accounts/{account_id}/invoice", request -> OwnAds.owned(store, request,
                account -> keepInvoice(store, request, account)));
        router.on("GET", POINTS + "private/accounts/{account_id}/balance", request -> OwnAds.owned(store, request, account -> {
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", balance(store, account));
            return Response.json(balance);
        }));
        // the wallet's history: the app's client asks for it by the account's id alone, with no token
        router.on("GET", POINTS + "private/accounts/{account_id}", request -> {
            JsonObject account = store.find("accounts", "account_id", request.param("account_id"));
            if (account == null) {
                return Response.error(404, "no account");
            }
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", balance(store, account));
            JsonObject wallet = new JsonObject();
            wallet.add("balance", balance);
            wallet.add("Transactions", new JsonArray()); // nothing bought, nothing spent
            return Response.json(wallet);
        });
        router.on("GET", POINTS + "public/packages", request -> {
            JsonArray packages = new JsonArray();
            store.all("packages").forEach(packages::add);
            JsonObject answer = new JsonObject();
            answer.add("packages", packages);
            return Response.json(answer);
        });
    }

    /** Coins bought and paid: none is ever paid here. */
    private static int balance(JsonStore store, JsonObject account) {
        return store.where("orders", order -> order.get("account_id").equals(account.get("account_id"))
                && "paid".equals(order.get("status").getAsString()) && order.has("points")).stream()
                .mapToInt(order -> order.get("points").getAsInt()).sum();
    }

    /** {"available_products", "required_products", …}: the bumps for an ad of the category, and its insertion fee where it has one. */
    private static JsonObject products(JsonStore store, String category) {
        JsonArray available = new JsonArray();
        JsonArray required = new JsonArray();
        boolean fee = category != null && OwnAds.insertionFee(store, category);
        for (JsonObject product : store.all("products")) {
            boolean insertionFee = product.has("insertion_fee") && product.get("insertion_fee").getAsBoolean();
            if (!insertionFee) {
                available.add(product);
            } else if (fee) {
                required.add(product);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("available_products", available);
        answer.add("required_products", required);
        answer.add("available_packages", new JsonArray());
        answer.add("required_packages", new JsonArray());
        return answer;
    }

    /** {"products": [{"id", "type", "payment_methods": [{"type"}], "prices": [{"category", "price", "points"}]}]}: each product priced for every category. */
    private static JsonObject pricedProducts(JsonStore store) {
        JsonArray products = new JsonArray();
        for (JsonObject product : store.all("products")) {
            JsonObject priced = new JsonObject();
            priced.add("id", product.get("id"));
            priced.add("name", product.get("name"));
            priced.add("label", product.get("label"));
            priced.add("type", product.get("id"));
            JsonArray methods = new JsonArray();
            for (JsonElement method : product.getAsJsonArray("payment_methods")) {
                JsonObject type = new JsonObject();
                type.add("type", method);
                methods.add(type);
            }
            priced.add("payment_methods", methods);
            JsonArray prices = new JsonArray();
            for (JsonObject top : store.all("categories")) {
                for (JsonElement category : top.getAsJsonArray("categories")) {
                    JsonObject price = new JsonObject();
                    price.add("category", category.getAsJsonObject().get("code"));
                    price.add("price", product.get("price"));
                    price.add("points", product.get("points"));
                    prices.add(price);
                }
            }
            priced.add("prices", prices);
            products.add(priced);
        }
        JsonObject answer = new JsonObject();
        answer.add("products", products);
        return answer;
    }

    /**
     * A payment ({"payment_service_request": {"service_request": {...}}}): kept as a pending order,
     * answered {"payment_solution_reply": {"service": {"status", "barcode", "text"}}} with status "0"
     * (taken) and the reference to pay with, or another status and why it was refused.
     */
    private static Response pay(JsonStore store, Request request, JsonObject account) {
        JsonObject wrapper = request.object().getAsJsonObject("payment_service_request");
        JsonObject order = wrapper == null || !wrapper.has("service_request") ? new JsonObject()
                : wrapper.getAsJsonObject("service_request").deepCopy();
        String method = order.has("payment_method") ? order.get("payment_method").getAsString() : "";
        JsonObject service = new JsonObject();
        if (method.equals("pay_method_points") || method.equals("pay_method_credit")) {
            service.addProperty("status", "1");
            service.addProperty("text", method.equals("pay_method_points")
                    ? "Saldo insuficiente: la cuenta no tiene monedas" : "Tarjeta rechazada");
        } else {
            long id = store.nextId();
            String reference = String.format("9%013d", id);
            order.addProperty("id", id);
            order.addProperty("account_id", account.get("account_id").getAsString());
            order.addProperty("status", "pending");
            order.addProperty("reference", reference);
            store.add("orders", order);
            service.addProperty("status", "0");
            service.addProperty("barcode", reference);
            service.addProperty("text", reference);
        }
        JsonObject reply = new JsonObject();
        reply.add("service", service);
        JsonObject answer = new JsonObject();
        answer.add("payment_solution_reply", reply);
        return Response.json(answer);
    }

    /** The invoice data sent ({"invoice_request"} or {"invoice_response"}), kept as the account's. */
    private static Response keepInvoice(JsonStore store, Request request, JsonObject account) {
        JsonObject body = request.object();
        JsonObject sent = body.has("invoice_request") ? body.getAsJsonObject("invoice_request") : body.getAsJsonObject("invoice_response");
        if (sent == null) {
            return Response.error(400, "no invoice data");
        }
        store.remove("invoices", invoice -> invoice.get("account_id").equals(account.get("account_id")));
        JsonObject invoice = sent.deepCopy();
        invoice.addProperty("account_id", account.get("account_id").getAsString());
        store.add("invoices", invoice);
        return Response.json(invoiceAnswer(invoice));
    }

    /** {"invoice_response": {the data, "status": true}}, which both of the app's invoice clients read. */
    private static JsonObject invoiceAnswer(JsonObject invoice) {
        JsonObject shown = invoice.deepCopy();
        shown.remove("account_id");
        shown.addProperty("status", true);
        JsonObject answer = new JsonObject();
        answer.add("invoice_response", shown);
        return answer;
    }
}
