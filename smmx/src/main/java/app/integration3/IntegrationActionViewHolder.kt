/*
 * Shows one integration action as a clickable label in a list. bind stores the item's action and
 * asks the presenter to fetch the conversation request and track a shown event. It then styles the
 * label with resources chosen by the action's style. Clicks send the stored action to the
 * presenter. The view holder is itself the presenter's UI state.
 */
package app.integration3

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.adapter.IntegrationItem
import app.res.ViewIds
import app.resources.context
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.common.ui.provideIntegrationItemActionPresenter
import errors.ErrorInfo
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction

class IntegrationActionViewHolder(
    container: View,
    integrationUi: IntegrationClickUi,
    private val integrationActionResourceProvider: IntegrationActionResourceProvider
) :
    BaseViewHolder<IntegrationItem>(container),
    IntegrationActionPresenter.IntegrationPresenterUi {

    private val labelView: TextView = container.findViewById(ViewIds.text_view_integration_action)

    /**
     * Null until bind runs or when the item has no action; a click in that case does nothing.
     */
    private var selectedAction: IntegrationAction? = null

    /**
     * Built once for each view holder from the object locator, with this view holder as its state
     * and the click UI for opening fragments.
     */
    val presenter = MessagingUiConfigurationHolder
        .objectLocator
        .provideIntegrationItemActionPresenter(this, integrationUi)

    init {
        labelView.setOnClickListener { onLabelClicked(it) }
    }

    private fun onLabelClicked(view: View) {
        selectedAction?.let {
            presenter.onActionClicked(
                context = context,
                integrationAction = it
            )
        }
    }

    override fun bind(item: IntegrationItem) {
        selectedAction = item.integrationAction
        // Runs on every bind, so a recycled holder refreshes the request and tracks a shown event
        // for the new action.
        presenter.requestProvidersThenSend(selectedAction)
        labelView.text = selectedAction?.label

        val style = selectedAction.actionStyle
        TextViewCompat.setTextAppearance(
            labelView,
            integrationActionResourceProvider.getStyleRes(style)
        )
        labelView.setBackgroundResource(
            integrationActionResourceProvider.getDrawableRes(style)
        )

        labelView.layoutParams.height =
            integrationActionResourceProvider.getHeightRes(style)
    }

    /**
     * Errors are ignored; the label keeps whatever it already shows.
     */
    override fun showGenericError(errorInfo: ErrorInfo) = Unit
}
