// Part of nextgenapp's server stand-in (not the real servers): the ads' statistics. Each view of an
// ad's page, look at its phone and reply to its seller is kept as an event with its time; the counts
// the app shows (an account's, an ad's by day, the most and least seen ads) are counted from them.
package com.oblera.standin.nextgenapp;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class Stats {
    static final String VIEW = "views";
    static final String MAIL = "mails";
    static final String PHONE = "phone_views";
    private static final long DAY = 86_400_000L;

    private Stats() {
    }

    /** Keeps one event of the ad ("views", "mails", or the app's "phone_view"), now. */
    static void record(JsonStore store, JsonObject ad, String type) {
        JsonObject event = new JsonObject();
        event.addProperty("list_id", ad.get("list_id").getAsString());
        event.addProperty("type", type.startsWith("phone") ? PHONE : type.startsWith("mail") ? MAIL : VIEW);
        event.addProperty("at", System.currentTimeMillis());
        store.add("events", event);
    }

    /** {"views", "mails", "phone_views"} of the ads that pass [ads], from [from] to [to] (ms). */
    private static JsonObject count(JsonStore store, Predicate<JsonObject> ads, long from, long to) {
        JsonObject counts = new JsonObject();
        for (String type : new String[]{VIEW, MAIL, PHONE}) {
            counts.addProperty(type, store.where("events", event -> event.get("type").getAsString().equals(type)
                    && event.get("at").getAsLong() >= from && event.get("at").getAsLong() < to
                    && isOf(store, event, ads)).size());
        }
        return counts;
    }

    private static boolean isOf(JsonStore store, JsonObject event, Predicate<JsonObject> ads) {
        JsonObject ad = store.find("ads", "list_id", event.get("list_id").getAsString());
        return ad != null && ads.test(ad);
    }

    /** The events of the last day, the last week and all time, under both names the app's clients read. */
    static JsonObject events(JsonStore store, Predicate<JsonObject> ads) {
        long now = System.currentTimeMillis() + 1;
        JsonObject events = new JsonObject();
        events.add("24h", count(store, ads, now - DAY, now));
        events.add("7d", count(store, ads, now - 7 * DAY, now));
        events.add("total", count(store, ads, 0, now));
        events.add("last_24_hours", events.get("24h"));
        events.add("last_7_days", events.get("7d"));
        return events;
    }

    /** {"ad_events": {"7d": {"count", "change"}}}: the account's last week, and its change from the week before in percent (the app adds "%"). */
    static JsonObject accountStats(JsonStore store, JsonObject account) {
        Predicate<JsonObject> own = ad -> ad.get("account_id").getAsString().equals(account.get("account_id").getAsString());
        long now = System.currentTimeMillis() + 1;
        JsonObject week = count(store, own, now - 7 * DAY, now);
        JsonObject before = count(store, own, now - 14 * DAY, now - 7 * DAY);
        JsonObject count = new JsonObject();
        JsonObject change = new JsonObject();
        for (String type : new String[]{VIEW, MAIL, PHONE}) {
            count.addProperty(type, String.valueOf(week.get(type).getAsInt()));
            int seen = week.get(type).getAsInt();
            int earlier = before.get(type).getAsInt();
            change.addProperty(type, String.valueOf(earlier == 0 ? (seen == 0 ? 0 : 100) : Math.round((seen - earlier) * 100f / earlier)));
        }
        JsonObject sevenDays = new JsonObject();
        sevenDays.add("count", count);
        sevenDays.add("change", change);
        JsonObject events = new JsonObject();
        events.add("7d", sevenDays);
        JsonObject answer = new JsonObject();
        answer.add("ad_events", events);
        return answer;
    }

    /** {"popular_ads": {"most_popular", "least_popular"}}: the account's active ads by their views, three each way. */
    static JsonObject popularAds(JsonStore store, Request request, JsonObject account) {
        List<JsonObject> ads = store.where("ads", ad -> "active".equals(ad.get("status").getAsString())
                && ad.get("account_id").getAsString().equals(account.get("account_id").getAsString()));
        Comparator<JsonObject> byViews = Comparator.comparingInt(ad -> total(store, ad).get(VIEW).getAsInt());
        ads.sort(byViews.reversed());
        JsonObject popular = new JsonObject();
        popular.add("most_popular", ranked(store, request, ads.subList(0, Math.min(3, ads.size())), 1));
        List<JsonObject> least = new java.util.ArrayList<>(ads);
        java.util.Collections.reverse(least);
        popular.add("least_popular", ranked(store, request, least.subList(0, Math.min(3, least.size())), ads.size()));
        JsonObject answer = new JsonObject();
        answer.add("popular_ads", popular);
        return answer;
    }

    private static JsonArray ranked(JsonStore store, Request request, List<JsonObject> ads, int first) {
        JsonArray ranked = new JsonArray();
        int step = first == 1 ? 1 : -1;
        int position = first;
        for (JsonObject ad : ads) {
            JsonObject total = new JsonObject();
            total(store, ad).entrySet().forEach(count -> total.addProperty(count.getKey(), count.getValue().getAsString()));
            JsonObject rank = new JsonObject();
            rank.addProperty("position", String.valueOf(position));
            rank.addProperty("score", total.get(VIEW).getAsString());
            position += step;
            JsonObject statistics = new JsonObject();
            statistics.add("rank", rank);
            statistics.add("total", total);
            JsonObject item = new JsonObject();
            item.add("ad", Ads.shown(store, request, ad));
            item.add("statistics", statistics);
            ranked.add(item);
        }
        return ranked;
    }

    /** The ad's events of all time. */
    static JsonObject total(JsonStore store, JsonObject ad) {
        return count(store, other -> other.get("list_id").equals(ad.get("list_id")), 0, System.currentTimeMillis() + 1);
    }

    /** {"grouped_by_day": {"dates", "views", "phone_views", "mails"}}: the ad's last seven days, a day each. */
    static JsonObject byDay(JsonStore store, JsonObject ad) {
        JsonObject grouped = new JsonObject();
        for (String name : new String[]{"dates", VIEW, PHONE, MAIL}) {
            grouped.add(name, new JsonArray());
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int back = 6; back >= 0; back--) {
            LocalDate day = today.minusDays(back);
            long from = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            JsonObject counts = count(store, other -> other.get("list_id").equals(ad.get("list_id")), from, from + DAY);
            grouped.getAsJsonArray("dates").add(day.toString());
            for (String type : new String[]{VIEW, PHONE, MAIL}) {
                grouped.getAsJsonArray(type).add(counts.get(type).getAsInt());
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("grouped_by_day", grouped);
        return answer;
    }

    /** The UTC day of a time in seconds, as yyyy-MM-dd. */
    static String day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC).toLocalDate().toString();
    }
}
