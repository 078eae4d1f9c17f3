/*
 * Shows Rating items in a ListAdapter diffed through buildAsyncDifferConfig with
 * RatingDiffCallback, matching items by id. When only the selection flag changed, a payload lets
 * the holder toggle its selected state without a full rebind. Clicks pass the item at the holder's
 * current position to the optional onItemClick.
 */
package feedback.rating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.messaging.executor.buildAsyncDifferConfig

/**
 * Adapter to show rating icons and their titles.
 */
internal class RatingAdapter(
    private val onItemClick: ((Rating) -> Unit)?
) : ListAdapter<Rating, RatingViewHolder>(
    buildAsyncDifferConfig(DIFF_CALLBACK)
) {
    private lateinit var context: Context

    /**
     * Built once on first use from context; reading it before onAttachedToRecyclerView throws
     * because context is lateinit.
     */
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Handle when a rating is clicked.
     */
    private fun RatingAdapter.onRatingClicked(holder: RatingViewHolder) = View.OnClickListener {
        val position = holder.bindingAdapterPosition
        // Ignores clicks while the holder has no adapter position, as when its item was just
        // removed.
        if (position == RecyclerView.NO_POSITION) return@OnClickListener
        val rating = currentList[position]
        onItemClick?.invoke(rating)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        return RatingViewHolder(inflater, parent).also { holder ->
            holder.itemView.setOnClickListener(onRatingClicked(holder))
        }
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val rating = currentList[position]
        holder.bind(rating)
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; the only payload the diff produces is the
        // selection marker, so just the selected state is updated.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val chip = currentList[position]
            holder.updateSelection(chip)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    /**
     * Custom differ to handle rating changes.
     */
    private class RatingDiffCallback : DiffUtil.ItemCallback<Rating>() {
        override fun areItemsTheSame(oldItem: Rating, newItem: Rating): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Rating, newItem: Rating): Boolean = oldItem == newItem

        override fun getChangePayload(oldItem: Rating, newItem: Rating): Any? {
            return when {
                // Example: same id, selected false to true, same title gives the selection
                // payload; a changed title with equal selection returns null and triggers a full
                // rebind.
                oldItem.isSelected != newItem.isSelected -> {
                    //  Just notify that selection has changed.
                    PAYLOAD_SELECTION_CHANGE
                }
                else -> null
            }
        }
    }

    companion object {
        private const val PAYLOAD_SELECTION_CHANGE = "payload_selection_change"
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Rating> = RatingDiffCallback()
    }
}
