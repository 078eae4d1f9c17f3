/*
 * List item for a conversation header with optional text, an icon resource, a conversation item
 * and ids. It can be parcelled. Items are matched by title alone, while contents are compared
 * field by field. writeToParcel and HeaderCreator must use the same field order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.resources.ComparableItem
import com.fenlelia.messaging.core.conversation.data.model.ConversationItem

data class ConversationHeaderModel constructor(val title: String? = null,
                                               val content: String? = null,
                                               val showMoreText: String? = null,
                                               @DrawableRes val icon: Int? = null,
                                               val conversationItem: ConversationItem? = null,
                                               val conversationId: String? = null,
                                               val partnerId: String? = null) :
        ComparableItem<ConversationHeaderModel>, Parcelable {

    override fun areContentsTheSame(other: ConversationHeaderModel?): Boolean {
        return other?.title == title && other?.content == content &&
                other?.showMoreText == showMoreText && other?.icon == icon &&
                other?.conversationItem == conversationItem &&
                other?.conversationId == conversationId && other?.partnerId == partnerId
    }

    /**
     * Two headers with null titles count as the same item. Likewise, a null other matches when
     * this title is null.
     */
    override fun areItemsTheSame(other: ConversationHeaderModel?): Boolean = other?.title == title

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(content)
        out.writeString(showMoreText)
        // A 0/1 presence flag comes before the value, because a bare Int cannot carry null.
        // Example: a null icon writes just 0, and the reader then skips the second readInt.
        if (icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(icon)
        }
        // The same flag scheme is used here, so the reader only calls ConversationItem.CREATOR
        // when the flag is nonzero.
        if (conversationItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            conversationItem.writeToParcel(out, flags)
        }
        out.writeString(conversationId)
        out.writeString(partnerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationHeaderModel> = HeaderCreator()
    }

    class HeaderCreator : Parcelable.Creator<ConversationHeaderModel> {
        override fun createFromParcel(`in`: Parcel): ConversationHeaderModel {
            // The arguments are evaluated in order and must mirror writeToParcel exactly. Reading
            // a flag as nonzero pulls the following value; reading it as 0 yields null without
            // consuming more.
            return ConversationHeaderModel(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    if (`in`.readInt() != 0) ConversationItem.CREATOR.createFromParcel(`in`) else null,
                    `in`.readString(),
                    `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<ConversationHeaderModel?> {
            return arrayOfNulls(size)
        }
    }
}
