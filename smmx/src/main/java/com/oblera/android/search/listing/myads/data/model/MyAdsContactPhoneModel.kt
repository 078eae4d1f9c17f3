/*
 * Maps contact info between the domain layer and the API. The domain phone and email go out as a
 * request body, and the response status comes back as a domain state transaction.
 */
package com.oblera.android.search.listing.myads.data.model

import com.oblera.android.search.listing.myads.domain.model.ContactInfoData
import com.oblera.android.search.listing.myads.domain.model.ContactInfoStateTransaction

fun ContactInfoData.toContactInfoRequest(): MyAdsContactInfoRequest {
    return MyAdsContactInfoRequest(
        contactPhone = this.phone,
        contactEmail = this.email
    )
}

/**
 * Keeps only the status's stateTransaction value.
 */
fun MyAdsContactInfoResponse.toContactPhoneTransaction(): ContactInfoStateTransaction {
    return ContactInfoStateTransaction(this.status.stateTransaction)
}
