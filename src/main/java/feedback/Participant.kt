package feedback

import feedback.answer.PartyRole
import cg.c
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedback

/**
 * Gson-style field names map the serialized keys, so renaming a property does not change the
 * payload.
 */
data class Participant (
    @c("localProfileId")
    private val localId: String? = null,

    @c("name")
    val name: String? = null,

    @c("avatarUrl")
    private val avatarUrl: String? = null,

    @c("verified")
    private val verified: Boolean? = null,

    @c("overallScore")
    private val normalizedUserScore: Float? = null,

    @c("numberOfReceivedFeedbacks")
    private val numberOfReviews: Int? = null,

    @c("role")
    val role: PartyRole? = null,

    @c("feedback")
    val feedback: PublicFeedback? = null,

    @Transient
    val currentUser: Boolean? = null,

    @c("hasGivenFeedback")
    private val hasGivenFeedback: Boolean? = null
)
