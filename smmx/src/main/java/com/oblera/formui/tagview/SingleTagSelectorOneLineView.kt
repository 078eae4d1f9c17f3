/*
 * Places every tag in one row, giving each the same width. The tag list, the sizes and the tag
 * builders all come from SingleTagSelectorAutoArrangeView.
 */
package com.oblera.formui.tagview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

class SingleTagSelectorOneLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SingleTagSelectorAutoArrangeView(
    context,
    attrs,
    defStyleAttr
) {

    override fun addTagViews() {
        if (tagList.isEmpty()) return
        // For example, width 900 with 3 tags and tagMargin 10 gives 300 - 10 = 290 each.
        val width = calculatedWidth / tagList.size - tagMargin
        var tagIndex = 1
        for (tag in tagList) {
            val position = tagIndex - 1
            val tagView: View = getTagLayout(
                tagIndex,
                position,
                tag
            )

            getTagView(tag, tagView).gravity = Gravity.CENTER

            val params = LayoutParams(
                width,
                LayoutParams.WRAP_CONTENT
            )
            params.bottomMargin = lineMargin
            params.topMargin = lineMargin
            if (tagIndex != 1) {
                // position is tagIndex - 1, the value passed as the first argument to getTagLayout
                // for the previous tag.
                params.addRule(RIGHT_OF, position)
                params.leftMargin = tagMargin
            }
            addView(tagView, params)
            tagIndex++
        }
    }
}
