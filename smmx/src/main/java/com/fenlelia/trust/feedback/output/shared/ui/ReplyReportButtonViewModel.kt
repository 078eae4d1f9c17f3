/*
 * Report button for a feedback's reply: always enabled, with count and description null whenever
 * participant, feedback or reply is null.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import feedback.Participant

internal data class ReplyReportButtonViewModel(
    val participant: Participant? = null,
) : ReportButtonViewModel() {
    override val isEnabled get() = true
    override val count get() = participant?.feedback?.reply?.id
    override val description get() = participant?.feedback?.reply?.ownerId
}
