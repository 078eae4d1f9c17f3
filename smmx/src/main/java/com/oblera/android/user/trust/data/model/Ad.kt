package com.oblera.android.user.trust.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.oblera.android.core.extension.empty

data class Ad(
    val adDetailMap: Map<String, AdDetail>,
    val category: AdCategory,
    val listId: String,
    val adPrice: AdPrice,
    val listTime: AdListTime,
    val adRegion: List<AdRegion>,
    val subject: String,
    val thumbnail: AdThumbnail,
    var adLocation: String = String.empty()
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them; reordering either side
     * corrupts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readStringAdDetailMap(),
        parcelableCreator<AdCategory>().createFromParcel(parcel),
        parcel.readString()!!,
        parcelableCreator<AdPrice>().createFromParcel(parcel),
        parcelableCreator<AdListTime>().createFromParcel(parcel),
        List(parcel.readInt()) { parcelableCreator<AdRegion>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcelableCreator<AdThumbnail>().createFromParcel(parcel),
        parcel.readString()!!
    )

    /**
     * Maps and lists are written as a size prefix followed by that many entries, matching
     * readStringAdDetailMap and the List(readInt()) read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(adDetailMap.size)
        adDetailMap.forEach {
            writeString(it.key)
            it.value.writeToParcel(out, flags)
        }
        category.writeToParcel(out, flags)
        writeString(listId)
        adPrice.writeToParcel(out, flags)
        listTime.writeToParcel(out, flags)
        writeInt(adRegion.size)
        adRegion.forEach { it.writeToParcel(out, flags) }
        writeString(subject)
        thumbnail.writeToParcel(out, flags)
        // Written last, so adLocation is restored even though it is a var with a default.
        writeString(adLocation)
    }

    override fun describeContents(): Int = 0

    companion object {
        fun Parcel.readStringAdDetailMap(): MutableMap<String, AdDetail> {
            val size = readInt()
            return mutableMapOf<String, AdDetail>().apply {
                // Each entry is a key string followed immediately by its AdDetail; a size of zero
                // yields an empty map.
                repeat(size) { put(readString()!!, AdDetail.CREATOR.createFromParcel(this@readStringAdDetailMap)) }
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Ad> {
            override fun createFromParcel(parcel: Parcel): Ad {
                return Ad(parcel)
            }

            override fun newArray(size: Int): Array<Ad?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * adLocation keeps its empty-string default, so all nine parcel fields are non-null
         * strings or objects.
         */
        fun empty(): Ad = Ad(
            emptyMap(),
            AdCategory.empty(),
            String.empty(),
            AdPrice.empty(),
            AdListTime.empty(),
            emptyList(),
            String.empty(),
            AdThumbnail.empty()
        )
    }
}
