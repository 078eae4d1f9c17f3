/*
 * A FrameLayout that forces equal measured width and height, taking both from the width spec or
 * from the height spec depending on the matchToWidth flag.
 */
package com.oblera.formui.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.oblera.ui.gallerypicker.R

class SquaredFrameLayout : FrameLayout {

    private var matchToWidth:Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomViewAttrs, 0, 0
        )

        try {
            // A missing attribute defaults to true; views built by the one-argument constructor
            // keep false and follow the height instead.
            matchToWidth = array.getBoolean(R.styleable.CustomViewAttrs_matchToWidth, true)
        } finally {
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(matchToWidth){
            setMeasuredDimension(widthMeasureSpec, widthMeasureSpec)
        } else {
            setMeasuredDimension(heightMeasureSpec, heightMeasureSpec)
        }
    }
}
