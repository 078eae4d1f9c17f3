/*
 * Feeds a participant's feedback into the report button shape; each property is worked out again
 * on every read rather than stored.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import com.fenlelia.trust.feedback.output.publiclisting.FeedbackStatus
import feedback.Participant

internal data class FeedbackReportButtonViewModel(
    val participant: Participant? = null,
) : ReportButtonViewModel() {

    /**
     * Enabled only on an ENABLED status; a null participant or feedback makes this false.
     */
    override val isEnabled get() = participant?.feedback?.currentUserReportStatus == FeedbackStatus.ENABLED
    override val count get() = participant?.feedback?.feedbackId
    override val description get() = participant?.feedback?.ownerId
}
