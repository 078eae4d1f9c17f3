/*
 * Converts phone responses into the domain Phone; a list response yields a single Phone, not a
 * list.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.ads.domain.models.Phone

internal fun PhoneListResponse.toPhone(): Phone {
    // Only the first entry is kept; an empty list gives a Phone built from String.empty() for both
    // fields instead of throwing, as first() would.
    return if (phoneList.isNotEmpty()) {
        phoneList.first().toPhone()
    } else {
        Phone(String.empty(), String.empty())
    }
}

internal fun PhoneResponse.toPhone(): Phone {
    return Phone(
        label = label,
        value = value
    )
}
