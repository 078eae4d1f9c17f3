package com.oblera.android.user.trust.domain.models

import com.oblera.android.core.extension.empty
import com.oblera.android.user.trust.data.model.AdRegion

/**
 * Only the first region is used; its first location's label, if any, is evaluated and discarded,
 * so an empty locations list is allowed.
 */
fun List<AdRegion>.toLocation(): String = if (isNotEmpty()) {
    first().locations.firstOrNull()?.label
    first().label
} else {
    String.empty()
}
