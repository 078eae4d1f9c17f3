/*
 * Shows a list of labeled service icons that can be cut down to its first few rows.
 * setServiceHashMap turns amenity and feature ids into icons, rebuilds the child views and, when
 * collapsible mode is on and there are more entries than expandableSize, reveals a toggle button.
 * The first onLayout after that records the container's full height, then shrinks it to the summed
 * height of its first expandableSize rows. Each button click swaps between those two heights and
 * flips the collapsed flag, which the button label then reads.
 */
package com.oblera.android.ui.widget.ads.developments

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.ServiceCollapsibleListBinding
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible

class ServiceCollapsibleList @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {

    /**
     * attachToRoot is true, so the inflated views become children of this LinearLayout.
     */
    private val binding: ServiceCollapsibleListBinding =
        ServiceCollapsibleListBinding.inflate(LayoutInflater.from(context), this, true)

    private var collapsedIcon: Int = 0
    private var collapsedTitle: String = ""
    private var expandedIcon: Int = 0
    private var expandedTitle: String = ""
    private var enableCollapsibleMode: Boolean = false
    private var expandableSize: Int = 0
    /**
     * Full height of serviceContainer, captured just before the first shrink and restored when
     * expanding.
     */
    private var initialSize: Int = 0

    private var serviceHashMap: Map<String, Int> = emptyMap()
    /**
     * onLayout runs on every layout pass, so this flag keeps the shrink to a single run.
     */
    private var isFirstTime = true
    /**
     * True while only the first expandableSize rows are visible.
     */
    private var collapsed = true

    init {
        applyAttributes(context, attributeSet)
        enableContainerTransition()
    }

    /**
     * A LinkedHashMap keeps amenities first and then features, in input order. Ids with no icon
     * are dropped, so amenity id 30 adds nothing. A feature whose label matches an amenity
     * replaces that entry's icon but keeps its earlier position.
     */
    fun setServiceHashMap(amenitiesHashMap: Map<String, Int>, featureHashMap: Map<String, Int>) {
        val hashMap = linkedMapOf<String, Int>()

        amenitiesHashMap.forEach { (key: String, value: Int) ->
            getAmenityIconById(value)?.let { hashMap[key] = it }
        }

        featureHashMap.forEach { (key: String, value: Int) ->
            getFeatureIconById(value)?.let { hashMap[key] = it }
        }

        initServiceHashMap(hashMap)
    }

    private fun initServiceHashMap(serviceHashMap: LinkedHashMap<String, Int>) {
        if (serviceHashMap.isEmpty()) {
            gone()
        } else {
            this.serviceHashMap = serviceHashMap
            clearAdParamContainer()
            addServicesToHashMap()
            visible()

            // With the default size of 6, seven entries show the button and six do not.
            if (enableCollapsibleMode && serviceHashMap.size > expandableSize) {
                showCollapsibleButton()
            }
        }
    }

    private fun clearAdParamContainer() {
        binding.serviceContainer.removeAllViews()
    }

    private fun addServicesToHashMap() {
        for ((serviceLabel, drawable) in serviceHashMap) {
            addServiceItem(serviceLabel, drawable)
        }
    }

    private fun addServiceItem(label: String, @DrawableRes icon: Int) {
        binding.serviceContainer.addView(
            ServiceCollapsibleItem(context).apply {
                setLabel(label)
                setIcon(icon)
            }
        )
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Default titles come from string resources, and expandableSize defaults to 6.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ServiceCollapsibleList, 0, 0)
        
        try {
            enableCollapsibleMode = styledAttributes.getBoolean(
                R.styleable.ServiceCollapsibleList_enableCollapsibleMode, false)

            collapsedTitle = styledAttributes.getString(R.styleable.ServiceCollapsibleList_collapsedTitle) ?:
                context.getString(R.string.see_more)

            expandedTitle = styledAttributes.getString(R.styleable.ServiceCollapsibleList_expandedTitle) ?:
                context.getString(R.string.see_less)

            expandableSize = styledAttributes.getInt(
                R.styleable.ServiceCollapsibleList_expandableSize, DEFAULT_EXPANDABLE_SIZE)

            collapsedIcon = styledAttributes.getInt(
                R.styleable.ServiceCollapsibleList_collapsedIcon, R.drawable.ic_green_arrow_expand_up)

            expandedIcon = styledAttributes.getInt(
                R.styleable.ServiceCollapsibleList_expandedIcon, R.drawable.ic_green_arrow_expand_up)
            
        } finally {
            // Placed in finally so the TypedArray is released even if reading an attribute throws.
            styledAttributes.recycle()
        }
    }

    private fun showCollapsibleButton() {
        binding.collapseTextView.apply {
            setOnClickListener {
                toggleCollapsibleContainer()
                toggleCollapsibleButton()
            }

            visibility = VISIBLE
        }
    }

    private fun toggleCollapsibleButton() {
        // toggleCollapsibleContainer has already flipped collapsed, so this shows the label for
        // the state just entered. Collapsing sets collapsedTitle with the down arrow, and
        // expanding sets expandedTitle with the up arrow.
        if (collapsed)
            bindCollapsibleButton(collapsedTitle, R.drawable.ic_green_arrow_expand_down)
        else
            bindCollapsibleButton(expandedTitle, R.drawable.ic_green_arrow_expand_up)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        if (enableCollapsibleMode)
            resizeContainerToMinimumExpandableSize()
    }

    private fun resizeContainerToMinimumExpandableSize() {
        val collapsible = serviceHashMap.size > expandableSize

        if (collapsible && isFirstTime) {
            val params = binding.serviceContainer.layoutParams
            params.height = getContainerMinimumExpandableHeight()

            // Read before the new params apply, so this is still the unshrunk height of every row.
            initialSize = binding.serviceContainer.height

            // Deferred with post so the new height is not set during the layout pass that is
            // running now.
            post { binding.serviceContainer.layoutParams = params }

            isFirstTime = false
        }
    }

    // Sum of the heights of the first expandableSize children
    private fun getContainerMinimumExpandableHeight(): Int {
        var minimumHeight = 0

        // Reached only when there are more than expandableSize children, so every index has a
        // child. Six rows of 48 px give 288.
        for (i in (0 until expandableSize)) {
            minimumHeight+= binding.serviceContainer.getChildAt(i).height
        }

        return minimumHeight
    }

    private fun toggleCollapsibleContainer() {
        val params = binding.serviceContainer.layoutParams

        // Reads the flag before it is flipped: while collapsed it restores the full height,
        // otherwise it shrinks back.
        params.height = if (collapsed)
            initialSize
        else
            getContainerMinimumExpandableHeight()

        binding.serviceContainer.layoutParams = params

        collapsed = !collapsed
    }

    private fun enableContainerTransition() {
        // Animates the container's height changes, not just views being added or removed.
        binding.serviceContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    private fun bindCollapsibleButton(text: String, @DrawableRes icon: Int) {
        binding.collapseTextView.apply {
            this.text = text
            setCompoundDrawablesWithIntrinsicBounds(
                null, null, context.drawable(icon), null)
        }
    }

    companion object {
        private const val DEFAULT_EXPANDABLE_SIZE = 6
    }
}
