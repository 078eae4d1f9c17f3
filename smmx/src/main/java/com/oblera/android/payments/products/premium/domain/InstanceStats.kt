/*
 * Immutable value holder for one instance; only the iteration counts and the two execution times
 * may be null.
 */
package com.oblera.android.payments.products.premium.domain

data class InstanceStats(
    val active: Boolean,
    val currentIteration: Int?,
    val lastExecutionAt: String?,
    val maxIterations: Int?,
    val nextExecutionAt: String?,
    val startsAt: String,
    val type: String,
    val name: String
)
