package app.adapter

import android.content.Context
import android.view.View
import app.common.Optional
import app.resources.SolveTecProvider
import com.fenlelia.messaging.core.conversation.data.model.SolveTec
import io.reactivex.Single
import model.SolveTecConfig

/**
 * Placeholder provider: every fetch emits one default config whatever the arguments, and binding
 * leaves the view untouched.
 */
class DefaultSolveTecProvider : SolveTecProvider {
    override fun loadSolveTecConfig(
        itemId: String?,
        itemType: String?,
        conversationId: String?,
        partnerId: String?,
        categoryIds: List<String>,
        ownerId: String?,
        ownerType: String?
    ): Single<Optional<SolveTecConfig>> = Optional.ofNullableSingle(SolveTecConfig())

    /**
     * Does nothing, so the view is left as it is.
     */
    override fun bindSolveTec(
        itemView: View,
        context: Context,
        item: SolveTec
    ) = Unit
}
