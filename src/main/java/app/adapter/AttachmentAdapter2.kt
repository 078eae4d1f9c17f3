/*
 * Shows a message's attachments as RecyclerView rows, and each row reflects the download state of
 * its attachment. The adapter keeps its own copy of the list, and submitAttachments replaces it
 * through DiffUtil so that only changed rows are notified. Each view holder implements
 * AttachmentStatusPresenter.AttachmentStatusView and hands its attachment to its own presenter,
 * whose four show callbacks draw the loading, error, tap-to-download and loaded states. Taps and
 * long presses go to the shared MessagePresenter. The compact flag picks both the row layout and
 * the icon tint.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.messaging.presenter.AttachmentStatusPresenter
import app.messaging.presenter.MessagePresenter
import app.resources.MessagingImageResourceProvider
import app.resources.context
import attachment.upload.ContentTypeProvider
import com.fenlelia.messaging.core.attachment.data.model.Attachment
import com.fenlelia.messaging.core.conversation.data.model.MessageWithAttachment
import res.ColorIds
import res.LayoutIds
import res.StringIds
import res.ViewIds

class AttachmentAdapter2(
    private val messagePresenter: MessagePresenter<MessageWithAttachment, *>,
    private val contentTypeProvider: ContentTypeProvider,
    private val uiOptions: MessagingImageResourceProvider
) : RecyclerView.Adapter<AttachmentAdapter2.AttachmentViewHolder>() {
    private val attachments = mutableListOf<Attachment>()
    /**
     * Read only in onCreateViewHolder, so a change affects rows created afterwards; holders that
     * already exist keep the value they were built with.
     */
    private var compactLayout = false

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = attachments[position]
        holder.bind(attachment)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if (compactLayout) LayoutIds.attachmentItemCompact else LayoutIds.attachmentItem,
            parent,
            false
        )
        return AttachmentViewHolder(
            view,
            messagePresenter,
            contentTypeProvider,
            uiOptions,
            compactLayout
        )
    }

    override fun getItemCount(): Int = attachments.size

    fun setCompactLayout(compactLayout: Boolean) {
        this.compactLayout = compactLayout
    }

    fun submitAttachments(newList: List<Attachment>) {
        // The diff is computed against the old contents before they are replaced and dispatched
        // only after the copy, so RecyclerView sees the new size when it applies the updates.
        val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(attachments, newList))
        attachments.clear()
        attachments.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    class AttachmentViewHolder(
        itemView: View,
        private val messagePresenter: MessagePresenter<MessageWithAttachment, *>,
        private val contentTypeProvider: ContentTypeProvider,
        private val uiOptions: MessagingImageResourceProvider,
        private val compactLayout: Boolean
    ) : RecyclerView.ViewHolder(itemView), AttachmentStatusPresenter.AttachmentStatusView {
        private val fileIcon = itemView.findViewById<View>(ViewIds.messageFile) as ImageView
        private val errorIcon = itemView.findViewById<View>(ViewIds.documentDownloadingError) as ImageView
        private val progressBar = itemView.findViewById<View>(ViewIds.progressWheel) as ProgressBar
        private val titleView = itemView.findViewById<View>(ViewIds.documentTitle) as TextView
        private val subtitleView = itemView.findViewById<View>(ViewIds.documentSubtitle) as TextView
        /**
         * Each holder owns one presenter for its whole life, and bind reuses it for whatever
         * attachment the recycled row now shows.
         */
        private val downloadController = AttachmentStatusPresenter(this)

        fun bind(attachment: Attachment) {
            // Listeners are set again on every bind, and the click handler reads the position only
            // when the click happens, so a moved row reports its current index.
            itemView.setOnClickListener(::onItemClick)
            itemView.setOnLongClickListener(::onItemLongClick)
            downloadController.handleAttachmentStatus(attachment)
        }

        private fun onItemLongClick(view: View): Boolean {
            // Returning true consumes the long press, so no regular click is handled after it.
            messagePresenter.attachView(itemView)
            return true
        }

        private fun onItemClick(view: View) {
            messagePresenter.onPositionChanged(bindingAdapterPosition)
        }

        override fun showLoading(attachment: Attachment) {
            progressBar.visibility = View.VISIBLE
            errorIcon.visibility = View.GONE
            // Clearing the drawable leaves only the progress wheel visible. The title still shows
            // the content type name in the same format as the other states.
            fileIcon.setImageDrawable(null)
            titleView.text = String.format(
                context().getString(StringIds.messageFileText),
                contentTypeProvider.getTypeName(attachment.contentType)
            )
            subtitleView.setText(StringIds.downloading)
        }

        override fun showError(attachment: Attachment) {
            bindFileInfo(attachment)
            subtitleView.setText(StringIds.downloadFailed)
        }

        override fun showTapToDownload(attachment: Attachment) {
            bindFileInfo(attachment)
            subtitleView.setText(StringIds.tapToDownload)
        }

        /**
         * Keeps the error icon hidden and the regular attachment image, and clears the subtitle.
         */
        override fun showLoaded(attachment: Attachment) {
            bindFileInfo(attachment)
            subtitleView.text = ""
            fileIcon.setImageResource(uiOptions.attachment)
            errorIcon.visibility = View.GONE
        }

        /**
         * Used by the error, tap-to-download and loaded states. It hides the progress wheel and
         * the error icon, fills the message file text format with the type name from
         * contentTypeProvider, and shows the attachment icon.
         */
        private fun bindFileInfo(attachment: Attachment) {
            progressBar.visibility = View.GONE
            errorIcon.visibility = View.GONE
            val description = String.format(
                context().getString(StringIds.messageFileText),
                contentTypeProvider.getTypeName(attachment.contentType)
            )
            titleView.text = description
            fileIcon.setImageResource(uiOptions.attachment)
            // The tint colour depends on the holder's compactLayout value, so compact rows and
            // regular rows use different colour resources.
            fileIcon.setColorFilter(
                ContextCompat.getColor(
                    context(),
                    if (compactLayout) ColorIds.fileIconCompact else ColorIds.fileIcon
                )
            )
        }
    }
}
