/*
 * Sender contact details and a listing id, written by Gson as a JSON request body with snake_case
 * keys.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.google.gson.annotations.SerializedName

/**
 * listId is a String, so it is sent as a JSON string.
 */
data class SendLeadWhatsappRequest(
    @SerializedName("sender_name")
    val senderName: String,
    @SerializedName("sender_email")
    val senderEmail: String,
    @SerializedName("sender_phone")
    val senderPhone: String,
    @SerializedName("list_id")
    val listId: String,
)
