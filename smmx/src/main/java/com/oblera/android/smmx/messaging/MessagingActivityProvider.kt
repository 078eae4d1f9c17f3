/*
 * Tells the messaging library which screen is the inbox: a NavigationActivity intent opened on the
 * messaging bottom tab.
 */
package com.oblera.android.smmx.messaging

import android.content.Context
import android.content.Intent
import app.resources.ActivityClassProvider
import com.oblera.android.smmx.navigation.activity.NavigationActivity

class MessagingActivityProvider : ActivityClassProvider() {

    override fun getInboxActivityIntent(context: Context): Intent {
        return NavigationActivity.newIntent(context, NavigationActivity.BOTTOM_TAB_MESSAGING)
    }
}
