package com.fenlelia.trust.feedback.common

internal object NonEmptyStrings {

    /**
     * Returns the first string if not empty, else the second string
     */
    fun firstNonEmpty(first: String?, second: String?): String? = when {
        // An empty first string counts as missing, so "" with "b" gives "b", and a null second
        // string gives null.
        first.isNullOrEmpty() -> second
        else -> first
    }
}
