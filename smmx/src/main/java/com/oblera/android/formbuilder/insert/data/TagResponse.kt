/*
 * Gson model of a tag, read from the slug and name JSON keys.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class TagResponse(
        @SerializedName("slug")
        val slug: String,

        @SerializedName("name")
        val name: String
)
