// Plumbing of the server stand-ins, not itself a stand-in: a stand-in's in-memory store. Named
// collections of JSON objects, seeded at its start from one JSON file (a top-level object whose
// arrays are the collections and whose other values are settings), and files kept by name.
package com.oblera.standin.http;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class JsonStore {
    private final JsonObject data;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private long lastId;

    public JsonStore(JsonObject seed) {
        this.data = seed.deepCopy();
        lastId = highestId(data);
    }

    /** The store seeded from the resource [name] beside [owner]. */
    public static JsonStore seed(Class<?> owner, String name) {
        try (InputStream in = owner.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("no seed " + name + " beside " + owner.getName());
            }
            return new JsonStore(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live objects of a collection (a new list; changing an object changes the store). */
    public synchronized List<JsonObject> all(String collection) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array(collection)) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    public synchronized List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonObject object : all(collection)) {
            if (test.test(object)) {
                objects.add(object);
            }
        }
        return objects;
    }

    /** The first object whose [field] reads as [value] (numbers and strings alike), or null. */
    public synchronized JsonObject find(String collection, String field, Object value) {
        for (JsonObject object : all(collection)) {
            if (object.has(field) && !object.get(field).isJsonNull()
                    && object.get(field).getAsString().equals(String.valueOf(value))) {
                return object;
            }
        }
        return null;
    }

    public synchronized JsonObject add(String collection, JsonObject object) {
        array(collection).add(object);
        return object;
    }

    /** Removes the objects that pass [test]; answers how many went. */
    public synchronized int remove(String collection, Predicate<JsonObject> test) {
        JsonArray array = array(collection);
        int removed = 0;
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** A new id, above every numeric "id" of the seed and every id given before. */
    public synchronized long nextId() {
        return ++lastId;
    }

    /** A top-level value of the seed that is not a collection. */
    public synchronized JsonElement setting(String name) {
        return data.get(name);
    }

    /** Keeps [content] and answers the name it is kept under. */
    public synchronized String keep(String contentType, byte[] content) {
        String name = nextId() + extension(contentType);
        files.put(name, content);
        fileTypes.put(name, contentType);
        return name;
    }

    /** A kept file (or null), and its type. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    public synchronized String fileType(String name) {
        return fileTypes.get(name);
    }

    private JsonArray array(String collection) {
        JsonElement element = data.get(collection);
        if (element == null) {
            element = new JsonArray();
            data.add(collection, element);
        }
        return element.getAsJsonArray();
    }

    private static String extension(String contentType) {
        if (contentType == null) {
            return "";
        }
        int slash = contentType.indexOf('/');
        String sub = slash < 0 ? "" : contentType.substring(slash + 1).split("[;+]")[0].trim();
        return sub.isEmpty() ? "" : "." + ("jpeg".equals(sub) ? "jpg" : sub);
    }

    private static long highestId(JsonElement element) {
        long highest = 0;
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : element.getAsJsonObject().entrySet()) {
                JsonElement value = field.getValue();
                if ("id".equals(field.getKey()) && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                    highest = Math.max(highest, value.getAsLong());
                }
                highest = Math.max(highest, highestId(value));
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                highest = Math.max(highest, highestId(item));
            }
        }
        return highest;
    }
}
