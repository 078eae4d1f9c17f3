/*
 * Callers ask this clock instead of System directly, so the time source can be replaced.
 */
package time

/** The current time in epoch milliseconds; tests hand in their own clock. */
interface TimeProvider {
    fun now(): Long
}
