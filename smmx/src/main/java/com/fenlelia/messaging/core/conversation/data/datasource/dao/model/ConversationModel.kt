package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import app.resources.ComparableItem
import com.fenlelia.messaging.core.common.data.database.model.RealTimeEmbeddedModel
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.integration.data.model.IntegrationContext
import java.util.Date

/**
 * A conversation of the inbox: the item talked about, the partner row (partnerId), the server's
 * conversation id (column conversationId) and the inbox state. initializedStatus 2 hides it from
 * the inbox until its messages are loaded.
 */
@Entity(
    tableName = "conversations",
    indices = [
        Index(value = ["partnerId"], name = "partner"),
        Index(value = ["conversationId"], unique = true),
    ],
    foreignKeys = [ForeignKey(entity = PartnerModel::class, parentColumns = ["id"], childColumns = ["partnerId"])],
)
/**
 * itemIntegrationList is stored in column itemIntegration and conversationServerId in column
 * conversationId, so queries must use those column names, not the property names; data-class
 * equality covers every constructor property, embedded groups included.
 */
data class ConversationModel(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var partnerId: Long = 0L,
    override var itemId: String? = null,
    override var itemType: String? = null,
    override var itemPrice: String? = null,
    override var itemImage: String? = null,
    override var itemName: String? = null,
    var itemOwnerId: String? = null,
    var itemOwnerType: String? = null,
    @ColumnInfo(name = "itemIntegration")
    var itemIntegrationList: List<String> = emptyList(),
    var itemCategoryIds: List<String> = emptyList(),
    var itemCustomParameters: Map<String, String>? = null,
    var integrationContextList: List<IntegrationContext> = emptyList(),
    var evdeDexList: List<ConversationAlert> = emptyList(),
    @ColumnInfo(name = "conversationId")
    override var conversationServerId: String? = null,
    var lastMessagePreview: String? = null,
    var lastMessageDate: Date? = null,
    var pageHash: String? = null,
    var isAvailable: Boolean = true,
    var lastMessageAttachmentCount: Int = 0,
    var unreadMessages: Int = 0,
    var shouldLoadMoreConversations: Boolean = false,
    var selectedToBulkDeletion: Boolean = false,
    var initializedStatus: Int = 0,
    var messageTemplateList: List<MessageTemplate> = emptyList(),
    @Embedded(prefix = "header_")
    var header: HeaderEmbeddedModel? = null,
    @Embedded(prefix = "realTime_")
    var realTime: RealTimeEmbeddedModel? = null,
    @Embedded(prefix = "solveTec_")
    var trustSignals: TrustSignals? = null,
) : ComparableItem<ConversationModel>, Conversation {
    // @Ignore keeps Room from using this constructor; it builds an unsaved row (id 0) for an item,
    // with every other field at its default.
    @Ignore
    constructor(itemId: String?, itemType: String?) : this(id = 0L, itemId = itemId, itemType = itemType)

    // Null while no real-time group is stored, which makes hasJid false.
    override fun jid(): String? = realTime?.jid

    /** Room's autoGenerate treats 0 as not yet inserted. */
    fun hasId() = id > 0L

    // Identity for diffing is the local row id, so two unsaved rows (both id 0) count as the same
    // item, and a null other never matches.
    override fun areItemsTheSame(other: ConversationModel?): Boolean = other?.id == id

    // Any changed column, e.g. unreadMessages going from 0 to 1, makes the contents differ and
    // redraws the row.
    override fun areContentsTheSame(other: ConversationModel?): Boolean = other == this
}
