/*
 * Declares the six click events a public feedback list reports to its host: item, reply, reply
 * owner, feedback owner, report and dispute.
 */
package com.fenlelia.trust.feedback.output.publiclisting

interface ItemClickListener {

    fun onItemClicked(feedbackId: String?)

    fun onReplyClicked(position: Int, replyId: String?)

    fun onReplyOwnerClicked(feedbackReplyOwnerSdrn: String)

    fun onFeedbackOwnerClicked(feedbackOwnerSdrn: String)

    fun onReportClicked(position: Int, feedbackId: String?)

    fun onDisputeClicked(position: Int, feedbackId: String?)
}
