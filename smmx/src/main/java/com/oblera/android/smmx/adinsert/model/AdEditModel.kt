package com.oblera.android.smmx.adinsert.model

import android.os.Parcelable
import com.oblera.android.user.model.Session
import kotlinx.parcelize.Parcelize

/**
 * This model is meant to be used when we need to edit an Ad.
 *
 * [adId] the id of the ad we want to edit (required).
 *
 * [categoryId] the category code the ad is related to (required).
 *
 * [session] the user's session (required).
 *
 * [listId] the list id of the ad (required).
 */
@Parcelize
data class AdEditModel(
        val adId: String,
        val categoryId: String,
        val session: Session,
        val listId: String
) : Parcelable
