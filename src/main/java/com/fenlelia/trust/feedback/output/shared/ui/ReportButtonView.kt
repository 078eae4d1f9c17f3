/*
 * Shows a themed text button that reports a dispute click using the bound model's count and
 * description. Setting either the view model or the theme reruns the binding, which resets the
 * label, the click handler and the text style. Because of this, the two may be assigned in any
 * order. The theme can be built from layout attributes through ViewTheme.fromAttributes.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import extensions.applyTextStyleFrom
import extensions.getColorOrDefault
import resources.ColorIds
import resources.FeedbackStyleable
import typography.FontStyle
import typography.TextTheme

class ReportButtonView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    /**
     * Invoked only when the bound model has a non-null count; while this is null, clicks do
     * nothing.
     */
    var onDisputeClicked: ((feedbackCount: Int, feedbackId: String?) -> Unit)? = null

    var viewModel: ReportButtonViewModel? = null
        set(value) {
            field = value
            bind()
        }
    var viewTheme: ViewTheme? = null
        set(value) {
            field = value
            bind()
        }

    init {
        // Sample content for the layout editor preview
        if (isInEditMode) viewModel = FeedbackReportButtonViewModel()
    }

    private fun bind() {
        // Registering on every bind replaces the previous listener, so only one listener is ever
        // attached.
        setOnClickListener { handleClick(this, it) }
        // With a null view model or label resource, the current text is left unchanged.
        viewModel?.labelRes?.let(::setText)

        // The theme's primary color takes precedence; with no theme, or a theme without that
        // color, the app's primary color resource is used.
        val textColor = viewTheme?.primaryColor
            ?: ContextCompat.getColor(context, ColorIds.primary)
        val textThemeStyle = viewTheme?.textTheme?.detailFontStyle
        // The plain color style is merged into the theme's detail font style, or applied alone
        // when there is no theme style.
        applyTextStyleFrom(this, FontStyle.merge(textThemeStyle, FontStyle(color = textColor)))
    }

    private fun handleClick(button: ReportButtonView, view: View) {
        button.viewModel?.run {
            // A null view model or a null count ends the click here without invoking the callback.
            count?.let { button.onDisputeClicked?.invoke(it, description) }
        }
    }

    class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastTextColor: Int? = null
    ) {
        companion object {
            /**
             * Returns null when no attributes are given. Otherwise it reads the ReportButton
             * styleable with no default style, and recycles the typed array only after the theme
             * has been built from it.
             */
            fun fromAttributes(context: Context, attrs: AttributeSet?): ViewTheme? =
                attrs?.let {
                    context.theme.obtainStyledAttributes(
                        attrs,
                        FeedbackStyleable.ReportButton, 0, 0
                    ).let { typedArray ->
                        ViewTheme(
                            textTheme = TextTheme.fromAttributes(context, attrs),
                            primaryColor = typedArray.getColorOrDefault(FeedbackStyleable.PrimaryColor),
                            lightContrastTextColor = typedArray.getColorOrDefault(
                                FeedbackStyleable.LightContrastTextColor
                            )
                        ).also {
                            typedArray.recycle()
                        }
                    }
                }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewTheme) return false

            if (textTheme != other.textTheme) return false
            if (primaryColor != other.primaryColor) return false
            if (lightContrastTextColor != other.lightContrastTextColor) return false

            return true
        }

        override fun hashCode(): Int {
            var result = textTheme?.hashCode() ?: 0
            result = 31 * result + (primaryColor?.hashCode() ?: 0)
            result = 31 * result + (lightContrastTextColor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ViewTheme(" +
                "textTheme=$textTheme, primaryColor=$primaryColor" +
                ", lightContrastTextColor=$lightContrastTextColor)"
        }
    }
}
