/*
 * Gson body holding a single non-null email under the "email" key.
 */
package com.oblera.android.user.login.data.model

import com.google.gson.annotations.SerializedName

data class EmailRequest(@SerializedName("email") val email: String)
