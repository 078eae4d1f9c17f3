package com.oblera.android.user.model

import cg.c

/**
 * Serialized under the "account" key; the map's entries become the account fields sent.
 */
data class UpdateAccountRequest(
    @c("account")
    val hashMap: HashMap<String, Any>
)
