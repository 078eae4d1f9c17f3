/*
 * One row of the alert action list: it inflates the action layout, shows the action text in the
 * style of the alert type, and forwards taps to its presenter. The holder is itself the
 * presenter's view, so an invalid url or a generic error both end in the same Snackbar on this
 * row. The click ui from the adapter goes to the presenter when the presenter is built.
 */
package app.conversation.alert

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.contextOf
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideConversationAlertActionPresenter
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction
import com.google.android.material.snackbar.Snackbar
import errors.ErrorInfo
import com.oblera.android.smmx.R

internal class ConversationAlertViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        conversationAlertActionClickUi: ConversationAlertActionClickUi
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.conversation_alert_action, parent, false)), ConversationAlertActionPresenter.ActionView {

    private val actionText: TextView = itemView.findViewById(R.id.conversation_alert_action_text)
    /**
     * Each holder gets its own presenter, made once when the holder is created and reused on every
     * rebind.
     */
    private val presenter = MessagingUiConfigurationHolder.objectLocator.provideConversationAlertActionPresenter(this, conversationAlertActionClickUi, contextOf(this))

    /**
     * bind stores nothing in fields; the alert fields and the action are kept only by the click
     * listener below.
     */
    fun bind(alertId: String, alertType: String, alertTitle: String, action: ConversationAlertAction) {
        // Read from the global holder on every bind, not captured when the holder is built.
        val conversationAlertActionResourceProvider = MessagingUiConfigurationHolder.conversationAlertResourceProvider
        actionText.text = action.text
        // The text style depends on the alert type, so actions look the same within one alert.
        TextViewCompat.setTextAppearance(actionText, conversationAlertActionResourceProvider.getFooterStyle(alertType))
        // The listener is set again on each bind, so a recycled row reports the action it shows
        // now.
        actionText.setOnClickListener {
            presenter.onAlertActionClick(alertId, alertType, alertTitle, action)
        }
    }

    /**
     * Generic errors reuse the unavailable message, so the user sees the same Snackbar for both.
     */
    override fun showGenericError(errorInfo: ErrorInfo) = showActionUnavailable()

    override fun showActionUnavailable() {
        // The Snackbar is attached to this row's view.
        Snackbar.make(itemView, R.string.conversation_alert_action_unavailable, Snackbar.LENGTH_LONG).show()
    }
}
