/*
 * Defines an extension that wraps an AdResponse in a MessagingAd.
 */
package com.oblera.android.messaging.model

fun AdResponse.toMessagingAd(): MessagingAd {
    return MessagingAd(this)
}
