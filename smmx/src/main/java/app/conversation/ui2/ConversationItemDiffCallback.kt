/*
 * Tells RecyclerView's DiffUtil how to compare InboxItem values and which visual parts changed
 * between them. Items match by key and count as unchanged only when fully equal. Otherwise
 * getChangePayload records, as a Payload, whether the avatar URL, the item image URL or the
 * selection differ. reducePayloads then ORs all payloads queued for one bind into a single
 * Payload.
 */
package app.conversation.ui2

import androidx.recyclerview.widget.DiffUtil
import app.conversation.model.InboxItem

object ConversationItemDiffCallback : DiffUtil.ItemCallback<InboxItem>() {

    override fun areItemsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: InboxItem, newItem: InboxItem): Boolean {
        return oldItem == newItem
    }

    /**
     * This is only reached for items with equal keys but unequal contents. For example, a change
     * in isSelected alone gives Payload(false, false, true).
     */
    override fun getChangePayload(oldItem: InboxItem, newItem: InboxItem): Payload {
        return Payload(
            oldItem.avatarImageUrl != newItem.avatarImageUrl,
            oldItem.itemImageUrl != newItem.itemImageUrl,
            oldItem.isSelected != newItem.isSelected
        )
    }

    /**
     * The defaults mean a bare Payload() asks for both images to be reloaded but no selection
     * animation, which fits a full bind.
     */
    class Payload(
        val changedAvatarImage: Boolean = true,
        val changedItemImage: Boolean = true,
        val animateSelection: Boolean = false
    ) {
        /**
         * Merge this payload with the other.
         */
        fun merge(payload: Payload): Payload {
            return Payload(
                changedAvatarImage || payload.changedAvatarImage,
                changedItemImage || payload.changedItemImage,
                animateSelection || payload.animateSelection
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payload) return false

            if (changedAvatarImage != other.changedAvatarImage) return false
            if (changedItemImage != other.changedItemImage) return false
            if (animateSelection != other.animateSelection) return false

            return true
        }

        override fun hashCode(): Int {
            var result = if (changedAvatarImage) 1 else 0
            result = 31 * result + (if (changedItemImage) 1 else 0)
            result = 31 * result + (if (animateSelection) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Payload(changedAvatarImage=$changedAvatarImage, changedItemImage=$changedItemImage, animateSelection=$animateSelection)"
        }
    }

    fun reducePayloads(payloads: List<Any?>): Payload {
        // Entries that are not a Payload are dropped, and if none remain a default Payload is
        // used. The ifEmpty step keeps reduce from running on an empty list, which would throw.
        return payloads
            .filterIsInstance<Payload>()
            .ifEmpty { listOf(Payload()) }
            .reduce { acc, payload ->
                acc.merge(payload)
            }
    }
}
