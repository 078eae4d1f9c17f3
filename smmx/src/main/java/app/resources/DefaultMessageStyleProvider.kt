/*
 * Default alert resources that ignore the message type: every type gets the same drawable, title,
 * bubble and footer styles.
 */
package app.resources

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.ids.ColorIds
import app.ids.StyleIds

/**
 * Open, so a subclass can override single getters for particular types and inherit the rest.
 */
open class DefaultMessageStyleProvider : ConversationAlertResourceProvider {
    @DrawableRes
    override fun getDrawableForType(@MessageType type: String): Int = ColorIds.message_alert

    @StyleRes
    override fun getTitleStyle(@MessageType type: String): Int = StyleIds.message_alert_title

    @StyleRes
    override fun getBubbleStyle(@MessageType type: String): Int = StyleIds.message_alert_bubble

    @StyleRes
    override fun getFooterStyle(@MessageType type: String): Int = StyleIds.message_alert_footer
}
