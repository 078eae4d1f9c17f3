package app.resources

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * Provides the drawable and style resources used on the message alerts.
 */
interface ConversationAlertResourceProvider {

    /**
     * Each method receives the message type, so implementations may vary resources per type.
     */
    @DrawableRes
    fun getDrawableForType(@MessageType type: String): Int

    @StyleRes
    fun getTitleStyle(@MessageType type: String): Int

    @StyleRes
    fun getBubbleStyle(@MessageType type: String): Int

    @StyleRes
    fun getFooterStyle(@MessageType type: String): Int
}
