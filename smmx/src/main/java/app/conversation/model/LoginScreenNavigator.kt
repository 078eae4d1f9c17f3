/*
 * Handles login-screen requests by only logging them and starts no navigation.
 */
package app.conversation.model

import android.content.Context
import timber.log.Timber

object LoginScreenNavigator : InboxNavigation {

    override fun goToLoginScreen(context: Context) {
        Timber.tag("MESSAGING_TAG").i("goToLoginScreen")
    }
}
