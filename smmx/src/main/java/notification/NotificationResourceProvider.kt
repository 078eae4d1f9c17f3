/*
 * Carries the icon, color, string and channel settings that messaging notifications are built
 * from, each with a default so callers pass only what differs. The two channel helpers read the
 * nullable channel id and name: hasValidChannel tells whether both are present, and
 * getChannelIdOrEmpty gives a normalized id or an empty string. equals and hashCode work by value
 * over the same seventeen constructor values and leave audioAttributes out, so two providers built
 * with equal arguments count as equal. toString lists the same seventeen values.
 */
package notification

import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.messaging.support.isNotNullOrEmpty
import app.extensions.normalized
import res.ColorIds
import res.StringIds

/**
 * @param notificationInlineReplyHint string resource id
 * @param notificationFailedMessage string resource id
 * @param notificationChannelId messaging notification channel id
 * @param notificationChannelName messaging notification channel user-facing name
 */
class NotificationResourceProvider(
    @DrawableRes val notificationLargeIcon:Int=0,
    @DrawableRes val notificationSmallIcon:Int =0,
    @StringRes val notificationInlineReplyHint:Int =StringIds.inlineReplyHint,

    val notificationChannelName: String? =null,

    val notificationChannelId: String? = null,
    @ColorRes val notificationColor:Int = ColorIds.notificationColor,
    @ColorRes val notificationChannelColor:Int=0,
    val vibrationChannelEnable: Boolean = true,
    val lightsChannelEnable: Boolean = true,
    @ColorRes val lightsColor: Int = ColorIds.lightsColor,
    val notificationChannelImportance: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) 3 else 0,//NotificationManagerCompat.IMPORTANCE_DEFAULT
    val notificationChannelSound: Uri? = null,
    @StringRes val notificationDefaultTitle:Int = StringIds.defaultTitle,

    @StringRes val notificationFailedMessage:Int = StringIds.failedMessage,

    @StringRes val notificationIdErrorSuffix:Int = StringIds.idErrorSuffix,

    @StringRes val notificationErrorContent:Int = StringIds.errorContent,

    val notificationPriority: Int = 1, // NotificationCompat.PRIORITY_HIGH
) {

    companion object {

    }

    /**
     * Only readable from outside; no code here assigns it, so it stays null.
     */
    var audioAttributes: AudioAttributes? = null
        private set

    /**
     * Returns the normalized id, or an empty string when the id is null or empty.
     */
    fun getChannelIdOrEmpty():String = if (notificationChannelId.isNotNullOrEmpty()) notificationChannelId.normalized() else ""

    /**
     * A channel needs both an id and a name; either one missing makes it invalid.
     */
    fun hasValidChannel():Boolean = notificationChannelId.isNotNullOrEmpty() && notificationChannelName.isNotNullOrEmpty()

    /**
     * Compares every constructor value, but audioAttributes is left out, matching hashCode.
     */
    override fun equals(o: Any?): Boolean {
        // The same instance is equal at once, without comparing any field.
        if (this === o) return true
        // The is-check also smart-casts o, so the lines below can read its fields directly; a null
        // o fails this check and gives false.
        if (o !is NotificationResourceProvider) return false
        if (notificationLargeIcon != o.notificationLargeIcon) return false
        if (notificationSmallIcon != o.notificationSmallIcon) return false
        if (notificationInlineReplyHint != o.notificationInlineReplyHint) return false
        // Kotlin == on nullable strings is null-safe: two null names are equal, and a null name
        // never equals a non-null one.
        if (notificationChannelName != o.notificationChannelName) return false
        if (notificationChannelId != o.notificationChannelId) return false
        if (notificationColor != o.notificationColor) return false
        if (notificationChannelColor != o.notificationChannelColor) return false
        if (vibrationChannelEnable != o.vibrationChannelEnable) return false
        if (lightsChannelEnable != o.lightsChannelEnable) return false
        if (lightsColor != o.lightsColor) return false
        if (notificationChannelImportance != o.notificationChannelImportance) return false
        // Sound URIs are compared with Uri.equals rather than by reference, so two separately
        // built equal URIs match, and two nulls match too.
        if (notificationChannelSound != o.notificationChannelSound) return false
        if (notificationDefaultTitle != o.notificationDefaultTitle) return false
        if (notificationIdErrorSuffix != o.notificationIdErrorSuffix) return false
        // The field order here differs from hashCode's, which is harmless because equals only
        // needs every field to match and the order does not change the result.
        if (notificationFailedMessage != o.notificationFailedMessage) return false
        if (notificationErrorContent != o.notificationErrorContent) return false
        if (notificationPriority != o.notificationPriority) return false
        return true
    }

    /**
     * Any field added to equals must be folded in here as well, or equal providers could hash
     * differently and break lookups in HashMap and HashSet.
     */
    override fun hashCode(): Int {
        // Zero values contribute 0, same as using the value itself, so each step is plain 31-based
        // hashing, e.g. icons 2 and 3 give 31*2+3 = 65 after two steps.
        var result = if (notificationLargeIcon != 0) notificationLargeIcon else 0
        result = 31 * result + if (notificationSmallIcon != 0) notificationSmallIcon else 0
        result = 31 * result + if (notificationInlineReplyHint != 0) notificationInlineReplyHint else 0
        // A null name contributes 0, so a null name and a name whose hashCode is 0 hash alike, yet
        // equals still tells them apart.
        result = 31 * result + (if(notificationChannelName != null) notificationChannelName.hashCode() else 0)
        result = 31 * result + (if(notificationChannelId != null) notificationChannelId.hashCode() else 0)
        result = 31 * result + if (notificationColor != 0) notificationColor else 0
        result = 31 * result + if (notificationChannelColor != 0) notificationChannelColor else 0
        // Booleans count as 1 or 0.
        result = 31 * result + if (vibrationChannelEnable)  1 else 0
        result = 31 * result + if (lightsChannelEnable)  1 else 0
        result = 31 * result + if (lightsColor != 0) lightsColor else 0
        // Int arithmetic wraps on overflow without an error; after this many steps of multiplying
        // by 31 the value can overflow, which still gives a usable hash.
        result = 31 * result + if (notificationChannelImportance != 0) notificationChannelImportance else 0
        result = 31 * result + (if(notificationChannelSound != null) notificationChannelSound.hashCode() else 0)
        result = 31 * result + if (notificationDefaultTitle != 0) notificationDefaultTitle else 0
        result = 31 * result + if (notificationFailedMessage != 0) notificationFailedMessage else 0
        result = 31 * result + if (notificationIdErrorSuffix != 0) notificationIdErrorSuffix else 0
        result = 31 * result + if (notificationErrorContent != 0) notificationErrorContent else 0
        // The priority is added last with no multiplier after it, so two providers that differ
        // only by a priority of 1 versus 2 get results that differ by exactly 1.
        result = 31 * result + if (notificationPriority != 0) notificationPriority else 0
        return result
    }


    override fun toString(): String {
        // The text names the class MessagingNotificationResourceProvider, not
        // NotificationResourceProvider.
        return "MessagingNotificationResourceProvider(notificationLargeIcon=$notificationLargeIcon, notificationSmallIcon=$notificationSmallIcon, notificationInlineReplyHint=$notificationInlineReplyHint, notificationChannelName=$notificationChannelName, notificationChannelId=$notificationChannelId, notificationColor=$notificationColor, notificationChannelColor=$notificationChannelColor, vibrationChannelEnable=$vibrationChannelEnable, lightsChannelEnable=$lightsChannelEnable, lightsColor=$lightsColor, notificationChannelImportance=$notificationChannelImportance, notificationChannelSound=$notificationChannelSound, notificationDefaultTitle=$notificationDefaultTitle, notificationFailedMessage=$notificationFailedMessage, notificationIdErrorSuffix=$notificationIdErrorSuffix, notificationErrorContent=$notificationErrorContent, notificationPriority=$notificationPriority)"
    }
}
