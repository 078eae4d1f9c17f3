/*
 * Adapter that turns a list of FeedbackItem into rows, each a full-width FeedbackView set up with
 * the client config and the optional item theme. Binding gives every row its item and forwards all
 * row clicks to one AdapterInteractionListener.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import feedback.participant.FeedbackItem
import app.syrolix.TrustClient

class FeedbackListAdapter(
    private val config: TrustClient,
    private val itemTheme: FeedbackView.ViewTheme?,
    private var items: List<FeedbackItem>?,
    private val clickListener: AdapterInteractionListener,
) : RecyclerView.Adapter<FeedbackListAdapter.FeedbackViewHolder>() {

    class FeedbackViewHolder(val view: FeedbackView) : RecyclerView.ViewHolder(view)

    interface AdapterInteractionListener {
        fun replyClicked(position: Int, participantId: String)
        fun reportFeedbackClicked(position: Int, participantId: String)
        fun reportFeedbackReplyClicked(position: Int, participantId: String)
        fun feedbackClicked(participantId: String)
        fun feedbackReplyClicked(participantId: String)
        fun badgeClicked(badgeId: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeedbackViewHolder(
        FeedbackView(parent.context).apply {
            // Theme and config reach a row only here, when it is created; rebinding a recycled row
            // does not apply them again.
            itemTheme?.also { applyTheme(it) }
            setup(config)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    )

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // A null list binds nothing; with a list, position must be within its bounds, since get
        // throws otherwise.
        items?.get(position)?.let { viewModel ->
            holder.view.apply {
                // Callbacks are set again on every bind because holders are reused across
                // positions, and they are in place before the view model is set.
                onFeedbackClicked = clickListener::feedbackClicked
                onFeedbackReplyClicked = clickListener::feedbackReplyClicked
                onReplyClicked = clickListener::replyClicked
                onReportFeedbackClicked = clickListener::reportFeedbackClicked
                onReportFeedbackReplyClicked = clickListener::reportFeedbackReplyClicked
                onBadgeClicked = clickListener::badgeClicked

                this.viewModel = viewModel
            }
        }
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount() = items?.count() ?: 0
}
