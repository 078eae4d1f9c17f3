/*
 * Gson model of an ad category whose parent key nests the same type, ending at null.
 */
package com.oblera.android.formbuilder.insert.data

import com.google.gson.annotations.SerializedName

data class UpsellAdCategoryResponse(

   @SerializedName("code")
   val code: String,

   @SerializedName("label")
   val label: String,

   @SerializedName("parent")
   val upsellAdCategoryResponse: UpsellAdCategoryResponse?
)
