/*
 * Shows one feedback entry: author name and role, a score as a number or as stars, the comment,
 * the date, an optional reply with avatar, action and report buttons, a badge and a row of chips.
 * Item data arrives through bindViewModel, which runs a fixed series of set steps that each read
 * one part of FeedbackItem. Styling arrives separately through applyTheme, which stores a
 * ViewTheme that later binds read again for the name style, comment colour and bubble background.
 * setup hands the client config to the buttons and badge children, and date formatting, the reply
 * icon and the image loader are read from config and skipped while it is null.
 */
package com.fenlelia.trust.feedback.output.shared.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import feedback.answer.PartyRole
import app.binding.DensityConverter
import chips.ChipsAdapter
import com.fenlelia.trust.common.ui.StarsView
import com.fenlelia.trust.common.ui.TrustProfileImageView
import com.fenlelia.trust.common.ui.ViewModelView
import com.fenlelia.trust.feedback.output.privatelisting.FeedbackParticipantButtonsView
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedbackBadgeView
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import res.ColorIds
import res.DimenIds
import res.DrawableIds
import res.FeedbackIds
import res.FeedbackStrings
import res.FeedbackStyleable
import res.LayoutIds
import app.syrolix.TrustClient
import typography.FontStyle
import typography.TextTheme
import feedback.participant.FeedbackItem
import viewutils.applyTextStyleFrom
import viewutils.findViewLazy
import viewutils.getColorOrDefault
import viewutils.getDimensionPixelOrDefault
import viewutils.getDimensionPixelOrFallback
import viewutils.getResourceIdOrNull
import viewutils.setSize
import viewutils.setTintColor

/**
 * The layout is inflated into this view at construction, so every id lookup below resolves against
 * children of this ConstraintLayout-based view.
 */
internal class FeedbackView(context: Context) : ViewModelView<FeedbackItem>(context) {
    /**
     * The three index-taking callbacks are copied into child views by setButtons and setReport, so
     * assigning them after a bind reaches the children only at the next bind.
     */
    var onReplyClicked: ((index: Int, feedbackSdrn: String) -> Unit)? = null
    var onReportFeedbackClicked: ((index: Int, feedbackSdrn: String) -> Unit)? = null
    var onReportFeedbackReplyClicked: ((index: Int, feedbackSdrn: String) -> Unit)? = null
    /**
     * Unlike the callbacks above, this one and onFeedbackReplyClicked are read inside the click
     * lambdas when a click happens, so a later assignment still takes effect without rebinding.
     */
    var onFeedbackClicked: ((feedbackSdrn: String) -> Unit)? = null
    var onFeedbackReplyClicked: ((feedbackSdrn: String) -> Unit)? = null
    /**
     * Passed to the badge view on each bind by setBadge.
     */
    var onBadgeClicked: ((info: String) -> Unit)? = null
    /**
     * One adapter is kept for the life of the view and fed a new list on every bind.
     */
    private val chipsAdapter = ChipsAdapter()

    private val nameText by findViewLazy<TextView>(FeedbackIds.name)
    private val roleText by findViewLazy<TextView>(FeedbackIds.role)
    private val dateText by findViewLazy<TextView>(FeedbackIds.date)
    private val scoreText by findViewLazy<TextView>(FeedbackIds.score)
    private val numericalScoreContainer by findViewLazy<ViewGroup>(FeedbackIds.numericalScoreContainer)
    private val starsView by findViewLazy<StarsView>(FeedbackIds.stars)
    private val commentText by findViewLazy<TextView>(FeedbackIds.comment)
    private val bubble by findViewLazy<View>(FeedbackIds.bubble)
    private val replyGroup by findViewLazy<Group>(FeedbackIds.replyGroup)
    private val replyName by findViewLazy<TextView>(FeedbackIds.replyName)
    private val defaultReplyProfileImageView by findViewLazy<TrustProfileImageView>(FeedbackIds.defaultReplyAvatar)
    private val replyProfileImageView by findViewLazy<TrustProfileImageView>(FeedbackIds.replyAvatar)
    private val replyText by findViewLazy<TextView>(FeedbackIds.replyText)
    private val replyDate by findViewLazy<TextView>(FeedbackIds.replyDate)
    private val buttons by findViewLazy<FeedbackParticipantButtonsView>(FeedbackIds.buttons)
    private val reportReplyButton by findViewLazy<ReportButtonView>(FeedbackIds.reportReplyButton)
    private val publicExtraSpaceBottom by findViewLazy<Space>(FeedbackIds.publicExtraSpaceBottom)
    private val badgeView by findViewLazy<PublicFeedbackBadgeView>(FeedbackIds.badgeView)
    private val chipsList by findViewLazy<RecyclerView>(FeedbackIds.chips)

