/*
 * Lays out a row-wrapping, single-choice group of tags inside a RelativeLayout. Tags come in
 * through addTags. On the first pre-draw, initializeViews inflates one item view per tag. It
 * measures each label's text width and, using the view's known width, either chains the item to
 * the right of the previous one or starts a new line below. Clicking an item tells the listener
 * and then restyles it as selected, clearing the style and flag of every other selected item.
 * Child views and tagList are matched by position, so both must stay in the same order.
 */
package com.oblera.formui.tagview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.formui.R
import com.oblera.formui.utils.clone
import com.oblera.formui.utils.setDrawables
import com.oblera.formui.utils.setTextViewDrawableColor

open class SingleTagSelectorAutoArrangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), SingleTagSelectorView {

    /**
     * Read from the styled attributes; null when the attribute is absent.
     */
    private var notSelectedBackground: Drawable? = null
    private var selectedBackground: Drawable? = null

    /**
     * Falls back to the same default color as selectedLabelColor when the attribute is absent.
     */
    private var notSelectedLabelColor = 0

    private var selectedLabelColor = 0
    /**
     * Same order as the child views after addTagViews, so index i in this list matches
     * getChildAt(i).
     */
    protected val tagList: MutableList<Tag> = ArrayList()
    /**
     * Last known width in pixels, set by onMeasure and onSizeChanged, and used by addTagViews to
     * decide where lines wrap.
     */
    protected var calculatedWidth = 0
    protected var onTagClickListener: OnTagClickListener? = null

    /**
     * Horizontal padding between the icon and the limits of the item container.
     */
    protected var drawableHorizontalPadding = 0

    /**
     * Vertical space relapsed between the lines.
     */
    protected var lineMargin = 0

    /**
     * Horizontal space relapsed between the tags on the same line.
     */
    protected var tagMargin = 0

    /**
     * Padding left for tag text.
     */
    protected var textPaddingLeft = 0

    /**
     * Padding right for tag text.
     */
    protected var textPaddingRight = 0

    /**
     * Padding top for tag text.
     */
    protected var textPaddingTop = 0

    /**
     * Padding bottom for tag text.
     */
    protected var texPaddingBottom = 0

    /**
     * Assigned in setupViewTreeObserver during init, before getTagLayout can use it.
     */
    protected lateinit var layoutInflater: LayoutInflater

    private fun addTag(tag: Tag) {
        // Only changes the data; no view is created until initializeViews runs.
        tagList.add(tag)
    }

    override fun setTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    private fun deselectTags() {
        // Relies on child i being the view built for tagList[i], which initializeViews guarantees
        // by removing all views before rebuilding.
        for (i in 0 until childCount) {
            if (tagList[i].isSelected) {
                tagList[i].isSelected = false
                val tagLayout = getChildAt(i)
                setNotSelected(tagLayout)
            }
        }
    }

    private fun loadStyledAttributes(attrs: AttributeSet?, defStyleAttr: Int) {

        // Uses formbuilder_picker_button as the default style resource, so unset attributes take
        // that style's values.
        val typedArray: TypedArray = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.formbuilder_TagSelectorView,
            defStyleAttr,
            R.style.formbuilder_picker_button
        )

        selectedBackground =
            typedArray.getDrawable(R.styleable.formbuilder_TagSelectorView_formbuilder_selectedBackground)

        notSelectedBackground =
            typedArray.getDrawable(R.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedBackground)

        val defaultValue = ContextCompat.getColor(getContext(), R.color.formbuilder_field_card_button_selected)

        selectedLabelColor =
            typedArray.getColor(R.styleable.formbuilder_TagSelectorView_formbuilder_selectedLabelColor, defaultValue)

        notSelectedLabelColor =
            typedArray.getColor(R.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedLabelColor, defaultValue)

