/*
 * Converts abuse reason responses into domain AbuseReason values; the list converter maps each
 * element through the single-item converter.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.oblera.android.search.listing.ads.domain.models.AbuseReason

internal fun AbuseReasonResponse.toAbuseReason(): AbuseReason {
    return AbuseReason(
        code = code,
        label = label
    )
}

internal fun AbuseReasonListResponse.toAbuseReasonList(): List<AbuseReason> {
    return abuseReasonsResponse.map { it.toAbuseReason() }
}
