// Part of smmx's server stand-in (a plain stand-in: the real trust, presence and logging services can't
// be had here): the trust SDK's token (a session of the account, in "sessions"), its profile server
// under trust/ (smmx.trust.url) answering a user's profile from the account, its reviews ("reviews":
// user id, score) and its last heartbeat, the presence heartbeat under presence/ (smmx.presence.url)
// kept in "presence", a user's trust signals for the messaging SDK, and the soft-logger's logs kept
// in "logs".
package com.oblera.standin.smmx;

import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.time.Instant;
import java.util.List;
import java.util.UUID;

final class Trust {
    /** Milliseconds between two heartbeats, and the time after the last one that a user counts as online. */
    private static final long HEARTBEAT = 60_000;
    private static final long ONLINE = 3 * HEARTBEAT;

    private Trust() {
    }

    static void mount(Router router, JsonStore store) {
        router.on("POST", "trust-auth-service/v1/token", Sessions.signedIn(store, (request, me) -> {
            if (!Sessions.string(request.object(), "uuid").equals(Sessions.string(me, "uuid"))) {
                return Response.error(403, "not this account");
            }
            JsonObject session = new JsonObject();
            session.addProperty("token", UUID.randomUUID().toString());
            session.addProperty("account", Sessions.id(me));
            store.add(Sessions.SESSIONS, session);
            JsonObject answer = new JsonObject();
            answer.add("token", session.get("token"));
            return Response.json(answer);
        }));
        router.on("GET", "trust/{userId}", request -> {
            JsonObject user = user(store, request.param("userId"));
            if (user == null) {
                return Response.error(404, "no such user");
            }
            JsonObject identity = new JsonObject();
            identity.add("name", user.get("name"));
            if (user.has("since")) {
                identity.addProperty("memberSince", Sessions.string(user, "since") + "T00:00:00Z");
            }
            identity.addProperty("verified", !user.has("email_verified") || user.get("email_verified").getAsBoolean());
            identity.addProperty("localProfileId", Sessions.id(user));
            if (user.has("locations") && !user.getAsJsonArray("locations").isEmpty()) {
                JsonObject region = user.getAsJsonArray("locations").get(0).getAsJsonObject();
                identity.add("region", region.get("label"));
                if (region.has("locations") && !region.getAsJsonArray("locations").isEmpty()) {
                    identity.add("municipality", region.getAsJsonArray("locations").get(0).getAsJsonObject().get("label"));
                }
            }
            JsonObject profile = new JsonObject();
            profile.add("identity", identity);
            JsonObject communication = new JsonObject();
            communication.add("replyTimeText", user.get("reply_time_text"));
            profile.add("communication", communication);
            List<JsonObject> reviews = reviews(store, user);
            if (!reviews.isEmpty()) {
                JsonObject feedback = new JsonObject();
                feedback.addProperty("overallScore", average(reviews));
                feedback.add("categoryScores", new JsonObject());
                feedback.addProperty("receivedCount", reviews.size());
                JsonObject reputation = new JsonObject();
                reputation.add("feedback", feedback);
                profile.add("reputation", reputation);
            }
            JsonObject heartbeat = store.find("presence", "account", Sessions.id(user));
            JsonObject presence = new JsonObject();
            boolean online = heartbeat != null
                    && Instant.now().toEpochMilli() - Instant.parse(Sessions.string(heartbeat, "at")).toEpochMilli() < ONLINE;
            presence.addProperty("status", online ? "ONLINE" : "OFFLINE");
            if (heartbeat != null) {
                presence.add("lastActivity", heartbeat.get("at"));
            }
            presence.addProperty("enabled", true);
            profile.add("presence", presence);
            return Response.json(profile);
        });
        router.on("PUT", "presence/{userId}", Sessions.signedIn(store, (request, me) -> {
            store.remove("presence", beat -> Sessions.string(beat, "account").equals(Sessions.id(me)));
            JsonObject beat = new JsonObject();
            beat.addProperty("account", Sessions.id(me));
            beat.addProperty("at", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
            store.add("presence", beat);
            JsonObject answer = new JsonObject();
            answer.addProperty("delay", HEARTBEAT);
            return Response.json(answer);
        }));
        router.on("GET", "api/users/{partnerId}/trust_signals", request -> {
            JsonObject user = user(store, request.param("partnerId"));
            if (user == null) {
                return Response.error(404, "no such user");
            }
            List<JsonObject> reviews = reviews(store, user);
            JsonObject rating = new JsonObject();
            rating.addProperty("amount", reviews.size());
            if (!reviews.isEmpty()) {
                rating.addProperty("average", average(reviews));
            }
            JsonObject replyTime = new JsonObject();
            replyTime.add("localized", user.get("reply_time_text"));
            JsonObject about = new JsonObject();
            about.addProperty("isVerified", !user.has("email_verified") || user.get("email_verified").getAsBoolean());
            about.add("memberSince", user.get("since"));
            JsonObject answer = new JsonObject();
            answer.add("rating", rating);
            answer.add("replyTime", replyTime);
            answer.add("user", about);
            return Response.json(answer);
        });
        router.on("POST", "tnt/soft-logger/logs", request -> {
            JsonObject log = request.object();
            log.addProperty("sdk", request.header("X-ADV-SDK-INFO"));
            store.add("logs", log);
            return Response.status(201);
        });
    }

    /** The account a user id names: its uuid, alone or at the end of an sdrn ("sdrn:…:user:uuid"), or its account id. */
    private static JsonObject user(JsonStore store, String userId) {
        String uuid = userId.substring(userId.lastIndexOf(':') + 1);
        JsonObject user = store.find(Sessions.ACCOUNTS, "uuid", uuid);
        return user != null ? user : Sessions.account(store, uuid);
    }

    private static List<JsonObject> reviews(JsonStore store, JsonObject user) {
        return store.where("reviews", review -> Sessions.string(review, "user").equals(Sessions.id(user)));
    }

    private static double average(List<JsonObject> reviews) {
        return reviews.stream().mapToDouble(review -> review.get("score").getAsDouble()).average().orElse(0);
    }
}
