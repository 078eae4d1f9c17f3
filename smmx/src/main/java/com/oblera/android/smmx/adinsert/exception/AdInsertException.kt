/*
 * Sealed ad insert failures: an image-field error and any other server-reported bad request
 * carrying a message.
 */
package com.oblera.android.smmx.adinsert.exception

internal sealed class AdInsertException(message: String) : Exception(message) {
    class ImageField(message: String) : AdInsertException(message)
    class BadRequest(message: String) : AdInsertException(message)
}
