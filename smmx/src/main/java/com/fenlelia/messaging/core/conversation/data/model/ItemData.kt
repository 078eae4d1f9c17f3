/*
 * Carries the item details attached to a conversation and moves them across Android Parcels.
 * extractFromConversationModel fills it from the item columns of a ConversationModel.
 * writeToParcel and CREATOR.createFromParcel work as a pair: nine strings or lists, then a flagged
 * map, are written and read back in one fixed order, so a change to either side must be mirrored
 * in the other.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import java.util.LinkedHashMap

data class ItemData(
    override val id: String? = null,
    override val name: String? = null,
    override val image: String? = null,
    override val price: String? = null,
    override val type: String? = null,
    override val integrationNames: List<String>? = null,
    override val categoryIds: List<String>? = null,
    override val ownerId: String? = null,
    override val ownerType: String? = null,
    override val customParameters: Map<String, String>? = null
) : ItemDataUi, Parcelable {
    companion object {
        /**
         * Arguments are passed by position, not by name, so their order must match the
         * constructor's parameter order or values land in the wrong fields.
         */
        fun extractFromConversationModel(conversationModel: ConversationModel) =
            ItemData(
                conversationModel.itemId,
                conversationModel.itemName,
                conversationModel.itemImage,
                conversationModel.itemPrice,
                conversationModel.itemType,
                conversationModel.itemIntegrationList,
                conversationModel.itemCategoryIds,
                conversationModel.itemOwnerId,
                conversationModel.itemOwnerType,
                conversationModel.itemCustomParameters
            )

        /**
         * Reads fields in exactly the order writeToParcel writes them; Parcel has no field names,
         * so any mismatch shifts every later value.
         */
        @JvmField val CREATOR: Parcelable.Creator<ItemData> = object : Parcelable.Creator<ItemData> {
            override fun createFromParcel(source: Parcel): ItemData {
                return ItemData(
                    source.readString(), // id
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.createStringArrayList(),
                    source.readString(),
                    source.readString(),
                    // presence flag, then size, then key/value pairs
                    if (source.readInt() == 0) {
                        null
                    } else {
                        // This is the count written after the flag 1, for example 2 for a
                        // two-entry map, followed by key1, value1, key2, value2.
                        val size = source.readInt()
                        // LinkedHashMap keeps insertion order, so entries come back in the order
                        // they were written.
                        val map = LinkedHashMap<String?, String?>(size)
                        for (i in 0 until size) {
                            map.put(source.readString(), source.readString())
                        }
                        // readString returns String?, so the map is built with nullable types and
                        // then cast to the declared type without any runtime check of its entries.
                        @Suppress("UNCHECKED_CAST")
                        (map as Map<String, String>)
                    }
                )
            }

            // Parcel uses this to size typed arrays; slots start as null.
            override fun newArray(size: Int): Array<ItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(price)
        dest.writeString(type)
        // writeStringList records a null list distinctly, and createStringArrayList turns it back
        // into null, so absent lists stay absent rather than empty.
        dest.writeStringList(integrationNames)
        dest.writeStringList(categoryIds)
        dest.writeString(ownerId)
        dest.writeString(ownerType)
        // A null map is written as 0; otherwise as 1, the size, then each key and value, for
        // example {"a":"1"} becomes 1, 1, "a", "1".
        if (customParameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(customParameters.size)
            for ((key, value) in customParameters) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }
}
