/*
 * Implementations hold state between calls: nextDelay moves it forward and reset rewinds it.
 */
package backoff

/**
 * Gives the delay before the next retry of a failing task; reset starts again from the first
 * delay.
 */
interface BackOff {
    fun nextDelay(): Long
    fun reset()
}
