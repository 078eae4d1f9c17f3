/*
 * Shows a list of Tag items as clickable chips inside a RelativeLayout and wraps them into rows by
 * estimating each chip's text width against the view's last known width. addTags and
 * setSelectedTag only update tagList and the isSelected flags. initializeViews rebuilds every
 * child from those flags; it runs by itself on the first pre-draw and otherwise has to be called
 * again. Each chip is placed with BELOW, ALIGN_TOP and RIGHT_OF rules that point at the ids of
 * other chips. A click notifies the listener and then flips that tag's selection and styling.
 */
package com.oblera.formui.tagview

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

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.oblera.formui.R
import com.oblera.formui.utils.clone
import com.oblera.formui.utils.setDrawables
import com.oblera.formui.utils.setTextViewDrawableColor

class MultipleTagSelectorAutoArrangeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0) : RelativeLayout(context, attributeSet, defStyleAttr),
    MultipleTagSelectorView {

    private var selectedBackground: Drawable? = null
    private var notSelectedBackground: Drawable? = null
    private var selectedLabelColor: Int = 0
    private var notSelectedLabelColor: Int = 0
    private var lineMargin: Int = 0
    private var tagMargin: Int = 0
    private var textPaddingLeft: Int = 0
    private var textPaddingRight: Int = 0
    private var textPaddingTop: Int = 0
    private var texPaddingBottom: Int = 0
    private lateinit var layoutInflater: LayoutInflater
    private var drawableHorizontalPadding: Int = 0

    private var onTagClickListener: OnTagClickListener? = null
    // last known width of this view
    private var calculatedWidth: Int = 0
    /**
     * Holds tags in display order. Child i and view id i + 1 both belong to tagList[i]. isSelected
     * is written on the Tag objects held here, which are the ones passed to addTags.
     */
    private val tagList = mutableListOf<Tag>()

    /**
     * setupViewTreeObserver creates layoutInflater, which initializeViews needs. All three steps
     * finish before the first pre-draw callback can run.
     */
    init {
        loadStyledAttributes(attributeSet, defStyleAttr)
        setupViewTreeObserver()
        setupMarginsAndPaddings(
            context,
            attributeSet,
            defStyleAttr)
    }

    /**
     * Lays the tags out in rows, starting a new row when the next tag would not fit.
     */
    private fun addTagViews() {
        // Holds the running width of the current row, starting from the horizontal padding.
        var totalWidth: Float = (paddingLeft + paddingRight).toFloat()

        // Both values store view ids, not heights. rowHeight is the first chip of the current row,
        // used for ALIGN_TOP. prevRowHeight is the chip the next row is placed BELOW. Both start
        // at 1, the id of the first chip.
        var rowHeight = 1
        var prevRowHeight = 1
        var prevTagItem: Tag? = null

        for ((position, tagItem) in tagList.withIndex()) {
            // Ids start at 1, so the chip before position p has id p. The RIGHT_OF rule further
            // down uses exactly that.
            val tagId = position + 1
            val tagItemLayout = getTagLayout(tagId, position, tagItem)

            // getTagView has already applied the tag's sp text size inside apply, so the paint
            // measures with the right size.
            val textWidth = getTagView(tagItem, tagItemLayout).paint.measureText(tagItem.text) + textPaddingLeft + textPaddingRight

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT)
            params.bottomMargin = lineMargin

            // width the row would have with this tag added
            var tmpWidth: Float = textWidth + totalWidth + TagUtils.dipToPx(context, 10f)

            // Example at density 2: calculatedWidth 600, totalWidth 500, textWidth 80, plus 20 px
            // of slack gives 600, so the chip starts a new row. While calculatedWidth is still 0,
            // every chip takes this branch.
            if (calculatedWidth <= tmpWidth) {
                params.addRule(
                    BELOW,
                    prevRowHeight
                )
                // The new row restarts from padding, and this chip becomes both the top anchor and
                // the BELOW anchor.
                totalWidth = (paddingLeft + paddingRight).toFloat()
                prevRowHeight = tagId
                rowHeight = prevRowHeight
            } else {
                params.addRule(
                    ALIGN_TOP,
                    rowHeight
                )

                // Every chip except the row's first one sits to the right of the previous chip and
                // adds tagMargin to the row width.
                if (tagId != rowHeight) {
                    params.addRule(
                        RIGHT_OF,
                        position
                    )
                    params.leftMargin = tagMargin
                    totalWidth += tagMargin
                    // The !! cannot fail here, because tagId 1 always equals rowHeight. A chip
                    // with larger text than the one before it becomes the BELOW anchor, so the
                    // next row clears the taller chip.
                    if (prevTagItem!!.tagTextSize < tagItem.tagTextSize) {
                        prevRowHeight = tagId
                    }
                }
            }
            // The 10 dp slack is used only in the fit test and is never added to the row width.
            totalWidth += textWidth
            addView(tagItemLayout, params)
            prevTagItem = tagItem
        }
    }

    /**
     * Inflates with no parent, so addTagViews supplies the layout params. The click handler does
     * nothing until a listener is set. The listener sees the tag before its selection flips, and
     * the flip is based on tagList[position].
     */
    private fun getTagLayout(
        tagId: Int,
        position: Int,
        tagItem: Tag) = layoutInflater.inflate(R.layout.formbuilder_tagview_item, null).apply {
        id = tagId
        setNotSelected(this)

        setOnClickListener { currentView ->
            onTagClickListener?.let {
                it.onTagClick(tagItem, position)

                if (tagList[position].isSelected) {
                    setDeselected(currentView, tagItem)
                } else {
                    setSelected(currentView, tagItem)
                }
            }
        }
    }

    /**
     * Fills the chip's TextView and sets its margins. Without an image it uses the text paddings;
     * with one it sets the icon and uses drawableHorizontalPadding on both sides. The item layout
     * must give this TextView LinearLayout.LayoutParams, otherwise the cast throws.
     */
    private fun getTagView(tagItem: Tag, parent: View) = parent.findViewById<TextView>(R.id.tag_item_text).apply {
        text = tagItem.text
        val params = layoutParams as LinearLayout.LayoutParams
        if (tagItem.image.isEmpty()) {
            params.setMargins(
                textPaddingLeft,
                textPaddingTop,
                textPaddingRight,
                texPaddingBottom)
        } else {
            setIcon(this, tagItem.image)
            gravity = 20
            params.setMargins(
                drawableHorizontalPadding,
                textPaddingTop,
                drawableHorizontalPadding,
                texPaddingBottom)
        }

        layoutParams = params
        setTextSize(TypedValue.COMPLEX_UNIT_SP, tagItem.tagTextSize)
    }

    /**
     * Falls back to the formbuilder_picker_button style. Both label colors default to the same
     * color when unset.
     */
    private fun loadStyledAttributes(attributeSet: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.formbuilder_TagSelectorView,
            defStyleAttr,
            R.style.formbuilder_picker_button)

        selectedBackground = typedArray.getDrawable(R.styleable.formbuilder_TagSelectorView_formbuilder_selectedBackground)
        notSelectedBackground = typedArray.getDrawable(R.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedBackground)

        val defaultColor = ContextCompat.getColor(context, R.color.formbuilder_field_card_button_selected)
        selectedLabelColor = typedArray.getColor(R.styleable.formbuilder_TagSelectorView_formbuilder_selectedLabelColor, defaultColor)
        notSelectedLabelColor = typedArray.getColor(R.styleable.formbuilder_TagSelectorView_formbuilder_notSelectedLabelColor, defaultColor)
        typedArray.recycle()
    }

    /**
     * Clears the flag and then applies the not-selected styling.
     */
    private fun setDeselected(view: View, tag: Tag) {
        tag.isSelected = false
        setNotSelected(view)
    }

    /**
     * getIdentifier returns 0 for an unknown name, which clears the start drawable.
     */
    private fun setDrawableImage(tagItem: TextView, imageName: String) {
        val drawableId = context.resources.getIdentifier(imageName, "drawable", context.packageName)
        tagItem.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (drawableId != 0) ContextCompat.getDrawable(context, drawableId) else null, null, null, null)
    }

    /**
     * A valid URL is loaded with Glide. Any other string is treated as a drawable resource name.
     */
    private fun setIcon(tagItem: TextView, imageData: String) {
        if (URLUtil.isValidUrl(imageData)) {
            setUrlIcon(tagItem, imageData)
        } else {
            setDrawableImage(tagItem, imageData)
        }
    }

    /**
     * Leaves Tag.isSelected untouched, so a fresh chip can be styled without changing its tag. The
     * icon is tinted with selectedLabelColor in both states.
     */
    private fun setNotSelected(view: View) {
        setTagLabelColor(view, notSelectedLabelColor)
        setTagIconColor(view, selectedLabelColor)
        setTagBackground(view, notSelectedBackground)
    }

    private fun setSelected(view: View, tag: Tag){
        tag.isSelected = true
        setTagLabelColor(view, selectedLabelColor)
        setTagIconColor(view, selectedLabelColor)
        setTagBackground(view, selectedBackground)
    }

    /**
     * Both background attributes must resolve to a drawable, otherwise !! throws
     * NullPointerException.
     */
    private fun setTagBackground(view: View, drawable: Drawable?) {
        view.background = drawable!!.clone()
    }

    private fun setTagIconColor(view: View, @ColorInt color: Int) {
        val tagItem = view.findViewById<TextView>(R.id.tag_item_text)
        // A height of 0 means the chip is not laid out yet. The tint is retried once, 50 ms later,
        // on this view's handler.
        if(tagItem.height == 0) {
            // not laid out yet, apply the color after a short delay
            postDelayed({ tagItem.setTextViewDrawableColor(color) }, 50)
        } else {
            tagItem.setTextViewDrawableColor(color)
        }
    }

    private fun setTagLabelColor(view: View, color: Int) {
        view.findViewById<TextView>(R.id.tag_item_text).setTextColor(color)
    }

    /**
     * Loads into a 100 x 100 target. onLoadCleared does nothing, so the last set drawable stays on
     * the TextView.
     */
    private fun setUrlIcon(imageView: TextView, imageData: String) {
        Glide.with(context)
            .load(imageData)
            .into(object : CustomTarget<Drawable>(100, 100) {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // no-op
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    imageView.setDrawables(resource)
                }
            })
    }

    /**
     * defStyleAttr is also passed as the default style resource. Each dimension falls back to a dp
     * default converted to pixels.
     */
    private fun setupMarginsAndPaddings(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.formbuilder_TagSelectorView,
            defStyleAttr,
            defStyleAttr)

        drawableHorizontalPadding = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
            TagUtils.dipToPx(context, 16f)).toInt()

        lineMargin = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_lineMargin,
            TagUtils.dipToPx(context, 5f)).toInt()

        tagMargin = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_tagMargin,
            TagUtils.dipToPx(context, 5f)).toInt()

        textPaddingLeft = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingLeft,
            TagUtils.dipToPx(context, 8f)).toInt()

        textPaddingRight = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingRight,
            TagUtils.dipToPx(context, 8f)).toInt()

        textPaddingTop = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingTop,
            TagUtils.dipToPx(context, 5f)).toInt()

        texPaddingBottom = typedArray.getDimension(
            R.styleable.formbuilder_TagSelectorView_formbuilder_textPaddingBottom,
            TagUtils.dipToPx(context, 5f)).toInt()

        typedArray.recycle()
    }

    /**
     * Set up ViewTreeObserver to initialize views after
     * root view is added to windows and know its height and width
     */
    private fun setupViewTreeObserver() {
        layoutInflater = LayoutInflater.from(context)
        // The listener removes itself, so initializeViews runs only on the first pre-draw.
        // Returning true lets that frame draw.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            @SuppressWarnings("deprecation")
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                initializeViews()
                return true
            }
        })
    }

    /**
     * Null or equal lists are ignored. Existing chip views are not rebuilt here.
     */
    override fun addTags(tags: List<Tag>?) {
        if (tags != null && tagList != tags) {
            tagList.clear()
            tagList.addAll(tags)
        }
    }

    /**
     * Must be called again after addTags, setSelectedTag or a width change for them to show.
     * removeAllViews keeps chips from repeating across calls.
     */
    override fun initializeViews() {
        // reset everything
        removeAllViews()
        // add tags
        addTagViews()
        // loop through children & set initial state
        for (i in 0 until childCount) {
            // Child i matches tagList[i] because addTagViews adds one chip per tag in order.
            if (tagList.size <= i) break
            val view = getChildAt(i)

            // Both branches rewrite isSelected to the value it already has and apply the matching
            // styling.
            when (tagList[i].isSelected) {
                true -> setSelected(view, tagList[i])
                else -> setDeselected(view, tagList[i])
            }
        }
    }

    /**
     * A width of 0 or less keeps the previous value. A new width affects wrapping only on the next
     * initializeViews.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // return if width is not determined
        if (measuredWidth <= 0) return
        // get width
        calculatedWidth = measuredWidth
    }

    /**
     * Records the new width, but existing chips are not re-arranged here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculatedWidth = w
    }

    override fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    /**
     * Matches tags by text, so every tag sharing a selected text is marked. A null list throws
     * only if tagList has entries. Views update only on the next initializeViews.
     */
    override fun setSelectedTag(selected: List<String>?) {
        tagList.forEach { it.isSelected = selected!!.contains(it.text) }
    }
}
