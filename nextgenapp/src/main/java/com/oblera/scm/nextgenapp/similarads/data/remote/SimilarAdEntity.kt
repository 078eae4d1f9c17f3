/*
 * One similar ad read from JSON; listId and subject fall back to 0 and an empty string.
 */
package com.oblera.scm.nextgenapp.similarads.data.remote

import com.google.gson.annotations.SerializedName

data class SimilarAdEntity(
    @SerializedName("list_id") private val _list_id: Int? = 0,
    @SerializedName("subject") private val _subject: String? = "",
    @SerializedName("thumbnail") private val _thumbnail: Thumbnail?,
    @SerializedName("price") private val _price: Price?,
    @SerializedName("location") private val _location: Location?
) {
  val listId get() = _list_id ?: 0

  val subject get() = _subject ?: ""

  /**
   * Unlike listId and subject, thumbnail, price and location have no constructor default and no
   * fallback, so callers must handle null.
   */
  val thumbnail get() = _thumbnail

  val price get() = _price

  val location get() = _location
}