        typedArray.recycle()
    }


    /**
     * Sets an icon on [TextView], from the drawable resource named [url].
     *
     * @param view [TextView] to apply the icon.
     * @param url name of the drawable resource.
     */
    private fun setDrawableImage(view: TextView, url: String) {
        // getIdentifier returns 0 when no drawable has that name, and the start drawable is then
        // cleared to null.
        val drawableId = getContext().resources.getIdentifier(url, "drawable", context.packageName)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (drawableId != 0) ContextCompat.getDrawable(context, drawableId) else null,
            null, null, null
        )
    }

    private fun setIcon(view: TextView, icon: String) {
        // A string accepted by URLUtil.isValidUrl is loaded with Glide; any other string is
        // treated as a drawable resource name.
        if (URLUtil.isValidUrl(icon)) {
            setUrlIcon(view, icon)
        } else {
            setDrawableImage(view, icon)
        }
    }

    private fun setNotSelected(view: View) {
        setTagLabelColor(view, notSelectedLabelColor)
        setTagIconColor(view, notSelectedLabelColor)
        setTagBackground(view, notSelectedBackground!!)
    }

    private fun setSelected(view: View, tag: Tag) {
        // Clears the flag and style of every other selected tag first, so only one tag stays
        // selected.
        deselectTags()
        tag.isSelected = true
        setTagLabelColor(view, selectedLabelColor)
        setTagIconColor(view, selectedLabelColor)
        setTagBackground(view, selectedBackground!!)
    }

    /**
     * Sets the [drawable] background in the [view].
     * @param view The view to set the background.
     * @param drawable The drawable to be used as background
     */
    private fun setTagBackground(view: View, drawable: Drawable) {
        view.background = drawable.clone()
    }

    /**
     * Colors the [tagIconView].
     * @param tagIconView The icon to be colored.
     * @param iconColor The color.
     */
    private fun setTagIconColor(tagIconView: View, iconColor: Int) {
        val textView = tagIconView.findViewById<TextView>(R.id.tag_item_text)
        // A height of 0 means the text view is not laid out yet, so the tint is posted 50 ms later
        // instead of applied now.
        if (textView.height == 0) {
            postDelayed({ textView.setTextViewDrawableColor(iconColor) }, 50)
        } else {
            textView.setTextViewDrawableColor(iconColor)
        }
    }

    /**
     * Colors the [tagLabelView].
     * @param tagLabelView The view whose label text is colored.
     * @param color The color.
     */
    private fun setTagLabelColor(tagLabelView: View, color: Int) {
        tagLabelView.findViewById<TextView>(R.id.tag_item_text).setTextColor(color)
    }

    /**
     * Loads the icon located on [url] in the [labelText].
     * @param labelText The [TextView] in which the icon will be loaded.
     * @param url The url from where the icon is going to be loaded
     */
    private fun setUrlIcon(labelText: TextView, url: String) {
        Glide.with(context).load(url).into(
            object : CustomTarget<Drawable>(100, 100) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    labelText.setDrawables(resource)
                }

                // Leaves the current drawable in place when the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            }
        )
    }

    /**
     * Obtains all the margins and paddings from xml
     */
    private fun setupMarginsAndPaddings(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.formbuilder_TagSelectorView, defStyleAttr, defStyleAttr)
        // Each dimension is read in pixels and truncated by toInt. The defaults are given in dp
        // and turned into pixels by TagUtils.dipToPx.
        drawableHorizontalPadding = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
            TagUtils.dipToPx(context, 16f).toFloat()
        ).toInt()
        lineMargin = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
            TagUtils.dipToPx(context, 5f).toFloat()
        ).toInt()
        tagMargin = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin,
            TagUtils.dipToPx(context, 5f).toFloat()
        ).toInt()
        textPaddingLeft = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft,
            TagUtils.dipToPx(context, 8f).toFloat()
        ).toInt()
        textPaddingRight = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight,
            TagUtils.dipToPx(context, 8f).toFloat()
        ).toInt()
        textPaddingTop = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop,
            TagUtils.dipToPx(context, 5f).toFloat()
        ).toInt()
        texPaddingBottom = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom,
            TagUtils.dipToPx(context, 5f).toFloat()
        ).toInt()
        typedArray.recycle()
    }

    private fun setupViewTreeObserver() {
        layoutInflater = LayoutInflater.from(context)
        // The listener removes itself on the first pre-draw, so views are built automatically only
        // once, after measuring has set calculatedWidth. Later tag changes need an explicit
        // initializeViews call.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                initializeViews()
                return true
            }
        })
    }

    protected open fun addTagViews() {
        // Tracks how much of the current line is used, starting from the horizontal padding.
        var totalLineWidth = (paddingLeft + paddingRight).toFloat()
        var previousTagView: Tag? = null
        var previousId: Int
        // The id that the next line is placed BELOW. It moves to a later tag on the same line
        // whose text size is larger than the tag just before it.
        var previousIdUnderLine = 1
        var lineId = 1
        var elementId = 1
        for (tag in tagList) {
            // elementId starts at 1, so previousId is also this tag's 0-based position in tagList,
            // and that is what the click listener reports.
            previousId = elementId - 1
            val tagView = getTagLayout(elementId, previousId, tag)
            val textView = getTagView(tag, tagView)
            val paintWidth = textView.paint.measureText(tag.text) + textPaddingLeft + textPaddingRight
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.bottomMargin = lineMargin
            // Worked example with calculatedWidth 300, zero padding, each paintWidth 100,
            // tagMargin 5 and 10 px of slack. Tag 1: 300 > 110, so it is placed, and total becomes
            // 100. Tag 2: 300 > 210, so it goes RIGHT_OF tag 1, and total becomes 205. Tag 3: 300
            // > 315 fails, so it goes BELOW tag 1 and starts a new line. If calculatedWidth is
            // still 0, every tag takes the new-line branch.
            if (calculatedWidth > totalLineWidth + paintWidth + TagUtils.dipToPx(context, 10f)) {
                layoutParams.addRule(ALIGN_TOP, lineId)
                // The first tag of a line has no tag to its left, so it gets no RIGHT_OF rule and
                // no margin.
                if (elementId != lineId) {
                    layoutParams.addRule(RIGHT_OF, previousId)
                    layoutParams.leftMargin = tagMargin
                    totalLineWidth += tagMargin.toFloat()
                    if (previousTagView!!.tagTextSize < tag.tagTextSize) {
                        previousIdUnderLine = elementId
                    }
                }
            } else {
                // Starts a new line under the current anchor, resets the used width and makes this
                // tag both the line's ALIGN_TOP target and its anchor.
                layoutParams.addRule(BELOW, previousIdUnderLine)
                totalLineWidth = (paddingLeft + paddingRight).toFloat()
                lineId = elementId
                previousIdUnderLine = lineId
            }
            totalLineWidth += paintWidth
            addView(tagView, layoutParams)
            elementId++
            previousTagView = tag
        }
    }

    override fun addTags(tagList: List<Tag>?) {
        // A null list keeps the current tags. Otherwise the list is replaced, but views are not
        // rebuilt until initializeViews.
        if (tagList != null) {
            this.tagList.clear()
            for (tag in tagList) {
                addTag(tag)
            }
        }
    }

    /**
     * The tag layout, which is an "invisible" container that can be configured
     * depending on what drawable was given.
     * @param index The index of the tag in the list containing all tags
     * @param tag The data of the tag
     * @return The tag layout already inflated and configured
     */
    protected fun getTagLayout(elementId: Int, index: Int, tag: Tag): View {
        // The item's view id is its 1-based position, which is what the RIGHT_OF, BELOW and
        // ALIGN_TOP rules in addTagViews refer to.
        val tagLayout = layoutInflater.inflate(R.layout.formbuilder_tagview_item, null)
        tagLayout.id = elementId
        setNotSelected(tagLayout)
        // Clicks do nothing unless a listener is set. The listener is told first, and then the
        // item is restyled as selected.
        tagLayout.setOnClickListener { v ->
            onTagClickListener?.let {
                it.onTagClick(tag, index)
                setSelected(v, tag)
            }
        }
        return tagLayout
    }

    /**
     * The tag view itself, which can contain an icon or not
     * @param tag The tag data
     * @param tagLayout The "invisible" tag container
     * @return The final tag view ready to be added to the layout
     */
    protected fun getTagView(tag: Tag, tagLayout: View): TextView {
        val textView = tagLayout.findViewById<TextView>(R.id.tag_item_text)
        textView.text = tag.text
        val params = textView.layoutParams as LinearLayout.LayoutParams
        // Tags without an image use the text paddings as margins. Tags with an icon use
        // drawableHorizontalPadding on both sides.
        if (tag.image.isEmpty()) {
            params.setMargins(
                textPaddingLeft,
                textPaddingTop,
                textPaddingRight,
                texPaddingBottom
            )
        } else {
            setIcon(textView, tag.image)
            textView.gravity = Gravity.CENTER_VERTICAL or Gravity.AXIS_PULL_AFTER
            params.setMargins(
                drawableHorizontalPadding,
                textPaddingTop,
                drawableHorizontalPadding,
                texPaddingBottom
            )
        }
        textView.layoutParams = params
        // Text size is set in sp, while addTagViews measures width with the paint before this size
        // is applied.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize)
        return textView
    }

    override fun initializeViews() {
        // Rebuilding from scratch keeps child order equal to tagList order.
        removeAllViews()
        if (tagList.size > 0) {
            addTagViews()
            for (i in 0 until childCount) {
                // Each flagged tag is selected in turn, and setSelected clears the earlier ones,
                // so when several tags are flagged only the last one stays selected.
                if (tagList[i].isSelected) {
                    val tagLayout = getChildAt(i)
                    setSelected(tagLayout, tagList[i])
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measuredWidth
        // Ignores non-positive measurements, so the last positive width is kept.
        if (measuredWidth <= 0) {
            return
        }
        calculatedWidth = measuredWidth
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculatedWidth = w
    }

    override fun setSelectedTag(tagText: String?) {
        // Only sets flags; other flags are not cleared and nothing is restyled until
        // initializeViews runs.
        tagList.forEach {
            if (it.text == tagText){
                it.isSelected = true
            }
        }
    }

    init {
        // The pre-draw listener runs after the constructor, so margins and paddings are set before
        // the first build even though they are read last.
        loadStyledAttributes(attrs, defStyleAttr)
        this.setupViewTreeObserver()
        this.setupMarginsAndPaddings(context, attrs, defStyleAttr)
    }
}
