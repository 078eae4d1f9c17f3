/*
 * Parses ISO-8601 timestamps into a Date and returns null for null input or on a ParseException,
 * which is logged. Every Z or z becomes +0000 so the Z pattern accepts UTC, and a dot selects the
 * millisecond pattern.
 */
package app.messaging.support

import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("SwallowedException")
internal fun parseDate(stringDate: String?): Date? = stringDate?.let { unparsedDate ->
    val isoUtcUnparsedDate = unparsedDate.replace("Z", "+0000", ignoreCase = true)
    val dateFormat = if (isoUtcUnparsedDate.contains(".")) {
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    } else {
        "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    try {
        val format = SimpleDateFormat(dateFormat, Locale.getDefault())
        format.parse(isoUtcUnparsedDate)
    } catch (e: ParseException) {
        Timber.tag("MESSAGING_TAG").e(e, "Error parsing message date")
        null
    }
}
