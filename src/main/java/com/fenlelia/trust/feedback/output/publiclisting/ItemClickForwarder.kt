/*
 * Relays every adapter interaction to the listing view's click listener, passing positions and ids
 * unchanged. The listener is read again on each call, so one set after construction is still used.
 * A click that arrives while the listener is null is dropped.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import com.fenlelia.trust.feedback.output.shared.ui.FeedbackListAdapter.AdapterInteractionListener

internal class ItemClickForwarder(private val view: PublicFeedbackListingView) : AdapterInteractionListener {

    override fun onItemClicked(feedbackId: String?) {
        view.itemClickListener?.onItemClicked(feedbackId)
    }

    override fun onReplyClicked(position: Int, replyId: String?) {
        view.itemClickListener?.onReplyClicked(position, replyId)
    }

    override fun onReplyOwnerClicked(feedbackReplyOwnerSdrn: String) {
        view.itemClickListener?.onReplyOwnerClicked(feedbackReplyOwnerSdrn)
    }

    override fun onFeedbackOwnerClicked(feedbackOwnerSdrn: String) {
        view.itemClickListener?.onFeedbackOwnerClicked(feedbackOwnerSdrn)
    }

    override fun onReportClicked(position: Int, feedbackId: String?) {
        view.itemClickListener?.onReportClicked(position, feedbackId)
    }

    override fun onDisputeClicked(position: Int, feedbackId: String?) {
        view.itemClickListener?.onDisputeClicked(position, feedbackId)
    }
}
