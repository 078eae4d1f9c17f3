/*
 * Maps stanza ids to item info and back with no type prefix, so the item id alone serves as the
 * id. resolveItemInfo picks between the request and the creation data.
 */
package app.messaging.support

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO

/**
 * Implements the default item info mapper
 *
 * Default id mapping:
 *
 *  stanza_id = itemId
 */
class DefaultItemInfoMapper : ItemInfoResolver, ItemIdMapper {
    /**
     * Type and siteItemId stay null; the stanza id is used unchanged as itemId.
     */
    override fun toItemInfo(stanzaId: String): ItemInfoDAO {
        return ItemInfoDAO(
            itemType = null,
            itemId = stanzaId,
            siteItemId = null
        )
    }

    override fun getItemDataId(itemDataUi: ItemDataUi): String? {
        return itemDataUi.id
    }

    override fun getConversationItemId(conversationModel: Conversation): String? {
        return conversationModel.itemId
    }

    /**
     * orEmpty turns a null itemId into an empty string, which keeps this return non-null where the
     * other getters pass null through.
     */
    override fun getResultItemId(conversationResult: ConversationResult): String {
        return conversationResult.itemId.orEmpty()
    }

    override fun resolveItemInfo(
        request: ConversationRequest,
        data: CreateConversationData?
    ): ItemInfoDAO {
        // Data is used only when the request lacks an id and data carries one; otherwise the
        // request's values are taken as they are. siteItemId mirrors itemId in both branches.
        return if (request.hasNoItemId && data != null && data.hasItemId()) {
            ItemInfoDAO(
                itemType = data.itemType,
                itemId = data.itemId,
                siteItemId = data.itemId
            )
        } else {
            ItemInfoDAO(
                itemType = request.itemType,
                itemId = request.itemId,
                siteItemId = request.itemId
            )
        }
    }
}
