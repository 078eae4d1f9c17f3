/*
 * Default handlers callable even on a null listener: a click does nothing, and an action reports
 * that it was not handled.
 */
package app.contentcards

import android.content.Context
import com.braze.models.cards.Card
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.listeners.IContentCardsActionListener

fun IContentCardsActionListener?.onContentCardClicked(context: Context, card: Card): Unit {
}

fun IContentCardsActionListener?.onContentCardAction(context: Context, card: Card, action: IAction?): Boolean {
    return false
}
