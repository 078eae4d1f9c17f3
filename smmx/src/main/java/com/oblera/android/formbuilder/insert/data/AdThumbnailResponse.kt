/*
 * A thumbnail as Gson reads it from JSON: a base URL and a path, kept as two strings.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class AdThumbnailResponse(

        @SerializedName("base_url")
        val baseUrl: String,

        @SerializedName("path")
        val path: String,
)