    /**
     * Stays null until applyTheme is called; every reader uses safe calls and then either falls
     * back to a colour resource or leaves the view as the layout set it.
     */
    private var theme: ViewTheme? = null

    init {
        // attachToRoot is true, so the inflated children become direct children of this view and
        // findViewById on this view can reach them.
        LayoutInflater.from(context).inflate(LayoutIds.view_feedback, this, true)
    }

    /**
     * goneTopMargin is the top margin ConstraintLayout uses when the view this avatar is
     * constrained to is GONE. Start and end get the shared horizontal margin resource, and the
     * params are reassigned so the change is laid out. Runs on every bind.
     */
    private fun applyReplyImageMargins() {
        val layoutParams = replyProfileImageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.goneTopMargin =
            context.resources.getDimensionPixelSize(DimenIds.feedback_default_reply_avatar_bottom_space)

        val horizontalMargin = context.resources.getDimensionPixelSize(DimenIds.feedback_horizontal_margin)
        MarginLayoutParamsCompat.setMarginStart(layoutParams, horizontalMargin)
        MarginLayoutParamsCompat.setMarginEnd(layoutParams, horizontalMargin)
        replyProfileImageView.layoutParams = layoutParams
    }

    /**
     * Forwards the owner id to the given callback, and does nothing when no callback is set.
     */
    private fun handleFeedbackClick(onFeedbackClicked: ((feedbackSdrn: String) -> Unit)?, ownerSdrn: String, view: View) {
        onFeedbackClicked?.invoke(ownerSdrn)
    }

    private fun handleReplyClick(onFeedbackClicked: ((feedbackSdrn: String) -> Unit)?, ownerSdrn: String, view: View) {
        onFeedbackClicked?.invoke(ownerSdrn)
    }

    /**
     * Only replaces the background when the theme names a drawable, so without a theme the
     * layout's own background stays. It runs from both bindViewModel and applyTheme, so the themed
     * background ends up applied whichever of the two is called first.
     */
    private fun applyBubbleBackground() {
        if (theme?.background != null) {
            bubble.setBackgroundResource(theme?.background!!)
        }
    }

    /**
     * With useBodyTextColor true the colour is the theme's body font colour, else the
     * feedback_secondary_text resource. When it is false, or no item is bound yet, the colour is
     * the theme's lightContrastTextColor, else feedback_primary_light_text. Example: with no theme
     * and useBodyTextColor false, the comment gets feedback_primary_light_text.
     */
    private fun updateCommentColor() {
        val colorResource = if (viewModel?.useBodyTextColor == true) {
            theme?.textTheme?.bodyFontStyle?.color ?: ContextCompat.getColor(context, ColorIds.feedback_secondary_text)
        } else {
            theme?.lightContrastTextColor ?: ContextCompat.getColor(context, ColorIds.feedback_primary_light_text)
        }
        commentText.setTextColor(colorResource)
    }

    /**
     * Does nothing unless the theme sets horizontalMargin. Stars get only a start margin and the
     * date only an end margin, while the comment and the buttons get both sides.
     */
    private fun applyNumericalMargins() {
        theme?.horizontalMargin?.let {
            setMargins(starsView, horizontalMarginStart = it)
            setMargins(dateText, horizontalMarginEnd = it)
            setMargins(commentText, horizontalMarginStart = it, horizontalMarginEnd = it)
            setMargins(buttons, horizontalMarginStart = it, horizontalMarginEnd = it)
        }
    }

