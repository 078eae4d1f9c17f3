/*
 * Callbacks ActivityLifecycleTracker calls before flipping its foreground flag.
 */
package app.lifecycle2

interface ForegroundListener {
    /**
     * May repeat without a foreground() call in between.
     */
    fun background()
    fun foreground()
}
