package com.oblera.android.user.model

/**
 * Account update input. Empty states, password or phone are left out of the request map.
 */
data class AccountUpdate(
    val states: List<StateAccount>,
    val name: String,
    val password: String,
    val passwordConfirm: String,
    val phone: String,
    val phoneHidden: Boolean
)
