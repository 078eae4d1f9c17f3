/*
 * Holds one public feedback entry as parsed from JSON, with each property bound to the key of the
 * same name and defaulting to null. Equality, hashing and string output are written by hand over
 * the same eleven properties. As a result, two entries with equal values compare equal and hash
 * alike, as they would for a data class.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import feedback.answer.AnswerOption
import com.google.gson.annotations.SerializedName
import feedback.Reply
import java.util.Date

/**
 *  This class represents the public feedback needed by the UI part
 */
internal class PublicFeedback(
    @SerializedName("tradeId")
    val tradeId: Int? = null,
    @SerializedName("feedbackId")
    val feedbackId: Int? = null,
    @SerializedName("ownerId")
    val ownerId: String? = null,
    @SerializedName("currentUserReportStatus")
    val currentUserReportStatus: FeedbackStatus? = null,
    @SerializedName("allowFeedbackReply")
    val allowFeedbackReply: BadgeStatus? = null,
    @SerializedName("textReview")
    val textReview: String? = null,
    @SerializedName("score")
    val score: Float? = null,
    @SerializedName("givenAt")
    val givenAt: Date? = null,
    @SerializedName("reply")
    val reply: Reply? = null,
    @SerializedName("badges")
    val badges: List<Badge>? = null,
    @SerializedName("options")
    val options: List<AnswerOption>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicFeedback) return false

        // Properties are compared in declaration order, and the first mismatch returns false;
        // nested values such as reply, badges and options use their own equals.
        if (tradeId != other.tradeId) return false
        if (feedbackId != other.feedbackId) return false
        if (ownerId != other.ownerId) return false
        if (currentUserReportStatus != other.currentUserReportStatus) return false
        if (allowFeedbackReply != other.allowFeedbackReply) return false
        if (textReview != other.textReview) return false
        if (score != other.score) return false
        if (givenAt != other.givenAt) return false
        if (reply != other.reply) return false
        if (badges != other.badges) return false
        if (options != other.options) return false

        return true
    }

    /**
     * Each property is folded into a running total with the 31 multiplier, and a null property
     * adds 0. For example, an entry with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = tradeId?.hashCode() ?: 0
        result = 31 * result + (feedbackId?.hashCode() ?: 0)
        result = 31 * result + (ownerId?.hashCode() ?: 0)
        result = 31 * result + (currentUserReportStatus?.hashCode() ?: 0)
        result = 31 * result + (allowFeedbackReply?.hashCode() ?: 0)
        result = 31 * result + (textReview?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (givenAt?.hashCode() ?: 0)
        result = 31 * result + (reply?.hashCode() ?: 0)
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    /**
     * The score property is printed under the label normalizedScore rather than score.
     */
    override fun toString(): String {
        return "PublicFeedback(tradeId=$tradeId, feedbackId=$feedbackId, ownerId=$ownerId" +
            ", currentUserReportStatus=$currentUserReportStatus" +
            ", allowFeedbackReply=$allowFeedbackReply, textReview=$textReview" +
            ", normalizedScore=$score, givenAt=$givenAt" +
            ", reply=$reply, badges=$badges, options=$options)"
    }
}
