/*
 * Message authors and their wire strings; unknown strings parse as USER.
 */
package com.fenlelia.messaging.core.conversation.data.model

/**
 * Who wrote a message: the signed-in user or the conversation partner. [value] is what travels in
 * intents and tracking.
 */
enum class SenderType(val value: String) {
    USER("user"),
    PARTNER("partner");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Partner" yields USER.
         */
        fun fromString(value: String): SenderType = values().firstOrNull { it.value == value } ?: USER
    }
}
