/*
 * Shows a reply button and a report button for one feedback participant, driven by a
 * ParticipantButtonsViewModel. The init block inflates the layout into this view, and a reply
 * click reads the current view model and hands its id and text to onReplyClicked. bindViewModel
 * sets each button's visibility from the model's flags and passes the report sub-model on to the
 * report button. ViewTheme collects styling from XML attributes, and applyTheme applies it to the
 * reply button's text and background and forwards the report theme.
 */
package com.fenlelia.trust.feedback.output.privatelisting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import viewmodel.ParticipantButtonsViewModel
import resources.ColorIds
import resources.FeedbackIds
import resources.FeedbackStyleable
import resources.LayoutIds
import extensions.applyTextStyleFrom
import extensions.findViewLazy
import extensions.getColorOrDefault
import extensions.getResourceIdOrNull
import extensions.setTintColor
import com.fenlelia.trust.common.ui.ViewModelView
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonView
import typography.FontStyle
import typography.TextTheme

internal class FeedbackParticipantButtonsView (
    context: Context,
    attrs: AttributeSet?
) : ViewModelView<ParticipantButtonsViewModel>(context, attrs) {

    private val replyButton: Button by findViewLazy(FeedbackIds.replyButton)
    val reportButton: ReportButtonView by findViewLazy(FeedbackIds.reportButton)

    /**
     * Receives the view model id as an Int plus its text; while it is unset, reply clicks do
     * nothing.
     */
    var onReplyClicked: ((id: Int, text: String?) -> Unit)? = null

    /**
     * Passes a fresh ParticipantButtonsViewModel straight to bindViewModel rather than assigning
     * it to the viewModel property.
     */
    override fun onNoViewModel() = bindViewModel(ParticipantButtonsViewModel())

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated buttons become children of this view, and the
        // button lookups above depend on that.
        inflater.inflate(LayoutIds.participantButtons, this, true)
        replyButton.setOnClickListener { view ->
            viewModel?.let {
                // Nothing is invoked when there is no view model or its id is null.
                it.id?.toInt()?.let { id -> onReplyClicked?.invoke(id, it.text) }
            }
        }
    }

    override fun bindViewModel(viewModel: ParticipantButtonsViewModel) {
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        replyButton.visibility = if (viewModel.canReply) View.VISIBLE else View.GONE
        reportButton.viewModel = viewModel.report
        // Report visibility follows the report sub-model's canReport flag, not a flag on the
        // participant model.
        reportButton.visibility = if (viewModel.report.canReport) View.VISIBLE else View.GONE
    }

    data class ViewTheme(
        val textTheme: TextTheme? = null,
        @ColorInt val primaryColor: Int? = null,
        @DrawableRes val replyButtonBackground: Int? = null,
        val reportButtonTheme: ReportButtonView.ViewTheme? = null
    ) {
        companion object Factory {
            /**
             * Returns null when there is no attribute set; otherwise reads the participant-buttons
             * styleable with no default style attribute or resource.
             */
            fun fromAttributes(context: Context, attrs: AttributeSet?): ViewTheme? {
                return attrs?.let {
                    val ta = context.theme.obtainStyledAttributes(
                        attrs,
                        FeedbackStyleable.participantButtonsStyleable,
                        0, 0
                    )
                    // The text theme and the report button theme are read by their own factories
                    // from the same attribute set.
                    return ViewTheme(
                        textTheme = TextTheme.fromAttributes(context, attrs),
                        primaryColor = ta.getColorOrDefault(
                            FeedbackStyleable.participantPrimaryColor
                        ),
                        replyButtonBackground = ta.getResourceIdOrNull(
                            FeedbackStyleable.participantReplyButtonBackground
                        ),
                        reportButtonTheme = ReportButtonView.ViewTheme.fromAttributes(context, attrs)
                    ).also {
                        // The TypedArray is recycled only after all its values have been copied
                        // into the theme.
                        ta.recycle()
                    }
                }
            }
        }
    }

    fun applyTheme(theme: ViewTheme) {
        // Pairs with the background branch below: without a custom background the default
        // background is tinted with primaryColor and the text gets the default reply color, while
        // with a custom background the text takes primaryColor.
        val textColor = if (theme.replyButtonBackground == null) {
            ContextCompat.getColor(context, ColorIds.defaultReplyButton)
        } else {
            theme.primaryColor
        }
        // The theme's button font style is merged with a style carrying only the chosen text
        // color.
        val buttonStyle = FontStyle.merge(theme.textTheme?.buttonFontStyle, FontStyle(color = textColor))
        replyButton.applyTextStyleFrom(buttonStyle)
        if (theme.replyButtonBackground != null) {
            replyButton.setBackgroundResource(theme.replyButtonBackground)
        } else {
            replyButton.background.setTintColor(theme.primaryColor)
        }
        // Forwarded as is, including null when no report theme was read.
        reportButton.viewTheme = theme.reportButtonTheme
    }
}
