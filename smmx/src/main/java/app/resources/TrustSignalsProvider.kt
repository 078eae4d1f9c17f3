/*
 * Contract for the trust signals in a conversation: load a config for the given item, conversation
 * and owner ids, then bind the signals to a view.
 */
package app.resources

import android.content.Context
import android.view.View
import app.common.Optional
import model.TrustSignalsConfig
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import io.reactivex.Single

interface TrustSignalsProvider {
    /**
     * Defaults to the shared since-year formatter; implementations may override it.
     */
    val dateFormatter: TrustSignalsSettings
        get() = TrustSignalsSettings.Default

    fun bindTrustSignals(itemView: View, context: Context, item: TrustSignals)

    fun loadTrustSignalsConfig(
        itemId: String?,
        itemType: String?,
        conversationId: String?,
        partnerId: String?,
        categoryIds: List<String>,
        ownerId: String?,
        ownerType: String?
    ): Single<Optional<TrustSignalsConfig>>
}
