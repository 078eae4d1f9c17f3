/*
 * Top level of the similar-ads reply; its "data" object holds the items list.
 */
package com.oblera.scm.nextgenapp.similarads.data.remote

import com.google.gson.annotations.SerializedName

data class SimilarAdsResponse(@SerializedName("data") val similarAdsItems: SimilarAdsItems)
