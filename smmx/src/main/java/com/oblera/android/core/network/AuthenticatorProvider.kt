package com.oblera.android.core.network

/**
 * This Interface is used to provide how Apps are authenticated in the backend.
 */
interface AuthenticatorProvider {
    /**
     * Creates a basic authentication string
     *
     * @param username The user name
     * @param password The password
     * @return the encoded string
     */
    fun createBasicAuth(username: String, password: String): String
}
