/*
 * Keeps a set of held items in a list guarded by its own monitor. An item can be held only once,
 * and each lock or unlock reports which items actually changed state.
 */
package com.oblera.scm.nextgenapp.utils;

import java.util.LinkedList;
import java.util.List;

public class MultiLock<T> {

    private static final String TAG = "MultiLock";

    private List<T> locks = new LinkedList<T>();

    /**
     * Copies the held items into a new list and releases them all, so callers own the returned
     * items without further locking.
     */
    public List<T> unlockAll() {
        synchronized (locks) {
            List<T> toReturn = new LinkedList<T>(locks);
            locks.clear();
            return toReturn;
        }
    }

    /**
     * Returns false if the item is already held, so only one caller wins it; items are compared
     * with equals.
     */
    public boolean lock(T asset) {
        synchronized (locks) {
            boolean status = false;
            if (!this.locks.contains(asset)) {
                this.locks.add(asset);
                status = true;
            }
            return status;
        }
    }

    /**
     * Returns only the items newly taken. With a already held, lock(a, b, b) adds b once and
     * returns [b].
     */
    public List<T> lock(T... assets) {
        List<T> toReturn = new LinkedList<T>();
        synchronized (locks) {
            for (T asset : assets) {
                if (!this.locks.contains(asset)) {
                    this.locks.add(asset);
                    toReturn.add(asset);
                }
            }
            return toReturn;
        }
    }

    public boolean unlock(T asset) {
        synchronized (locks) {
            boolean status = false;
            if (this.locks.contains(asset)) {
                this.locks.remove(asset);
                status = true;
            }
            return status;
        }
    }

    /**
     * Returns only the items that were held and are now released; items that were not held are
     * skipped.
     */
    public List<T> unlock(T... assets) {
        List<T> toReturn = new LinkedList<T>();
        synchronized (locks) {
            for (T asset : assets) {
                if (this.locks.contains(asset)) {
                    this.locks.remove(asset);
                    toReturn.add(asset);
                }
            }
            return toReturn;
        }
    }

    public boolean contains(T element) {
        return this.locks.contains(element);
    }
}
