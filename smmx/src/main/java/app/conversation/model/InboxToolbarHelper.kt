/*
 * Supplies the inbox toolbar's resource ids and builds its toolbars from a given view.
 * createToolbar finds the main toolbar, makes it visible, inflates the user menu and routes menu
 * clicks through onMenuItemSelected to the ToolbarListener. createDefaultToolbar only looks up the
 * extra toolbar and attaches no menu or listener. showToolbar and inflateToolbarMenu are open
 * extension functions, so subclasses can change how the toolbar is shown or which menu it
 * receives.
 */
package app.conversation.model

import android.app.Activity
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.PluralsRes
import androidx.appcompat.widget.Toolbar
import res.R

open class InboxToolbarHelper : InboxToolbar {

    override fun createToolbar(
        activity: Activity,
        view: View,
        toolbarListener: ToolbarListener
    ): Toolbar = view.findViewById<Toolbar>(R.id.mc_inbox_toolbar).showToolbar(toolbarListener, activity)

    override fun createDefaultToolbar(activity: Activity, view: View): Toolbar =
        view.findViewById(R.id.mc_inbox_extra_toolbar)

    @get:IdRes
    override val toolbarId: Int
        get() = R.id.toolbar

    @get:IdRes
    override val titleId: Int
        get() = R.id.inboxTitle

    @get:IdRes
    override val subtitleId: Int
        get() = R.id.inboxSubTitle

    @get:IdRes
    override val searchViewId: Int
        get() = R.id.inboxSearch

    @get:MenuRes
    override val menuId: Int
        get() = R.menu.toolbar_menu

    @get:PluralsRes
    override val selectedCountPluralId: Int
        get() = R.plurals._SelectedCount

    @get:IdRes
    override val menuItemId: Int
        get() = R.id.action_more

    @get:DrawableRes
    override val navigationIconId: Int
        get() = R.drawable.uicl_ic_back

    /**
     * Visibility is set before the menu is inflated, and the result is the same toolbar instance,
     * so calls can be chained.
     */
    open fun Toolbar.showToolbar(toolbarListener: ToolbarListener, activity: Activity):
        Toolbar {
        visibility = View.VISIBLE
        return inflateToolbarMenu(
            toolbarListener,
            activity
        )
    }

    open fun Toolbar.inflateToolbarMenu(
        toolbarListener: ToolbarListener,
        activity: Activity
    ): Toolbar {
        inflateMenu(R.menu.user_menu)
        // The lambda captures toolbarListener, so each toolbar keeps the listener it was built
        // with.
        setOnMenuItemClickListener { onMenuItemSelected(toolbarListener, it) }
        return this
    }

    companion object {

        /**
         * Maps select, archive and delete to the first, second and third listener actions. It
         * returns true when an item is handled so the click is consumed, and false for any other
         * item id, which leaves the click to other handlers.
         */
        private fun onMenuItemSelected(
            toolbarListener: ToolbarListener,
            item: MenuItem
        ): Boolean =
            when (item.itemId) {
                R.id.action_select -> {
                    toolbarListener.onFirstAction(); true
                }
                R.id.action_delete -> {
                    toolbarListener.onThirdAction(); true
                }
                R.id.action_archive -> {
                    toolbarListener.onSecondAction(); true
                }
                else -> false
            }
    }
}
