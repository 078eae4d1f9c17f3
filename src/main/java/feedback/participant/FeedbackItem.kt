/*
 * Wraps one participant's feedback for display, with fallbacks when the participant or a nested
 * field is null. The name, title, rating text, reply label and the comment, date, public-id and
 * reply flags are computed once at construction. They come from the context's strings and the
 * participant. The other getters read the participant again on each call. Equality and hashing use
 * only the context and the participant.
 */
package feedback.participant

import android.content.Context
import com.fenlelia.trust.feedback.common.NonEmptyStrings
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackBadgeViewModel
import com.fenlelia.trust.feedback.output.shared.ui.ReplyReportButtonViewModel
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonViewModel
import feedback.Participant
import feedback.answer.PartyRole
import feedback.format.RatingFormatter
import feedback.profile.ParticipantViewModel
import feedback.rating.MultiselectChip
import feedback.res.FeedbackStrings
import java.util.Date

class FeedbackItem(
    private val context: Context,
    private val participant: Participant? = null
) {

    /**
     * A null participant or a null name shows the anonymous username.
     */
    private val displayName =
        participant?.name ?: context.getString(FeedbackStrings.anonymousUsername)
    /**
     * Calls findCommentText during construction. participant is a constructor property, so it is
     * already set here.
     */
    private val title = NonEmptyStrings.firstNonEmpty(
        findCommentText(),
        context.getString(FeedbackStrings.emptyComment)
    )
    private val ratingText: String? = RatingFormatter.format(
        context,
        getRating()
    )
    /**
     * True only for a non-null, non-empty comment, so an empty string counts as no comment.
     */
    private val hasComment = findCommentText().isNullOrEmpty().not()
    private val hasDate = getCreatedDate() != null
    private val hasPublicId = getPublicId() != null
    private val hasReplyText = getReplyText() != null
    private val replyTextFormatted =
        NonEmptyStrings.firstNonEmpty(participant?.feedback?.reply?.content, null)

    // The current user gets their own label; otherwise the replier is named.
    private val replyLabel = if (participant?.isCurrentUser == true) {
        context.resources.getString(FeedbackStrings.youRepliedLabel)
    } else {
        // A null participant also takes this branch, because isCurrentUser == true is false for
        // null. The name fills the repliedLabel format argument.
        val name = findReplierName() ?: context.getString(FeedbackStrings.anonymousUsername)
        context.resources.getString(FeedbackStrings.repliedLabel, name)
    }

    val firstAnswer: PublicFeedbackBadgeViewModel
        get() {
            val badge = participant?.feedback?.badges?.firstOrNull()
            return PublicFeedbackBadgeViewModel(badge)
        }

    val participantItem: ParticipantViewModel
        get() = ParticipantViewModel(participant)

    /**
     * Null when participant, feedback or options is null. Otherwise it holds only the chips whose
     * isSelected is true, which may be an empty list.
     */
    val visibleAnswers: List<MultiselectChip>?
        get() = participant?.feedback?.options
            ?.map { MultiselectChip(it.id, it.label, it.selected) }
            ?.filter { it.isSelected }

    /**
     * Returns the flag fixed at construction, while getCreatedDate reads the participant again.
     */
    fun hasDate(): Boolean = hasDate

    fun hasPublicId(): Boolean = hasPublicId

    fun getPublicId(): String? = participant?.feedback?.publicId

    fun hasReplyText(): Boolean = hasReplyText

    fun getReplyText(): String? = participant?.feedback?.reply?.text

    fun getCreatedDate(): Date? = participant?.feedback?.createdDate

    fun getRatingText(): String? = ratingText

    fun getParticipantName(): String = displayName

    fun getRating(): Float? = participant?.feedback?.rating

    fun getAuthorName(): String? = participant?.feedback?.reply?.userName

    private fun findReplierName(): String? = participant?.feedback?.reply?.userName

    fun getReplyDate(): Date? = participant?.feedback?.reply?.date

    fun getReplyLabel(): String = replyLabel

    fun getReplyTextFormatted(): String? = replyTextFormatted

    fun hasReply(): Boolean = participant?.feedback?.reply != null

    fun createShareableView(): ReplyReportButtonViewModel = ReportButtonViewModel(participant)

    fun getAvatarInfo(): PartyRole? = participant?.partyRole

    private fun findCommentText(): String? = participant?.feedback?.commentText

    fun getTitle(): String? = title

    fun hasCommentText(): Boolean {
        return hasComment
    }

    override fun toString(): String {
        return "FeedbackParticipantViewModel(context=$context, participant=$participant)"
    }

    /**
     * Example: a context hash of 7 and a null participant give 31 * 7 + 0 = 217. This agrees with
     * equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        val result = context.hashCode()
        return 31 * result + (participant?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackItem) return false

        if (context != other.context) return false
        if (participant != other.participant) return false

        return true
    }
}
