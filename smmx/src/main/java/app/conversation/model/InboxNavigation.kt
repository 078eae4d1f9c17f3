package app.conversation.model

import android.content.Context

import resources.BoolIds

/**
 * Interface that provides functions to navigate to other areas of the app.
 */
interface InboxNavigation {

    /**
     * Navigate to the login screen.
     */
    fun goToLoginScreen(context: Context)

    /**
     * Retrieve from the app if the offline bar should be displayed
     */
    fun shouldShowOfflineBar(context: Context): Boolean = context.resources.getBoolean(BoolIds.showOfflineBar)
}
