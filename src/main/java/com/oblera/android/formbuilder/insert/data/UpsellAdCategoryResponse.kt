package com.oblera.android.formbuilder.insert.data

import cg.c

/**
 * The parent field nests the same type, giving a chain that ends at null.
 */
internal data class UpsellAdCategoryResponse(

   @c("code")
   val code: String,

   @c("label")
   val label: String,

   @c("parent")
   val upsellAdCategoryResponse: UpsellAdCategoryResponse?
)
