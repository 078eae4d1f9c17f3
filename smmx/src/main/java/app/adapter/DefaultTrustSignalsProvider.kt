/*
 * Implements TrustSignalsProvider without data. Every argument of the load call is ignored, the
 * result is wrapped by Optional.ofNullableSingle, and binding returns Unit at once.
 */
package app.adapter

import android.content.Context
import android.view.View
import app.common.Optional
import app.resources.TrustSignalsProvider
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import io.reactivex.Single
import model.TrustSignalsConfig

/**
 * Placeholder provider: every fetch emits one default config whatever the arguments, and binding
 * leaves the view untouched.
 */
class DefaultTrustSignalsProvider : TrustSignalsProvider {
    /**
     * Builds a fresh TrustSignalsConfig on each call, so no two callers share one instance.
     */
    override fun loadTrustSignalsConfig(
        itemId: String?,
        itemType: String?,
        conversationId: String?,
        partnerId: String?,
        categoryIds: List<String>,
        ownerId: String?,
        ownerType: String?
    ): Single<Optional<TrustSignalsConfig>> = Optional.ofNullableSingle(TrustSignalsConfig())

    /**
     * Does nothing, so the view is left as it is.
     */
    override fun bindTrustSignals(
        itemView: View,
        context: Context,
        item: TrustSignals
    ) = Unit
}
