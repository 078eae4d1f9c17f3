/*
 * Wraps the "items" array of ads found inside the response's "data" object.
 */
package com.oblera.scm.nextgenapp.similarads.data.remote

import com.google.gson.annotations.SerializedName

data class SimilarAdsItems(@SerializedName("items") val similarAdEntityList: List<SimilarAdEntity>)
