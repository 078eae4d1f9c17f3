/*
 * Opens the login screen for the inbox library. It builds the intent directly with
 * FLAG_ACTIVITY_CLEAR_TOP, and the context here is non-null.
 */
package com.oblera.android.smmx.messaging

import android.content.Context
import android.content.Intent
import app.conversation.model.InboxNavigation
import com.oblera.android.smmx.login.activity.LoginActivity

class MessagingInboxRouting() : InboxNavigation {

    override fun goToLoginScreen(context: Context) {
        val loginIntent:Intent = Intent(context, LoginActivity::class.java)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(loginIntent)
    }
}
