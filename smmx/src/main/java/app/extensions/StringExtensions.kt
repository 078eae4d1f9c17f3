/*
 * Null-aware string helpers. For example, null and three spaces give false from isNotNullOrBlank
 * while "a" gives true, and normalized turns e followed by a combining acute accent into the
 * single precomposed é.
 */
package app.extensions

import java.text.Normalizer
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** True for text with something besides whitespace; after it the value is known not null. */
@OptIn(ExperimentalContracts::class)
fun String?.isNotNullOrBlank(): Boolean {
    contract {
        returns(true) implies (this@isNotNullOrBlank != null)
    }
    return !this.isNullOrBlank()
}

/** The text in Unicode's composed form (NFC); null gives the empty text. */
fun String?.normalized(): String = Normalizer.normalize(this.orEmpty(), Normalizer.Form.NFC)
