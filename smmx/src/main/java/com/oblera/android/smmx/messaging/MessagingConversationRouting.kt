/*
 * Handles navigation requests from conversation screens. Item links open the ad detail screen,
 * login requests open the login screen, and partner profile requests are only logged.
 */
package com.oblera.android.smmx.messaging

import android.content.Context
import android.content.Intent
import app.adapter.Navigator
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import conversation.lookup.ConversationInfo
import timber.log.Timber

class MessagingConversationRouting() : Navigator {

    override fun goToPartnerProfile(context: Context?, conversationInfo: ConversationInfo) {
        Timber.d("goToPartnerProfile : %s", conversationInfo.partnerId)
    }

    /**
     * Only itemId is used. The type, links and extra1 are ignored, and a null context does
     * nothing.
     */
    override fun goToItemView(context: Context?, itemType: String, itemId: String, itemLink: String?, itemHashLink: String?, extra1: String?) {
        context ?: return

        val intent: Intent = AdDetailActivity.newIntent(context, itemId)
        context.startActivity(intent)
    }

    override fun goToLoginScreen(context: Context?) {
        // A null context makes this a no-op.
        context ?: return
        val loginIntent: Intent = LoginActivity.newIntent(context)
        // If LoginActivity is already in the task, the activities above it are closed instead of a
        // new login stacking on top.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(loginIntent)
    }
}
