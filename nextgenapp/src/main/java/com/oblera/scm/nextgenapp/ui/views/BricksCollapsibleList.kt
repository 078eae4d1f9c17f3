/*
 * Shows a map of labels to icons as a stack of item views, which can collapse to the first six
 * items when there are more than six. setContent rebuilds the items, resets the state and shows or
 * hides the toggle. The first layout after that records the full container height, then shrinks
 * the container to the summed height of its first six children. Each tap on the toggle switches
 * the height between those two values and rebinds the button text and icon.
 */
package com.oblera.scm.nextgenapp.ui.views

import android.animation.LayoutTransition
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.oblera.scm.nextgenapp.R
import kotlinx.android.synthetic.main.bricks_collapsible_list.view.*

class BricksCollapsibleList : LinearLayout {

    companion object {
        /**
         * Number of items shown while collapsed; the toggle appears only when there are more
         * entries than this.
         */
        const val MINIMUM_EXPANDABLE_SIZE = 6
    }

    // Maps each label to a drawable resource id; items are added in the map's iteration order.
    private var content : Map<String, Int> = mapOf()
    // Full container height measured on the first layout after setContent; expanding restores it.
    private var initialSize = 0
    private var isFirstTime = true
    private var collapsed = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.bricks_collapsible_list, this)
        enableContainerTransition()
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.bricks_collapsible_list, this)
        enableContainerTransition()
    }

    fun setContent(content : Map<String, Int>) {
        this.content = content
        clearContainer()
        addBricksItemList()
        resetCollapsibleState()
        // For example, seven entries show the toggle, while exactly six hide it and the container
        // keeps wrapping its content.
        if(this.content.size > MINIMUM_EXPANDABLE_SIZE) {
            showCollapsibleButton()
        } else {
            collapsible_container.visibility = View.GONE
        }
    }

    private fun resetCollapsibleState() {
        val params = container.layoutParams
        // Setting WRAP_CONTENT again lets the next layout measure the new items at full height
        // before they are collapsed.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        container.layoutParams = params
        collapsed = true
        isFirstTime = true
        toggleCollapsibleButton()
    }

    private fun clearContainer() {
        if(container.childCount > 0) { container.removeAllViews() }
    }

    private fun addBricksItemList() {
        for((key, value) in content) { addBricksItem(key, value) }
    }

    private fun addBricksItem(key : String, value : Int) {
        val bricksItem = BricksCollapsibleItem(context)
        bricksItem.setLabel(key)
        bricksItem.setIcon(value)
        container.addView(bricksItem)
    }

    private fun showCollapsibleButton() {
        // The listener changes the height first, then rebinds the button to match the new
        // collapsed flag.
        collapsible_container.setOnClickListener {
            toggleCollapsibleContainer()
            toggleCollapsibleButton()
        }
        collapsible_container.visibility = View.VISIBLE
    }

    private fun toggleCollapsibleContainer() {
        val params = container.layoutParams
        // With eight 48px rows and no padding, initialSize is 384 and the collapsed height is 288;
        // from collapsed this sets 384, otherwise 288.
        params.height = if(collapsed) initialSize else getContainerMinimumExpandableHeight()
        container.layoutParams = params
        collapsed = !collapsed
    }

    private fun toggleCollapsibleButton() {
        if(collapsed) bindCollapsibleButton(R.string.see_more, R.drawable.ic_expand_more)
        else bindCollapsibleButton(R.string.see_less, R.drawable.ic_expand_less)
    }

    private fun bindCollapsibleButton(titleRes: Int, iconRes: Int) {
        collapsible_button.text = resources.getText(titleRes)
        collapsible_icon.setImageResource(iconRes)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs on every layout pass, but the resize inside happens at most once per setContent.
        resizeContainerToMinimumExpandableSize()
    }

    private fun resizeContainerToMinimumExpandableSize() {
        // isFirstTime is reset by setContent, so new content is collapsed again on its first layout.
        if (content.size > MINIMUM_EXPANDABLE_SIZE && isFirstTime) {
                val params = container.layoutParams
                params.height = getContainerMinimumExpandableHeight()
                initialSize = container.height
                // Posting applies the height change after the current layout pass rather than
                // during it.
                post {
                    container.layoutParams = params
                }
                isFirstTime = false
            }
    }

    private fun getContainerMinimumExpandableHeight(): Int {
        var sum = 0
        // Callers reach this only when more than six items exist; each height is zero until its
        // child has been laid out.
        for (element in 0 until MINIMUM_EXPANDABLE_SIZE) {
            sum += (container.getChildAt(element).height)
        }
        return sum
    }

    private fun enableContainerTransition() {
        val layoutTransition = container.layoutTransition

        // Only for Android API Version 21+
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // CHANGING lets the container's layout transition animate its own height changes when
            // it collapses or expands.
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
    }
}
