/*
 * Contract for supplying a user name, which may be null.
 */
package com.oblera.domain.messaging.ui.notification;

import android.support.annotation.Nullable;

public interface UserNameProvider {

    @Nullable
    String provideUserName();
}
