/*
 * Wraps a raw Map so that nested maps can be read and built through chains of string keys. has and
 * andThenHas step down one level, and thenGet reads a leaf value or null. put(key) reuses or
 * creates a child map and returns a wrapper that writes into that shared child, while put(key,
 * value) stores a string and returns the same wrapper for chaining.
 */
package com.oblera.scm.nextgenapp.payments.data.client;

import java.util.HashMap;
import java.util.Map;

public class NestedHashMap {

    private Map hashMap;

    public NestedHashMap() {
        hashMap = null;
    }

    public NestedHashMap(Map hashMap) {
        this.hashMap = hashMap;
    }

    public NestedHashMap has(String key) {
        // An empty wrapper yields another empty wrapper, so every lookup in a chain is null-safe.
        return (hashMap != null && hashMap.containsKey(key)) ? new NestedHashMap((Map) hashMap.get(key)) : new NestedHashMap();
    }

    public NestedHashMap andThenHas(String key) {
        return has(key);
    }

    public Object thenGet(String key) {
        return (hashMap != null && hashMap.containsKey(key)) ? hashMap.get(key) : null;
    }

    public NestedHashMap put(String key) {
        NestedHashMap nestedHashMap;
        if (hashMap == null) hashMap = new HashMap();
        if (hashMap.containsKey(key)) {
            // Any existing value under the key must be a HashMap; a String stored by put(key,
            // value) throws ClassCastException here.
            nestedHashMap = new NestedHashMap((HashMap) hashMap.get(key));
        } else {
            HashMap nestedMap = new HashMap();
            hashMap.put(key, nestedMap);
            nestedHashMap = new NestedHashMap(nestedMap);
        }
        return nestedHashMap;
    }

    public NestedHashMap put(String key, String value) {
        if (hashMap == null) hashMap = new HashMap();
        hashMap.put(key, value);
        return this;
    }

    public HashMap toHashMap() {
        return new HashMap(hashMap);
    }
}
