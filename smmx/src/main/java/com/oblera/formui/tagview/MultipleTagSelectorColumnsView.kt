/*
 * Shows tags as a grid of inflated item views inside a RelativeLayout, with a fixed number of
 * equal-width columns per row. Style attributes and dimensions are read once at construction. A
 * one-shot pre-draw listener then calls initializeViews, so the measured width is already known
 * when the grid is built. The shared tagList holds the tags and their isSelected flags. addTags
 * and setSelectedTag change only that list, and initializeViews turns it into views whose colours
 * and backgrounds follow each flag. Clicks are handled only while a listener is set.
 */
package com.oblera.formui.tagview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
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

/**
 * MultipleTagSelectorView custom view that's allows a user to select multiple tag views
 * Simliar to MultipleTagSelectorView, but it has fixed columns.
 * If a text is longer than the column width any left text will cropped
 *
 * @property tagList specified text tag values
 */
class MultipleTagSelectorColumnsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
),
    MultipleTagSelectorView {
    /**
     * Shared by addTags, setSelectedTag, click handling and initializeViews. Its order must match
     * the order of the child views, because initializeViews pairs them by index.
     */
    private val tagList = mutableListOf<Tag>()
    private lateinit var layoutInflater: LayoutInflater
    private var onTagClickListener: OnTagClickListener? = null

    private var selectedBackground: Drawable? = null
    private var notSelectedBackground: Drawable? = null

    /**
     * Last non-zero width seen in onMeasure or onSizeChanged. addTagViews divides it into columns.
     */
    private var calculatedWidth: Int = 0
    private var drawableHorizontalPadding: Int = 0
    private var lineMargin: Int = 0
    private var tagMargin: Int = 0

    private var notSelectedLabelColor: Int = 0
    private var selectedLabelColor: Int = 0

    private var textPaddingLeft: Int = 0
    private var textPaddingRight: Int = 0
    private var textPaddingTop: Int = 0
    private var texPaddingBottom: Int = 0
    private var numColumns: Int = 1 // one column by default

    init {
        loadStyledAttributes(attrs, defStyleAttr)
        setupViewTreeObserver()
        setupMarginsAndPaddings(context, attrs, defStyleAttr)
    }

    /**
     * Builds rows with RelativeLayout rules. View ids are 1-based positions. For example, with 2
     * columns and ids 1–4: id 2 is RIGHT_OF 1, id 3 starts a new row BELOW 2 (the last view of the
     * previous row), and id 4 aligns top with 3 and sits RIGHT_OF 3.
     */
    private fun addTagViews() {
        var lastViewId = 0
        var col = 1
        var columnId = TAG_COLUMN_START_ID
        var nextColumnId = TAG_COLUMN_START_ID

        for ((index, tag) in tagList.withIndex()) {
            val id = lastViewId + 1
            val view = getTagLayout(id, index, tag)
            getTagView(tag, view)
            // For example, 1000 px width, 3 columns and 16+16 padding give 333 − 32 = 301 px per
            // cell. Text wider than the cell is cut off.
            val columnWidth = (calculatedWidth / numColumns) - (paddingLeft + paddingRight)

            val params = LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT).apply {
                // Inside apply, the margin names refer to the new params, so only the bottom
                // margin changes, to lineMargin.
                setMargins(leftMargin, topMargin, rightMargin, lineMargin)
            }
            // This view opens a new row and counts as its column 1, so the counter restarts at 2
            // for the next view.
            if (col > numColumns) {
                params.addRule(BELOW, columnId)
                columnId = id
                nextColumnId = columnId
                col = 2
            } else {
                params.addRule(ALIGN_TOP, nextColumnId)
                // Views after the first in a row sit right of their neighbour, with tagMargin as
                // the gap on the left.
                if (id != nextColumnId) {
                    params.addRule(RIGHT_OF, lastViewId)
                    params.setMargins(tagMargin, params.topMargin, params.rightMargin, params.bottomMargin)
                    columnId = id
                }
                col++
            }
            this.addView(view, params)
            lastViewId = id
        }
    }

    @SuppressLint("InflateParams")
    private fun getTagLayout(id: Int, index: Int, tag: Tag): View {
        val layoutRes = R.layout.formbuilder_tagview_item
        return layoutInflater.inflate(layoutRes, null).apply {
            this.id = id
            setNotSelected(this)
            this.setOnClickListener {
                onTagClickListener?.apply {
                    onTagClick(tag, index)
                    onTagClick(it, tag, index)
                }
            }
        }
    }

    private fun getTagView(tag: Tag, view: View): TextView {
        val textView =
            view.findViewById<TextView>(R.id.tag_item_text).apply {
                text = tag.text
            }
        // This cast assumes the label's parent in the item layout is a LinearLayout. Any other
        // parent makes the cast throw.
        val params = (textView.layoutParams as LinearLayout.LayoutParams).apply {
            // A tag with an image gets the centred gravity and drawableHorizontalPadding on both
            // sides. A tag without one gets the text paddings as margins.
            if (tag.image.isEmpty()) {
                setMargins(textPaddingLeft, textPaddingTop, textPaddingRight, texPaddingBottom)
            } else {
                setIcon(textView, tag.image)
                textView.gravity = VERTICAL_AND_HORIZONTAL
                setMargins(drawableHorizontalPadding, textPaddingTop, drawableHorizontalPadding, texPaddingBottom)
            }
        }

        textView.layoutParams = params
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize)

        return textView
    }

    private fun loadStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.formbuilder_TagSelectorView,
            defStyleAttr,
            R.style.formbuilder_picker_button
        ).let {
            selectedBackground =
                it.getDrawable(R.styleable.formbuilder_TagSelectorView_formbuilder_selectedBackground)

            notSelectedBackground =
                it.getDrawable(R.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedBackground)
            // If neither label-colour attribute is set, both states use the same accent colour and
            // differ only in background.
            val accentColor = ContextCompat.getColor(context, R.color.formbuilder_field_card_button_selected)
            selectedLabelColor =
                it.getColor(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_selectedLabelColor,
                    accentColor
                )
            notSelectedLabelColor =
                it.getColor(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedLabelColor,
                    accentColor
                )
            // Defaults to a single column when the attribute is absent.
            numColumns = it.getInteger(R.styleable.formbuilder_TagSelectorView_formbuilder_numColumns, 1)
            it.recycle()
        }
    }

    /**
     * A null list is ignored. An equal list leaves tagList untouched. No views are rebuilt here,
     * so changes show only after initializeViews runs.
     */
    override fun addTags(tags: List<Tag>?) {
        tags?.apply {
            if (tagList != tags) {
                tagList.apply {
                    clear()
                    addAll(tags)
                }
            }
        }
    }

    override fun initializeViews() {
        // Clears any earlier grid so the views are rebuilt from the current tagList.
        removeAllViews()
        addTagViews()

        // Relies on addTagViews adding exactly one child per tag, in list order.
        for ((index, view) in children.withIndex()) {
            if (tagList[index].isSelected) {
                setSelected(view, tagList[index])
            } else {
                setDeselected(view, tagList[index])
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A zero-width measure pass keeps the previous width instead of wiping it.
        if (measuredWidth <= 0) return

        calculatedWidth = measuredWidth
    }

    /**
     * The new width takes effect only the next time addTagViews runs. Existing cells keep their
     * size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculatedWidth = w
    }

    override fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    /**
     * Use this method if you want the tagView to be selected from the beginning
     *
     * @param tagsToSelect List of labels to select
     */
    override fun setSelectedTag(tagsToSelect: List<String>?) {
        // A null list leaves all flags as they are. An empty list deselects every tag. Matching is
        // by exact text, and only the flags change, not the views.
        if (tagsToSelect == null) return
        tagList.forEach { tag ->
            tag.isSelected = (tag.text in tagsToSelect)
        }
    }

    /**
     * Toggles based on the flag stored in tagList at that index, then updates both the view and
     * the tag.
     */
    private fun onTagClick(view: View, tag: Tag, index: Int) {
        if (tagList[index].isSelected) {
            setDeselected(view, tag)
        } else {
            setSelected(view, tag)
        }
    }

    private fun setDeselected(item: View, tag: Tag) {
        tag.isSelected = false
        setNotSelected(item)
    }

    private fun setDrawableImage(view: TextView, image: String) {
        // getIdentifier returns 0 when no drawable has that name, and then the label stays without
        // an icon.
        val imageId = context.resources.getIdentifier(image, "drawable", context.packageName)
        if (imageId == 0) return
        view.setDrawables(ContextCompat.getDrawable(context, imageId))
    }

    private fun setIcon(view: TextView, image: String) {
        // A valid URL is loaded asynchronously. Any other string is treated as the name of a local
        // drawable resource.
        if (URLUtil.isValidUrl(image)) {
            setUrlIcon(view, image)
        } else {
            setDrawableImage(view, image)
        }
    }

    private fun setNotSelected(item: View) {
        setTagLabelColor(item, notSelectedLabelColor)
        setTagIconColor(item, notSelectedLabelColor)
        setTagBackground(item, notSelectedBackground)
    }

    private fun setSelected(item: View, tag: Tag) {
        tag.isSelected = true
        setTagLabelColor(item, selectedLabelColor)
        setTagIconColor(item, selectedLabelColor)
        setTagBackground(item, selectedBackground)
    }

    /**
     * Clones drawable, otherwise all instances of drawable
     * would change the state.
     */
    private fun setTagBackground(item: View, background: Drawable?) {
        // A null style drawable leaves the view's current background in place.
        if (background === null) return
        item.background = background.clone()
    }

    /**
     * Sets the color to the drawable icon of the tag label
     */
    private fun setTagIconColor(item: View, selectedLabelColor: Int) {
        val tagLabel = item.findViewById<TextView>(R.id.tag_item_text)
        // A height of 0 means the label has not been laid out yet, so the tint is posted to run
        // TAG_DELAY ms later on this view's queue.
        if (tagLabel.height == 0) {
            postDelayed({
                tagLabel.setTextViewDrawableColor(selectedLabelColor)
            }, TAG_DELAY)
        } else {
            tagLabel.setTextViewDrawableColor(selectedLabelColor)
        }
    }

    private fun setTagLabelColor(item: View, labelColor: Int) {
        item.findViewById<TextView>(R.id.tag_item_text).apply {
            setTextColor(labelColor)
        }
    }

    private fun setUrlIcon(view: TextView, image: String) {
        // Requests the image at IMAGE_VIEW_SIZE × IMAGE_VIEW_SIZE pixels and places it on the
        // label once it arrives. This may happen after the tag has already been tinted.
        Glide.with(context)
            .load(image)
            .into(
                object : CustomTarget<Drawable>(
                    IMAGE_VIEW_SIZE,
                    IMAGE_VIEW_SIZE
                ) {
                    // Does nothing on clear, so the drawable already set stays on the label.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        view.setDrawables(resource)
                    }
                }
            )
    }

    private fun setupMarginsAndPaddings(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.formbuilder_TagSelectorView,
            defStyleAttr,
            defStyleAttr
        ).let {
            // Each value comes from the attribute in pixels, or from the dp default below, and is
            // cut to whole pixels by toInt.
            drawableHorizontalPadding =
                it.getDimension(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
                    TagUtils.dipToPx(context, DRAWABLE_HORIZONTAL_PADDING)
                ).toInt()
            lineMargin =
                it.getDimension(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
                    TagUtils.dipToPx(context, LINE_MARGIN)
                ).toInt()
            tagMargin =
                it.getDimension(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin,
                    TagUtils.dipToPx(context, TAG_MARGIN)
                ).toInt()
            textPaddingLeft =
                it.getDimension(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft,
                    TagUtils.dipToPx(context, TEXT_PADDING_LEFT)
                ).toInt()
            textPaddingRight =
                it.getDimension(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight,
                    TagUtils.dipToPx(context, TEXT_PADDING_RIGHT)
                ).toInt()
            textPaddingTop =
                it.getDimension(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop,
                    TagUtils.dipToPx(context, TEXT_PADDING_TOP)
                ).toInt()
            texPaddingBottom =
                it.getDimension(
                    R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom,
                    TagUtils.dipToPx(context, TEXT_PADDING_BOTTOM)
                ).toInt()
            it.recycle()
        }
    }

    private fun setupViewTreeObserver() {
        // The inflater must be ready before initializeViews, because getTagLayout uses it.
        layoutInflater = LayoutInflater.from(context)

        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Removes itself first so the grid is built only once, on the first draw. Later
                // rebuilds need an explicit initializeViews call. Returning true lets the draw go
                // ahead.
                override fun onPreDraw(): Boolean {
                    viewTreeObserver.removeOnPreDrawListener(this)
                    initializeViews()
                    return true
                }
            }
        )
    }

    companion object {
        /**
         * The float defaults are in dp and are converted by TagUtils.dipToPx. IMAGE_VIEW_SIZE is
         * in pixels, and TAG_DELAY is in milliseconds.
         */
        private const val DRAWABLE_HORIZONTAL_PADDING = 16f

        private const val IMAGE_VIEW_SIZE = 100

        private const val LINE_MARGIN = 5f
        /**
         * Equals the first id that addTagViews gives out (0 + 1), so the first view anchors the
         * first row.
         */
        private const val TAG_COLUMN_START_ID = 1

        private const val TAG_DELAY = 50L

        private const val TAG_MARGIN = 5f

        private const val TEXT_PADDING_BOTTOM = 5f
        private const val TEXT_PADDING_LEFT = 8f
        private const val TEXT_PADDING_RIGHT = 8f
        private const val TEXT_PADDING_TOP = 5f

        // Gravity flags applied to a tag label that shows an icon
        private const val VERTICAL_AND_HORIZONTAL = 20
    }
}
