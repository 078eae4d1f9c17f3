/*
 * Renders one public feedback badge: a tinted container with an optional icon and a title, bound
 * from a PublicFeedbackBadgeViewModel. Construction inflates the layout, applies a theme read from
 * XML attributes or an all-null one, and, outside the layout editor, installs a default view
 * model. Binding sets visibility and text and installs a click handler that first reports the
 * formatted text to clickListener, then shows it as a tooltip when the theme enables hints. The
 * stored viewTheme is read for icon visibility at bind time and for hint settings at click time.
 */
package com.fenlelia.trust.feedback.output.publiclisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import resources.FeedbackIds
import resources.FeedbackStyleable
import resources.LayoutIds
import extensions.applyTextStyleFrom
import extensions.findViewLazy
import extensions.getColorOrDefault
import extensions.getResourceIdOrNull
import extensions.setImageTintColor
import extensions.setTintColor
import extensions.showTooltip
import com.fenlelia.trust.common.ui.ViewModelView
import typography.TextTheme

internal class PublicFeedbackBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ViewModelView<PublicFeedbackBadgeViewModel>(context, attrs, defStyleAttr) {

    /**
     * Assigns a fresh view model through the viewModel property; initView calls this only outside
     * edit mode.
     */
    override fun onNoViewModel() {
        this.viewModel = PublicFeedbackBadgeViewModel()
    }

    /**
     * Called on every click of the bound badge with the view model's formatted text, which may be
     * null.
     */
    var clickListener: ((String?) -> Unit)? = null
    /**
     * initView always applies a theme, so this is non-null after construction unless a caller
     * assigns null.
     */
    var viewTheme: ViewTheme? = null

    private val container: View by findViewLazy(FeedbackIds.container)
    private val iconView: ImageView by findViewLazy(FeedbackIds.iconView)
    private val titleTextView: TextView by findViewLazy(FeedbackIds.titleTextView)

    init {
        // fromAttributes yields null without an attribute set; initView then falls back to an
        // all-null ViewTheme.
        initView(ViewTheme.fromAttributes(context, attrs))
    }

    override fun bindViewModel(viewModel: PublicFeedbackBadgeViewModel) {
        // The whole badge is hidden when the model has no text.
        visibility = if (viewModel.hasText) View.VISIBLE else View.GONE
        // A theme applied after this bind does not change icon visibility until the next bind.
        iconView.visibility = if (viewTheme?.iconRes != null) View.VISIBLE else View.GONE
        titleTextView.text = viewModel.text
        // Replaces any earlier click listener, so each bind captures the view model it was given.
        setOnClickListener {
            clickListener?.invoke(viewModel.formattedText)
            val theme = viewTheme
            // hintEnabled is a nullable Boolean, so comparing with true treats null as disabled;
            // fromAttributes defaults it to true, while the no-attribute fallback leaves it null.
            if (theme?.hintEnabled == true) {
                // Null or blank formatted text shows no tooltip, though clickListener has already
                // received it.
                val text = viewModel.formattedText?.takeIf { it.isNotBlank() }
                text?.let { showTooltip(it, theme.hintStyle, theme.primaryColor) }
            }
        }
    }

    fun applyViewTheme(viewTheme: ViewTheme) {
        this.viewTheme = viewTheme
        // Tints the existing container background rather than replacing it.
        container.background.setTintColor(viewTheme.primaryColor)
        titleTextView.applyTextStyleFrom(viewTheme.textTheme?.badgeFontStyle)
        // Without an icon resource the previously set image stays in place.
        viewTheme.iconRes?.let { iconView.setImageResource(it) }
        // The tint is set whether or not a new icon was set just above.
        iconView.setImageTintColor(viewTheme.iconTint)
    }

    private fun initView(viewTheme: ViewTheme?) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(LayoutIds.publicFeedbackBadge, this, true)
        applyViewTheme(viewTheme ?: ViewTheme())
        // Skipped in the layout editor, where no view model is created.
        if (!this.isInEditMode) onNoViewModel()
    }

    data class ViewTheme(
        @ColorInt val primaryColor: Int? = null,
        val textTheme: TextTheme? = null,
        @DrawableRes val iconRes: Int? = null,
        @ColorInt val iconTint: Int? = null,
        val hintEnabled: Boolean? = null,
        @StyleRes val hintStyle: Int? = null
    ) {
        companion object Factory {
            /**
             * Returns null when attrs is null; otherwise reads the badge styleable with no default
             * style attribute or resource.
             */
            fun fromAttributes(context: Context, attrs: AttributeSet?): ViewTheme? {
                return attrs?.let {
                    val ta = context.theme.obtainStyledAttributes(
                        attrs, FeedbackStyleable.badgeStyleable, 0, 0
                    )
                    return ViewTheme(
                        primaryColor = ta.getColorOrDefault(FeedbackStyleable.badgePrimaryColor),
                        textTheme = TextTheme.fromAttributes(context, attrs),
                        iconRes = ta.getResourceIdOrNull(FeedbackStyleable.badgeIconRes),
                        iconTint = ta.getColorOrDefault(FeedbackStyleable.badgeIconTint),
                        hintEnabled = ta.getBoolean(FeedbackStyleable.badgeHintEnabled, true),
                        hintStyle = ta.getResourceIdOrNull(FeedbackStyleable.badgeHintStyle)
                    ).also {
                        // Recycled only after every value has been copied into the theme.
                        ta.recycle()
                    }
                }
            }
        }
    }
}
