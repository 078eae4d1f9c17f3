// Part of smmx's server stand-in (a plain stand-in: the real premium, credits and payment services,
// and Conekta, a payment service, can't be had here). Money answers unpaid: the seed's
// "premium_products" (each listed in its "channels") and "payment_methods" are offered, an order is
// created in "orders" and stays pending when paid at OXXO (its reference comes from the order's id),
// Conekta's card tokens are refused, so card payments are too, and PayPal and Google Play, which no
// token of theirs reaches here, are refused. Coin, token and leads balances are what paid orders
// bought, which is nothing unless a test's own call sets an order paid. Invoice data is kept on the
// account.
package com.oblera.standin.smmx;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.util.List;

final class Payments {
    static final String ORDERS = "orders";
    private static final String[] INVOICE = {"cfdi", "city", "country_code", "email", "exterior_number", "interior_number",
            "municipality", "name", "phone", "rfc", "state", "street", "suburb", "taxes_person_type", "zip"};

    private Payments() {
    }

    static void mount(Router router, JsonStore store) {
        String account = "premium/v1/private/account/{user_uuid}";
        router.on("GET", account + "/product/{ad_id}/channel/{channel}", own(store, (request, me) ->
                Response.json(products(store, request.param("channel")))));
        router.on("GET", account + "/product/multiple", own(store, (request, me) -> Response.json(products(store, "multiple"))));
        router.on("GET", account + "/product/channel/tokens-packages", own(store, (request, me) -> Response.json(products(store, "tokens-packages"))));
        router.on("GET", account + "/product/channel/credits-packages", own(store, (request, me) -> Response.json(products(store, "credits-packages"))));
        router.on("GET", account + "/payment/method", own(store, (request, me) -> {
            JsonArray methods = new JsonArray();
            store.all("payment_methods").forEach(methods::add);
            return Response.json(data(methods));
        }));
        router.on("POST", account + "/order", own(store, (request, me) -> createOrder(store, request, me)));
        router.on("PUT", account + "/order/{order_id}", own(store, (request, me) -> {
            JsonObject order = store.find(ORDERS, "order_id", request.param("order_id"));
            if (order == null || !order.get("account").getAsString().equals(Sessions.id(me))) {
                return Response.error(404, "no such order");
            }
            return pay(store, order, request.object(), me);
        }));
        // Google Play's purchase token can't be checked here (no billing service): refused.
        router.on("PUT", account + "/google/order", own(store, (request, me) -> refused("google_purchase_not_verified")));
        router.on("GET", "premium-product-search/accounts/{user_uuid}/ups", own(store, (request, me) -> {
            JsonArray stats = new JsonArray();
            for (JsonObject product : paidProducts(store, me)) {
                if (request.query("id") == null || request.query("id").equals(Sessions.string(product, "target_id"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("activeProduct", true);
                    item.add("id", product.get("target_id"));
                    JsonObject instance = new JsonObject();
                    instance.addProperty("startsAt", Sessions.string(product, "paid_at"));
                    instance.add("type", product.get("type"));
                    instance.add("name", product.get("description"));
                    JsonArray instances = new JsonArray();
                    instances.add(instance);
                    item.add("instances", instances);
                    stats.add(item);
                }
            }
            if (stats.size() == 0 && request.query("id") != null) { // an ad never promoted: its item, with no instances
                JsonObject item = new JsonObject();
                item.addProperty("activeProduct", false);
                item.addProperty("id", request.query("id"));
                item.add("instances", new JsonArray());
                stats.add(item);
            }
            return Response.json(stats);
        }));
        router.on("GET", "highlights/v1/public/highlights/premium", request -> {
            JsonArray ids = new JsonArray();
            for (JsonObject order : store.where(ORDERS, order -> "paid".equals(Sessions.string(order, "status")))) {
                for (JsonElement product : order.getAsJsonArray("products")) {
                    if ("highlight".equals(Sessions.string(product.getAsJsonObject(), "type"))) {
                        ids.add(Sessions.string(product.getAsJsonObject(), "target_id"));
                    }
                }
            }
            JsonObject highlights = new JsonObject();
            highlights.add("list_ids", ids);
            highlights.addProperty("status", "ok");
            return Response.json(data(highlights));
        });

        // Wallet: balances are what paid orders bought.
        router.on("GET", "credits/v1/private/accounts/{account_id}/balance", request -> {
            JsonObject me = Sessions.account(store, request.param("account_id"));
            if (me == null) {
                return Response.error(404, "no such account");
            }
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", balance(store, me, "coins"));
            return Response.json(balance);
        });
        router.on("GET", "credits/v1/private/accounts/{account_id}", request -> {
            JsonObject me = Sessions.account(store, request.param("account_id"));
            if (me == null) {
                return Response.error(404, "no such account");
            }
            JsonArray transactions = new JsonArray();
            for (JsonObject product : paidProducts(store, me)) {
                if ("coins".equals(Sessions.string(product, "type"))) {
                    JsonObject transaction = new JsonObject();
                    transaction.add("Product", product.get("description"));
                    transaction.addProperty("Days_to_expire", "365");
                    transaction.addProperty("Date_of_purchase", Sessions.string(product, "paid_at"));
                    transaction.add("Amount", product.get("credits"));
                    transaction.addProperty("Color", "green");
                    transactions.add(transaction);
                }
            }
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", balance(store, me, "coins"));
            JsonObject response = new JsonObject();
            response.add("balance", balance);
            response.add("Transactions", transactions);
            return Response.json(response);
        });
        router.on("GET", "tokens/v1/public/balance/detail/{user_uuid}", request -> {
            JsonObject me = store.find(Sessions.ACCOUNTS, "uuid", request.param("user_uuid"));
            if (me == null) {
                return Response.error(404, "no such account");
            }
            JsonArray balances = new JsonArray();
            JsonArray detail = new JsonArray();
            for (JsonObject product : paidProducts(store, me)) {
                if ("tokens".equals(Sessions.string(product, "type"))) {
                    JsonObject token = new JsonObject();
                    token.add("amount", product.get("credits"));
                    token.addProperty("created_at", Sessions.string(product, "paid_at"));
                    token.addProperty("expires", 365);
                    token.add("reference", product.get("order_id"));
                    token.addProperty("source", "purchase");
                    token.add("token_id", product.get("product_id"));
                    token.addProperty("type", "tokens");
                    detail.add(token);
                }
            }
            if (detail.size() > 0) {
                JsonObject balance = new JsonObject();
                balance.addProperty("balance", balance(store, me, "tokens"));
                balance.addProperty("description", "Tokens");
                balance.addProperty("token-type", "tokens");
                balance.add("detail", detail);
                balances.add(balance);
            }
            JsonObject response = new JsonObject();
            response.add("balance", balances);
            return Response.json(data(response));
        });
        router.on("GET", "leads-balance-api/v1/accounts/{accountId}/balance", Sessions.signedIn(store, (request, me) -> {
            JsonObject balance = new JsonObject();
            balance.addProperty("balance", balance(store, me, "leads"));
            return Response.json(balance);
        }));

        // Invoice data, kept on the account.
        String invoice = "nga/api/v1.1/private/accounts/{account_id}/invoice";
        router.on("GET", invoice, self(store, (request, me) -> {
            JsonObject response = new JsonObject();
            response.add("invoice_response", invoice(me));
            return Response.json(response);
        }));
        Sessions.SignedInRoute keepInvoice = (request, me) -> {
            JsonObject sent = request.object().getAsJsonObject("invoice_request");
            if (sent == null) {
                return Response.error(400, "no invoice_request");
            }
            JsonObject kept = invoice(me);
            for (String field : INVOICE) {
                if (sent.has(field)) {
                    kept.add(field, sent.get(field));
                }
            }
            me.add("invoice", kept);
            return Response.json(new JsonObject());
        };
        router.on("POST", invoice, self(store, keepInvoice));
        router.on("PATCH", invoice, self(store, keepInvoice));

        // Conekta (a payment service): no card is tokenized; the card is refused as 422, which the
        // app's card form (CardFormExceptionHandler) shows as the card's refusal.
        router.on("POST", "tokens", request -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("debug_message", "The stand-in tokenizes no card.");
            detail.addProperty("message", "La tarjeta fue declinada.");
            detail.addProperty("param", "card.number");
            detail.addProperty("code", "conekta.errors.card.declined");
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject error = new JsonObject();
            error.addProperty("object", "error");
            error.addProperty("type", "parameter_validation_error");
            error.addProperty("log_id", String.valueOf(store.nextId()));
            error.add("details", details);
            return Response.json(422, error);
        });
    }

    /** [route] for the signed-in account whose uuid the path names. */
    private static Router.Route own(JsonStore store, Sessions.SignedInRoute route) {
        return Sessions.signedIn(store, (request, me) -> request.param("user_uuid").equals(Sessions.string(me, "uuid"))
                ? route.answer(request, me) : Response.error(403, "not this account"));
    }

    /** [route] for the signed-in account whose id the path names. */
    private static Router.Route self(JsonStore store, Sessions.SignedInRoute route) {
        return Sessions.signedIn(store, (request, me) -> request.param("account_id").equals(Sessions.id(me))
                ? route.answer(request, me) : Response.error(403, "not this account"));
    }

    private static JsonObject products(JsonStore store, String channel) {
        JsonArray products = new JsonArray();
        for (JsonObject product : store.all("premium_products")) {
            if (product.getAsJsonArray("channels").contains(new com.google.gson.JsonPrimitive(channel))) {
                JsonObject offered = product.deepCopy();
                offered.remove("channels");
                offered.remove("categories");
                offered.remove("type");
                products.add(offered);
            }
        }
        JsonObject info = new JsonObject();
        info.add("products", products);
        JsonObject paymentInfo = new JsonObject();
        paymentInfo.add("payment_info", info);
        return data(paymentInfo);
    }

    private static Response createOrder(JsonStore store, Request request, JsonObject me) {
        JsonArray wanted = request.object().getAsJsonArray("products");
        if (wanted == null || wanted.isEmpty()) {
            return Response.error(400, "no products");
        }
        JsonArray products = new JsonArray();
        int price = 0;
        for (JsonElement element : wanted) {
            JsonObject line = element.getAsJsonObject();
            JsonObject product = store.find("premium_products", "id", Sessions.string(line, "product_id"));
            if (product == null) {
                return Response.error(400, "no product " + Sessions.string(line, "product_id"));
            }
            JsonObject ordered = new JsonObject();
            ordered.add("description", product.get("name"));
            ordered.add("price", product.get("price"));
            ordered.add("product_id", product.get("id"));
            ordered.add("target_id", line.get("target_id"));
            ordered.add("type", product.get("type"));
            products.add(ordered);
            price += product.get("price").getAsInt();
        }
        JsonObject order = new JsonObject();
        order.addProperty("order_id", String.valueOf(store.nextId()));
        order.addProperty("account", Sessions.id(me));
        order.add("account_uuid", me.get("uuid"));
        order.addProperty("price", price);
        order.add("products", products);
        order.addProperty("status", "created");
        store.add(ORDERS, order);
        JsonObject response = new JsonObject();
        response.add("account_uuid", order.get("account_uuid"));
        response.add("order_id", order.get("order_id"));
        response.add("price", order.get("price"));
        response.add("products", products);
        return Response.json(data(response));
    }

    /** Pays [order] as [payment] says: OXXO leaves it pending with its reference, coins pay it if the balance holds them. */
    private static Response pay(JsonStore store, JsonObject order, JsonObject payment, JsonObject me) {
        String method = Sessions.string(payment, "payment_method");
        if (!"created".equals(Sessions.string(order, "status")) && !"pending".equals(Sessions.string(order, "status"))) {
            return refused("order_not_payable");
        }
        order.addProperty("payment_method", method);
        if (payment.has("rfc")) {
            order.add("rfc", payment.get("rfc"));
        }
        JsonObject metadata = new JsonObject();
        switch (method) {
            case "oxxo":
                order.addProperty("status", "pending");
                // Here the OXXO reference is built from the order id rather than issued by a
                // payment service. It is "93" followed by the id zero-padded to twelve digits, so
                // order 57 gets "93000000000057". An id longer than twelve digits makes a longer
                // reference, because %d never truncates.
                order.addProperty("oxxo_reference", String.format("93%012d", order.get("order_id").getAsLong()));
                metadata.add("oxxoReference", order.get("oxxo_reference"));
                break;
            case "credits":
                int credits = 0;
                for (JsonElement product : order.getAsJsonArray("products")) {
                    JsonObject offered = store.find("premium_products", "id", Sessions.string(product.getAsJsonObject(), "product_id"));
                    credits += offered != null && offered.has("credits") ? offered.get("credits").getAsInt() : 0;
                }
                if (credits > balance(store, me, "coins")) {
                    return refused("insufficient_credits");
                }
                order.addProperty("status", "paid");
                order.addProperty("paid_at", java.time.LocalDateTime.now().withNano(0).toString());
                break;
            default: // card (its token is Conekta's, which tokenizes none here), paypal
                return refused(method + "_payment_refused");
        }
        metadata.add("status", order.get("status"));
        JsonObject reply = new JsonObject();
        reply.add("metadata", metadata);
        reply.add("status", order.get("status"));
        return Response.json(data(reply));
    }

    /** The lines of the account's paid orders, each with its order's id and time of payment. */
    static List<JsonObject> paidProducts(JsonStore store, JsonObject me) {
        List<JsonObject> products = new java.util.ArrayList<>();
        for (JsonObject order : store.where(ORDERS, order -> "paid".equals(Sessions.string(order, "status"))
                && order.get("account").getAsString().equals(Sessions.id(me)))) {
            for (JsonElement element : order.getAsJsonArray("products")) {
                JsonObject product = element.getAsJsonObject().deepCopy();
                JsonObject offered = store.find("premium_products", "id", Sessions.string(product, "product_id"));
                product.addProperty("credits", offered != null && offered.has("credits") ? offered.get("credits").getAsInt() : 0);
                product.add("order_id", order.get("order_id"));
                product.add("paid_at", order.get("paid_at"));
                products.add(product);
            }
        }
        return products;
    }

    /** Coins, tokens or leads bought by paid orders, less the coins that paid for others. */
    private static int balance(JsonStore store, JsonObject me, String type) {
        int balance = 0;
        for (JsonObject product : paidProducts(store, me)) {
            if (type.equals(Sessions.string(product, "type"))) {
                balance += product.get("credits").getAsInt();
            }
        }
        if ("coins".equals(type)) {
            for (JsonObject order : store.where(ORDERS, order -> "credits".equals(Sessions.string(order, "payment_method"))
                    && "paid".equals(Sessions.string(order, "status")) && order.get("account").getAsString().equals(Sessions.id(me)))) {
                for (JsonElement product : order.getAsJsonArray("products")) {
                    JsonObject offered = store.find("premium_products", "id", Sessions.string(product.getAsJsonObject(), "product_id"));
                    balance -= offered != null && offered.has("credits") ? offered.get("credits").getAsInt() : 0;
                }
            }
        }
        return balance;
    }

    private static JsonObject invoice(JsonObject me) {
        if (me.has("invoice")) {
            return me.getAsJsonObject("invoice");
        }
        JsonObject empty = new JsonObject();
        for (String field : INVOICE) {
            empty.addProperty(field, "");
        }
        return empty;
    }

    /** A payment the service refuses, in the shape the app's PaymentExceptionHandler reads. */
    private static Response refused(String code) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("header", "");
        data.addProperty("message", "");
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("error", code);
        return Response.json(402, body);
    }

    private static JsonObject data(JsonElement content) {
        JsonObject wrapped = new JsonObject();
        wrapped.add("data", content);
        return wrapped;
    }
}
