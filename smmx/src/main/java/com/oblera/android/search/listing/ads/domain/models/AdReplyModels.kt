/*
 * Converts an AdReply into the remote AdReplyRequest. It wraps the four fields, in the same order,
 * in an AdReplyMessage and passes true as the request's first argument.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.search.listing.ads.data.datasource.remote.models.AdReplyMessage
import com.oblera.android.search.listing.ads.data.datasource.remote.models.AdReplyRequest

fun AdReply.toAdReplyRequest(): AdReplyRequest =
    AdReplyRequest(
        true,
        AdReplyMessage(
            message,
            email,
            name,
            phone
        )
    )
