/*
 * Holds an ad's price; a null currency reads as an empty string and a null value as 0.
 */
package com.oblera.scm.nextgenapp.similarads.data.remote

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("currency") private val _currency: String? = "",
    @SerializedName("value") private val _value: Int? = 0
) {
  val currency get() = _currency ?: ""

  val value get() = _value ?: 0
}
