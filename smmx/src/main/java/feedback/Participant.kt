/*
 * Holds one party of a feedback exchange as parsed by Gson, where each @SerializedName gives the
 * JSON key, several differing from the property names. Every property is nullable, so absent keys
 * stay null. currentUser is transient, so Gson neither reads nor writes it.
 */
package feedback

import feedback.answer.PartyRole
import com.google.gson.annotations.SerializedName
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedback

internal data class Participant (
    @SerializedName("localProfileId")
    private val localId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("avatarUrl")
    private val avatarUrl: String? = null,

    @SerializedName("verified")
    private val verified: Boolean? = null,

    @SerializedName("overallScore")
    private val normalizedUserScore: Float? = null,

    @SerializedName("numberOfReceivedFeedbacks")
    private val numberOfReviews: Int? = null,

    @SerializedName("role")
    val role: PartyRole? = null,

    @SerializedName("feedback")
    val feedback: PublicFeedback? = null,

    @Transient
    val currentUser: Boolean? = null,

    @SerializedName("hasGivenFeedback")
    private val hasGivenFeedback: Boolean? = null
)
