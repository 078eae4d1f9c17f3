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
            id = partnerId,
            ratingAverage = result.rating.average,
            amountReviews = result.rating.amount,
            replyTime = result.replyTime.localized,
            isVerified = result.user?.isVerified,
            memberSince = result.user?.memberSince,
            location = result.user?.location
        )
    }
}
