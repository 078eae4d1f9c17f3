package app.conversation.model

import android.content.Context
import logging.Logger

object LoginScreenNavigator : InboxNavigation {

    /**
     * Only logs; no navigation takes place.
     */
    override fun goToLoginScreen(context: Context) {
        Logger.tag("MESSAGING_TAG").log("goToLoginScreen")
    }
}
