/*
 * Room-embeddable live-state value holding a status, an optional jid, a stored typing flag and an
 * update time, from which the typing and connected checks are derived.
 */
package com.fenlelia.messaging.core.common.data.database.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import java.util.Date

data class RealTimeEmbeddedModel(
    val status: String = "unknown",
    val jid: String? = null,
    @ColumnInfo(name = "isTyping") private val typing: Boolean = false,
    val updateAt: Date = Date(),
) {
    @Ignore
    constructor() : this(jid = null)

    fun isNonTyping(): Boolean {
        return !isTyping
    }

    /**
     * True when either the stored flag is set or the status is exactly "typing"; this match is
     * case-sensitive, unlike the one in isConnected.
     */
    val isTyping: Boolean
        get() = typing || "typing" == status

    /**
     * Needs no typing and a status of "connected" in any case, so status "Connected" with the flag
     * false gives true.
     */
    fun isConnected(): Boolean {
        return isNonTyping() && "connected".equals(status, ignoreCase = true)
    }

    // updateAt is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealTimeEmbeddedModel) return false
        if (status != other.status) return false
        if (jid != other.jid) return false
        return typing == other.typing
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + typing.hashCode()
        return result
    }
}
