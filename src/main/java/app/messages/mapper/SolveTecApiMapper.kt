package app.messages.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.solvetec.dto.SolveTecApiResult
import com.fenlelia.messaging.core.conversation.data.model.SolveTec
import mapping.Mapper

class SolveTecApiMapper :
    Mapper<SolveTecApiResult, String, SolveTec> {

    override fun map(
        result: SolveTecApiResult,
        partnerId: String
    ): SolveTec {
        // Rating and reply time are read without null checks, while the user fields become null
        // when user is absent.
        return SolveTec(
            partnerId = partnerId,
            partnerRating = result.rating.average,
            partnerRatingAmount = result.rating.amount,
            replyTimeLocalized = result.replyTime.localized,
            isVerified = result.user?.isVerified,
            memberSince = result.user?.memberSince,
            location = result.user?.location
        )
    }
}
