// Part of nextgenapp's server stand-in (not the real servers): the signed-in account's own ads. Its
// list by status, an insertion (checked, then stored and listed: in a category with an insertion fee,
// past the free ones it stays "unpaid", since nothing is ever paid here), an edit, a delete with its
// reason (kept), an ad's statistics by day and the account's free ads of a category.
package com.oblera.standin.nextgenapp;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.util.Comparator;
import java.util.List;

final class OwnAds {
    private static final String API = NextgenappStandIn.API;
    private static final String OWN = API + "private/accounts/{account_id}/";
    /** Ads an account may insert in a category with an insertion fee before paying it (the app's count too). */
    private static final int FREE_ADS = 2;

    private OwnAds() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("GET", OWN + "ads", request -> owned(store, request, account -> Response.json(list(store, request, account))));
        router.on("POST", OWN + "ads", request -> owned(store, request, account -> insert(store, request, account, null)));
        router.on("POST", OWN + "ads/{ad_id}/actions", request -> owned(store, request, account -> {
            JsonObject ad = own(store, account, request.param("ad_id"));
            return ad == null ? Response.error(404, "no ad") : insert(store, request, account, ad);
        }));
        router.on("DELETE", OWN + "ads/{ad_id}", request -> owned(store, request, account -> {
            JsonObject ad = own(store, account, request.param("ad_id"));
            if (ad == null) {
                return Response.error(404, "no ad");
            }
            ad.addProperty("status", "deleted");
            JsonObject reason = request.object().deepCopy();
            reason.addProperty("ad_id", ad.get("ad_id").getAsString());
            store.add("deletions", reason);
            return Response.json(action("delete", ad));
        }));
        router.on("GET", OWN + "ads/{ad_id}/stats", request -> owned(store, request, account -> {
            JsonObject ad = own(store, account, request.param("ad_id"));
            return ad == null ? Response.error(404, "no ad") : Response.json(Stats.byDay(store, ad));
        }));
        router.on("GET", OWN + "free-ads", request -> owned(store, request, account -> {
            JsonArray free = new JsonArray();
            for (JsonObject ad : freeAds(store, account, request.query("category"))) {
                JsonObject item = new JsonObject();
                item.addProperty("ad_id", ad.get("ad_id").getAsInt());
                item.addProperty("published_time", Stats.day(ad.get("list_time").getAsLong()));
                free.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("ads", free);
            return Response.json(answer);
        }));
    }

    interface AccountRoute {
        Response answer(JsonObject account) throws Exception;
    }

    /** The route's answer for the signed-in owner of the path's account, or 401. */
    static Response owned(JsonStore store, Request request, AccountRoute route) throws Exception {
        JsonObject account = Sessions.owner(store, request, request.param("account_id"));
        return account == null ? Accounts.unauthorized() : route.answer(account);
    }

    static JsonObject own(JsonStore store, JsonObject account, String adId) {
        JsonObject ad = store.find("ads", "ad_id", adId);
        return ad != null && ad.get("account_id").equals(account.get("account_id")) && !"deleted".equals(ad.get("status").getAsString()) ? ad : null;
    }

