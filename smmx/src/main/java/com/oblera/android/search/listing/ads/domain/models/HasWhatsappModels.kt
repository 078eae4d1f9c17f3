/*
 * Converts a SendLeadWhatsapp into the remote request model; the arguments are passed by position,
 * so their order must match the request constructor.
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.search.listing.ads.data.datasource.remote.models.SendLeadWhatsappRequest

fun SendLeadWhatsapp.toSendLeadWhatsappRequest() = SendLeadWhatsappRequest(
  name, email, phone, listId
)
