/*
 * Parcelable image reference stored as a separate base URL and path.
 */
package com.oblera.android.user.trust.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.oblera.android.core.extension.empty

@Parcelize
data class AdThumbnail(val imageBaseUrl: String, val imagePath: String) : Parcelable {

    companion object {
        /**
         * Placeholder with both parts from String.empty(), which keeps the fields non-null.
         */
        fun empty(): AdThumbnail = AdThumbnail(String.empty(), String.empty())
    }
}
