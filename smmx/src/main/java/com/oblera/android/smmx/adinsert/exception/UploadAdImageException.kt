/*
 * Sealed image-upload failure whose TooSmall case carries the server-provided label as its
 * message.
 */
package com.oblera.android.smmx.adinsert.exception

sealed class UploadAdImageException(message: String) : Exception(message) {
    class TooSmall(message: String) : UploadAdImageException(message)
}
