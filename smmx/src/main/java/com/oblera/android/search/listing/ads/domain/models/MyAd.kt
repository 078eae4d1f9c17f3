/*
 * Makes an ad, its string label map and its statistics Parcelable by hand. writeToParcel writes
 * the ad, then the map size and pairs, then the statistics; CREATOR calls the Parcel constructor,
 * which reads them back in that same order and rebuilds the map as a LinkedHashMap so the pair
 * order is kept.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class MyAd(
  val ad: Ad,
  val adLabelMap: Map<String, String>,
  val adStatistics: AdStatistics
) : Parcelable {
  /**
   * Must read in write order: ad, map size, key/value pairs, statistics.
   */
  constructor(parcel: Parcel) : this(
    Ad.CREATOR.createFromParcel(parcel),
    parcel.readInt().let { size ->
      LinkedHashMap<String, String>(size).apply {
        repeat(size) {
          // Keys and values are non-null Strings, so a null read here throws rather than being
          // stored.
          put(parcel.readString()!!, parcel.readString()!!)
        }
      }
    },
    parcelableCreator<AdStatistics>().createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    ad.writeToParcel(parcel, flags)
    // Count comes first so the reader knows how many pairs follow.
    parcel.writeInt(adLabelMap.count())
    adLabelMap.forEach { (key, value) ->
      parcel.writeString(key)
      parcel.writeString(value)
    }
    // The statistics go last to match the constructor, which reads them through parcelableCreator
    // after the map.
    adStatistics.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MyAd> = object : Parcelable.Creator<MyAd> {
      override fun createFromParcel(parcel: Parcel) = MyAd(parcel)
      override fun newArray(size: Int) = arrayOfNulls<MyAd>(size)
    }
  }
}
