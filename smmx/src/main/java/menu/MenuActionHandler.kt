/*
 * Supplies the default conversation menu: it inflates the conversation menu resource and routes
 * four item ids to matching presenter actions.
 */
package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.messaging.presenter.ConversationPresenter
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import resources.MenuIds
import resources.ViewIds

open class MenuActionHandler : MenuActionListener {

    /**
     * Returns true when the id matches one of the four handled items, marking the selection
     * consumed; any other id returns false and is left unhandled.
     */
    override fun onMenuItemSelected(
        item: MenuItem,
        presenter: ConversationPresenter,
        request: ConversationRequest
    ) = when (item.itemId) {
        ViewIds.menuCheckBlockStatus -> {
            presenter.checkBlockStatus()
            true
        }
        ViewIds.menuBlockUser -> {
            presenter.blockUser()
            true
        }
        ViewIds.menuOpenConversationHeader -> {
            presenter.openConversationHeader()
            true
        }
        ViewIds.menuDeleteConversation -> {
            presenter.onDeleteClick()
            true
        }
        else -> false
    }

    /**
     * Inflates MenuIds.conversationMenu into the given menu; the ViewIds values matched above are
     * expected to come from it.
     */
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.conversationMenu, menu)
    }
}
