/*
 * Gson reply wrapping account info under "account", which is null when that key is absent.
 */
package com.oblera.android.user.login.data.model

import com.google.gson.annotations.SerializedName

data class RecoverAccountResponse(@SerializedName("account") val accountInfoResponse: AccountInfoResponse?)
