/*
 * Clock abstraction that returns milliseconds and can be replaced to fix the time.
 */
package com.oblera.crossdomain.time;

/**
 * The current time in milliseconds, injectable so that "now" can be controlled.
 */
public interface TimeProvider {

    long getTime();
}
