/*
 * Fills one inflated rating item from a Rating; updateSelection alone refreshes the selected state
 * for payload binds.
 */
package feedback.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.feedback.FeedbackIds
import app.feedback.LayoutIds
import app.ui.view2.findViewLazy

internal class RatingViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(LayoutIds.ratingItem, parent, false)) {

    private val imageView: ImageView by itemView.findViewLazy(FeedbackIds.ratingImage)
    private val titleView: TextView by itemView.findViewLazy(FeedbackIds.ratingTitle)

    fun bind(rating: Rating) {
        // Copies the drawable from its constant state and mutates it so this holder's state
        // changes don't reach other views sharing the same image; without a constant state the
        // image is cleared.
        imageView.setImageDrawable(rating.image.constantState?.newDrawable()?.mutate())
        titleView.apply {
            isVisible = rating.hasTitle()
            text = rating.title
        }
        updateSelection(rating)
        imageView.contentDescription = rating.contentDescription
    }

    fun updateSelection(rating: Rating) {
        itemView.isSelected = rating.isSelected
    }
}
