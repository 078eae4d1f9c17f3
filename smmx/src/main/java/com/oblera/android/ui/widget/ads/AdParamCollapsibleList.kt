/*
 * Lays out a map of label and value pairs as one row per entry. When collapsible mode is on and
 * there are more entries than expandableSize, it clips the row container to the height of its
 * first rows and shows a toggle button. Styled attributes are read once in the constructor.
 * setAdParamHashMap then rebuilds the rows and shows the button, and the first layout pass after
 * that records the full height and shrinks the container. Each click swaps the container between
 * those two heights and flips the shared collapsed flag, which the button text then follows.
 */
package com.oblera.android.ui.widget.ads

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdParamCollapsibleListBinding
import com.oblera.android.ui.extension.drawable

class AdParamCollapsibleList : LinearLayout {

    /**
     * Rows follow this map's iteration order, which decides which rows stay visible when
     * collapsed.
     */
    private var adParamHashMap: Map<String, String> = emptyMap()
    private var collapsedIcon: Int = 0
    private lateinit var collapsedTitle: String
    private var enableCollapsibleMode: Boolean = false
    private var expandableSize: Int = 0
    private var expandedIcon: Int = 0
    private lateinit var expandedTitle: String
    /**
     * Full container height, taken on the first layout pass before shrinking and restored when
     * expanding.
     */
    private var initialSize: Int = 0
    /**
     * Keeps the shrink in onLayout to a single run.
     */
    private var isFirstTime = true
    /**
     * True while only the first expandableSize rows show; flipped by toggleCollapsibleContainer.
     */
    private var collapsed = true
    private val binding = AdParamCollapsibleListBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        enableContainerTransition()
        applyAttributes(context, attrs)
    }

    private fun addAdParamItem(label: String, value: String) {
        with(binding.adParamContainer) {
            val item = AdParamCollapsibleItem(context).apply {
                setLabel(label)
                setValue(value)
            }
            addView(item)
        }
    }

    private fun addAdParamsToHashMap() {
        adParamHashMap.forEach { (label, value) -> addAdParamItem(label, value) }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AdParamCollapsibleList,
            0,
            0
        ).apply {
            // recycle in finally releases the TypedArray even if a read throws; absent titles fall
            // back to the see_more and see_less strings, and an absent size falls back to 4.
            try {
                enableCollapsibleMode =
                    getBoolean(R.styleable.AdParamCollapsibleList_enableCollapsibleMode, false)
                collapsedTitle = getString(R.styleable.AdParamCollapsibleList_collapsedTitle)
                    ?: context.getString(R.string.see_more)
                expandedTitle = getString(R.styleable.AdParamCollapsibleList_expandedTitle)
                    ?: context.getString(R.string.see_less)
                expandableSize =
                    getInt(R.styleable.AdParamCollapsibleList_expandableSize, DEFAULT_EXPANDABLE_SIZE)
                collapsedIcon =
                    getInt(
                        R.styleable.AdParamCollapsibleList_collapsedIcon,
                        R.drawable.ic_expand_more
                    )
                expandedIcon =
                    getInt(R.styleable.AdParamCollapsibleList_expandedIcon, R.drawable.ic_expand_less)
            } finally {
                recycle()
            }
        }
    }

    private fun bindCollapsibleButton(title: String, icon: Int) {
        with(binding) {
            collapsibleButton.text = title
            collapsibleButton.setCompoundDrawablesWithIntrinsicBounds(null, null, context.drawable(icon), null)
        }
    }

    private fun clearAdParamContainer() {
        binding.adParamContainer.removeAllViews()
    }

    private fun enableContainerTransition() {
        // Lets the container's height changes from toggling animate instead of jumping.
        binding.adParamContainer.layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
    }

    // Sum of the heights of the first expandableSize items.
    private fun getContainerMinimumExpandableHeight(): Int {
        var height = 0
        // Uses laid-out heights, so it needs a finished layout; callers reach it only when there
        // are more entries than expandableSize, so each index here has a child.
        for (i in (0 until expandableSize)) {
            height += binding.adParamContainer.getChildAt(i).height
        }
        return height
    }

    private fun resizeContainerToMinimumExpandableSize() {
        if (adParamHashMap.size > expandableSize) {
            if (isFirstTime) {
                val layoutParams = binding.adParamContainer.layoutParams
                // The new height goes into the params now but is applied only in the post, so
                // height on the next line still gives the full size: six 40 px rows with
                // expandableSize 4 give initialSize 240 and a target of 160.
                layoutParams.height = getContainerMinimumExpandableHeight()
                initialSize = binding.adParamContainer.height
                // Posting applies the params after the current layout pass instead of inside it.
                post {
                    binding.adParamContainer.layoutParams = layoutParams
                }
                isFirstTime = false
            }
        }
    }

    private fun showCollapsibleButton() {
        binding.collapsibleButton.setOnClickListener {
            // The container toggles first so the button reads the already flipped flag: after
            // expanding, collapsed is false and the expanded title shows.
            toggleCollapsibleContainer()
            toggleCollapsibleButton()
        }
        binding.collapsibleButton.visibility = VISIBLE
    }

    private fun toggleCollapsibleButton() {
        if (collapsed) {
            bindCollapsibleButton(collapsedTitle, R.drawable.ic_arrow_expand_down)
        } else {
            bindCollapsibleButton(expandedTitle, R.drawable.ic_arrow_expand_up)
        }
    }

    private fun toggleCollapsibleContainer() {
        with(binding.adParamContainer) {
            val layoutParams = layoutParams
            layoutParams.height = if (collapsed) {
                initialSize
            } else {
                getContainerMinimumExpandableHeight()
            }
            setLayoutParams(layoutParams)
        }
        collapsed = !collapsed
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (enableCollapsibleMode) resizeContainerToMinimumExpandableSize()
    }

    fun setAdParamHashMap(adParamHashMap: Map<String, String>) {
        this.adParamHashMap = adParamHashMap
        // Old rows are removed first, so each call replaces the list rather than appending to it.
        clearAdParamContainer()
        addAdParamsToHashMap()
        if (enableCollapsibleMode) {
            if (adParamHashMap.size > expandableSize){
                showCollapsibleButton()
            }
        }
    }
    companion object {
        private const val DEFAULT_EXPANDABLE_SIZE = 4
    }
}
