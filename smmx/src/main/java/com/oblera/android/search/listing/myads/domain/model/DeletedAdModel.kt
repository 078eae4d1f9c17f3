/*
 * Maps a domain DeleteAd to a delete request that carries only its code.
 */
package com.oblera.android.search.listing.myads.domain.model

import com.oblera.android.search.listing.ads.domain.models.DeleteAd
import com.oblera.android.search.listing.myads.data.model.DeleteAdReasonRequest
import com.oblera.android.search.listing.myads.data.model.DeleteAdRequest

fun DeleteAd.toDeleteAdRequest(): DeleteAdRequest {
    // The code is nested one level down, inside the reason request.
    return DeleteAdRequest(
        DeleteAdReasonRequest(
            code
        )
    )
}
