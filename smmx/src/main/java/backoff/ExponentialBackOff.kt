/*
 * The first call returns initialDelay unchanged, even when it is above maxDelay. With 500 and 4000
 * the calls give 500, 1000, 2000, 4000, 4000, and an initial 0 stays 0.
 */
package backoff

/**
 * Starts at initialDelay milliseconds and doubles with each call, never going past maxDelay.
 */
class ExponentialBackOff(
    private val initialDelay: Long,
    private val maxDelay: Long
) : BackOff {

    private var currentDelay = initialDelay

    override fun nextDelay(): Long {
        val delay = currentDelay
        currentDelay = minOf(currentDelay * 2, maxDelay)
        return delay
    }

    override fun reset() {
        currentDelay = initialDelay
    }
}
