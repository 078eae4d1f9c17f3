/*
 * Names of the query parameters account_uuid, lim and offset.
 */
package com.oblera.android.user.trust.data.model

object Query {
    const val ACCOUNT_UUID = "account_uuid"
    const val LIM = "lim"
    const val OFFSET = "offset"
}
