/*
 * Binds one integration provider row. The presenter from the object locator receives the item's
 * provider and calls back into this holder to show the icon, title styling and errors. Tapping the
 * row asks the presenter whether a highlight should appear; highlightView then hands the target
 * view to the shared highlight manager. When that manager reports the highlight visible, the
 * holder tells the presenter to watch for it closing. Title text style, background and height come
 * from the injected IntegrationResources, keyed by the provider token.
 */
package app.integration3

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.adapter.IntegrationItem
import app.integration3.IntegrationPresenter.HighlightController
import app.integration3.IntegrationPresenter.IntegrationView
import app.resources.context
import app.ui.ids.ColorIds
import app.ui.ids.DimenRes
import app.ui.ids.ViewIds
import app.viewholder.BaseViewHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.replybar.ui.highlight.Highlight
import com.fenlelia.messaging.core.replybar.ui.highlight.HighlightListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenlelia.messaging.core.common.ui.provideHighlightViewManager
import com.fenlelia.messaging.core.common.ui.provideIntegrationItemPresenter
import errors.ErrorInfo

class IntegrationItemViewHolder(
    private val container: View,
    private val integrationClickUi: IntegrationClickUi,
    private val integrationProviderResourceProvider: IntegrationResources
) : BaseViewHolder<IntegrationItem>(container), IntegrationView, HighlightController, HighlightListener {

    private val providerContainer: LinearLayout = container.findViewById(ViewIds.integrationProviderContainer)
    private val displayNameView: TextView = container.findViewById(ViewIds.integrationProviderName)
    private val iconView: ImageView = container.findViewById(ViewIds.integrationProviderIcon)

    /**
     * The holder is passed twice, as IntegrationView and as HighlightController, so the
     * presenter's display and highlight callbacks both land on this object.
     */
    val presenter = MessagingUiConfigurationHolder.objectLocator.provideIntegrationItemPresenter(this, this, integrationClickUi, 2)

    private val highlightViewManager = MessagingUiConfigurationHolder.objectLocator.provideHighlightViewManager()

    init {
        providerContainer.setOnClickListener {
            presenter.showHighlightIfNeeded(context)
        }
    }

    /**
     * Glide requests are scoped to the holder's context and are used only when the icon comes from
     * a URL.
     */
    private var glideRequestManager = Glide.with(context)

    override fun bind(item: IntegrationItem) {
        // A null provider skips binding entirely, so the views keep whatever they showed before.
        item.integrationProvider?.let { presenter.bind(it, context, providerContainer) }
    }

    /**
     * A local resource id wins over a URL. The URL is loaded with iconUrlExtension appended as
     * plain string concatenation. With neither, the icon is hidden. Both visible paths apply the
     * same SRC_IN tint, which recolors the icon's opaque pixels.
     */
    override fun showIcon(iconUrl: String?, iconResId: Int?, iconUrlExtension: String) {
        if (iconResId != null) {
            iconView.setImageResource(iconResId)
            iconView.setColorFilter(ContextCompat.getColor(context, ColorIds.integrationIconTint), PorterDuff.Mode.SRC_IN)
            iconView.visibility = View.VISIBLE
        } else if (iconUrl != null) {
            glideRequestManager.asBitmap().load(iconUrl + iconUrlExtension).apply(RequestOptions().run {
                // The bitmap is requested at a square of the icon dimension and fitted inside it,
                // keeping its aspect ratio.
                val dimenSize = context.resources.getDimensionPixelSize(DimenRes.integrationIconSize)
                override(dimenSize, dimenSize).centerInside()
            }).into(iconView)
            iconView.setColorFilter(ContextCompat.getColor(context, ColorIds.integrationIconTint), PorterDuff.Mode.SRC_IN)
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.GONE
        }
    }

    override fun showTitle(displayName: String, token: String?) {
        displayNameView.text = displayName
        TextViewCompat.setTextAppearance(displayNameView, integrationProviderResourceProvider.getStyleId(token))
        providerContainer.setBackgroundResource(integrationProviderResourceProvider.getDrawableId(token))
        // getIntegerId's result is used as the height itself, so it must be a pixel size or a
        // layout constant such as WRAP_CONTENT, not a resource id.
        providerContainer.layoutParams.height = integrationProviderResourceProvider.getIntegerId(token)
    }

    override fun showError() {
        // An error closes the surrounding integration UI through the click callback instead of
        // showing a message.
        integrationClickUi.onDismiss()
    }

    override fun showHighlight() {
        presenter.observeHighlightVisibility()
    }

    override fun highlightView(viewToHighlight: View, messageId: Int?) {
        messageId?.let {
            // A highlight is shown only when a message id is given and the target is not an image
            // button.
            if (viewToHighlight !is AppCompatImageButton) {
                highlightViewManager.showHighlight(viewToHighlight, it, this)
            }
        }
    }

    override fun setHighlightVisible(visible: Boolean) {
        // Shows or hides the whole row, not just the highlight.
        container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun hideHighlight() {
        highlightViewManager.hideHighlight()
    }

    override fun resetHighlight() = hideHighlight()

    /**
     * Only the visible transition matters: once the highlight is shown, the presenter starts
     * observing closure and the manager removes the highlight. Hidden updates are ignored.
     */
    override fun onHighlightChanged(highlight: Highlight, visible: Boolean, seen: Boolean) {
        if (visible) {
            presenter.observeHighlightClosed()
            highlightViewManager.removeHighlight()
        }
    }

    /**
     * Generic errors are ignored; only showError reacts.
     */
    override fun showGenericError(errorInfo: ErrorInfo) = Unit
}
