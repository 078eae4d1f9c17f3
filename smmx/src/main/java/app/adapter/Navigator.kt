/*
 * Declares the navigation hooks that messaging code calls to open an item, a partner profile or
 * the login screen, plus two flags read from boolean resources. The nested DefaultNavigator
 * implements only the three navigation calls, and each of them just writes a debug log under the
 * MESSAGING_TAG tag without starting any screen.
 */
package app.adapter

import android.content.Context
import conversation.lookup.ConversationInfo
import timber.log.Timber
import res.BoolIds

interface Navigator {
    fun goToItemView(
        context: Context?,
        itemType: String,
        itemId: String,
        partnerId: String?,
        categoryId: String?,
        entityId: String?
    )

    fun goToPartnerProfile(context: Context?, conversationInfo: ConversationInfo)

    fun goToLoginScreen(context: Context?)

    /**
     * The value comes from a boolean resource, so it can differ by resource configuration; unlike
     * the other methods, this one needs a non-null context.
     */
    fun shouldShowOfflineBar(context: Context): Boolean = context.resources.getBoolean(BoolIds.showOfflineBar)

    /**
     * A null context, or a null resources object, yields false and no resource is read.
     */
    fun openKeyboardForNewConversation(context: Context?): Boolean =
        context?.resources?.getBoolean(BoolIds.openKeyboardForNewConversation) ?: false

    class DefaultNavigator : Navigator {
        override fun goToItemView(
            context: Context?,
            itemType: String,
            itemId: String,
            partnerId: String?,
            categoryId: String?,
            entityId: String?
        ) {
            Timber.tag("MESSAGING_TAG").d("goToItemView: itemId: $itemId")
        }

        override fun goToPartnerProfile(context: Context?, conversationInfo: ConversationInfo) {
            Timber.tag("MESSAGING_TAG").d("goToPartnerProfile: conversationInfo: $conversationInfo")
        }

        override fun goToLoginScreen(context: Context?) {
            Timber.tag("MESSAGING_TAG").d("goToLoginScreen")
        }
    }
}
