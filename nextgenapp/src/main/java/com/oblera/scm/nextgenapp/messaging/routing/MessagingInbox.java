/*
 * Sends the messaging inbox to the login screen, adding FLAG_ACTIVITY_CLEAR_TOP so a login
 * activity already in the task is reused, as the conversation routing does.
 */
package com.oblera.scm.nextgenapp.messaging.routing;

import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.inbox.InboxRouting;
import com.oblera.scm.nextgenapp.login.LoginActivity;

public class MessagingInbox implements InboxRouting {
    @Override public void goToLoginScreen(Context context) {
        Intent intent = LoginActivity.newIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
