/*
 * Wraps an Ad as a Parcelable by handing all parcel writing and reading to Ad itself.
 */
package com.oblera.android.user.trust.data.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileAd(val ad: Ad) :
    Parcelable {

    /**
     * Writes only the Ad's own fields, so createFromParcel must read them back through Ad.CREATOR
     * in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        ad.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileAd> {
        override fun createFromParcel(source: Parcel): ProfileAd {
            return ProfileAd(Ad.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<ProfileAd?> {
            return arrayOfNulls(size)
        }
    }
}
