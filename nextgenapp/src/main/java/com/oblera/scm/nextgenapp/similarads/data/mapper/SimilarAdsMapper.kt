package com.oblera.scm.nextgenapp.similarads.data.mapper

import com.oblera.scm.nextgenapp.similarads.data.remote.SimilarAdsResponse
import com.oblera.scm.nextgenapp.similarads.domain.model.SimilarAd

import io.reactivex.functions.Function

import java.text.DecimalFormat

import javax.inject.Inject

class SimilarAdsMapper @Inject constructor() : Function<SimilarAdsResponse, List<SimilarAd>> {

    companion object {
        private const val CURRENCY_SIGN = "$ "
        private const val REGION_SEPARATOR = ", "
        private const val THUMBS_PATH = "/card/"
    }
    /**
     * Maps every entity in order, one ad per entity; an empty list gives an empty list.
     */
    override fun apply(similarAdsResponse: SimilarAdsResponse): List<SimilarAd> =
            similarAdsResponse.similarAdsItems.similarAdEntityList.map { entity ->
                val formatter = DecimalFormat("#,###")
                val listId = entity.listId.toString()
                val subject = entity.subject
                // A missing thumbnail or base URL gives an empty string (the row's placeholder).
                val thumbnail =
                        if (entity.thumbnail?.baseUrl.isNullOrEmpty()) ""
                        else entity.thumbnail?.baseUrl + THUMBS_PATH + entity.thumbnail!!.path
                // A zero or missing price gives an empty string.
                val price =
                        if ((entity.price?.value ?: 0) == 0) ""
                        else CURRENCY_SIGN + formatter.format(entity.price?.value)
                val location = entity.location
                // Only the parts the ad has, e.g. "Jalisco, Guadalajara" for an ad with no area
                val formattedLocation = listOfNotNull(location?.region, location?.municipality, location?.area)
                        .filter { it.isNotEmpty() }.joinToString(REGION_SEPARATOR)

                SimilarAd(listId, subject, thumbnail, price, formattedLocation)
            }
}
