/*
 * Holds a single logger that is volatile for cross-thread visibility and null until assigned.
 */
package app.logging2

object LoggerHolder {
    @Volatile
    var logger: Logger? = null

    interface Logger {
        fun logMessage(message: String)
        fun logError(t: Throwable, message: String)
    }
}
