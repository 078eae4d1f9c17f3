/*
 * Lists public feedback items in a vertical RecyclerView, built on the shared FeedbackListingView
 * with String, participant list and FeedbackItem list type arguments. Each bind replaces the
 * adapter with a fresh one from createAdapter.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import feedback.Participant
import feedback.participant.FeedbackItem
import com.fenlelia.trust.feedback.output.shared.ui.FeedbackListAdapter
import com.fenlelia.trust.feedback.output.shared.ui.FeedbackListingView
import com.fenlelia.trust.feedback.output.shared.ui.SpacingItemDecoration

class PublicFeedbackListingView(
    context: Context,
    attrs: AttributeSet?
) : FeedbackListingView<String, List<Participant>, List<FeedbackItem>>(context, attrs) {
    /**
     * The getter builds a new LinearLayoutManager on every read.
     */
    override val layoutManager: LinearLayoutManager get() = LinearLayoutManager(context)

    /**
     * Both this callback object and the click forwarder below are given this view itself.
     */
    override val callbacks: ParticipantsLoadCallback = ListingLoadCallback(this)

    override val adapterInteractionListener: FeedbackListAdapter.AdapterInteractionListener =
        ItemClickForwarder(this)

    var itemClickListener: ItemClickListener? = null

    var loadCallbacks: ParticipantsLoadCallback? = null

    override fun createItemDecoration(spacing: Int): SpacingItemDecoration {
        return SpacingItemDecoration(spacing)
    }

    override fun bindViewModel(viewModel: List<FeedbackItem>) {
        // A new adapter is created per bind instead of updating the existing adapter's data.
        recyclerView.adapter = createAdapter(viewModel)
    }
}
