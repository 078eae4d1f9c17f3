/*
 * Writes log entries to Logcat through the android.util.Log call that matches the level. Because
 * isLoggable returns false, LogWorker's info and error never reach log.
 */
package remotelog

class AndroidLogWorker : LogDispatcher.LogWorker {

    // Logcat output is switched off for every level
    override fun isLoggable(level: LogDispatcher.LogLevel, tag: String?): Boolean {
        return false
    }

    override fun log(level: LogDispatcher.LogLevel, tag: String?, msg: String, extras: Map<String, String>, t: Throwable?) {
        // A null tag gets a fixed default, and extras are appended in their toString form; for
        // example "boot" with {a=1} gives "boot with extras: {a=1}".
        val safeTag = tag ?: "trust-sdk"
        val safeMessage = "$msg with extras: $extras"

        when (level) {
            LogDispatcher.LogLevel.INFO -> android.util.Log.i(safeTag, safeMessage, t)
            LogDispatcher.LogLevel.WARN -> android.util.Log.w(safeTag, safeMessage, t)
            LogDispatcher.LogLevel.ERROR -> android.util.Log.e(safeTag, safeMessage, t)
        }
    }

    companion object {
    }
}
