package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.notifications.UnregisterDeviceCallback;

/**
 * Ends messaging for a user: unregisters the device and disconnects real time.
 */
public interface Logout {

    void logout(String userId);

    void logout(String userId, UnregisterDeviceCallback unregisterDeviceCallback);
}
