/*
 * Carries the user's optional verification flag, membership start and location.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.solvetec.dto

data class UserApiResult(
    val isVerified: Boolean?,
    val memberSince: String?,
    val location: String?
)
