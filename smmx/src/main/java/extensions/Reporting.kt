package extensions

import logging.Logger

/**
 * Logs [message] as an error when [value] is null; the caller goes on either way.
 */
fun reportIfNull(value: Any?, message: String) {
    if (value == null) {
        Logger.tag("MESSAGING_TAG").error(message)
    }
}
