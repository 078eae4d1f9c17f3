/*
 * Names the URL placeholder shared by EndPointApi and the Retrofit @Path parameter.
 */
package com.oblera.android.payments.products.tokens.data.remote

object Path {
    const val USER_UUID = "user_uuid"
}
