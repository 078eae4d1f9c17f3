/*
 * Maps every integration action name, including null, to one fixed icon, one action style and a
 * wrap-content height; subclasses can override these per name.
 */
package app.integration3

import android.view.ViewGroup
import app.ui.ids.DrawableIds
import app.ui.ids.StyleIds

open class DefaultIntegrationProviderResourceMapper : IntegrationActionResourceProvider {

    override fun getDrawableRes(name: String?): Int {
        return DrawableIds.integrationIcon
    }

    override fun getStyleRes(name: String?): Int {
        return StyleIds.integrationActionStyle
    }

    override fun getHeightRes(name: String?): Int {
        // The value is the layout constant WRAP_CONTENT, not a dimension resource id.
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
