/*
 * Sends each info or error call to every LogWorker in list order, and an empty list makes both
 * calls do nothing. Each worker's default info or error asks its own isLoggable with the level and
 * tag, and calls log only when that returns true. WARN has no dispatcher method.
 */
package remotelog

class LogDispatcher(
    private val logWorkers: List<LogWorker>
) {

    /**
     * @param level The log level is used when [LogWorker.isLoggable] check is performed
     */
    interface LogWorker {
        /**
         * The default lets every level through; a worker overrides it to filter.
         */
        fun isLoggable(level: LogLevel, tag: String?): Boolean {
            return true
        }

        fun info(tag: String?, msg: String, extras: Map<String, String>, t: Throwable?) {
            logIfEnabled(LogLevel.INFO, tag, msg, extras, t)
        }

        fun log(level: LogLevel, tag: String?, msg: String, extras: Map<String, String>, t: Throwable?)

        fun error(tag: String?, msg: String, extras: Map<String, String>, t: Throwable?) {
            logIfEnabled(LogLevel.ERROR, tag, msg, extras, t)
        }

        private fun logIfEnabled(level: LogLevel, tag: String?, msg: String, extras: Map<String, String>, t: Throwable?) {
            if (isLoggable(level, tag)) {
                log(level, tag, msg, extras, t)
            }
        }
    }

    enum class LogLevel {
        INFO, WARN, ERROR
    }

    /**
     * Default arguments let callers pass only msg; a null tag is forwarded unchanged for each
     * worker to handle.
     */
    fun info(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), tr: Throwable? = null) {
        for (logWorker in logWorkers) {
            logWorker.info(tag, msg, extras, tr)
        }
    }

    fun error(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), tr: Throwable? = null) {
        for (logWorker in logWorkers) {
            logWorker.error(tag, msg, extras, tr)
        }
    }
}
