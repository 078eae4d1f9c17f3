package app.common

/** Holds a value that is handed out only once; later calls get null. */
internal class OneTimeValue<out T>(private val value: T) {
    private var consumed: Boolean = false

    fun take(): T? {
        return if (consumed) {
            null
        } else {
            // The flag is set before returning, so only this first call gets the value and every
            // later call gets null.
            consumed = true
            value
        }
    }

}
