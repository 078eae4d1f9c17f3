/*
 * Builds the six-key map that Firebase events carry. All six keys are always present, and any
 * argument left out takes String.empty().
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

import com.oblera.android.core.extension.empty

fun createParametersMap(
    screenName: String = String.empty(),
    path: String = String.empty(),
    stack: String = String.empty(),
    eventCategory: String = String.empty(),
    eventAction: String = String.empty(),
    eventLabel: String = String.empty()
) : HashMap<String, String> {

    // The keys are literals that match the Parameters constants. Returning a mutable HashMap lets
    // callers add more keys before tracking.
    return hashMapOf(
        "screenName" to screenName,
        "path" to path,
        "stack" to stack,
        "eventCategory" to eventCategory,
        "eventLabel" to eventLabel,
        "eventAction" to eventAction
    )
}
