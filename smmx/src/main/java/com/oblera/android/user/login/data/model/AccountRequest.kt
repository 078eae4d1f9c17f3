/*
 * Gson request body that nests the email object under the "account" key.
 */
package com.oblera.android.user.login.data.model

import com.google.gson.annotations.SerializedName

data class AccountRequest(@SerializedName("account") val emailRequest: EmailRequest)
