/*
 * Groups a state's code, key and label with its list of municipality accounts.
 */
package com.oblera.android.user.model

data class StateAccount(
    val code: String,
    val key: String,
    val label: String,
    val locations: List<MunicipalityAccount>
)
