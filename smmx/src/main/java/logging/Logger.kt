package logging

import timber.log.Timber

/**
 * The logging facade of the app and the messaging SDK: Timber under the several names its callers use.
 * Each name writes at one Timber level: v/verbose/trace; d/debug/debugf; i/info/log/logMessage/logFormat/
 * logFormatted/h; w/warn/warning; e/error/logError/logException/logExceptionWithMessage.
 * [tag] (also withTag, forTag, get, getLogger) gives a [LogTree] that writes under that tag.
 */
class Logger private constructor() {

    companion object : LogTree(null) {
        /** The untagged logger (Timber's forest). */
        val instance: LogTree get() = this

        fun tag(tag: String): LogTree = LogTree(tag)
        fun withTag(tag: String): LogTree = LogTree(tag)
        fun forTag(tag: String): LogTree = LogTree(tag)
        fun get(tag: String): LogTree = LogTree(tag)
        fun getLogger(tag: String): LogTree = LogTree(tag)
    }

    open class LogTree(private val tag: String?) {
        private fun tree(): Timber.Tree = if (tag == null) Timber else Timber.tag(tag)

        fun v(message: String?, vararg args: Any?) = tree().v(message, *args)
        fun v(t: Throwable?, message: String?, vararg args: Any?) = tree().v(t, message, *args)
        fun v(t: Throwable?) = tree().v(t)
        fun verbose(message: String?, vararg args: Any?) = v(message, *args)
        fun trace(message: String?, vararg args: Any?) = v(message, *args)

        fun d(message: String?, vararg args: Any?) = tree().d(message, *args)
        fun d(t: Throwable?, message: String?, vararg args: Any?) = tree().d(t, message, *args)
        fun d(t: Throwable?) = tree().d(t)
        fun debug(message: String?, vararg args: Any?) = d(message, *args)
        fun debug(t: Throwable?, message: String?, vararg args: Any?) = d(t, message, *args)
        fun debug(t: Throwable?) = d(t)
        fun debugf(message: String?, vararg args: Any?) = d(message, *args)

        fun i(message: String?, vararg args: Any?) = tree().i(message, *args)
        fun i(t: Throwable?, message: String?, vararg args: Any?) = tree().i(t, message, *args)
        fun i(t: Throwable?) = tree().i(t)
        fun info(message: String?, vararg args: Any?) = i(message, *args)
        fun info(t: Throwable?, message: String?, vararg args: Any?) = i(t, message, *args)
        fun log(message: String?, vararg args: Any?) = i(message, *args)
        fun log(t: Throwable?, message: String?, vararg args: Any?) = i(t, message, *args)
        fun logMessage(message: String?, vararg args: Any?) = i(message, *args)
        fun logFormat(message: String?, vararg args: Any?) = i(message, *args)
        fun logFormatted(message: String?, vararg args: Any?) = i(message, *args)
        fun h(message: String?, vararg args: Any?) = i(message, *args)

        fun w(message: String?, vararg args: Any?) = tree().w(message, *args)
        fun w(t: Throwable?, message: String?, vararg args: Any?) = tree().w(t, message, *args)
        fun w(t: Throwable?) = tree().w(t)
        fun warn(message: String?, vararg args: Any?) = w(message, *args)
        fun warn(t: Throwable?, message: String?, vararg args: Any?) = w(t, message, *args)
        fun warn(t: Throwable?) = w(t)
        fun warning(message: String?, vararg args: Any?) = w(message, *args)

        fun e(message: String?, vararg args: Any?) = tree().e(message, *args)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = tree().e(t, message, *args)
        fun e(t: Throwable?) = tree().e(t)
        fun error(message: String?, vararg args: Any?) = e(message, *args)
        fun error(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
        fun error(t: Throwable?) = e(t)
        fun logError(message: String?, vararg args: Any?) = e(message, *args)
        fun logError(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
        fun logError(t: Throwable?) = e(t)
        fun logException(t: Throwable?) = e(t)
        fun logExceptionWithMessage(t: Throwable?, message: String?, vararg args: Any?) = e(t, message, *args)
    }
}
