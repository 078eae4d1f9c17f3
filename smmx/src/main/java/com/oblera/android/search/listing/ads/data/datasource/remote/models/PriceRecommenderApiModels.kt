/*
 * Maps price recommender data between API and domain models: responses become
 * PriceRecommenderData, and domain params become the PriceRecommenderRequest body.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderClassification
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderData
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderInfo
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderParams

internal fun ClassificationPriceRecommender.toPriceRecommenderClassification(): PriceRecommenderClassification {
    return PriceRecommenderClassification (
        code = code,
        description = description
    )
}

/**
 * Copies minimum, maximum and recommended one-to-one; the classification is rebuilt as a new
 * ClassificationPriceRecommender from the same code and description before conversion, so the
 * result matches converting data.classification directly.
 */
internal fun PriceRecommenderResponse.toPriceRecommenderData(): PriceRecommenderData {
    return PriceRecommenderData (
        data = PriceRecommenderInfo(
            minimum = data.minimum,
            maximum = data.maximum,
            recommended = data.recommended,
            classification = ClassificationPriceRecommender(
                code = data.classification.code,
                description = data.classification.description
            ).toPriceRecommenderClassification()
        )
    )
}

/**
 * Copies each params field into the same-named request field; a field added to the params reaches
 * the request only once it is copied here.
 */
internal fun PriceRecommenderParams.toPriceRecommenderRequest(): PriceRecommenderRequest {
    return PriceRecommenderRequest (
        carmodel = carmodel,
        fuel = fuel,
        category = category,
        price = price,
        regdate = regdate,
        carbrand = carbrand,
        gearbox = gearbox,
        mileage = mileage
    )
}
