/*
 * Toggles an alert layout between VISIBLE and GONE and calls the tracking callback only on a
 * change from GONE to VISIBLE, so repeated show calls track once. Neither method changes an
 * INVISIBLE view.
 */
package com.fenlelia.messaging.core.conversation.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class EvdeDexView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    fun hide() {
        if (visibility == View.VISIBLE) {
            visibility = View.GONE
        }
    }

    fun show(trackShowConversationAlert: () -> Unit) {
        if (visibility == View.GONE) {
            visibility = View.VISIBLE
            trackShowConversationAlert.invoke()
        }
    }
}
