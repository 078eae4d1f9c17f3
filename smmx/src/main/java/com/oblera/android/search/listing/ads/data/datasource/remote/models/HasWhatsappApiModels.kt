/*
 * Maps Whatsapp API responses to domain models: the boolean Response flag becomes HasWhatsapp and
 * the chat link becomes WhatsappMeLink.
 */
package com.oblera.android.search.listing.ads.data.datasource.remote.models

import com.oblera.android.search.listing.ads.domain.models.HasWhatsapp
import com.oblera.android.search.listing.ads.domain.models.WhatsappMeLink

internal fun HasWhatsappResponse.toHasWhatsapp(): HasWhatsapp {
    return HasWhatsapp(
        hasWhatsapp = response
    )
}

internal fun WhatsappMeResponse.toWhatsappMeLink(): WhatsappMeLink {
    return WhatsappMeLink(
        chatLink = chatLink
    )
}
