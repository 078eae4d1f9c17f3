package app.conversation.alert

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.contextOf
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideEvdeDexActionPresenter
import com.fenlelia.messaging.core.conversation.data.model.EvdeDexAction
import com.google.android.material.snackbar.Snackbar
import errors.ErrorInfo
import com.oblera.android.smmx.R

internal class EvdeDexViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        evdeDexActionClickUi: EvdeDexActionClickUi
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.conversation_alert_action, parent, false)), EvdeDexActionPresenter.ActionView {

    private val actionText: TextView = itemView.findViewById(R.id.conversation_alert_action_text)
    /**
     * Each holder gets its own presenter, made once when the holder is created and reused on every
     * rebind.
     */
    private val presenter = MessagingUiConfigurationHolder.objectLocator.provideEvdeDexActionPresenter(this, evdeDexActionClickUi, contextOf(this))

    fun bind(alertId: String, alertType: String, alertTitle: String, action: EvdeDexAction) {
        val evdeDexActionResourceProvider = MessagingUiConfigurationHolder.evdeDexResourceProvider
        actionText.text = action.text
        // The text style depends on the alert type, so actions look the same within one alert.
        TextViewCompat.setTextAppearance(actionText, evdeDexActionResourceProvider.getFooterStyle(alertType))
        // The listener is set again on each bind, so a recycled row reports the action it shows
        // now.
        actionText.setOnClickListener {
            presenter.onAlertActionClick(alertId, alertType, alertTitle, action)
        }
    }

    override fun showGenericError(errorInfo: ErrorInfo) = showActionUnavailable()

    override fun showActionUnavailable() {
        Snackbar.make(itemView, R.string.conversation_alert_action_unavailable, Snackbar.LENGTH_LONG).show()
    }
}
