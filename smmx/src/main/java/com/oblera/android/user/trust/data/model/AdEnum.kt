/*
 * Holds a code and a label as one Parcelable value that can travel in a Parcel.
 */
package com.oblera.android.user.trust.data.model

import android.os.Parcelable
import com.oblera.android.core.extension.empty
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdEnum(
    val code: String,
    val label: String
): Parcelable {
    companion object {
        /**
         * Builds a default whose code and label both come from String.empty().
         */
        fun empty(): AdEnum = AdEnum(
            String.empty(),
            String.empty()
        )
    }
}
