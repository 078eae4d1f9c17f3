/*
 * Converts the delete-reasons payload into domain DeleteReason objects by copying allowMessage,
 * code and label one entry at a time in the same order, so an empty reasons list gives an empty
 * result.
 */
package com.oblera.android.search.listing.myads.data.model

import com.oblera.android.search.listing.ads.domain.models.DeleteReason

fun DeleteResponse.toDeleteReasonList(): List<DeleteReason> {
    return this.deleteReasonsList.map { it.toDeleteReason() }
}

fun DeleteReasonResponse.toDeleteReason(): DeleteReason {
    return DeleteReason(
        allowMessage = this.allowMessage,
        code = this.code,
        label = this.label
    )
}
