/*
 * Describes one listing ad and moves it between Android components through hand-written Parcelable
 * code. writeToParcel writes each field in declaration order: sizes come before the detail map,
 * image list and region list, and booleans are written as 1 or 0. CREATOR.createFromParcel reads
 * them back in exactly that order. empty() builds a placeholder from blank strings, zeros, empty
 * collections and each nested type's own empty value. isFavorite, adLocation and adAccountId are
 * var and can change after construction.
 */
package com.oblera.android.search.listing.ads.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.oblera.android.core.extension.empty

/**
 * Representation of each ad from the list
 */
data class Ad(
    val adDetailMap: Map<String, AdDetail>,
    val adId: String,
    val adLifeTime: AdLifeTime,
    val body: String,
    val category: AdCategory,
    val images: List<AdThumbnail>,
    val companyAd: Boolean,
    val listId: String,
    val adPrice: AdPrice,
    val listTime: AdListTime,
    val adRegion: List<AdRegion>,
    val paymentAndDelivery: Int,
    val phoneHidden: Boolean,
    val shareLink: String,
    val subject: String,
    val thumbnail: AdThumbnail,
    val type: AdEnum,
    val account: AdAccount,
    val shopId: Int,
    val polePosition: Boolean = false,
    var isFavorite: Boolean = false,
    var adLocation: String = String.empty(),
    var adAccountId: String
) : Parcelable {
    companion object {
        /**
         * adLocation is the only field not passed here, so it takes its default, String.empty().
         */
        fun empty() = Ad(
            adDetailMap = emptyMap(),
            adId = String.empty(),
            adLifeTime = AdLifeTime.empty(),
            body = String.empty(),
            category = AdCategory.empty(),
            images = emptyList(),
            companyAd = false,
            listId = String.empty(),
            adPrice = AdPrice.empty(),
            listTime = AdListTime.empty(),
            adRegion = emptyList(),
            paymentAndDelivery = 0,
            phoneHidden = false,
            shareLink = String.empty(),
            subject = String.empty(),
            thumbnail = AdThumbnail.empty(),
            type = AdEnum.empty(),
            account = AdAccount.empty(),
            shopId = 0,
            polePosition = false,
            isFavorite = false,
            adAccountId = String.empty()
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<Ad> {
            // Reads must mirror writeToParcel step by step. A field added, removed or moved on one
            // side only shifts every later read. Each readString()!! throws if the parcel held
            // null at that point.
            override fun createFromParcel(parcel: Parcel): Ad {
                val adDetailMap = mutableMapOf<String, AdDetail>()
                // writeToParcel puts the map size first. For example, 2 means two pairs follow,
                // each a string key and then that AdDetail's own fields.
                val it = parcel.readInt()
                for (i in 0 until it) {
                    adDetailMap[parcel.readString()!!] = parcelableCreator<AdDetail>().createFromParcel(parcel)
                }
                val adId = parcel.readString()!!
                val adLifeTime = parcelableCreator<AdLifeTime>().createFromParcel(parcel)
                val body = parcel.readString()!!
                val category = parcelableCreator<AdCategory>().createFromParcel(parcel)
                val images = mutableListOf<AdThumbnail>()
                // images and thumbnail are read through AdThumbnail.CREATOR, and most other nested
                // types through parcelableCreator. Either way, each must consume exactly what the
                // matching writeToParcel call wrote.
                repeat(parcel.readInt()) {
                    images.add(AdThumbnail.CREATOR.createFromParcel(parcel))
                }
                // Booleans are stored as ints, and any nonzero value reads as true, which matches
                // the 1 or 0 written.
                val companyAd = parcel.readInt() != 0
                val listId = parcel.readString()!!
                val adPrice = parcelableCreator<AdPrice>().createFromParcel(parcel)
                val listTime = parcelableCreator<AdListTime>().createFromParcel(parcel)
                val adRegion = mutableListOf<AdRegion>()
                repeat(parcel.readInt()) {
                    adRegion.add(parcelableCreator<AdRegion>().createFromParcel(parcel))
                }
                val paymentAndDelivery = parcel.readInt()
                val phoneHidden = parcel.readInt() != 0
                val shareLink = parcel.readString()!!
                val subject = parcel.readString()!!
                val thumbnail = AdThumbnail.CREATOR.createFromParcel(parcel)
                val type = parcelableCreator<AdEnum>().createFromParcel(parcel)
                val account = AdAccount.CREATOR.createFromParcel(parcel)
                val shopId = parcel.readInt()
                val polePosition = parcel.readInt() != 0
                val isFavorite = parcel.readInt() != 0
                // adLocation is read before adAccountId, matching both the write order and the
                // constructor's parameter order.
                val adLocation = parcel.readString()!!
                val adAccountId = parcel.readString()!!
                // Arguments are positional, so their order must follow the constructor's parameter
                // list exactly.
                return Ad(adDetailMap, adId, adLifeTime, body, category, images, companyAd, listId,
                    adPrice, listTime, adRegion, paymentAndDelivery, phoneHidden, shareLink, subject,
                    thumbnail, type, account, shopId,polePosition, isFavorite, adLocation, adAccountId
                )
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<Ad?>(size)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    /**
     * Inside with(out), this is the parcel, so writeString and out.writeString are the same call.
     * The closing Unit makes the expression body return Unit as the Parcelable method needs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        out.writeInt(adDetailMap.size)
        for ((key, value) in adDetailMap) {
            out.writeString(key)
            value.writeToParcel(out, flags)
        }
        writeString(adId)
        adLifeTime.writeToParcel(out, flags)
        writeString(body)
        category.writeToParcel(this, flags)
        // this@Ad names the ad explicitly, because this refers to the parcel inside with.
        writeInt(this@Ad.images.size)
        for (thumbnail in images) {
            thumbnail.writeToParcel(this, flags)
        }
        // Writes 1 for true and 0 for false; companyAd is the first of four booleans written this
        // way.
        writeInt(if (companyAd) 1 else 0)
        writeString(listId)
        adPrice.writeToParcel(out, flags)
        listTime.writeToParcel(out, flags)
        out.writeInt(adRegion.size)
        for (region in adRegion) {
            region.writeToParcel(out, flags)
        }
        out.writeInt(paymentAndDelivery)
        out.writeInt(if (phoneHidden) 1 else 0)
        out.writeString(shareLink)
        out.writeString(subject)
        thumbnail.writeToParcel(out, flags)
        type.writeToParcel(out, flags)
        account.writeToParcel(out, flags)
        out.writeInt(shopId)
        out.writeInt(if (polePosition) 1 else 0)
        out.writeInt(if (isFavorite) 1 else 0)
        out.writeString(adLocation)
        out.writeString(adAccountId)
        Unit
    }
}
