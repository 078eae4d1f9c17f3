/*
 * Gives the shared registration intent service the app's MessagingCenterLocator singleton as the
 * object locator it works through.
 */
package com.oblera.scm.nextgenapp.messaging.push;

import com.oblera.domain.messaging.MessagingObjectLocator;
import com.oblera.domain.messaging.notifications.gcm.RegistrationIntentService;
import com.oblera.scm.nextgenapp.messaging.configuration.MessagingCenterLocator;

public class MessagingRegistrationService extends RegistrationIntentService {

    @Override
    protected MessagingObjectLocator provideObjectLocator() {
        return MessagingCenterLocator.getInstance();
    }
}
