/*
 * Converts loaded participants into feedback items on the listing view, then notifies the view's
 * own load callbacks.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import feedback.Participant
import feedback.participant.FeedbackItem

internal class ListingLoadCallback(
    private val view: PublicFeedbackListingView
) : ParticipantsLoadCallback {

    override fun success(data: List<Participant>) {
        view.viewModel = data.asSequence().map { participant ->
            FeedbackItem(view.context, participant)
        }.toList()

        // The view model is set first, so the outer callback already sees the new items.
        view.loadCallbacks?.success(data)
    }

    override fun failure(retry: Boolean) {
        // The view reloads before the outer callback learns of the failure.
        PublicFeedbackListingView.reload(view)
        view.loadCallbacks?.failure()
    }
}
