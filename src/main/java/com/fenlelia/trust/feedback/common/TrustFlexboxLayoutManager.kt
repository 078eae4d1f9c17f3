/*
 * Flexbox layout manager that reads direction, justification, alignment and wrapping from the
 * TrustFlexboxLayout attributes at construction. It passes the values to the inherited d0, e0, b0
 * and f0 calls, in that order.
 */
package com.fenlelia.trust.feedback.common

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import res.FeedbackStyleable

class TrustFlexboxLayoutManager(
    context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
) : FlexboxLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // A null context throws here. Attributes resolve with defStyleAttr but style resource 0,
        // so defStyleRes is only passed to the superclass.
        val typedArray = context!!.obtainStyledAttributes(
            attrs,
            FeedbackStyleable.TrustFlexboxLayout,
            defStyleAttr, 0
        )
        val flexDirection: Int = typedArray.getInt(
            FeedbackStyleable.TrustFlexboxLayout_flexDirection,
            1
        )
        val justifyContent: Int = typedArray.getInt(
            FeedbackStyleable.TrustFlexboxLayout_justifyContent,
            JustifyContent.FLEX_START
        )
        val alignItems: Int = typedArray.getInt(
            FeedbackStyleable.TrustFlexboxLayout_alignItems,
            AlignItems.STRETCH
        )
        val flexWrap: Int = typedArray.getInt(
            FeedbackStyleable.TrustFlexboxLayout_flexWrap,
            -1
        )

        // Recycling is safe here because the values were already copied into locals.
        typedArray.recycle()

        d0(flexDirection)
        e0(justifyContent)
        b0(alignItems)
        f0(flexWrap)
    }
}
