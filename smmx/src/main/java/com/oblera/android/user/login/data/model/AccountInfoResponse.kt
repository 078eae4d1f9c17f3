/*
 * Gson-mapped account reply; both fields are nullable, so an absent key yields null.
 */
package com.oblera.android.user.login.data.model

import com.google.gson.annotations.SerializedName

data class AccountInfoResponse(@SerializedName("account_id") val accountId: String?,
                               @SerializedName("email") val email: String?)
