/*
 * Both methods share the object's monitor, so two threads calling lock() never both get true;
 * unlock() frees it whether or not the caller held it.
 */
package com.oblera.scm.nextgenapp.utils;

/**
 * A lock that is taken without waiting: lock() says whether it was free, so a second fetch is
 * skipped while one is running.
 */
public class SingleLock {

    private boolean locked;

    public synchronized boolean lock() {
        if (locked) {
            return false;
        }
        locked = true;
        return true;
    }

    public synchronized void unlock() {
        locked = false;
    }
}
