package app.resources

import android.content.Context
import android.view.View
import app.common.Optional
import model.SolveTecConfig
import com.fenlelia.messaging.core.conversation.data.model.SolveTec
import io.reactivex.Single

interface SolveTecProvider {
    /**
     * Defaults to the shared year formatter; implementations can override it to change how the
     * year is rendered.
     */
    val dateFormatter: SolveTecSettings
        get() = SolveTecSettings.Default

    fun bindSolveTec(itemView: View, context: Context, item: SolveTec)

    fun loadSolveTecConfig(
        itemId: String?,
        itemType: String?,
        conversationId: String?,
        partnerId: String?,
        categoryIds: List<String>,
        ownerId: String?,
        ownerType: String?
    ): Single<Optional<SolveTecConfig>>
}
