/*
 * Contract for the conversation header: load an item's header model asynchronously, then bind it
 * to a view. The load emits an Optional, so an empty result means there is no model to bind.
 */
package app.resources

import android.view.View
import app.common.Optional
import model.ConversationHeaderModel
import com.fenlelia.messaging.core.conversation.data.model.ConversationItem
import io.reactivex.Single

interface ConversationHeaderProvider {
    fun loadItemDetails(
        item: ConversationItem,
        partnerId: String,
        applicationContext: String
    ): Single<Optional<ConversationHeaderModel>>

    fun bindItem(binding: View, item: ConversationHeaderModel)

    /** A tap on the header; by default nothing opens. */
    fun onHeaderClick(view: View, item: ConversationHeaderModel) = Unit
}
