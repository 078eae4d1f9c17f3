/*
 * Wraps any account fields in a map that Gson writes under the "account" key.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class UpdateAccountRequest(
    @SerializedName("account")
    val hashMap: HashMap<String, Any>
)
