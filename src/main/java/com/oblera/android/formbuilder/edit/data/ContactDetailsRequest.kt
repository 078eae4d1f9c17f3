package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * This class is used to map contact details information into request format.
 */
data class ContactDetailsRequest(
        @c("whatsapp_number")
        val whatsappNumber: String
)