    /** {"private_ads": [{"ad", "statistics", "labelmap"}], "counter_map"}: the account's ads of the asked statuses, newest first, paged. */
    private static JsonObject list(JsonStore store, Request request, JsonObject account) {
        List<String> statuses = request.queries("status");
        List<JsonObject> ads = store.where("ads", ad -> ad.get("account_id").equals(account.get("account_id"))
                && !"deleted".equals(ad.get("status").getAsString())
                && (statuses.isEmpty() || statuses.contains(ad.get("status").getAsString())));
        ads.sort(Comparator.comparingLong(ad -> -ad.get("list_time").getAsLong()));
        int offset = request.query("o") == null ? 0 : Integer.parseInt(request.query("o"));
        int limit = request.query("lim") == null ? 20 : Integer.parseInt(request.query("lim"));
        JsonArray page = new JsonArray();
        for (JsonObject ad : ads.subList(Math.min(offset, ads.size()), Math.min(offset + limit, ads.size()))) {
            JsonObject shown = Ads.shown(store, request, ad);
            shown.addProperty("private_id", ad.get("ad_id").getAsString());
            JsonObject statistics = Stats.events(store, other -> other.get("list_id").equals(ad.get("list_id")));
            JsonObject item = new JsonObject();
            item.add("ad", shown);
            item.add("statistics", statistics);
            item.add("labelmap", new JsonObject());
            page.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("private_ads", page);
        JsonObject counts = counts(store, account);
        counts.add("pending", counts.get("unpaid"));
        answer.add("counter_map", counts);
        return answer;
    }

    /** The account's ads by status: "all", "active", "inactive", "unpaid", … */
    static JsonObject counts(JsonStore store, JsonObject account) {
        JsonObject counts = new JsonObject();
        List<JsonObject> ads = store.where("ads", ad -> ad.get("account_id").equals(account.get("account_id")) && !"deleted".equals(ad.get("status").getAsString()));
        counts.addProperty("all", ads.size());
        for (String status : new String[]{"active", "inactive", "unpaid", "refused", "pending_review"}) {
            counts.addProperty(status, ads.stream().filter(ad -> status.equals(ad.get("status").getAsString())).count());
        }
        return counts;
    }

    /**
     * An insertion ([ad] null) or an edit of the request's {"ad": {...}, "commit"}: without commit
     * only checked; with it stored, and answered {"ad": {"ad_id", "status"}, "action": {"action_type"}}.
     */
    private static Response insert(JsonStore store, Request request, JsonObject account, JsonObject ad) {
        JsonObject sent = request.object().getAsJsonObject("ad");
        JsonObject errors = check(store, sent);
        if (errors.size() > 0) {
            JsonObject error = new JsonObject();
            error.addProperty("code", "VALIDATION_FAILED");
            error.add("causes", errors.get("causes"));
            JsonObject answer = new JsonObject();
            answer.add("error", error);
            return Response.json(400, answer);
        }
        boolean commit = request.object().has("commit") && request.object().get("commit").getAsBoolean();
        if (!commit) {
            return Response.json(action("verify", ad == null ? new JsonObject() : ad));
        }
        boolean insertion = ad == null;
        if (insertion) {
            long id = store.nextId();
            ad = new JsonObject();
            ad.addProperty("id", id);
            ad.addProperty("ad_id", String.valueOf(id));
            ad.addProperty("list_id", String.valueOf(id));
            ad.addProperty("account_id", account.get("account_id").getAsString());
            ad.addProperty("list_time", System.currentTimeMillis() / 1000L);
            String category = sent.getAsJsonObject("category").get("code").getAsString();
            boolean fee = insertionFee(store, category) && freeAds(store, account, category).size() >= FREE_ADS;
            ad.addProperty("status", fee ? "unpaid" : "active");
            store.add("ads", ad);
        }
        for (String field : new String[]{"subject", "body", "category", "images", "ad_details", "type"}) {
            if (sent.has(field)) {
                ad.add(field, sent.get(field));
            }
        }
        if (sent.has("locations")) {
            ad.add("locations", sent.get("locations"));
        }
        ad.addProperty("phone_hidden", sent.has("phone_hidden") && "true".equals(sent.get("phone_hidden").getAsString()));
        if (sent.has("price") && sent.getAsJsonObject("price").has("price_value")) {
            JsonObject price = new JsonObject();
            price.addProperty("currency", "MXN");
            price.add("price_value", sent.getAsJsonObject("price").get("price_value"));
            ad.add("list_price", price);
        }
        if (ad.has("images")) { // the base address is this server's, given again with each answer
            for (JsonElement image : ad.getAsJsonArray("images")) {
                image.getAsJsonObject().remove("base_url");
            }
        }
        return Response.json(action(insertion ? ("unpaid".equals(ad.get("status").getAsString()) ? "unpaid" : "new") : "edit", ad));
    }

    /** {"causes": [...]}: what the site requires of an ad (title and description lengths, category, region). */
    private static JsonObject check(JsonStore store, JsonObject sent) {
        JsonArray causes = new JsonArray();
        String subject = sent == null || !sent.has("subject") ? "" : sent.get("subject").getAsString().trim();
        String body = sent == null || !sent.has("body") ? "" : sent.get("body").getAsString().trim();
        if (subject.length() < 5 || subject.length() > 50) {
            causes.add(cause("subject", "ERROR_SUBJECT_LENGTH"));
        }
        if (body.length() < 10) {
            causes.add(cause("body", "ERROR_BODY_TOO_SHORT"));
        }
        if (sent == null || !sent.has("category") || Start.categoryLabel(store, sent.getAsJsonObject("category").get("code").getAsString()) == null) {
            causes.add(cause("category", "ERROR_CATEGORY_MISSING"));
        }
        if (sent == null || !sent.has("locations") || sent.getAsJsonArray("locations").size() == 0) {
            causes.add(cause("region", "ERROR_REGION_MISSING"));
        }
        JsonObject errors = new JsonObject();
        if (causes.size() > 0) {
            errors.add("causes", causes);
        }
        return errors;
    }

    private static JsonObject cause(String field, String code) {
        JsonObject cause = new JsonObject();
        cause.addProperty("field", field);
        cause.addProperty("code", code);
        return cause;
    }

    private static JsonObject action(String type, JsonObject ad) {
        JsonObject answer = new JsonObject();
        JsonObject shown = new JsonObject();
        if (ad.has("ad_id")) {
            shown.add("ad_id", ad.get("ad_id"));
            shown.add("status", ad.get("status"));
        }
        answer.add("ad", shown);
        JsonObject action = new JsonObject();
        action.addProperty("action_type", type);
        action.addProperty("action_id", String.valueOf(System.nanoTime()));
        answer.add("action", action);
        return answer;
    }

    /** Whether the seed's category (or its parent) charges an insertion fee. */
    static boolean insertionFee(JsonStore store, String category) {
        for (JsonObject top : store.all("categories")) {
            if (top.has("insertion_fee") && top.get("insertion_fee").getAsBoolean()
                    && (top.get("code").getAsString().equals(category) || top.get("code").getAsString().equals(Start.parentCategory(store, category)))) {
                return true;
            }
        }
        return false;
    }

    /** The account's listed ads of the category that went in free. */
    private static List<JsonObject> freeAds(JsonStore store, JsonObject account, String category) {
        return store.where("ads", ad -> ad.get("account_id").equals(account.get("account_id"))
                && "active".equals(ad.get("status").getAsString()) && Ads.code(ad, "category").equals(category));
    }
}
