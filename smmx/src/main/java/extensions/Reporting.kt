/*
 * Logs under the shared MESSAGING_TAG; a non-null value produces no log at all.
 */
package extensions

import timber.log.Timber

/**
 * Logs [message] as an error when [value] is null; the caller goes on either way.
 */
fun reportIfNull(value: Any?, message: String) {
    if (value == null) {
        Timber.tag("MESSAGING_TAG").e(message)
    }
}
