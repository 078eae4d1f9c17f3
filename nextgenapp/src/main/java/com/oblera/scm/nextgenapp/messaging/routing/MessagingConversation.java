/*
 * Carries out navigation requested by the messaging conversation screen by starting this app's
 * login or item detail activity; a request for a partner profile does nothing.
 */
package com.oblera.scm.nextgenapp.messaging.routing;

import android.content.Context;
import android.content.Intent;

import com.oblera.domain.messaging.ui.conversation.ConversationRouting;
import com.oblera.scm.nextgenapp.activities.RemoteDetailMCActivity;
import com.oblera.scm.nextgenapp.login.LoginActivity;

public class MessagingConversation implements ConversationRouting {
    @Override public void goToLoginScreen(Context context) {
        Intent intent = LoginActivity.newIntent(context);
        // With CLEAR_TOP, a login activity already in the task is brought forward and the screens
        // above it are closed, instead of another copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override public void goToItemView(Context context, String itemId) {
        Intent intent = RemoteDetailMCActivity.newIntent(itemId, context);
        context.startActivity(intent);
    }

    @Override public void goToPartnerProfile(Context context, String partnerId) {
        // Partner profile navigation is not supported
    }
}
