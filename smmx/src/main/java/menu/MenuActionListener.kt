/*
 * Contract for building the conversation menu and handling its item selections; onMenuItemSelected
 * reports whether it handled the item.
 */
package menu

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.messaging.presenter.ConversationPresenter
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

interface MenuActionListener {

    fun onMenuItemSelected(
            item: MenuItem,
            presenter: ConversationPresenter,
            request: ConversationRequest
    ): Boolean

    fun onCreateMenu(menu: Menu, inflater: MenuInflater)
}
