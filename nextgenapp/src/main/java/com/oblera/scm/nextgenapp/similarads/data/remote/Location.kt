/*
 * Maps the "location" JSON object to region, municipality and area strings; each getter turns a
 * null field into an empty string.
 */
package com.oblera.scm.nextgenapp.similarads.data.remote

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("region") private val _region: String? = "",
    @SerializedName("municipality") private val _municipality: String? = "",
    @SerializedName("area") private val _area: String? = ""
) {
  val region get() = _region ?: ""

  val municipality get() = _municipality ?: ""

  val area get() = _area ?: ""
}
