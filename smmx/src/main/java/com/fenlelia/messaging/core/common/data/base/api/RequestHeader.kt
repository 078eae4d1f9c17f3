/*
 * A name/value pair that BaseApiClient adds to every request, after rejecting an empty name or
 * value.
 */
package com.fenlelia.messaging.core.common.data.base.api

data class RequestHeader (
    val name: String,
    val value: String
)
