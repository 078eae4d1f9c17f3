/*
 * Holds the identifiers used to open a conversation, either an existing conversation id or a
 * partner with an item type and item id, and passes them between Android components as a
 * Parcelable. The Boolean properties test single fields for content and combine them, and
 * isComplete needs all four. copyFromConversationModel merges in values from a stored
 * ConversationModel, and generateConversationItem builds an item from type and id. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import app.messaging.support.isNotNullOrEmpty

data class ConversationRequest(
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemType: String? = null,
    val itemId: String? = null,
) : Parcelable {

    /**
     * Builds a request that refers to an existing conversation only, so partner and item fields
     * stay null.
     */
    constructor(conversationId: String) : this(
        conversationId = conversationId,
        partnerId = null,
        itemType = null,
        itemId = null,
    )

    /**
     * The parameters run partnerId, itemId, itemType, which differs from the primary constructor's
     * itemType-before-itemId order, so positional callers must follow this order.
     */
    constructor(partnerId: String, itemId: String, itemType: String) : this(
        conversationId = null,
        partnerId = partnerId,
        itemType = itemType,
        itemId = itemId,
    )

    val hasConversationId: Boolean
        get() = conversationId.isNotNullOrEmpty()

    val hasItemId: Boolean
        get() = itemId.isNotNullOrEmpty()

    val hasItemType: Boolean
        get() = itemType.isNotNullOrEmpty()

    val hasItemTypeAndItemId: Boolean
        get() = hasItemId && hasItemType

    val hasItemTypeItemIdAndPartnerId: Boolean
        get() = hasPartnerId && hasItemTypeAndItemId

    /**
     * Uses the standard isNullOrEmpty directly instead of negating hasConversationId.
     */
    val hasNoConversationId: Boolean
        get() = conversationId.isNullOrEmpty()

    val hasNoItemId: Boolean
        get() = !hasItemId

    val hasNoItemTypeAndItemId: Boolean
        get() = !hasItemTypeAndItemId

    val hasNoItemTypeItemIdAndPartnerId: Boolean
        get() = !hasItemTypeItemIdAndPartnerId

    val hasNoPartnerId: Boolean
        get() = !hasPartnerId

    val hasPartnerId: Boolean
        get() = partnerId.isNotNullOrEmpty()

    /**
     * Needs every field, so a request built from a conversation id alone, or from partner and item
     * alone, is not complete.
     */
    val isComplete: Boolean
        get() = hasConversationId && hasItemTypeItemIdAndPartnerId

    val isNoComplete: Boolean
        get() = !isComplete

    override fun describeContents(): Int = 0

    /**
     * Returns a copy where the model's server id replaces conversationId when it has content and
     * differs, and the model's itemType and itemId replace the current ones whenever they are not
     * blank. For example, itemType "ad" with model itemType "job" gives "job", while a blank model
     * value keeps "ad". With a null model, itemType and itemId stay unchanged. partnerId is never
     * touched.
     */
    fun copyFromConversationModel(model: ConversationModel?): ConversationRequest =
        copy(
            conversationId =
            if (model?.conversationServerId.isNotNullOrEmpty() && model?.conversationServerId != conversationId) {
                model?.conversationServerId
            } else {
                conversationId
            },
            itemType = if (model?.itemType.isNullOrBlank()) {
                itemType
            } else {
                if (model?.itemType != itemType) model?.itemType else itemType
            },
            itemId = if (model?.itemId.isNullOrBlank()) {
                itemId
            } else {
                if (model?.itemId != itemId) model?.itemId else itemId
            }
        )

    fun generateConversationItem(): ConversationItem? {
        // Only null is checked, so empty strings still produce an item; the checks let both values
        // be passed as smart-cast non-null.
        return if (itemType != null && itemId != null) {
            ConversationItem(itemType, itemId)
        } else {
            null
        }
    }

    /**
     * The write order must match the positional reads in createFromParcel, which map to
     * conversationId, partnerId, itemType, itemId.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(conversationId)
        out.writeString(partnerId)
        out.writeString(itemType)
        out.writeString(itemId)
    }

    companion object CREATOR : Parcelable.Creator<ConversationRequest> {
        override fun createFromParcel(parcel: Parcel): ConversationRequest {
            return ConversationRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConversationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
