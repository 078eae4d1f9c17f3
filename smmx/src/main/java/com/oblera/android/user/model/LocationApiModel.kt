/*
 * Reads the code or label of the first state, or of that state's first municipality. Each helper
 * checks the list is not empty before indexing and returns String.empty() otherwise, so an empty
 * list never throws.
 */
package com.oblera.android.user.model

import com.oblera.android.core.extension.empty

fun getMunicipalityCode(states: List<StateAccountResponse>) =
    if (states.isNotEmpty() && states[0].municipalities.isNotEmpty()) states[0].municipalities[0].code else String.empty()

fun getMunicipalityLabel(states: List<StateAccountResponse>) =
    if (states.isNotEmpty() && states[0].municipalities.isNotEmpty()) states[0].municipalities[0].label else String.empty()

fun getStateCode(states: List<StateAccountResponse>) = if (states.isNotEmpty()) states[0].code else String.empty()

fun getStateLabel(states: List<StateAccountResponse>) = if (states.isNotEmpty()) states[0].label else String.empty()