    /**
     * A null argument leaves that side's margin unchanged. A view whose params are not
     * MarginLayoutParams is skipped entirely. Reassigning layoutParams is what makes the view take
     * the new margins.
     */
    private fun setMargins(
        view: View,
        @Dimension horizontalMarginStart: Int? = null,
        @Dimension horizontalMarginEnd: Int? = null
    ) {
        val layoutParams = view.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            horizontalMarginStart?.let {
                MarginLayoutParamsCompat.setMarginStart(layoutParams, it)
            }
            horizontalMarginEnd?.let {
                MarginLayoutParamsCompat.setMarginEnd(layoutParams, it)
            }
            view.layoutParams = layoutParams
        }
    }

    /**
     * The base style is nameLabelStyle, or the body font style when no name style is set. The
     * second FontStyle carries the name label colour only when the feedback is clickable and
     * carries a null colour otherwise. The end margin falls back to 0 when there is no theme.
     */
    private fun updateNameText() {
        val colorInt = if (viewModel?.isFeedbackClickable == true) {
            theme?.nameLabelStyle?.color
        } else {
            null
        }
        applyTextStyleFrom(nameText, FontStyle.merge(theme?.nameLabelStyle ?: theme?.textTheme?.bodyFontStyle, FontStyle(color = colorInt)))
        if (theme?.nameLabelSingleLine == true) {
            // All three settings together give one line that ends in an ellipsis when the name is
            // too long.
            nameText.setSingleLine()
            nameText.maxLines = 1
            nameText.ellipsize = TextUtils.TruncateAt.END
        }

        (nameText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            it.marginEnd = theme?.nameLabelEndMargin ?: 0
            nameText.layoutParams = it
        }
    }

    /**
     * With no item bound, the view binds a default FeedbackItem built from the context so that
     * every child still gets values.
     */
    override fun onNoViewModel() {
        bindViewModel(FeedbackItem(context))
    }

    private fun setBadge(viewModel: FeedbackItem) {
        badgeView.setViewModel(viewModel.badge)
        badgeView.setClickListener(onBadgeClicked)
    }

    /**
     * The old listener is cleared first so that a reused view bound to a non-clickable item does
     * not keep a previous click handler. A new listener is set only when the item is clickable and
     * has a non-null ownerSdrn.
     */
    private fun setBubble(viewModel: FeedbackItem) {
        bubble.setOnClickListener(null)
        if (viewModel.isFeedbackClickable) {
            viewModel.ownerSdrn?.let { feedbackId -> bubble.setOnClickListener { handleFeedbackClick(onFeedbackClicked, feedbackId, it) } }
        }
    }

    private fun setButtons(viewModel: FeedbackItem) {
        buttons.viewModel = viewModel.buttons
        // The button row is shown when the user can reply or when the report action is visible,
        // and is hidden only when neither applies.
        buttons.isVisible = viewModel.buttons.canReply || viewModel.buttons.report.isVisible
        buttons.onReplyClicked = onReplyClicked
        buttons.reportButton.onDisputeClicked = onReportFeedbackClicked
    }

    /**
     * The adapter is set again on each bind. submitList hands over the item's chip list.
     */
    private fun setChips(viewModel: FeedbackItem) {
        chipsAdapter.submitList(viewModel.chips)
        chipsList.adapter = chipsAdapter

        val flexBoxLayoutManager = chipsList.layoutManager
        if (flexBoxLayoutManager is FlexboxLayoutManager) {
            // The layout manager keeps its default configuration.
        }
        // The count check keeps repeated binds from stacking a second decoration, so the chip
        // spacing drawable is added only once per RecyclerView.
        if (chipsList.itemDecorationCount == 0) {
            val itemDecoration = FlexboxItemDecoration(context)
            itemDecoration.setOrientation(FlexboxItemDecoration.BOTH)
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, DrawableIds.feedback_chip_decoration))
            chipsList.addItemDecoration(itemDecoration)
        }
    }

    private fun setComment(viewModel: FeedbackItem) {
        commentText.text = viewModel.comment
        // Visibility follows the text that was actually set, so a null or empty comment hides the
        // field.
        commentText.isVisible = commentText.text.isNotEmpty()
        updateCommentColor()
    }

    private fun setDate(viewModel: FeedbackItem) {
        // The text is null when config or its date formatter is missing, while visibility depends
        // only on isDateVisible.
        dateText.text = config?.dateFormatter?.formatFullDate(viewModel.date)
        dateText.isVisible = viewModel.isDateVisible
    }

    private fun setName(viewModel: FeedbackItem) {
        nameText.text = viewModel.name
        updateNameText()
    }

    private fun setReply(viewModel: FeedbackItem) {
        // When the reply is clickable and has an owner id, every view referenced by the reply
        // group gets the same listener. That way a tap anywhere on the reply reports
        // replyOwnerSdrn.
        if (viewModel.isReplyClickable) {
            viewModel.replyOwnerSdrn?.let { replyId ->
                for (id in replyGroup.referencedIds) {
                    findViewById<View>(id).setOnClickListener { handleReplyClick(onFeedbackReplyClicked, replyId, it) }
                }
            }
        }

        // Reply fields are written only when a reply exists. Without one, the group and the bottom
        // spacer are hidden and the old text stays in the hidden views.
        replyGroup.isVisible = viewModel.hasReply
        if (viewModel.hasReply) {
            config?.iconResId?.let {
                defaultReplyProfileImageView.setImageResourceAnimated(it, false)
            }
            // Avatar loading goes through config's image loader, and the default avatar shows
            // config's icon without animation when one is set.
            replyProfileImageView.loadImage(config?.imageLoader, viewModel.replyProfileImage)
            replyName.text = viewModel.replyName
            replyText.text = viewModel.replyText
            replyDate.text = config?.dateFormatter?.formatFullDate(viewModel.replyDate)
        }
        publicExtraSpaceBottom.isVisible = viewModel.hasReply
    }

    private fun setReport(viewModel: FeedbackItem) {
        // The button's visibility comes from the reply report model, and its dispute callback is
        // the reply-report callback, not the one used for the feedback itself.
        reportReplyButton.setViewModel(viewModel.reportReply)
        reportReplyButton.isVisible = viewModel.reportReply.isVisible
        reportReplyButton.onDisputeClicked = onReportFeedbackReplyClicked
    }

    private fun setRole(viewModel: FeedbackItem) {
        // A SELLER role maps to the buyer_person string and every other role maps to
        // seller_person. The label is hidden only when the resolved string is empty.
        roleText.text = if (viewModel.role == PartyRole.SELLER) {
            resources.getString(FeedbackStrings.buyer_person)
        } else {
            resources.getString(FeedbackStrings.seller_person)
        }
        roleText.isVisible = roleText.text.isNotEmpty()
    }

    private fun setScore(viewModel: FeedbackItem) {
        // The score text is always replaced. A null rating leaves the stars at whatever rating
        // they last showed.
        scoreText.text = viewModel.score
        viewModel.rating?.let {
            starsView.setRating(it.toFloat())
        }
    }

    /**
     * Each set step reads only its own part of the item. The two layout steps at the end need no
     * item data. Their position after the set steps means margins and the themed background are in
     * place when the bind finishes.
     */
    override fun bindViewModel(viewModel: FeedbackItem) {
        setName(viewModel)
        setRole(viewModel)
        setScore(viewModel)
        setComment(viewModel)
        setDate(viewModel)
        setBubble(viewModel)
        setReply(viewModel)
        setButtons(viewModel)
        setReport(viewModel)
        setBadge(viewModel)
        setChips(viewModel)
        applyReplyImageMargins()
        applyBubbleBackground()
    }

    /**
     * The theme is stored first because updateNameText and updateCommentColor read it through the
     * field. Those two also depend on the bound item, so they are re-run here.
     */
    fun applyTheme(theme: ViewTheme) {
        this.theme = theme
        updateNameText()
        applyNumericalMargins()
        applyTextStyleFrom(roleText, theme.textTheme?.detailFontStyle)
        applyTextStyleFrom(commentText, theme.textTheme?.bodyFontStyle)
        updateCommentColor()
        applyTextStyleFrom(dateText, theme.textTheme?.bodyFontStyle)
        applyTextStyleFrom(scoreText, theme.textTheme?.totalScoreFontStyle)
        numericalScoreContainer.background.let { setTintColor(it, theme.primaryColor) }
        setSize(numericalScoreContainer, theme.scoreContainerSize)
        // Exactly one score widget is visible: the numeric container for NUMERICAL and the stars
        // for STARS.
        numericalScoreContainer.isVisible = theme.scoreDisplayType == ViewTheme.ScoreDisplayType.NUMERICAL
        starsView.isVisible = theme.scoreDisplayType == ViewTheme.ScoreDisplayType.STARS
        starsView.setStarDrawables(theme.starFull, theme.starEmpty)
        applyTextStyleFrom(replyName, theme.textTheme?.bodyFontStyle)
        applyTextStyleFrom(replyText, theme.textTheme?.bodyFontStyle)
        // The reply date uses the detail font style merged with the light contrast colour, falling
        // back to the feedback_primary_light_text resource.
        applyTextStyleFrom(
            replyDate,
            FontStyle.merge(
                theme.textTheme?.detailFontStyle,
                FontStyle(color = theme.lightContrastTextColor ?: ContextCompat.getColor(context, ColorIds.feedback_primary_light_text))
            )
        )
        applyBubbleBackground()
        // Child themes are applied only when present, except for the reply report button, which is
        // handed its theme even when that theme is null.
        theme.buttonsTheme?.let {
            buttons.applyTheme(it)
        }
        reportReplyButton.setViewTheme(theme.reportReplyButtonTheme)
        theme.badgeTheme?.let {
            badgeView.applyViewTheme(it)
        }
    }

    /**
     * The parent's setup runs first, then the same client goes to the buttons and the badge so
     * their own formatting and loading can use it.
     */
    override fun setup(config: TrustClient) {
        super.setup(config)
        buttons.setup(config)
        badgeView.setup(config)
    }

    /**
     * Every field is optional. A null or default value means the matching step in applyTheme keeps
     * the layout's look or a resource fallback.
     */
    data class ViewTheme internal constructor(
        val textTheme: TextTheme? = null,
        val buttonsTheme: FeedbackParticipantButtonsView.ViewTheme? = null,
        val reportReplyButtonTheme: ReportButtonView.ViewTheme? = null,
        val badgeTheme: PublicFeedbackBadgeView.ViewTheme? = null,
        val nameLabelStyle: FontStyle? = null,
        val nameLabelSingleLine: Boolean = false,
        @Dimension val nameLabelEndMargin: Int = 0,
        @Dimension val horizontalMargin: Int? = null,
        val scoreDisplayType: ScoreDisplayType = ScoreDisplayType.NUMERICAL,
        @Dimension val scoreContainerSize: Int? = null,
        val starFull: Drawable? = null,
        val starEmpty: Drawable? = null,
        @ColorInt val primaryColor: Int? = null,
        @ColorInt val lightContrastTextColor: Int? = null,
        @DrawableRes val background: Int? = null
    ) {
        enum class ScoreDisplayType {
            NUMERICAL, STARS
        }

        companion object Companion {
            /**
             * Returns null when no attribute set is given, so callers can tell that no theme was
             * declared apart from an empty one.
             */
            fun fromAttributes(context: Context, attributeSet: AttributeSet?): ViewTheme? {
                var theme: ViewTheme? = null
                attributeSet?.let { attributes ->
                    with(context.theme.obtainStyledAttributes(attributes, FeedbackStyleable.FeedbackView, 0, 0)) {
                        // The integer attribute is used as an index into the enum, and a missing
                        // attribute gives NUMERICAL's ordinal. Example: a value of 1 selects
                        // STARS.
                        val scoreDisplayType = ScoreDisplayType.values()[getInteger(FeedbackStyleable.FeedbackView_feedbackViewScoreDisplayType, ScoreDisplayType.NUMERICAL.ordinal)]

                        // The text, buttons, report button and badge themes each read their own
                        // attributes from the same attribute set.
                        theme = ViewTheme(
                            textTheme = TextTheme.fromAttributes(
                                context,
                                attributes
                            ),
                            buttonsTheme = FeedbackParticipantButtonsView.ViewTheme.factory.fromAttributes(context, attributes),
                            reportReplyButtonTheme = ReportButtonView.ViewTheme.factory.fromAttributes(context, attributes),
                            badgeTheme = PublicFeedbackBadgeView.ViewTheme.factory.fromAttributes(context, attributes),
                            nameLabelStyle = FontStyle(
                                color = getColorOrDefault(FeedbackStyleable.FeedbackView_feedbackViewNameLabelTextColor)
                            ),
                            nameLabelSingleLine = getBoolean(FeedbackStyleable.FeedbackView_feedbackViewNameLabelSingleLine, false),
                            nameLabelEndMargin = getDimensionPixelOrDefault(FeedbackStyleable.FeedbackView_feedbackViewNameLabelEndMargin) ?: 0,
                            horizontalMargin = getDimensionPixelOrFallback(FeedbackStyleable.FeedbackView_feedbackViewHorizontalMargin, context.resources.getDimensionPixelSize(DimenIds.feedback_horizontal_margin)),
                            scoreDisplayType = scoreDisplayType,
                            scoreContainerSize = getDimensionPixelOrDefault(FeedbackStyleable.FeedbackView_feedbackViewNumericalScoreContainerSize),
                            starFull = getResourceIdOrNull(FeedbackStyleable.FeedbackView_feedbackViewStarFull)?.let {
                                // The star drawables load through AppCompatResources only when a
                                // resource id is present, and stay null otherwise.
                                AppCompatResources.getDrawable(
                                    context,
                                    it
                                )
                            },
                            starEmpty = getResourceIdOrNull(FeedbackStyleable.FeedbackView_feedbackViewStarEmpty)?.let {
                                AppCompatResources.getDrawable(
                                    context,
                                    it
                                )
                            },
                            primaryColor = getColorOrDefault(FeedbackStyleable.FeedbackView_feedbackViewScoreContainerBackgroundColor),
                            lightContrastTextColor = getColorOrDefault(FeedbackStyleable.FeedbackView_feedbackViewReplyDateColor),
                            background = getResourceIdOrNull(FeedbackStyleable.FeedbackView_feedbackViewBackground)
                        )
                        // The TypedArray is recycled only after every value has been read into the
                        // new theme, because reading after recycle is not allowed.
                        recycle()
                    }
                }
                // Holds the built theme, or null when the attribute set was null.
                return theme
            }
        }
    }
}
