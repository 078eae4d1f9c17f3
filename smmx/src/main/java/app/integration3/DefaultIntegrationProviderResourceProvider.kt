/*
 * Resolves every provider token, including null, to the same icon, provider style and a height
 * that IntegrationItemViewHolder assigns directly as the row's layout height.
 */
package app.integration3

import android.view.ViewGroup
import app.ui.ids.DrawableIds
import app.ui.ids.StyleIds

open class DefaultIntegrationProviderResourceProvider : IntegrationResources {

    override fun getDrawableId(token: String?): Int {
        return DrawableIds.integrationIcon
    }

    override fun getStyleId(token: String?): Int {
        return StyleIds.integrationProviderStyle
    }

    override fun getIntegerId(token: String?): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
