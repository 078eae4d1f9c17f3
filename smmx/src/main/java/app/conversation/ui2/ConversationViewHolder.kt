/*
 * Binds one inbox conversation row by pushing an InboxItem and a diff payload into every sub-view.
 * The typefaces and the two selection animators are built once per holder and reused on every
 * rebind. The overflow button opens a new PopupMenu on each click. While that menu is open it is
 * kept in the button's tag, so a rebind can refresh its block entries, and closing the menu clears
 * the tag. A chosen menu entry is routed by its id to the matching callback, which gets the item's
 * key.
 */
package app.conversation.ui2

import android.animation.AnimatorInflater
import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.conversation.model.InboxItem
import app.conversation.model.InboxItemKey
import app.messaging.support.DateFormatter
import app.resources.MessagingImageResourceProvider
import app.resources.TypefaceProvider
import app.ui.binding.MessageItemBinding
import com.bumptech.glide.RequestManager
import res.AnimatorRes
import res.ColorIds
import res.DimenRes
import res.MenuRes
import res.PluralsRes
import res.StringIds
import res.ViewIds

class ConversationViewHolder(
    private val binding: MessageItemBinding,
    private val requestManager: RequestManager,
    private val resourceProvider: MessagingImageResourceProvider,
    private val typefaceProvider: TypefaceProvider,
    private val elapsedTimeDisplay: DateFormatter,
    private val showAvatars: Boolean,
    private val reportable: Boolean,
    private val canMarkAsRead: Boolean,
    private val selectionEnabled: Boolean,
    private val onMenuItemClicked: (Int) -> Unit,
    private val onUnBlockClicked: (InboxItemKey) -> Unit,
    private val onBlockClicked: (InboxItemKey) -> Unit,
    private val onReportClicked: (InboxItemKey) -> Unit,
    private val onMarkAsReadClicked: (InboxItemKey) -> Unit,
    private val onDeleteClicked: (InboxItemKey) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Typefaces and animators are created once here. On each bindSelection call the animators are
     * retargeted and restarted rather than rebuilt.
     */
    private val context: Context = binding.root.context
    private val boldTypeface = typefaceProvider.boldTypeface(context)
    private val regularTypeface = typefaceProvider.regularTypeface(context)
    private val showAnimator = AnimatorInflater.loadAnimator(context, AnimatorRes.show)
    private val hideAnimator = AnimatorInflater.loadAnimator(context, AnimatorRes.hide)

    /**
     * The tag holds a PopupMenu only while one is open: handleMenuClick sets it and
     * onMenuDismissed clears it. If the row is rebound while the menu is showing, only the block
     * and unblock entries follow the new item's blocked state.
     */
    private fun bindMenu(item: InboxItem) {
        val menu = binding.menuButton.tag as? PopupMenu

        val unblock = menu?.menu?.findItem(ViewIds.actionUnblock)
        unblock?.isVisible = item.isPartnerBlocked

        val block = menu?.menu?.findItem(ViewIds.actionBlock)
        block?.isVisible = !item.isPartnerBlocked

        // The listener is replaced on every bind so a click captures the item that is bound now.
        binding.menuButton.setOnClickListener { view -> handleMenuClick(item, view) }
    }

    private fun handleMenuClick(
        item: InboxItem,
        view: View
    ) {
        // The position callback fires before the popup is built. bindingAdapterPosition is
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        onMenuItemClicked(bindingAdapterPosition)
        val menu = PopupMenu(context, view)
        menu.setOnMenuItemClickListener { menuItem ->
            return@setOnMenuItemClickListener onMenuItemSelected(
                item,
                menuItem
            )
        }
        menu.inflate(MenuRes.inboxItem)
        // Report follows the constructor flag, and mark-as-read needs both its flag and unread
        // messages. Exactly one of block or unblock is visible.
        menu.menu
            .apply {
                findItem(ViewIds.actionReport).isVisible = reportable
                findItem(ViewIds.actionMarkAsRead).isVisible = canMarkAsRead && item.hasUnreadMessages
                findItem(ViewIds.actionBlock).isVisible = !item.isPartnerBlocked
                findItem(ViewIds.actionUnblock).isVisible = item.isPartnerBlocked
            }
        menu.show()
        menu.setOnDismissListener { menuDismissed -> onMenuDismissed(menuDismissed) }
        binding.menuButton.tag = menu
    }

    private fun onMenuItemSelected(
        item: InboxItem,
        menuItem: MenuItem
    ): Boolean {
        // Returning true marks the click as handled. An id outside the five actions returns false,
        // and no callback runs.
        when (menuItem.itemId) {
            ViewIds.actionUnblock -> {
                onUnBlockClicked(item.key)
            }
            ViewIds.actionBlock -> {
                onBlockClicked(item.key)
            }
            ViewIds.actionReport -> {
                onReportClicked(item.key)
            }
            ViewIds.actionMarkAsRead -> {
                onMarkAsReadClicked(item.key)
            }
            ViewIds.actionDelete -> {
                onDeleteClicked(item.key)
            }
            else -> {
                return false
            }
        }
        return true
    }

    private fun onMenuDismissed(menuDismissed: PopupMenu) {
        binding.menuButton.tag = null
    }

    private fun bindInboxBadge(item: InboxItem) {
        val inboxIconResource = item.integrationIconResource
        val inboxIconUrl = item.integrationIconUrl

        // A bundled icon wins over a URL, and a URL wins over hiding the badge. Clearing first
        // cancels any Glide request still loading into this recycled view, which could otherwise
        // replace the resource when it finishes.
        if (inboxIconResource != null) {
            requestManager.clear(binding.statusIcon)
            binding.statusIcon.setImageResource(inboxIconResource)
            binding.statusIcon.visibility = View.VISIBLE
        } else if (inboxIconUrl != null) {
            // override() with one value sets both width and height to the badge dimension in
            // pixels, and dontAnimate skips the fade-in.
            requestManager
                .load(inboxIconUrl)
                .override(context.resources.getDimensionPixelSize(DimenRes.badgeSize))
                .dontAnimate()
                .into(binding.statusIcon)
            binding.statusIcon.visibility = View.VISIBLE
        } else {
            requestManager.clear(binding.statusIcon)
            binding.statusIcon.visibility = View.GONE
        }
    }

    private fun bindTitle(item: InboxItem) {
        binding.bodyText.text =
            item.itemName ?: context.getString(StringIds.defaultItemName)
    }

    private fun bindSubtitle(item: InboxItem) {
        // While the partner is typing, only the typing label shows, with no date. The text color
        // is set in both branches because a recycled row may keep the previous color.
        if (item.isTyping) {
            binding.dateText.setText(StringIds.typing)
            binding.dateText.setTextColor(ContextCompat.getColor(context, ColorIds.typingText))
        } else {
            binding.dateText.setTextColor(ContextCompat.getColor(context, ColorIds.subtitleText))

            // Attachments take priority over the preview text. For example, attachmentCount 2
            // picks the plural form for 2 and passes 2 as the format argument. A null or blank
            // preview falls to the placeholder string, and the elvis covers messagePreview's
            // nullable type.
            val subtitle = when {
                item.attachmentCount > 0 -> context.resources
                    .getQuantityString(PluralsRes.attachments, item.attachmentCount, item.attachmentCount)
                item.messagePreview.isNullOrBlank().not() -> item.messagePreview
                else -> context.getString(StringIds.noMessagePreview)
            } ?: ""

            val date = elapsedTimeDisplay.formatTime(item.lastMessageDate)
            binding.dateText.text = context.getString(StringIds.subtitleFormat, date, subtitle)
        }
    }

    private fun bindName(item: InboxItem) {
        binding.nameText.text = item.partnerName

        // Both branches set a typeface, so a recycled row never keeps the bold style from an
        // unread conversation.
        if (item.hasUnreadMessages) {
            binding.nameText.setTypeface(boldTypeface, typefaceProvider.boldStyle())
        } else {
            binding.nameText.setTypeface(regularTypeface, typefaceProvider.regularStyle())
        }
    }

    private fun bindSelection(
        item: InboxItem,
        payload: ConversationItemDiffCallback.Payload
    ) {
        // The leading frame stays visible for a selected row even when avatars are turned off.
        binding.leadingFrame.isVisible = showAvatars || item.isSelected

        // A selected row reveals the action icon and hides the avatar, and an unselected row does
        // the reverse.
        if (item.isSelected) {
            showAnimator.setTarget(binding.actionIcon)
            hideAnimator.setTarget(binding.avatarImage)
        } else {
            showAnimator.setTarget(binding.avatarImage)
            hideAnimator.setTarget(binding.actionIcon)
        }

        showAnimator.start()
        hideAnimator.start()

        // Without selection animation, calling end() right after start() jumps both views to their
        // final state.
        if (payload.animateSelection.not()) {
            showAnimator.end()
            hideAnimator.end()
        }

            // The footer also shows as selected for items flagged isSelectedScreen, but only when
            // selection is enabled.
            binding.footerLayout.isSelected = item.isSelected || (item.isSelectedScreen && selectionEnabled)
    }

    private fun bindAvatar(
        item: InboxItem,
        payload: ConversationItemDiffCallback.Payload
    ) {
        binding.avatarImage.isVisible = showAvatars
        // Images reload only when the payload flags a change, so a partial rebind keeps the image
        // already shown. A failed load shows the matching placeholder.
        if (payload.changedAvatarImage) {
            requestManager
                .load(item.avatarImageUrl)
                .centerCrop()
                .placeholder(resourceProvider.getPlaceHolderAvatar())
                .error(resourceProvider.getPlaceHolderAvatar())
                .into(binding.avatarImage)
        }

        if (payload.changedItemImage) {
            requestManager
                .load(item.itemImageUrl)
                .centerCrop()
                .placeholder(resourceProvider.getPlaceHolderAd())
                .error(resourceProvider.getPlaceHolderAd())
                .into(binding.thumbnailImage)
        }
    }

    private fun bindCounter(item: InboxItem) {
        // The count text is always written, but its visibility follows hasUnreadMessages rather
        // than the count itself.
        binding.timeText.text = item.unreadMessagesCount.toString()
        binding.timeText.isVisible = item.hasUnreadMessages
    }

    /**
     * Every part is rebound on each call. The payload only decides whether images reload and
     * whether the selection change animates.
     */
    fun bind(item: InboxItem, payload: ConversationItemDiffCallback.Payload) {
        bindTitle(item)
        bindName(item)
        bindCounter(item)
        bindSubtitle(item)
        bindAvatar(item, payload)
        bindInboxBadge(item)
        bindMenu(item)
        bindSelection(item, payload)
    }
}
