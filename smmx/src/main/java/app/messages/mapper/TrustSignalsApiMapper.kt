package app.messages.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.solvetec.dto.TrustSignalsApiResult
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import mapping.Mapper

class TrustSignalsApiMapper :
    Mapper<TrustSignalsApiResult, String, TrustSignals> {

    override fun map(
        result: TrustSignalsApiResult,
        partnerId: String
    ): TrustSignals {
        // Rating and reply time are read without null checks, while the user fields become null
        // when user is absent.
        return TrustSignals(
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
