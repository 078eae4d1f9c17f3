/*
 * Keeps values both by key, in a LinkedHashMap, and by insertion position, in a list, with every
 * access locked on the instance.
 */
package com.oblera.scm.nextgenapp.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ArrayHashMapCombined<K, V> {

    private LinkedHashMap<K,V> mHashMap;
    private ArrayList<V> mList;

    public ArrayHashMapCombined() {
        mHashMap = new LinkedHashMap<K, V>();
        mList = new ArrayList<>();
    }

    public void put(K key, V object) {
        synchronized (this) {
            mHashMap.put(key, object);
            // For a key already present, the map value is replaced but the new value is appended
            // to the list and the old one stays there. size(), which is taken from the map, can
            // then be less than the list length.
            mList.add(object);
        }
    }

    public void clear() {
        synchronized (this) {
            mHashMap.clear();
            mList.clear();
        }
    }

    public void remove(K key) {
        synchronized (this) {
            if (mHashMap.containsKey(key)) {
                // Removes the first list element equal to the key's value.
                mList.remove(mHashMap.get(key));
                mHashMap.remove(key);
            }
        }
    }

    public boolean containsKey(K key) {
        synchronized (this) {
            return mHashMap.containsKey(key);
        }
    }

    public int size() {
        synchronized (this) {
            return mHashMap.size();
        }
    }

    public V get(K key) {
        synchronized (this) {
            return mHashMap.get(key);
        }
    }

    public V getItemAtPosition(int pos) {
        synchronized (this) {
            return mList.get(pos);
        }
    }

    public List<V> getList() {
        synchronized (this) {
            // Hands out the internal list itself, so later reads and changes made through it are
            // not under this lock.
            return mList;
        }
    }

}
