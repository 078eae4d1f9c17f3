package app.messaging.rx

import java.nio.charset.Charset

/**
 * Constants for character sets.
 */
object CharsetNames {
    /**
     * The name of the UTF-8 character set.
     */
    val charsetName: String = Charset.forName("UTF-8").name()
}
