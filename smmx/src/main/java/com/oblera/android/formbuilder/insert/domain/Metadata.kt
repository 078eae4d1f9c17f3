/*
 * Pairs an optional payment detail string with optional token data; either may be null.
 */
package com.oblera.android.formbuilder.insert.domain

data class Metadata(val paymentDetail: String?, val tokens: Tokens?)
