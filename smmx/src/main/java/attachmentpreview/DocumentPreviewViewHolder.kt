/*
 * Binds one DocumentPreviewModel into a list row and sends the row's gestures back to the
 * presenter. Over-limit documents show a limit message in warning colours instead of their size.
 * Selected documents swap the file image for a selection mark. A long press always toggles
 * selection, while a tap toggles it only once some document is already selected.
 */
package attachmentpreview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import res.ColorIds
import res.LayoutIds
import res.StringIds
import res.ViewIds
import app.resources.context

class DocumentPreviewViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val presenter: DocumentPreviewPresenter
) : RecyclerView.ViewHolder(
    inflater.inflate(LayoutIds.documentPreviewItem, parent, false)
) {
    private val previewLayout: LinearLayout = itemView.findViewById(ViewIds.documentPreviewLinearLayout)
    private val imageView: ImageView = itemView.findViewById(ViewIds.documentPreviewImageView)
    private val selectedIcon: ImageView = itemView.findViewById(ViewIds.documentPreviewSelected)
    private var nameView: TextView = itemView.findViewById(ViewIds.documentPreviewName)
    private var sizeView: TextView = itemView.findViewById(ViewIds.documentPreviewSize)
    /**
     * Listeners are set again on every bind so they act on the document now shown, since
     * RecyclerView reuses holders across positions.
     */
    fun bind(document: DocumentPreviewModel) {
        nameView.text = document.getName()
        if (document.isExceedLimit()) {

            // The 16 is passed as a format argument to the limit string and matches the threshold
            // the presenter applies.
            sizeView.text =
                context.getString(
                    StringIds.documentSizeLimitExceeded,
                    16
                )
            sizeView.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.documentSizeExceeded
                )
            )
            nameView.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.documentNameExceeded
                )
            )
        } else {
            // Both colours are reset in this branch because a reused row may still carry the
            // over-limit colours.
            sizeView.text = document.getSize()
            sizeView.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.documentSize
                )
            )
            nameView.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorIds.documentName
                )
            )
        }

        // Exactly one of the two icons is visible in each row.
        if (document.isSelected()) {
            imageView.visibility = View.GONE
            selectedIcon.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.VISIBLE
            selectedIcon.visibility = View.GONE
        }
        previewLayout.setOnLongClickListener {
            presenter.toggleSelection(document)
            true
        }
        previewLayout.setOnClickListener {
            presenter.toggleSelectionIfAnySelected(document)
        }
    }
}
