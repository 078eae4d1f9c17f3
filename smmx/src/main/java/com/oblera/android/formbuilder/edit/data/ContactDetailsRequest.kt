package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

/**
 * This class is used to map contact details information into request format.
 */
data class ContactDetailsRequest(
        @SerializedName("whatsapp_number")
        val whatsappNumber: String
)
