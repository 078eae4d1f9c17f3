/*
 * Callback that reports, as one boolean, how a device unregistration finished.
 */
package com.oblera.domain.messaging.notifications;

public interface UnregisterDeviceCallback {

    void onUnregisterFinish(boolean result);
}
