package com.oblera.android.core.network

/**
 * This Interface is used to provide how Apps are authenticated in the backend.
 */
interface Base64Provider {
    /**
     * Creates a base 64 encoded authentication string
     *
     * @param value the string with Key or user and password depending on the implementation
     * @return the encoded string
     */
    fun createBasicAuth(value: String): String
}
