/*
 * Holds the placeholder names that the offers endpoint URL templates use.
 */
package com.oblera.android.offers.insert.data.remote

object Path {
    const val USER_UUID = "user_uuid"
    const val AD_ID = "ad_id"
}
