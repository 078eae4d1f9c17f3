package com.oblera.android.user.model

import cg.c

/**
 * Nullable fields may be absent from the response; accountId, email and states are declared
 * non-null.
 */
data class UserAccountResponse(
    @c("account_id")
    val accountId: String,
    @c("can_publish")
    val canPublish: Boolean?,
    @c("email")
    val email: String,
    @c("email_verified")
    val emailVerified: Boolean?,
    @c("locations")
    val states: List<StateAccountResponse>,
    @c("name")
    val name: String?,
    @c("phone")
    val phone: String?,
    @c("phone_hidden")
    val phoneHidden: Boolean?,
    @c("professional")
    val professional: Boolean?,
    @c("uuid")
    val uuid: String?
)
