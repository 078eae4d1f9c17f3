/*
 * Carries the nullable rating amount and average from the trust-signals response.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.solvetec.dto

data class RatingApiResult(
    val amount: Int?,
    val average: Double?,
)
