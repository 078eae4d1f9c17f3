/*
 * Wraps the single string value that comes back after offers are accepted.
 */
package com.oblera.android.offers.insert.domain

data class AcceptOffersResult(val data: String)
