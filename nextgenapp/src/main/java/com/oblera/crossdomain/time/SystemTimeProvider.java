/*
 * TimeProvider backed by the wall clock, in epoch milliseconds.
 */
package com.oblera.crossdomain.time;

public class SystemTimeProvider implements TimeProvider {

    @Override public long getTime() {
        return System.currentTimeMillis();
    }
}
