/*
 * Holds the messaging agent's feature switches and a changeable request timeout that always stays
 * between 30 and 120 seconds. The switches are fixed when the object is built and can only be read
 * through the is-prefixed getters. The timeout is the only value that can change afterwards, so a
 * different set of features needs a new instance or a copy.
 */
package app.messaging.agent

import java.util.concurrent.TimeUnit

/**
 * As a data class, its equals, hashCode, toString and copy cover only the constructor flags, so
 * timeoutMillis is ignored when comparing and a copy starts again at the default.
 */
data class MessagingAgentConfiguration(
    private val activeUserTypingIndicator: Boolean = false,
    private val activeUserPresenceIndicator: Boolean = false,
    private val activeSendMessageAttachments: Boolean = false,

    private val activeDisplayAvatars: Boolean = false,
    private val activeDisplayMessageStatus: Boolean = false,
    private val activeLocationMessage: Boolean = true,
    private val activeItemTypeIdAdInfo: Boolean = false,
    private val activeMessageTemplate: Boolean = false,
    private val activeReportUser: Boolean = false,
    private val initializeConversationMessagesFirstLoad: Boolean = false,
    private val activeTrustSignals: Boolean = false,
    private val activeDisplayAvatarInConversationToolbar: Boolean = false,
    private val activeMessageForwarding: Boolean = false,
    private val activeMarkConversationAsRead: Boolean = false,
    private val activeAutoReplyConfiguration: Boolean = false,
    private val activeUnreadMessagesIndicator: Boolean = true,
) {
    // Clamped to the range [MIN_TIMEOUT_MILLIS, MAX_TIMEOUT_MILLIS]
    var timeoutMillis: Int = DEFAULT_TIMEOUT_MILLIS
        set(value) {
            if (value != field) {
                // Out-of-range values are clamped, not rejected: 10_000 becomes 30_000, 200_000
                // becomes 120_000, and 45_000 is kept as it is.
                val boundedValue = when {
                    value < MIN_TIMEOUT_MILLIS -> MIN_TIMEOUT_MILLIS
                    value > MAX_TIMEOUT_MILLIS -> MAX_TIMEOUT_MILLIS
                    else -> value
                }
                field = boundedValue
            }
        }

    val isActiveAutoReplyConfiguration: Boolean get() = activeAutoReplyConfiguration
    val isActiveDisplayAvatarInConversationToolbar: Boolean get() = activeDisplayAvatarInConversationToolbar
    val isActiveDisplayAvatars: Boolean get() = activeDisplayAvatars

    val isActiveDisplayMessageStatus: Boolean get() = activeDisplayMessageStatus
    val isActiveItemTypeIdAdInfo: Boolean get() = activeItemTypeIdAdInfo
    val isActiveLocationMessage: Boolean get() = activeLocationMessage
    val isActiveMarkConversationAsRead: Boolean get() = activeMarkConversationAsRead
    val isActiveMessageForwarding: Boolean get() = activeMessageForwarding

    val isActiveMessageTemplate: Boolean get() = activeMessageTemplate
    val isActiveReportUser: Boolean get() = activeReportUser
    val isActiveSendMessageAttachments: Boolean get() = activeSendMessageAttachments
    val isActiveTrustSignals: Boolean get() = activeTrustSignals
    val isActiveUnreadMessagesIndicator: Boolean get() = activeUnreadMessagesIndicator

    val isActiveUserPresenceIndicator: Boolean get() = activeUserPresenceIndicator
    val isActiveUserTypingIndicator: Boolean get() = activeUserTypingIndicator
    val isInitializeConversationMessagesFirstLoad: Boolean get() = initializeConversationMessagesFirstLoad
    /**
     * These two getters read the same flags as isActiveSendMessageAttachments and
     * isActiveLocationMessage, so each pair always agrees.
     */
    val isSendMessageAttachmentsAllowed: Boolean get() = activeSendMessageAttachments
    val isLocationMessageAllowed: Boolean get() = activeLocationMessage

    companion object {
        /**
         * Both bounds are whole seconds converted to milliseconds: 30_000 and 120_000.
         */
        private val MIN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30).toInt()
        private val MAX_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(120).toInt()
        /**
         * The default equals the lower bound, so a new instance uses a 30 second timeout until it
         * is set.
         */
        private val DEFAULT_TIMEOUT_MILLIS = MIN_TIMEOUT_MILLIS
    }
}
