package app.lifecycle2

/**
 * Calls can repeat the same state without a change in between.
 */
interface ForegroundListener {
    fun foreground()
    fun background()
}
