/*
 * Wraps a single status string and has no Gson field-name annotation.
 */
package com.oblera.android.user.model

data class ReSendEmailVerification(val status: String)
