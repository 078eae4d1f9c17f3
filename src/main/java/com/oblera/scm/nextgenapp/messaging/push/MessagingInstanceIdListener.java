/*
 * Connects the shared instance-ID listener to this app by naming MessagingRegistrationService as
 * the registration service class it works with.
 */
package com.oblera.scm.nextgenapp.messaging.push;

import com.oblera.domain.messaging.notifications.gcm.MessagingInstanceIdListenerService;
import com.oblera.domain.messaging.notifications.gcm.RegistrationIntentService;

public class MessagingInstanceIdListener extends MessagingInstanceIdListenerService {

    @Override
    protected Class<? extends RegistrationIntentService> provideRegistrationService() {
        return MessagingRegistrationService.class;
    }
}
