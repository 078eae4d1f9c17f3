/*
 * Sends LogDispatcher output to Android Logcat. log builds the final tag and message and picks
 * Log.i, Log.w or Log.e by level. info and error only delegate to the interface's own
 * implementations.
 */
package obnevan

import android.util.Log
import remotelog.LogDispatcher

/**
 * Writes dispatcher output to Logcat, tagging it "ObneVan" when no tag is given.
 */
class LogcatLogger: LogDispatcher.LogWorker {
    companion object Factory

    override fun isLoggable(level: LogDispatcher.LogLevel, tag: String?): Boolean {
        return false
    }

    override fun info(
        tag: String?,
        msg: String,
        extras: Map<String, String>,
        throwable: Throwable?
    ) {
        super.info(tag, msg, extras, throwable)
    }

    override fun log(
        level: LogDispatcher.LogLevel,
        tag: String?,
        msg: String,
        extras: Map<String, String>,
        throwable: Throwable?
    ) {
        val finalTag = tag ?: "ObneVan"
        var finalMessage = msg
        // Extras are appended in map form, so msg "sent" with extras {id=7} becomes "sent, extras:
        // {id=7}".
        if(extras.isNotEmpty())
            finalMessage += ", extras: $extras"
        // Levels other than INFO, WARN and ERROR are dropped without any output.
        when (level) {
            LogDispatcher.LogLevel.INFO -> Log.i(finalTag, finalMessage, throwable)
            LogDispatcher.LogLevel.WARN -> Log.w(finalTag, finalMessage, throwable)
            LogDispatcher.LogLevel.ERROR -> Log.e(finalTag, finalMessage, throwable)
            else -> {}
        }
    }

    override fun error(
        tag: String?,
        msg: String,
        extras: Map<String, String>,
        throwable: Throwable?
    ) {
        super.error(tag, msg, extras, throwable)
    }
}
