/*
 * Action names for the WhatsApp send flow: engaging the form, viewing the send screen, clicking
 * send and seeing the confirmation.
 */
package com.oblera.android.analytics.data.datasource.providers.firebase

object WhatsappSendActions {

    const val ENGAGE_WHATSAPP_FORM = "engage_whatsapp_form"
    const val VIEW_SEND_WHATSAPP = "view_send_whatsapp"
    const val VIEW_WHATSAPP_CONFIRMATION = "view_whatsapp_confirmation"
    const val CLICK_SEND_WHATSAPP = "click_send_whatsapp"
}
