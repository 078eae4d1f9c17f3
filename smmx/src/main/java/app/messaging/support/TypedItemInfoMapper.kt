/*
 * Maps stanza ids that carry a two-character item type in front of the item id. The getters join
 * type and id, and toItemInfo splits them again at index 2, so a round trip holds only when the
 * type is exactly two characters.
 */
package app.messaging.support

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi
import com.fenlelia.messaging.core.conversation.data.model.ItemInfoDAO

class TypedItemInfoMapper : ItemInfoResolver, ItemIdMapper {
    override fun toItemInfo(stanzaId: String): ItemInfoDAO {
        // Ids longer than two characters are split: "ab123" gives type "ab" and id "123", and the
        // whole string is kept as siteItemId. Ids of two characters or fewer get no type.
        return if (stanzaId.length > 2) {
            ItemInfoDAO(
                itemType = stanzaId.substring(0, 2),
                itemId = stanzaId.substring(2),
                siteItemId = stanzaId
            )
        } else {
            ItemInfoDAO(
                itemType = null,
                itemId = stanzaId,
                siteItemId = stanzaId
            )
        }
    }

    override fun getItemDataId(itemDataUi: ItemDataUi): String? {
        return itemDataUi.type + itemDataUi.id
    }

    override fun getConversationItemId(conversationModel: Conversation): String? {
        return conversationModel.itemType + conversationModel.itemId
    }

    override fun getResultItemId(conversationResult: ConversationResult): String {
        return conversationResult.itemType + conversationResult.itemId
    }

    override fun resolveItemInfo(
        request: ConversationRequest,
        data: CreateConversationData?
    ): ItemInfoDAO {
        // Data is used only when the request lacks both type and id and data has both; otherwise
        // the request's values pass through as they are.
        return if (request.hasNoItemTypeAndItemId && data != null && data.hasItemTypeAndItemId()) {
            ItemInfoDAO(
                itemType = data.itemType,
                itemId = data.itemId,
                siteItemId = "${data.itemType}${data.itemId}" // Use conversationId (itemType+itemId) as stanzaId for typedItemId
            )
        } else {
            ItemInfoDAO(
                itemType = request.itemType,
                itemId = request.itemId,
                siteItemId = "${request.itemType}${request.itemId}" // Use conversationId (itemType+itemId) as stanzaId for typedItemId
            )
        }
    }
}
