/*
 * Carries an ad image's base URL and path, and implements Parcelable so instances can be written
 * to and rebuilt from an Android Parcel.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.oblera.android.core.extension.empty

data class AdThumbnail(val imageBaseUrl: String, val imagePath: String) : Parcelable {
  /**
   * Reads the two strings in the order writeToParcel writes them; the !! throws if either string
   * comes back null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!
  )

  /**
   * The write order must stay the same as the read order in the Parcel constructor, or the URL and
   * path are swapped on restore.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(imageBaseUrl)
    parcel.writeString(imagePath)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    fun empty() = AdThumbnail(String.empty(), String.empty())
    @JvmField
    val CREATOR: Parcelable.Creator<AdThumbnail> = object : Parcelable.Creator<AdThumbnail> {
      override fun createFromParcel(parcel: Parcel) = AdThumbnail(parcel)
      override fun newArray(size: Int) = arrayOfNulls<AdThumbnail>(size)
    }
  }
}
