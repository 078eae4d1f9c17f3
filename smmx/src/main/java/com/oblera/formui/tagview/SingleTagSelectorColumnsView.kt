/*
 * Shows a list of tags as a grid of single-select chips with a fixed number of columns, built as
 * child views of a RelativeLayout. The caller hands in tags with addTags and setSelectedTag, which
 * only change the list. The views are built by initializeViews, which runs once from a one-shot
 * pre-draw listener, after onMeasure or onSizeChanged has recorded the width that column widths
 * are split from. A click or a stored selection goes through setSelected, which clears every
 * selected tag (deselectTags) and then restyles the chosen one. This keeps at most one tag
 * selected.
 */
package com.oblera.formui.tagview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.formui.R
import com.oblera.formui.utils.clone
import com.oblera.formui.utils.setDrawables
import com.oblera.formui.utils.setTextViewDrawableColor
import java.util.ArrayList

class SingleTagSelectorColumnsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
), SingleTagSelectorView {

    /**
     * Backing list; its index order must match child order, because deselectTags and
     * initializeViews map list index to child index.
     */
    private val tagList: MutableList<Tag>
    private lateinit var layoutInflater: LayoutInflater
    private var onTagClickListener: OnTagClickListener? = null
    private var selectedBackground: Drawable? = null
    private var notSelectedBackground: Drawable? = null
    private var selectedLabelColor = 0
    private var notSelectedLabelColor = 0
    /**
     * Last width reported by measure or size change; stays 0 until the first pass, so tags built
     * earlier get widths from 0.
     */
    private var calculatedWidth = 0
    private var lineMargin = 0
    private var tagMargin = 0
    private var textPaddingLeft = 0
    private var textPaddingRight = 0
    private var textPaddingTop = 0
    private var texPaddingBottom = 0
    private var drawableHorizontalPadding = 0

    /**
     * Read from the numColumns attribute, default 1; it divides the width in addTagViews.
     */
    private var numColumns = 1

    init {
        tagList = ArrayList()
        loadStyledAttributes(attrs, defStyleAttr)
        setupViewTreeObserver()
        setupMarginsAndPaddings(context, attrs, defStyleAttr)
    }

    /**
     * Null input is ignored, and so is a list equal to the current one; views are not rebuilt
     * here, only by initializeViews.
     */
    override fun addTags(tagList: List<Tag>?) {
        if (tagList != null) {
            if (this.tagList == tagList) return
            this.tagList.clear()
            this.tagList.addAll(tagList)
        }
    }

    /**
     * Gives tag N the view id N (index + 1), so the tag before it always has id index; layout
     * rules refer to tags by these ids.
     */
    private fun addTagViews() {
        // Position of the current tag inside its row, starting at 1
        var column = 1
        // Id of the first tag of the current row
        var rowStartId = 1
        // Id that the next row is placed below
        var prevId = 1
        for ((index, tag) in tagList.withIndex()) {
            val tagId = index + 1
            val tagView: View = getTagLayout(
                id = tagId,
                position = index,
                tag = tag
            )
            getTagView(tag, tagView)

            // For example, width 1000 with 2 columns and padding 16 on each side gives 500 - 32 =
            // 468 per tag.
            val width = calculatedWidth / numColumns - (paddingLeft + paddingRight)

            val params = LayoutParams(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin, lineMargin
            )

            // Trace with 2 columns: tag 1 starts the row, tag 2 goes right of 1, tag 3 overflows
            // and goes below 2 (prevId), and column resets to 2 because tag 3 already fills column
            // 1.
            if (column > numColumns) {
                params.addRule(BELOW, prevId)
                rowStartId = tagId
                prevId = rowStartId
                column = 2
            } else {
                // Every tag in a row aligns its top with the row's first tag.
                params.addRule(ALIGN_TOP, rowStartId)
                if (tagId != rowStartId) {
                    params.addRule(RIGHT_OF, index)
                    params.setMargins(
                        tagMargin, params.topMargin,
                        params.rightMargin, params.bottomMargin
                    )
                    // Tracks the last tag in the row so the next row is placed below it.
                    prevId = tagId
                }
                column++
            }
            addView(tagView, params)
        }
    }

    private fun getTagLayout(id: Int, position: Int, tag: Tag): View {
        val itemLayout = layoutInflater.inflate(
            R.layout.formbuilder_tagview_item,
            null
        )
        itemLayout.id = id
        setNotSelected(itemLayout)
        // Clicks do nothing while no listener is set; otherwise the listener is told first and the
        // tag is selected after.
        itemLayout.setOnClickListener { v ->
            if (onTagClickListener != null) {
                onTagClickListener!!.onTagClick(tag, position)
                setSelected(v, tag)
            }
        }
        return itemLayout
    }

    private fun getTagView(tag: Tag, tagView: View): TextView {
        val textView: TextView = tagView.findViewById(R.id.tag_item_text)
        textView.text = tag.text
        val layoutParams = textView.layoutParams as LinearLayout.LayoutParams

        // Text-only tags use the four text paddings; tags with an icon use
        // drawableHorizontalPadding on both sides instead.
        if (tag.image.isEmpty()) {
            layoutParams.setMargins(
                textPaddingLeft,
                textPaddingTop,
                textPaddingRight,
                texPaddingBottom
            )
        } else {
            setIcon(textView, tag.image)
            textView.gravity = Gravity.CENTER_VERTICAL or Gravity.AXIS_PULL_AFTER
            layoutParams.setMargins(
                drawableHorizontalPadding, textPaddingTop,
                drawableHorizontalPadding, texPaddingBottom
            )
        }
        textView.layoutParams = layoutParams

        // tagTextSize is treated as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize.toFloat())

        return textView
    }

    private fun loadStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Falls back to the formbuilder_picker_button style for attributes not given in XML or the
        // default style.
        val typedArray = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.formbuilder_TagSelectorView,
            defStyleAttr,
            R.style.formbuilder_picker_button
        )
        selectedBackground =
            typedArray.getDrawable(R.styleable.formbuilder_TagSelectorView_formbuilder_selectedBackground)
        notSelectedBackground =
            typedArray.getDrawable(R.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedBackground)
        val selectedDefault = ContextCompat.getColor(
            this.context,
            R.color.formbuilder_field_card_button_selected
        )
        selectedLabelColor = typedArray.getColor(
            R.styleable.formbuilder_TagSelectorView_formbuilder_selectedLabelColor,
            selectedDefault
        )
        notSelectedLabelColor = typedArray.getColor(
            R.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedLabelColor,
            selectedDefault
        )

        // Columns default to 1 when the attribute is missing.
        numColumns =
            typedArray.getInteger(R.styleable.formbuilder_TagSelectorView_formbuilder_numColumns, 1)

        typedArray.recycle()
    }

    private fun setTagIconColor(view: View, color: Int) {
        val textView: TextView = view.findViewById(R.id.tag_item_text)
        // Height 0 means the text view has not been laid out yet, so the tint is posted to run 50
        // ms later instead of at once.
        if (textView.height == 0) {
            postDelayed(
                object : Runnable {
                    override fun run() {
                        textView.setTextViewDrawableColor(color)
                    }
                },
                50
            )
        } else {
            textView.setTextViewDrawableColor(color)
        }
    }

    private fun setTagLabelColor(view: View, color: Int) {
        val textView: TextView = view.findViewById(R.id.tag_item_text)
        textView.setTextColor(color)
    }

    private fun setTagBackground(view: View, drawable: Drawable?) {
        // Uses !!, so a missing background attribute throws NullPointerException the first time a
        // tag is styled.
        view.background = drawable!!.clone()
    }

    override fun initializeViews() {
        // Rebuilds from scratch, so calling it again does not duplicate tags.
        removeAllViews()
        if (tagList.isNotEmpty()) {
            addTagViews()
            var count = 0
            for (v in children) {
                // Walks children in the order addTagViews added them, so count is both child index
                // and tagList index.
                if (tagList[count].isSelected) {
                    setSelected(v, tagList[count])
                }
                count++
            }
        }
    }

    private fun setIcon(view: TextView, image: String) {
        // A valid URL is loaded over the network. Any other string is looked up as a drawable
        // resource name in this package.
        if (URLUtil.isValidUrl(image)) {
            setUrlIcon(view, image)
        } else {
            setDrawableImage(view, image)
        }
    }

    private fun setDrawableImage(view: TextView, image: String) {
        val id = context.resources.getIdentifier(image, "drawable", context.packageName)
        // getIdentifier returns 0 for an unknown name, and the tag is then left without an icon.
        if (id == 0) return
        val drawable = ContextCompat.getDrawable(context, id)
        view.setDrawables(drawable)
    }

    private fun setUrlIcon(view: TextView, image: String) {
        // The drawable is requested at 100 by 100; onLoadCleared does nothing, so a cleared load
        // leaves the last icon in place.
        Glide.with(context).load(image).into(object : CustomTarget<Drawable>(100, 100) {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                view.setDrawables(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun setupMarginsAndPaddings(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Unlike loadStyledAttributes, this passes defStyleAttr as the default style resource too.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.formbuilder_TagSelectorView,
            defStyleAttr,
            defStyleAttr
        )
        // Each default goes through TagUtils.dipToPx and is then truncated to whole pixels by
        // toInt.
        drawableHorizontalPadding =
            typedArray.getDimension(
                R.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
                TagUtils.dipToPx(context, 16f)
            ).toInt()
        lineMargin =
            typedArray.getDimension(
                R.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
                TagUtils.dipToPx(context, 5f)
            ).toInt()
        tagMargin =
            typedArray.getDimension(
                R.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin,
                TagUtils.dipToPx(context, 5f)
            ).toInt()
        textPaddingLeft =
            typedArray.getDimension(
                R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft,
                TagUtils.dipToPx(context, 8f)
            ).toInt()
        textPaddingRight =
            typedArray.getDimension(
                R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight,
                TagUtils.dipToPx(context, 8f)
            ).toInt()
        textPaddingTop =
            typedArray.getDimension(
                R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop,
                TagUtils.dipToPx(context, 5f)
            ).toInt()
        texPaddingBottom =
            typedArray.getDimension(
                R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom,
                TagUtils.dipToPx(context, 5f)
            ).toInt()
        typedArray.recycle()
    }

    override fun setTagClickListener(onTagClickListener: OnTagClickListener?) {
        this.onTagClickListener = onTagClickListener
    }

    private fun setSelected(view: View, tag: Tag) {
        // Deselecting first keeps at most one tag flagged and styled as selected.
        deselectTags()
        tag.isSelected = true
        setTagLabelColor(view, selectedLabelColor)
        setTagIconColor(view, selectedLabelColor)
        setTagBackground(view, selectedBackground)
    }

    private fun setNotSelected(view: View) {
        setTagLabelColor(view, notSelectedLabelColor)
        setTagIconColor(view, notSelectedLabelColor)
        setTagBackground(view, notSelectedBackground)
    }

    private fun setupViewTreeObserver() {
        // The inflater is set here, before getTagLayout can run from the pre-draw listener.
        layoutInflater = LayoutInflater.from(context)
        val viewTreeObserver = viewTreeObserver
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself, so initializeViews runs from it only on the first
                // draw.
                getViewTreeObserver().removeOnPreDrawListener(this)
                initializeViews()
                return true
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Non-positive measurements are ignored, so the last good width is kept.
        if (measuredWidth <= 0) return
        calculatedWidth = measuredWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculatedWidth = w
    }

    private fun deselectTags() {
        var position = 0
        for (tag in tagList) {
            if (tag.isSelected) {
                tag.isSelected = false
                // position is used as a child index, so it relies on children being in tagList
                // order.
                setNotSelected(getChildAt(position))
            }
            position++
        }
    }

    override fun setSelectedTag(tag: String?) {
        if (tag == null) return
        for (element in tagList) {
            // Uses a case-sensitive substring test, so "Dark red" marks both "Dark red" and "red".
            // Tags are restyled only on the next initializeViews.
            element.isSelected = tag.contains(element.text)
        }
    }
}
