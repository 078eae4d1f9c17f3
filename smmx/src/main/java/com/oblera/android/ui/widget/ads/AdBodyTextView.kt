/*
 * Shows ad body text that, once it runs past maxCollapsedLines, is clipped behind a
 * see-more/see-less toggle and animates between its collapsed and full heights. Changing the text
 * or the line limit sets redraw. The next onMeasure then measures the text unclipped, records the
 * full and collapsed heights, and shows the toggle only when it is needed. A click flips
 * collapsed, updates the toggle and animates the text view's maxHeight between those heights,
 * while touches to children are blocked.
 */
package com.oblera.android.ui.widget.ads

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.TextView
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdBodyTextViewBinding

/**
 * A [LinearLayout] that collapses and expands its text if the text is too long.
 * It checks the number of lines of the text and adds a collapse button if needed.
 *
 */
class AdBodyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * onInterceptTouchEvent returns this, so children get no touches while the height animates.
     */
    private var animating: Boolean = false
    private var animAlphaStart: Float = DEFAULT_ANIM_ALPHA_START
    private var collapsedHeight: Int = 0
    /**
     * Gap from the text view's bottom to this view's bottom, subtracted on each frame so that
     * maxHeight applies to the text alone.
     */
    private var marginBetweenTextAndBottom: Int = 0
    private var maxCollapsedLines: Int = DEFAULT_MAX_COLLAPSED_LINES
    /**
     * Set when the text or the line limit changes; the next onMeasure recomputes the collapse
     * state.
     */
    private var redraw: Boolean = false
    /**
     * Full text height in pixels, the target height when expanding.
     */
    private var textHeightWithMaxLines: Int = 0

    private val binding: AdBodyTextViewBinding

    private var collapsed: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        binding = AdBodyTextViewBinding.inflate(inflater, this)

        collapsed = true

        orientation = VERTICAL

        // Taps on the text and on the toggle both switch state; onClick ignores them while the
        // toggle is hidden.
        binding.contentTextView.setOnClickListener(this)
        binding.collapseTextView.setOnClickListener(this)

        applyAttributes(context, attrs)
        toggleExpandCollapse()
    }

    /**
     * Bottom of the last line plus compound padding, so a last line ending at 420 px with 8 px top
     * and bottom padding gives 436.
     */
    private fun getRealTextViewHeight(textView: TextView): Int {
        with(textView) {
            return layout.getLineTop(lineCount) + compoundPaddingTop +
                    compoundPaddingBottom
        }
    }

    private fun animateContentTextView() {
        animating = true
        // fillAfter keeps the last frame; the listener applies the start alpha and lifts the touch
        // block when the animation ends.
        with(getExpandableTextViewAnimation()) {
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.contentTextView.alpha = animAlphaStart
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    clearAnimation()
                    animating = false
                }
            })

            clearAnimation()
            startAnimation(this)
        }
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.AdBodyTextView, 0, 0)
        try {
            // A missing bodyText attribute becomes empty text, and a missing line limit falls back
            // to DEFAULT_MAX_COLLAPSED_LINES.
            text = attributes.getString(
                R.styleable.AdBodyTextView_bodyText
            ) ?: EMPTY
            setMaxCollapsedLines(
                attributes.getInt(
                    R.styleable.AdBodyTextView_maxCollapsedLines,
                    DEFAULT_MAX_COLLAPSED_LINES
                )
            )
        } finally {
            attributes.recycle()
        }
    }

    @Suppress("DEPRECATION")
    @SuppressLint("NewApi")
    private fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        else
            Html.fromHtml(html)
    }

    private fun getExpandableTextViewAnimation(): ExpandableTextViewAnimation {
        // Collapsing runs from the current height to collapsedHeight. Expanding adds the hidden
        // text, so a height of 300, full text of 800 and a text view of 200 animate from 300 to
        // 900.
        return if (collapsed) {
            ExpandableTextViewAnimation(this, height, collapsedHeight)
        } else {
            ExpandableTextViewAnimation(
                this,
                height,
                height + textHeightWithMaxLines - binding.contentTextView.height
            )
        }
    }

    private fun setMaxCollapsedLines(maxLines: Int) {
        maxCollapsedLines = maxLines
        redraw = true
        requestLayout()
    }

    private fun showBody(text: String) {
        // Empty text hides the view, which also makes onMeasure skip its recalculation.
        visibility = if (text.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun toggleExpandCollapse() {
        val textRes = if (collapsed) R.string.see_more else R.string.see_less
        val imageRes =
            if (collapsed) R.drawable.ic_green_arrow_expand_down else R.drawable.ic_green_arrow_expand_up
        binding.collapseTextView.text = context.getText(textRes)
        binding.collapseTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            imageRes,
            0
        )
    }

    /**
     * The setter flags redraw but leaves it to the caller to request layout.
     */
    var text: CharSequence?
        get() = binding.contentTextView.text
        set(text) {
            redraw = true
            binding.contentTextView.text = text
        }

    override fun onClick(view: View?) {
        if (binding.collapseTextView.visibility != View.VISIBLE) {
            return
        }
        collapsed = !collapsed
        toggleExpandCollapse()
        animateContentTextView()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?) = animating

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //Collapsed state when measuring for the first time so we can calculate the true collapsed height
        if (redraw && visibility != View.GONE) {
            redraw = false

            // list view height measure hack
            binding.collapseTextView.visibility = GONE
            // With no line limit, the first measure reports the real line count.
            binding.contentTextView.maxLines = Int.MAX_VALUE
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // if the current content has not enough lines to need
            // the collapse button then there is nothing to measure
            if (binding.contentTextView.lineCount <= maxCollapsedLines) {
                return
            }

            // calculate the real size in pixels
            textHeightWithMaxLines = getRealTextViewHeight(binding.contentTextView)

            if (collapsed) {
                // for the collapsed state
                binding.contentTextView.maxLines = maxCollapsedLines
            }

            binding.collapseTextView.visibility = VISIBLE
            // it will render the collapse button
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            // remember the collapsed height and the margin below the text
            if (collapsed) {
                // Heights are read after layout through post because they are not final during
                // measure; a view height of 400 and a text height of 360 give a gap of 40.
                binding.contentTextView.post {
                    marginBetweenTextAndBottom = height - binding.contentTextView.height
                }
                // This measured height includes the now-visible toggle, so collapsing ends at the
                // clipped text plus the toggle.
                collapsedHeight = measuredHeight
            }
            // end hack
            return
        }
        // When nothing has changed, or the view is gone, a plain measure keeps the earlier
        // collapse state.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setContent(text: String) {
        showBody(text)
        clearAnimation()
        toggleExpandCollapse()
        this.text = text
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requestLayout()
    }

    fun setHtmlContent(text: String) {
        showBody(text)
        clearAnimation()
        toggleExpandCollapse()
        // Raw line breaks become <br/> before parsing, since HTML parsing would fold them into
        // spaces.
        this.text = fromHtml(text.replace(Regex(REGEX_BLANKS), NEXT_LINE))
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        requestLayout()
    }

    override fun setOrientation(orientation: Int) {
        // Horizontal is rejected; any other value is passed on to LinearLayout.
        if (LinearLayout.HORIZONTAL == orientation) {
            throw IllegalArgumentException("AdBodyTextView only supports Vertical Orientation.")
        }
        super.setOrientation(orientation)
    }

    /**
     * Each frame interpolates the height linearly, so 300 to 900 at time 0.5 gives 600. It sets
     * the text's maxHeight to that value minus the bottom gap and fades alpha from animAlphaStart
     * toward 1.
     */
    private inner class ExpandableTextViewAnimation(
        private val targetView: View,
        private val startHeight: Int,
        private val endHeight: Int
    ) : Animation() {

        init {
            duration = DEFAULT_ANIM_DURATION
        }

        override fun applyTransformation(
            interpolatedTime: Float,
            transformation: Transformation?
        ) {
            val newHeight =
                (endHeight - startHeight) * interpolatedTime + startHeight
            binding.contentTextView.maxHeight = newHeight.toInt() - marginBetweenTextAndBottom

            if (animAlphaStart != 1.0f) {
                binding.contentTextView.alpha =
                    animAlphaStart + interpolatedTime * (1.0f - animAlphaStart)
            }

            targetView.requestLayout()
        }

        override fun willChangeBounds() = true
    }

    companion object {

        private const val EMPTY = ""
        private const val NEXT_LINE = "<br/>"
        /**
         * Two-character breaks come first in the alternation, so CRLF yields one <br/> rather than
         * two.
         */
        private const val REGEX_BLANKS = "(\\r\\n|\\n\\r|\\r|\\n)"

        private const val DEFAULT_MAX_COLLAPSED_LINES = 10
        private const val DEFAULT_ANIM_ALPHA_START = 0.7f
        private const val DEFAULT_ANIM_DURATION = 300L
    }
}
