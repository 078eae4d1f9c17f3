/*
 * Flags a ViewPhoneLeadsDataUser invalid when its name or email is empty; phone is not checked.
 */
package com.oblera.android.search.listing.ads.domain.models

fun ViewPhoneLeadsDataUser.isInvalid(): Boolean {
    return this.name.isEmpty() || this.email.isEmpty()
}
