/*
 * Gson model wrapping a token count, which may be null.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class TokensResponse(

        @SerializedName("count")
        val count: Int?,
)
