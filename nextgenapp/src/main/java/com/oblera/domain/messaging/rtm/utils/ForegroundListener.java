/*
 * Declares one callback for each direction of the app's visibility change. Neither callback takes
 * arguments or returns anything.
 */
package com.oblera.domain.messaging.rtm.utils;

/**
 * Told when the app comes to the foreground or goes to the background; a state may repeat.
 */
public interface ForegroundListener {

    void foreground();

    void background();
}
