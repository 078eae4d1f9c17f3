/*
 * List item for a conversation footer that holds a single ConversationRequest and can be
 * parcelled. Item identity and content equality both reduce to comparing that request.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import app.resources.ComparableItem
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

data class ConversationFooterModel constructor(val request: ConversationRequest) :
        ComparableItem<ConversationFooterModel>, Parcelable {

    override fun areContentsTheSame(other: ConversationFooterModel?): Boolean =
            other?.request == request

    /**
     * A null other never matches, because request is non-null.
     */
    override fun areItemsTheSame(other: ConversationFooterModel?): Boolean = other?.request == request

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelling is delegated entirely to the request, so this must stay in step with
     * FooterCreator, which reads it back through ConversationRequest.CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        request.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationFooterModel> = FooterCreator()
    }

    class FooterCreator : Parcelable.Creator<ConversationFooterModel> {
        override fun createFromParcel(`in`: Parcel): ConversationFooterModel {
            return ConversationFooterModel(ConversationRequest.CREATOR.createFromParcel(`in`))
        }

        override fun newArray(size: Int): Array<ConversationFooterModel?> {
            return arrayOfNulls(size)
        }
    }
}
