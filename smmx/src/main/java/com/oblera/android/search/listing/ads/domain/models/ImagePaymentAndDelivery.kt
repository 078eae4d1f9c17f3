/*
 * Holds one image name; empty() builds an instance whose name is String.empty().
 */
package com.oblera.android.search.listing.ads.domain.models

import com.oblera.android.core.extension.empty

data class ImagePaymentAndDelivery(val imageName: String) {
  companion object {
    fun empty() = ImagePaymentAndDelivery(String.empty())
  }
}
