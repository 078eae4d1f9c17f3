/*
 * Carries a group of bricks units as display strings (room count, minimum price and list size)
 * plus the list itself, and moves it through an Android Parcel. The parcel constructor must read
 * in the same order writeToParcel writes: three strings, then the typed list.
 */
package com.oblera.scm.nextgenapp.bricks.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit

data class BricksUnitsGroup(
        val roomsQuantity: String,
        val minPrice: String,
        val bricksUnitListSize: String,
        val bricksUnitList: List<BricksUnit>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ArrayList<BricksUnit>()
    ) {
        // This fills the empty ArrayList handed to the primary constructor, so the list is read
        // only after the three strings.
        parcel.readTypedList(bricksUnitList, BricksUnit.CREATOR)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomsQuantity)
        parcel.writeString(minPrice)
        parcel.writeString(bricksUnitListSize)
        // The list is written last so that BricksUnit.CREATOR can rebuild it at the end of the
        // parcel.
        parcel.writeTypedList(bricksUnitList)
    }

    companion object CREATOR : Parcelable.Creator<BricksUnitsGroup> {
        override fun createFromParcel(parcel: Parcel): BricksUnitsGroup = BricksUnitsGroup(parcel)
        override fun newArray(size: Int): Array<BricksUnitsGroup?> = arrayOfNulls(size)
    }
}
