/*
 * Reads one Android system property by running getprop, and returns an empty string if that fails.
 */
package app.core

import com.braze.support.BrazeLogger

object SystemPropertyReader {

    /**
     * Builds the error text only when the logger asks for it.
     */
    private object ErrorMessageSupplier : () -> String {
        override fun invoke(): String {
            return "Caught exception while trying to read BrazeLogger tag from system properties."
        }
    }

    @JvmStatic
    fun getSystemProperty(key: String): String {
        // Passes the key to getprop as a single argument and keeps only the first line of its
        // output.
        return try {
            java.lang.Runtime.getRuntime()
                .exec(arrayOf("/system/bin/getprop", key))
                .inputStream
                .bufferedReader()
                .readLine()
        } catch (e: Exception) {
            // Any exception from starting the process or reading its output is logged at error
            // priority.
            BrazeLogger.brazelog(
                this@SystemPropertyReader,
                BrazeLogger.Priority.E,
                e,
                ErrorMessageSupplier
            )
            ""
        }
    }
}
