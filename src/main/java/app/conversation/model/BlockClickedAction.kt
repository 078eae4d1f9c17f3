/*
 * Decides what a block click does. Integrated conversations send SearchOpened, an offline device
 * sends MarkAsRead, and otherwise the partner's userServerId is blocked through the view model.
 */
package app.conversation.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import kotlinx.coroutines.CoroutineScope

class BlockClickedAction(
    private val conversation: ConversationModel,
    private val viewModel: InboxViewModel,
    private val partner: PartnerModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This check runs first, so an integrated conversation never reaches the connectivity or
        // block steps.
        if (conversation.integrationContextList.isNotEmpty()) {
            viewModel.eventChannel.send(InboxAction.SearchOpened)
        } else if (!viewModel.connectivityTracker.isConnected()) {
            viewModel.eventChannel.send(InboxAction.MarkAsRead)
        } else {
            viewModel.invokeBlockUser(partner.userServerId)
        }
    }
}
