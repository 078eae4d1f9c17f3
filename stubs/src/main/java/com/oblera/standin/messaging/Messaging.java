// Stand-in for the messaging server both apps talk to (a plain stand-in: the real one can't be had
// here), mounted on each app's stand-in under the path the app puts before it (smmx: none, nextgenapp:
// "messaging/"). Users are the host's (MessagingUsers); conversations, messages, blocks, reports,
// auto-reply settings, devices and kept files live in the host's store ("mc_*" collections), and every
// answer is computed from it and the request. A partner answers by signing in and posting to the same
// paths; a stored message reaches the recipient's open real-time session (Xmpp) at once. The seed's
// "mc_configuration" (attachments' types, integrations), "mc_templates", "mc_report_reasons",
// "mc_alerts" (the cards every new conversation shows until dismissed) and "mc_places" (what the
// geocode path finds) are read as they are.
package com.oblera.standin.messaging;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.oblera.standin.http.JsonStore;
import com.oblera.standin.http.Request;
import com.oblera.standin.http.Response;
import com.oblera.standin.http.Router;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.function.Function;
import java.util.function.ToLongFunction;

public final class Messaging {
    static final String CONVERSATIONS = "mc_conversations";
    static final String MESSAGES = "mc_messages";
    /** How often the apps are asked to poll the unread counter: a minute, as smmx's own default. */
    private static final int POLLING_MILLIS = 60_000;
    /** Conversations of an inbox page when the app asks no size (nextgenapp's own default). */
    private static final int PAGE_SIZE = 20;
    private static final Map<JsonStore, Messaging> MOUNTED = new WeakHashMap<>();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);

    /** A route of a user's own path (api/hal/{userId}/…), run only when that user signed the request. */
    private interface UserRoute {
        Response answer(Request request, String userId) throws Exception;
    }

    private final JsonStore store;
    private final MessagingUsers users;
    private final String site;
    private Xmpp xmpp;

    private Messaging(JsonStore store, MessagingUsers users, String site) {
        this.store = store;
        this.users = users;
        this.site = site;
    }

    /** Mounts the messaging paths under [prefix] ("" or "messaging/"); [site] names the users' jids. */
    public static Messaging mount(Router router, JsonStore store, MessagingUsers users, String prefix, String site) {
        Messaging messaging = new Messaging(store, users, site);
        messaging.routes(router, prefix);
        synchronized (MOUNTED) {
            MOUNTED.put(store, messaging);
        }
        return messaging;
    }

    /** The messaging part mounted on [store]'s stand-in, or null. */
    static Messaging on(JsonStore store) {
        synchronized (MOUNTED) {
            return MOUNTED.get(store);
        }
    }

    private void routes(Router router, String p) {
        String hal = p + "api/hal/{userId}/";
        own(router, "GET", hal + "configurations", (request, user) -> Response.json(configuration()));
        own(router, "GET", hal + "conversations", this::inbox);
        own(router, "POST", hal + "conversations", this::create);
        own(router, "POST", hal + "conversations/check", (request, user) -> check(request, user));
        own(router, "DELETE", hal + "conversations/{conversationId}", (request, user) -> delete(request, user));
        own(router, "GET", hal + "conversations/{conversationId}/messages", (request, user) ->
                messages(request, conversation(request.param("conversationId"), user), user));
        own(router, "GET", hal + "conversations/{itemType}/{itemId}/{partnerId}/messages", (request, user) ->
                messages(request, conversation(user, request.param("partnerId"), request.param("itemType"), request.param("itemId")), user));
        own(router, "POST", hal + "conversations/{conversationId}/messages", this::reply);
        own(router, "PUT", hal + "conversations/{conversationId}/read", (request, user) -> read(request, user, null, true));
        own(router, "PUT", hal + "conversations/{conversationId}/messages/{messageId}/read", (request, user) ->
                read(request, user, request.param("messageId"), true));
        own(router, "PUT", hal + "conversations/{conversationId}/messages/{messageId}/unread", (request, user) ->
                read(request, user, request.param("messageId"), false));
        own(router, "DELETE", hal + "conversations/{conversationId}/alerts/{alertId}", this::dismissAlert);
        own(router, "GET", hal + "unreadcounter", (request, user) -> unread(user));
        own(router, "GET", hal + "templates", this::templates);
        own(router, "GET", p + "api/users/{userId}/auto_replies_config", (request, user) -> autoReplies(user));
        own(router, "POST", p + "api/users/{userId}/auto_replies_config", this::saveAutoReplies);
        own(router, "GET", hal + "block/{blockedUserId}", (request, user) -> isBlocked(user, request.param("blockedUserId")));
        own(router, "POST", hal + "block/{blockedUserId}", (request, user) -> block(user, request.param("blockedUserId"), true));
        own(router, "DELETE", hal + "block/{blockedUserId}", (request, user) -> block(user, request.param("blockedUserId"), false));
        own(router, "GET", hal + "report_users/reasons", (request, user) -> reportReasons(request));
        own(router, "POST", hal + "report_users", this::report);
        own(router, "POST", hal + "thirdpartyintegrations/auth", this::integrationAuth);
        router.on("GET", p + "maps/api/geocode/json", this::geocode);
        own(router, "GET", hal + "attachments/credentials", this::credentials);
        router.on("POST", p + "attachments/upload", this::upload);
        own(router, "GET", hal + "attachments/access", this::access);
        own(router, "POST", hal + "devices", this::registerDevice);
        own(router, "DELETE", hal + "devices/{deviceType}/{registrationId}", (request, user) -> Response.status(
                store.remove("mc_devices", device -> user.equals(string(device, "user"))
                        && request.param("deviceType").equals(string(device, "deviceType"))
                        && request.param("registrationId").equals(string(device, "registrationId"))) > 0 ? 204 : 404));
        own(router, "POST", hal + "xmpp", (request, user) -> xmppCredentials(user));
    }

    private void own(Router router, String method, String pattern, UserRoute route) {
        router.on(method, pattern, request -> {
            String user = users.signedIn(request);
            if (user == null) {
                return Response.error(401, "not signed in");
            }
            if (!user.equals(request.param("userId"))) {
                return Response.error(403, "another user's messages");
            }
            return route.answer(request, user);
        });
    }

    // ---- conversations

    private JsonObject configuration() {
        JsonElement configuration = store.setting("mc_configuration");
        return configuration == null ? new JsonObject() : configuration.getAsJsonObject();
    }

    /** A page of the user's conversations (page): each one's pageHash is its last message's number, which orders them. */
    private Response inbox(Request request, String user) {
        List<JsonObject> conversations = new ArrayList<>();
        for (JsonObject conversation : store.where(CONVERSATIONS, c -> isIn(c, user) && !deletedFor(c, user))) {
            if (last(conversation) != null) {
                conversations.add(conversation);
            }
        }
        String hash = request.query("pageHash");
        JsonObject body = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject conversation : page(conversations, this::pageHash, c -> String.valueOf(pageHash(c)),
                hash == null ? null : Long.parseLong(hash), request, body)) {
            list.add(view(conversation, user));
        }
        JsonObject embedded = new JsonObject();
        embedded.add("conversations", list);
        body.add("_embedded", embedded);
        return Response.json(body);
    }

    /**
     * The page of [items] a request asks for, newest first by [key]. With a pageHash (its key [at]) the
     * page is cut from those newer (next=true) or older than it (and it, when inclusive), next to it,
     * or from the far end when reverse; "size" of them (20 when not asked). previousParams and
     * nextParams, put in [body] with the [hash] of the page's ends, name the pages beyond while there
     * are any; past the last one a page is empty.
     */
    private static List<JsonObject> page(List<JsonObject> items, ToLongFunction<JsonObject> key,
                                         Function<JsonObject, String> hash, Long at, Request request, JsonObject body) {
        items.sort(Comparator.comparingLong(key).reversed());
        boolean next = "true".equals(request.query("next"));
        boolean inclusive = "true".equals(request.query("inclusive"));
        int size = request.query("size") == null ? PAGE_SIZE : Integer.parseInt(request.query("size"));
        List<JsonObject> range = items;
        if (at != null) {
            range = new ArrayList<>();
            for (JsonObject item : items) {
                long itemKey = key.applyAsLong(item);
                if ((next ? itemKey > at : itemKey < at) || (inclusive && itemKey == at)) {
                    range.add(item);
                }
            }
        }
        // next to the hash: the head of an older range, the tail of a newer one; the far end when reverse
        boolean fromHead = (at == null || !next) != "true".equals(request.query("reverse"));
        int from = fromHead ? 0 : Math.max(0, range.size() - size);
        List<JsonObject> page = range.subList(from, Math.min(range.size(), from + size));
        if (!page.isEmpty()) {
            JsonObject newest = page.get(0);
            JsonObject oldest = page.get(page.size() - 1);
            if (key.applyAsLong(items.get(items.size() - 1)) < key.applyAsLong(oldest)) {
                body.addProperty("previousParams", "pageHash=" + hash.apply(oldest) + "&next=false");
            }
            if (key.applyAsLong(items.get(0)) > key.applyAsLong(newest)) {
                body.addProperty("nextParams", "pageHash=" + hash.apply(newest) + "&next=true");
            }
        }
        return page;
    }

    /** Where the conversation stands in the inbox: its last message's number (numbers grow with time). */
    private long pageHash(JsonObject conversation) {
        return Long.parseLong(string(last(conversation), "number"));
    }

    /** A new conversation with its first message, or the first message added to the one there is. */
    private Response create(Request request, String user) {
        JsonObject body = request.object();
        String partner = string(body, "partnerId");
        if (partner.isEmpty() || partner.equals(user) || users.user(partner) == null) {
            return Response.error(400, "no such partner");
        }
        if (blocked(partner, user)) {
            return Response.error(403, "the partner blocked this user");
        }
        JsonObject message = body.has("message") && body.get("message").isJsonObject() ? body.getAsJsonObject("message") : new JsonObject();
        JsonObject conversation = open(user, partner, string(body, "itemType"), string(body, "itemId"), string(body, "subject"));
        JsonArray attachments = attachments(message.get("attachments"));
        if (message.has("attachmentPath")) { // nextgenapp's first message carries one file flat
            JsonObject attachment = new JsonObject();
            attachment.add("path", message.get("attachmentPath"));
            attachment.add("contentType", message.get("attachmentContentType"));
            attachments.add(attachment);
        }
        post(conversation, user, string(message, "text"), string(message, "type"), message.get("typeAttributes"), attachments,
                string(message, "clientMessageId"));
        JsonObject answer = view(conversation, user);
        JsonObject embedded = new JsonObject();
        embedded.add("messages", messageViews(conversation, user));
        answer.add("_embedded", embedded);
        return Response.json(answer);
    }

    private Response check(Request request, String user) {
        JsonArray deleted = new JsonArray();
        JsonElement ids = request.json();
        if (ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject conversation = store.find(CONVERSATIONS, "id", id.getAsString());
                if (conversation == null || !isIn(conversation, user) || deletedFor(conversation, user)) {
                    deleted.add(id.getAsString());
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("deletedConversations", deleted);
        return Response.json(body);
    }

    /** Gone for this user only: the partner keeps it, and a new message brings it back. */
    private Response delete(Request request, String user) {
        JsonObject conversation = conversation(request.param("conversationId"), user);
        if (conversation == null) {
            return Response.error(404, "no such conversation");
        }
        conversation.getAsJsonArray("deletedFor").add(user);
        return Response.status(204);
    }

    /** A page of the conversation's messages (page): a message's pageHash is its id, its number orders them. */
    private Response messages(Request request, JsonObject conversation, String user) {
        if (conversation == null) {
            return Response.error(404, "no such conversation");
        }
        String hash = request.query("pageHash");
        JsonObject at = hash == null ? null : store.find(MESSAGES, "id", hash);
        if (hash != null && at == null) {
            return Response.error(404, "no such message");
        }
        JsonObject body = new JsonObject();
        JsonArray messages = new JsonArray();
        for (JsonObject message : page(thread(conversation), m -> m.get("number").getAsLong(), m -> string(m, "id"),
                at == null ? null : at.get("number").getAsLong(), request, body)) {
            messages.add(messageView(message, user));
        }
        JsonObject embedded = new JsonObject();
        embedded.add("messages", messages);
        body.add("conversationContext", view(conversation, user));
        body.add("_embedded", embedded);
        return Response.json(body);
    }

    private Response reply(Request request, String user) {
        JsonObject conversation = conversation(request.param("conversationId"), user);
        if (conversation == null) {
            return Response.error(404, "no such conversation");
        }
        if (blocked(partner(conversation, user), user)) {
            return Response.error(403, "the partner blocked this user");
        }
        JsonObject body = request.object();
        JsonObject message = post(conversation, user, string(body, "text"), string(body, "type"), body.get("typeAttributes"),
                attachments(body.get("attachments")), string(body, "clientMessageId"));
        return Response.json(messageView(message, user));
    }

    /** Marks the user's received messages read (one, or all of the conversation), or one unread. */
    private Response read(Request request, String user, String messageId, boolean read) {
        JsonObject conversation = conversation(request.param("conversationId"), user);
        if (conversation == null) {
            return Response.error(404, "no such conversation");
        }
        List<JsonObject> marked = store.where(MESSAGES, m -> string(m, "conversation").equals(string(conversation, "id"))
                && user.equals(string(m, "to")) && (messageId == null || messageId.equals(string(m, "id"))));
        if (messageId != null && marked.isEmpty()) {
            return Response.error(404, "no such message");
        }
        for (JsonObject message : marked) {
            message.addProperty("read", read);
        }
        return Response.status(204);
    }

    /** The alert stays for the partner; this user sees it no more. */
    private Response dismissAlert(Request request, String user) {
        JsonObject conversation = conversation(request.param("conversationId"), user);
        if (conversation != null) {
            for (JsonElement alert : alerts(conversation, user)) {
                if (request.param("alertId").equals(string(alert.getAsJsonObject(), "id"))) {
                    conversation.getAsJsonArray("dismissed").add(user + " " + request.param("alertId"));
                    return Response.status(204);
                }
            }
        }
        return Response.error(404, "no such alert");
    }

    /** The conversation's alerts that [user] has not dismissed. */
    private static JsonArray alerts(JsonObject conversation, String user) {
        JsonArray shown = new JsonArray();
        for (JsonElement alert : conversation.getAsJsonArray("alerts")) {
            if (!conversation.getAsJsonArray("dismissed").contains(new com.google.gson.JsonPrimitive(user + " " + string(alert.getAsJsonObject(), "id")))) {
                shown.add(alert);
            }
        }
        return shown;
    }

    private Response unread(String user) {
        long unread = 0;
        for (JsonObject conversation : store.where(CONVERSATIONS, c -> isIn(c, user) && !deletedFor(c, user))) {
            unread += unseen(conversation, user);
        }
        JsonObject body = new JsonObject();
        body.addProperty("unread", unread);
        body.addProperty("pollingTime", POLLING_MILLIS); // both apps read milliseconds
        return Response.json(body);
    }

    /** The seeded follow-ups this user has not sent in the conversation yet. */
    private Response templates(Request request, String user) {
        String conversationId = request.query("conversationId");
        List<String> sent = new ArrayList<>();
        for (JsonObject message : store.where(MESSAGES, m -> string(m, "conversation").equals(conversationId) && user.equals(string(m, "from")))) {
            sent.add(string(message, "text"));
        }
        JsonArray followups = new JsonArray();
        for (JsonObject template : store.all("mc_templates")) {
            if (!sent.contains(string(template, "text"))) {
                followups.add(template);
            }
        }
        JsonObject body = new JsonObject();
        body.add("followups", followups);
        return Response.json(body);
    }

    // ---- auto-replies, blocks, reports, integrations, places

    private Response autoReplies(String user) {
        JsonObject settings = store.find("mc_auto_replies", "user", user);
        JsonObject body = new JsonObject();
        body.addProperty("enabled", false);
        if (settings != null) {
            body = settings.deepCopy();
            body.remove("user");
        }
        return Response.json(body);
    }

    private Response saveAutoReplies(Request request, String user) {
        JsonObject settings = request.object();
        store.remove("mc_auto_replies", s -> user.equals(string(s, "user")));
        settings.addProperty("user", user);
        store.add("mc_auto_replies", settings);
        return Response.status(204);
    }

    private Response isBlocked(String user, String blocked) {
        JsonObject body = new JsonObject();
        body.addProperty("isBlockedUser", blocked(user, blocked));
        body.addProperty("blockedUserId", blocked);
        body.addProperty("userId", user);
        return Response.json(body);
    }

    private Response block(String user, String blocked, boolean block) {
        if (users.user(blocked) == null) {
            return Response.error(404, "no such user");
        }
        store.remove("mc_blocks", b -> user.equals(string(b, "user")) && blocked.equals(string(b, "blocked")));
        if (block) {
            JsonObject entry = new JsonObject();
            entry.addProperty("user", user);
            entry.addProperty("blocked", blocked);
            store.add("mc_blocks", entry);
        }
        return Response.status(204);
    }

    /** Whether [user] blocked [blocked]: then nothing of theirs reaches [user]. */
    boolean blocked(String user, String blocked) {
        return !store.where("mc_blocks", b -> user.equals(string(b, "user")) && blocked.equals(string(b, "blocked"))).isEmpty();
    }

    private Response reportReasons(Request request) {
        String locale = request.query("locale") == null ? "es_MX" : request.query("locale");
        JsonArray reasons = new JsonArray();
        for (JsonObject reason : store.all("mc_report_reasons")) {
            JsonObject copy = reason.deepCopy();
            copy.addProperty("locale", locale);
            reasons.add(copy);
        }
        JsonObject body = new JsonObject();
        body.add("reasons", reasons);
        body.addProperty("locale", locale);
        return Response.json(body);
    }

    private Response report(Request request, String user) {
        JsonObject report = request.object();
        JsonObject reason = report.has("reason") && report.get("reason").isJsonObject() ? report.getAsJsonObject("reason") : new JsonObject();
        if (store.find("mc_report_reasons", "id", string(reason, "id")) == null || users.user(string(report, "reported_user_id")) == null) {
            return Response.error(400, "no such reason or user");
        }
        report.addProperty("reporter", user);
        report.addProperty("date", System.currentTimeMillis());
        store.add("mc_reports", report);
        return Response.status(201);
    }

    /** The configured integration's flow, for this conversation's item and partner. */
    private Response integrationAuth(Request request, String user) {
        JsonObject asked = request.object();
        JsonElement integrations = configuration().get("integrations");
        if (integrations != null) {
            for (JsonElement integration : integrations.getAsJsonArray()) {
                if (string(integration.getAsJsonObject(), "name").equals(string(asked, "integrationName"))) {
                    JsonObject body = new JsonObject();
                    body.addProperty("flowUrl", string(integration.getAsJsonObject(), "flow_url") + "?itemId=" + string(asked, "itemId")
                            + "&itemType=" + string(asked, "itemType") + "&partnerId=" + string(asked, "partnerId") + "&userId=" + user);
                    return Response.json(body);
                }
            }
        }
        return Response.error(404, "no such integration");
    }

    /** The seeded place nearest to latlng ("lat,lng"), as the geocoding service answers. */
    private Response geocode(Request request) {
        // Unlike Google's Geocoding API, which for a latlng returns several results, each with
        // geometry, place id and types, and answers INVALID_REQUEST when latlng is missing, this
        // stub returns at most one result. That result is the seeded place nearest by plain
        // distance in degrees, carrying only formatted_address and address_components. It reads no
        // API key, and a missing latlng, or one without exactly two parts, gives ZERO_RESULTS.
        String[] latLng = request.query("latlng") == null ? new String[0] : request.query("latlng").split(",");
        JsonArray results = new JsonArray();
        if (latLng.length == 2) {
            double lat = Double.parseDouble(latLng[0].trim());
            double lng = Double.parseDouble(latLng[1].trim());
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject place : store.all("mc_places")) {
                double distance = Math.hypot(place.get("lat").getAsDouble() - lat, place.get("lng").getAsDouble() - lng);
                if (distance < best) {
                    best = distance;
                    nearest = place;
                }
            }
            if (nearest != null) {
                JsonObject result = new JsonObject();
                result.add("formatted_address", nearest.get("formatted_address"));
                result.add("address_components", nearest.get("address_components"));
                results.add(result);
            }
        }
        JsonObject body = new JsonObject();
        body.add("results", results);
        body.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return Response.json(body);
    }

    // ---- attachments, devices, real time

    /** Where to upload one file: the storage's address and the form fields that name it. */
    private Response credentials(Request request, String user) {
        String type = request.query("contentType");
        String uuid = UUID.randomUUID().toString();
        String folder = "attachments/" + user;
        JsonObject upload = new JsonObject();
        upload.addProperty("key", folder + "/" + uuid);
        upload.addProperty("owner", user);
        upload.addProperty("contentType", type);
        store.add("mc_uploads", upload);
        JsonObject post = new JsonObject();
        post.addProperty("key", folder + "/" + uuid);
        JsonObject credentials = new JsonObject();
        credentials.add("post", post);
        credentials.addProperty("upload_url", "http://" + request.header("Host") + prefix(request) + "attachments/upload/");
        credentials.addProperty("path", folder);
        credentials.addProperty("content_type", type);
        credentials.addProperty("uuid", uuid);
        JsonObject body = new JsonObject();
        body.add("credentials", credentials);
        return Response.json(body);
    }

    /** The storage's form upload: a file under a key that credentials handed out, once. */
    private Response upload(Request request) {
        String key = null;
        Request.Part file = null;
        for (Request.Part part : request.parts()) {
            if ("key".equals(part.name)) {
                key = new String(part.content, java.nio.charset.StandardCharsets.UTF_8);
            } else if ("file".equals(part.name)) {
                file = part;
            }
        }
        JsonObject upload = key == null ? null : store.find("mc_uploads", "key", key);
        if (upload == null || file == null || upload.has("file")) {
            return Response.error(403, "no credentials for this upload");
        }
        String type = file.type != null ? file.type : string(upload, "contentType");
        upload.addProperty("file", store.keep(type, file.content));
        upload.addProperty("contentType", type);
        return Response.status(204);
    }

    /** A kept file to its uploader or to a partner of a conversation whose message carries it. */
    private Response access(Request request, String user) {
        String path = request.query("objectPath");
        JsonObject upload = path == null ? null : store.find("mc_uploads", "key", path);
        if (upload == null || !upload.has("file")) {
            return Response.error(404, "no such file");
        }
        boolean shared = user.equals(string(upload, "owner")) || !store.where(MESSAGES, m -> user.equals(string(m, "to"))
                && carries(m, path)).isEmpty();
        if (!shared) {
            return Response.error(403, "not shared with this user");
        }
        return Response.bytes(string(upload, "contentType"), store.file(string(upload, "file")));
    }

    private Response registerDevice(Request request, String user) {
        JsonObject device = request.object();
        store.remove("mc_devices", d -> string(d, "registrationId").equals(string(device, "registrationId")));
        device.addProperty("user", user);
        store.add("mc_devices", device);
        return Response.status(201);
    }

    /** The user's jid and a fresh token for it on the real-time server (started on first use). */
    private synchronized Response xmppCredentials(String user) throws Exception {
        if (xmpp == null) {
            xmpp = Xmpp.start();
        }
        String token = UUID.randomUUID().toString();
        xmpp.account(Xmpp.node(user, site), token);
        JsonObject xmppUser = new JsonObject();
        xmppUser.addProperty("id", user);
        xmppUser.addProperty("site", site);
        xmppUser.addProperty("token", token);
        xmppUser.addProperty("xmppJid", Xmpp.jid(Xmpp.node(user, site)));
        xmppUser.addProperty("xmppPort", xmpp.port());
        xmppUser.addProperty("connectionDelayInSeconds", 0);
        xmppUser.addProperty("lastModifiedDate", System.currentTimeMillis());
        JsonObject body = new JsonObject();
        body.add("xmppUser", xmppUser);
        return Response.json(body);
    }

    // ---- the store

    /**
     * The conversation between [user] and [partner] about an item, made when there is none; a
     * message to it from now on brings it back to whoever deleted it.
     */
    public JsonObject open(String user, String partner, String itemType, String itemId, String subject) {
        JsonObject conversation = conversation(user, partner, itemType, itemId);
        if (conversation == null) {
            conversation = new JsonObject();
            conversation.addProperty("id", String.valueOf(store.nextId()));
            conversation.addProperty("itemType", itemType.isEmpty() ? "ad" : itemType);
            conversation.addProperty("itemId", itemId);
            conversation.addProperty("subject", subject);
            JsonArray members = new JsonArray();
            members.add(user);
            members.add(partner);
            conversation.add("users", members);
            conversation.add("deletedFor", new JsonArray());
            JsonElement alerts = store.setting("mc_alerts");
            conversation.add("alerts", alerts == null ? new JsonArray() : alerts.deepCopy());
            conversation.add("dismissed", new JsonArray());
            store.add(CONVERSATIONS, conversation);
        }
        return conversation;
    }

    /** Stores a message from [user] and hands it to the partner's open real-time sessions. */
    public JsonObject post(JsonObject conversation, String user, String text, String type, JsonElement typeAttributes,
                           JsonArray attachments, String clientMessageId) {
        String partner = partner(conversation, user);
        JsonObject message = new JsonObject();
        long date = System.currentTimeMillis();
        long number = store.nextId();
        message.addProperty("id", timeId(date, number));
        message.addProperty("number", number);
        message.addProperty("conversation", string(conversation, "id"));
        message.addProperty("from", user);
        message.addProperty("to", partner);
        message.addProperty("text", text);
        message.addProperty("type", type.isEmpty() ? "ApiTextMessage" : type);
        message.add("typeAttributes", typeAttributes == null ? JsonNull.INSTANCE : typeAttributes);
        message.add("attachments", attachments);
        message.addProperty("clientMessageId", clientMessageId.isEmpty() ? null : clientMessageId);
        message.addProperty("date", date);
        message.addProperty("read", false);
        store.add(MESSAGES, message);
        conversation.add("deletedFor", new JsonArray());
        Xmpp realTime = xmpp;
        if (realTime != null) {
            realTime.deliver(Xmpp.node(user, site), Xmpp.node(partner, site), text, string(conversation, "id"), string(message, "id"));
        }
        return message;
    }

    private JsonObject conversation(String id, String user) {
        JsonObject conversation = store.find(CONVERSATIONS, "id", id);
        return conversation != null && isIn(conversation, user) && !deletedFor(conversation, user) ? conversation : null;
    }

    private JsonObject conversation(String user, String partner, String itemType, String itemId) {
        List<JsonObject> found = store.where(CONVERSATIONS, c -> isIn(c, user) && isIn(c, partner)
                && string(c, "itemId").equals(itemId) && (itemType.isEmpty() || string(c, "itemType").equals(itemType)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The conversation as [user] sees it. */
    private JsonObject view(JsonObject conversation, String user) {
        String partner = partner(conversation, user);
        JsonObject account = users.user(partner);
        JsonObject last = last(conversation);
        JsonObject view = new JsonObject();
        view.add("conversationId", conversation.get("id"));
        view.add("itemId", conversation.get("itemId"));
        view.add("itemType", conversation.get("itemType"));
        view.add("subject", conversation.get("subject"));
        view.addProperty("partnerId", partner);
        view.addProperty("partnerName", account == null ? "" : string(account, "name"));
        if (last != null) {
            view.addProperty("pageHash", string(last, "number"));
            view.addProperty("lastMessageDate", DATE.format(Instant.ofEpochMilli(last.get("date").getAsLong())));
            view.add("lastMessagePreview", last.get("text"));
            view.addProperty("lastMessageAttachmentsCount", last.getAsJsonArray("attachments").size());
        }
        view.addProperty("unseenCounter", unseen(conversation, user));
        JsonObject realTime = new JsonObject();
        realTime.addProperty("jid", Xmpp.jid(Xmpp.node(partner, site)));
        Xmpp server = xmpp;
        realTime.addProperty("presenceStatus", server != null && server.online(Xmpp.node(partner, site)) ? "connected" : "disconnected");
        view.add("realtimeContext", realTime);
        view.add("integrations", new JsonArray());
        view.add("alerts", alerts(conversation, user));
        return view;
    }

    private JsonArray messageViews(JsonObject conversation, String user) {
        JsonArray views = new JsonArray();
        for (JsonObject message : thread(conversation)) {
            views.add(messageView(message, user));
        }
        return views;
    }

    private static JsonObject messageView(JsonObject message, String user) {
        boolean outgoing = user.equals(string(message, "from"));
        boolean read = message.get("read").getAsBoolean();
        JsonObject view = new JsonObject();
        view.add("id", message.get("id"));
        view.addProperty("date", DATE.format(Instant.ofEpochMilli(message.get("date").getAsLong())));
        view.addProperty("outgoing", outgoing);
        view.addProperty("partnerRead", outgoing && read);
        view.addProperty("read", outgoing || read);
        view.add("text", message.get("text"));
        view.add("type", message.get("type"));
        view.add("attachments", message.get("attachments"));
        view.add("typeAttributes", message.get("typeAttributes"));
        view.add("clientMessageId", message.get("clientMessageId"));
        return view;
    }

    /** The conversation's messages, oldest first. */
    private List<JsonObject> thread(JsonObject conversation) {
        List<JsonObject> messages = store.where(MESSAGES, m -> string(m, "conversation").equals(string(conversation, "id")));
        messages.sort(Comparator.comparingLong(m -> m.get("date").getAsLong()));
        return messages;
    }

    private JsonObject last(JsonObject conversation) {
        List<JsonObject> messages = thread(conversation);
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    private int unseen(JsonObject conversation, String user) {
        int unseen = 0;
        for (JsonObject message : thread(conversation)) {
            if (user.equals(string(message, "to")) && !message.get("read").getAsBoolean()) {
                unseen++;
            }
        }
        return unseen;
    }

    private static JsonArray attachments(JsonElement given) {
        JsonArray attachments = new JsonArray();
        if (given != null && given.isJsonArray()) {
            for (JsonElement attachment : given.getAsJsonArray()) {
                JsonObject kept = new JsonObject();
                kept.add("path", attachment.getAsJsonObject().get("path"));
                kept.add("contentType", attachment.getAsJsonObject().get("contentType"));
                attachments.add(kept);
            }
        }
        return attachments;
    }

    private static boolean carries(JsonObject message, String path) {
        for (JsonElement attachment : message.getAsJsonArray("attachments")) {
            if (path.equals(string(attachment.getAsJsonObject(), "path"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isIn(JsonObject conversation, String user) {
        for (JsonElement member : conversation.getAsJsonArray("users")) {
            if (member.getAsString().equals(user)) {
                return true;
            }
        }
        return false;
    }

    private static boolean deletedFor(JsonObject conversation, String user) {
        for (JsonElement member : conversation.getAsJsonArray("deletedFor")) {
            if (member.getAsString().equals(user)) {
                return true;
            }
        }
        return false;
    }

    private static String partner(JsonObject conversation, String user) {
        for (JsonElement member : conversation.getAsJsonArray("users")) {
            if (!member.getAsString().equals(user)) {
                return member.getAsString();
            }
        }
        return user;
    }

    /**
     * A message's id as the server's are: a time-based (version 1) UUID of the message's time, from
     * which smmx reads the time it orders a conversation's messages by; [sequence] keeps ids apart.
     */
    private static String timeId(long millis, long sequence) {
        long time = millis * 10000 + 0x01B21DD213814000L; // 100 ns steps since 1582-10-15
        return new UUID((time << 32) | ((time >>> 16) & 0xFFFF0000L) | 0x1000L | ((time >>> 48) & 0x0FFFL),
                0x8000000000000000L | sequence).toString();
    }

    /** What stands before api/hal in the request's path ("/" or "/messaging/"). */
    private static String prefix(Request request) {
        return request.path.substring(0, request.path.indexOf("api/hal/"));
    }

    static String string(JsonObject object, String field) {
        return object.has(field) && !object.get(field).isJsonNull() ? object.get(field).getAsString() : "";
    }
}
