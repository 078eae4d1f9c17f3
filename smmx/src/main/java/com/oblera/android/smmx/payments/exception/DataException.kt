/*
 * Holds an error code, header and message; extends no Exception type.
 */
package com.oblera.android.smmx.payments.exception

data class DataException(val code: String, val header: String, val message: String)
