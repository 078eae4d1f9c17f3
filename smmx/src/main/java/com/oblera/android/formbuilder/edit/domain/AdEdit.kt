/*
 * Carries an ad's id, subject and thumbnail through Android Parcels, with CREATOR exposed as a
 * static field so the framework can rebuild it.
 */
package com.oblera.android.formbuilder.edit.domain

import android.os.Parcel
import android.os.Parcelable

data class AdEdit(val adId: String, val subject: String, val thumbnail: String) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(adId)
    out.writeString(subject)
    out.writeString(thumbnail)
  }

  class Creator : Parcelable.Creator<AdEdit> {
    /**
     * Reads the fields in the same order writeToParcel wrote them, and any null string throws
     * through the !! assertions.
     */
    override fun createFromParcel(parcel: Parcel): AdEdit {
      return AdEdit(
        adId = parcel.readString()!!,
        subject = parcel.readString()!!,
        thumbnail = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<AdEdit?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AdEdit> = Creator()
  }
}
