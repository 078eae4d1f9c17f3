/*
 * Interface that reports a foreground state and accepts ForegroundListener registrations.
 */
package com.oblera.domain.messaging.rtm.utils;

public interface ForegroundChecker {

    void addListener(ForegroundListener listener);

    boolean isForeground();
}
