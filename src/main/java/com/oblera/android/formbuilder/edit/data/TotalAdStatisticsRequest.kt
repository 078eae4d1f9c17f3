package com.oblera.android.formbuilder.edit.data

import cg.c

/**
 * This class is used to map total ad statistics information into request format.
 */
data class TotalAdStatisticsRequest (
        @c("mails")
        val mails: Long,

        @c("phone_views")
        val phoneView: Long,

        @c("views")
        val views: Long
)
