/*
 * Declares the resource ids and toolbar factories an implementation supplies to the inbox screen;
 * the annotations on the getters let lint check each id is of the expected resource kind.
 */
package app.conversation.model

import android.app.Activity
import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.PluralsRes
import androidx.appcompat.widget.Toolbar

/**
 * Interface that provides functions to maintain different toolbars on the screen
 */
interface InboxToolbar {
    @get:MenuRes
    val menuId: Int

    @get:IdRes
    val menuItemId: Int

    @get:IdRes
    val titleId: Int

    @get:IdRes
    val subtitleId: Int

    @get:IdRes
    val toolbarId: Int

    @get:IdRes
    val searchViewId: Int

    @get:PluralsRes
    val selectedCountPluralId: Int

    @get:DrawableRes
    val navigationIconId: Int


    /**
     * Both factories return a nullable Toolbar, so callers must handle the null case.
     */
    fun createDefaultToolbar(activity: Activity, view: View): Toolbar?

    fun createToolbar(activity: Activity, view: View, toolbarListener: ToolbarListener): Toolbar?
}
