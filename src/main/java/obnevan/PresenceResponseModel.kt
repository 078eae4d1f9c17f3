package obnevan

import cg.c

/**
 * Delay in milliseconds before the next heartbeat, read from the "delay" field.
 */
data class PresenceResponseModel(
    @c("delay")
    val delay: Long
)
