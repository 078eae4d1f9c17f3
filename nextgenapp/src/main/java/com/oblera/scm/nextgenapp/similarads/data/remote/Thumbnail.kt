/*
 * Image reference for an ad: base URL, media id and path, each read as an empty string when null.
 */
package com.oblera.scm.nextgenapp.similarads.data.remote

import com.google.gson.annotations.SerializedName

data class Thumbnail(
    @SerializedName("base_url") private val _base_url: String? = "",
    @SerializedName("media_id") private val _media_id: String? = "",
    @SerializedName("path") private val _path: String? = ""
) {
  val baseUrl get() = _base_url ?: ""

  val mediaId get() = _media_id ?: ""

  val path get() = _path ?: ""
}
