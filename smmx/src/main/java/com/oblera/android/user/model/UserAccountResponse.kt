/*
 * Gson fills these fields from an account JSON payload, where "locations" maps onto states. The
 * fields declared non-null are accountId, email and states; the Boolean and String fields marked
 * with a question mark may be missing.
 */
package com.oblera.android.user.model

import com.google.gson.annotations.SerializedName

data class UserAccountResponse(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("can_publish")
    val canPublish: Boolean?,
    @SerializedName("email")
    val email: String,
    @SerializedName("email_verified")
    val emailVerified: Boolean?,
    @SerializedName("locations")
    val states: List<StateAccountResponse>,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("phone_hidden")
    val phoneHidden: Boolean?,
    @SerializedName("professional")
    val professional: Boolean?,
    @SerializedName("uuid")
    val uuid: String?
)
