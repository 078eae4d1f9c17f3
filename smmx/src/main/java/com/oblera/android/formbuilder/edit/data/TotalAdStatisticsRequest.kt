package com.oblera.android.formbuilder.edit.data

import com.google.gson.annotations.SerializedName

/**
 * This class is used to map total ad statistics information into request format.
 */
data class TotalAdStatisticsRequest (
        @SerializedName("mails")
        val mails: Long,

        @SerializedName("phone_views")
        val phoneView: Long,

        @SerializedName("views")
        val views: Long
)
