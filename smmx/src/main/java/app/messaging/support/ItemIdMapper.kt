/*
 * Contract for turning a stanza id into item info and for deriving the item id string from UI
 * data, a conversation or a result; only the result variant must be non-null.
 */
package app.messaging.support

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO

interface ItemIdMapper {
    fun toItemInfo(stanzaId: String): ItemInfoDAO

    fun getItemDataId(itemDataUi: ItemDataUi): String?

    fun getConversationItemId(conversationModel: Conversation): String?

    fun getResultItemId(conversationResult: ConversationResult): String
}
