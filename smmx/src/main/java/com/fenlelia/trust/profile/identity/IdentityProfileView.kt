/*
 * A custom view that inflates one of two layouts, picked by a ViewTheme's layoutType, styles the
 * inflated children from that theme, and fills them from a UserIdentityViewModel. The constructor
 * parses XML attributes into a theme, inflates the layout, applies the theme and then binds a
 * loading placeholder that hides the children until real data is bound. bindViewTheme can restyle
 * the view later, but only with the same layout type, because inflation happens only once. Profile
 * load results reach the view through the ViewModelCallbacks returned by getCallbacks. A
 * registered IdentityClickListener receives taps on the image, the name and the verified badge.
 */
package com.fenlelia.trust.profile.identity

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import app.ui.view2.applyTextStyleFrom
import app.ui.view2.findViewLazy
import app.ui.view2.getColorOrDefault
import app.ui.view2.getDimensionPixelOrDefault
import app.ui.view2.getFontOrDefault
import app.ui.view2.getResourceIdOrNull
import app.ui.view2.setImageTintColor
import app.ui.view2.setSize
import com.fenlelia.trust.common.ui.DataBoundView
import com.fenlelia.trust.common.ui.TrustProfileImageView
import com.fenlelia.trust.profile.identity.R
import profile.ProfileCallback
import profile.UserProfile
import typography.FontStyle
import typography.TextTheme

/**
 * This View shows the user name and the profile information such as verification icon, member since and profile image.
 *
 * Add it to your layout xml:
 * ```
 *  <com.fenlelia.trust.profile.identity.IdentityProfileView
 *      android:id="@+id/identity_view"
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content"/>
 * ```
 *
 * There are some attributes you can configure like:
 * Color of the name ([ViewTheme.nameLabelColor])
 * Font of the name ([ViewTheme.nameLabelFont])
 * Picture size ([ViewTheme.profileImageSize])
 * Verified badge drawable and color ([ViewTheme.verifiedIcon], [ViewTheme.verifiedIconTint])
 */
class IdentityProfileView : DataBoundView<String, UserProfile, UserIdentityViewModel> {

    /**
     * The nullable fields are views that a layout variant may lack, and every use of them goes
     * through ?. so either layout can omit them. The non-null ones are used directly and must
     * exist in both layouts.
     */
    private val nameView: TextView by findViewLazy(R.id.tv_name)
    private val emailView: TextView? by findViewLazy(R.id.tv_email)
    private val descriptionView: TextView? by findViewLazy(R.id.tv_description)
    private val profileImageView: TrustProfileImageView by findViewLazy(R.id.image_profile)
    private val logoProfileImageView: TrustProfileImageView by findViewLazy(R.id.image_icon)
    private val verifiedIcon: ImageView by findViewLazy(R.id.iv_verified)
    private val memberSinceView: TextView? by findViewLazy(R.id.tv_member_since)
    private val editProfileIcon: ImageView? by findViewLazy(R.id.iv_edit_icon)
    private val onlineIcon: ImageView? by findViewLazy(R.id.online_status)

    /**
     * Must be assigned before bindViewTheme runs, because it reads layoutType. initLayout assigns
     * it first, so the first bind compares the theme with itself and passes.
     */
    lateinit var viewTheme: ViewTheme
        private set
    /**
     * The theme parsed from XML. It is null when the view is built without an AttributeSet.
     */
    private var styledViewTheme: ViewTheme?
    private var overrideViewTheme: ViewTheme? = null

    /**
     * Each call creates a new callback object tied to this view.
     */
    protected override fun getCallbacks(): ProfileCallback = ViewModelCallbacks(this)

    /**
     * styledViewTheme has to be set before initLayout, which falls back on it.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        styledViewTheme = ViewTheme.createFromAttributes(context, attrs)
        initLayout()
    }

    private fun initLayout() {
        // The theme is chosen in order of priority: the override first, then the XML theme, then
        // the defaults, which give layoutType 1.
        viewTheme = overrideViewTheme ?: styledViewTheme ?: ViewTheme()

        val inflater = LayoutInflater.from(context)
        // Any value other than 1 or 2 throws during construction. For example, an XML layoutType
        // of 3 fails here.
        when (viewTheme.layoutType) {
            1 -> inflater.inflate(R.layout.layout_identity_profile_view_type_1, this, true)
            2 -> inflater.inflate(R.layout.layout_identity_profile_view_type_2, this, true)
            else -> throw IllegalStateException("Invalid layout type ${viewTheme.layoutType}")
        }
        // Runs after inflation, because it styles the children that were just inflated.
        bindViewTheme(viewTheme)
        // In the layout editor preview no loading model is bound, so the inflated children keep
        // their visibility.
        if (!isInEditMode) {
            // Show the loading state until a view model is bound.
            onNoViewModel()
        }
    }

    /**
     * A placeholder with loading = true hides the children until a real model arrives.
     */
    override fun onNoViewModel() {
        bindViewModel(UserIdentityViewModel(loading = true))
    }

    override fun bindViewModel(viewModel: UserIdentityViewModel) {
        // Children are hidden while loading and shown otherwise. The early return below leaves
        // their previous content untouched during loading.
        setChildrenVisibility(
            isVisible = !viewModel.loading,
            includeHidden = View.INVISIBLE
        )
        if (viewModel.loading) return
        nameView.text = viewModel.name

        nameView.visibility = if (viewModel.hasName) VISIBLE else GONE
        // The badge needs a name as well. For example, verified = true with no name leaves the
        // icon GONE.
        verifiedIcon.visibility = if (viewModel.verified && viewModel.hasName) VISIBLE else GONE

        emailView?.let {
            it.text = viewModel.email
            it.visibility = if (viewModel.hasEmail) VISIBLE else GONE
        }
        descriptionView?.let {
            it.text = viewModel.description
            // The description needs both data and the theme's showDescription flag.
            it.visibility = if (viewModel.hasDescription && viewTheme.showDescription) VISIBLE else GONE
        }
        // config comes from the base class. The year text is built even when hasMemberSince is
        // false, and the line after next then hides it.
        val formattedMemberSince = config?.dateFormatter?.formatYear(viewModel.memberSince)
        memberSinceView?.text = context.resources.getString(R.string.member_since, formattedMemberSince)
        memberSinceView?.visibility = if (viewModel.hasMemberSince) VISIBLE else GONE
        // The logo is set only when config supplies a resource id; otherwise the previous image
        // stays.
        config?.iconResId?.let { res -> logoProfileImageView.setImageResourceAnimated(res, false) }
        profileImageView.loadImage(config?.imageLoader, viewModel.profileImageUrl)
        // The online dot needs both the theme's showOnline and the model's online flag.
        onlineIcon?.let { it.visibility = if (viewTheme.showOnline && viewModel.online) VISIBLE else GONE }
    }

    /**
     * Restyles the view at runtime. Changing the layout type throws IllegalArgumentException,
     * because inflation happens only in initLayout.
     */
    fun bindViewTheme(newViewTheme: ViewTheme) {
        if (viewTheme.layoutType != newViewTheme.layoutType) {
            throw IllegalArgumentException("Cannot bind a ViewTheme with a different layout type " +
                    "(current type: ${viewTheme.layoutType}, new type: ${newViewTheme.layoutType}")
        }
        viewTheme = newViewTheme
        // The name style combines the text theme's body style with the theme's own name font and
        // colour through FontStyle.merge.
        nameView.applyTextStyleFrom(
            FontStyle.merge(
                newViewTheme.textTheme?.bodyFontStyle,
                FontStyle(viewTheme.nameLabelFont, color = newViewTheme.nameLabelColor)
            )
        )
        // viewTheme already equals newViewTheme at this point, because it was assigned above.
        emailView?.applyTextStyleFrom(viewTheme.textTheme?.detailFontStyle)
        memberSinceView?.applyTextStyleFrom(newViewTheme.textTheme?.detailFontStyle)
        descriptionView?.applyTextStyleFrom(newViewTheme.textTheme?.bodyFontStyle)
        // The icon is replaced only when the theme supplies one, so the layout's drawable
        // otherwise stays. The tint is applied even when it is null.
        newViewTheme.verifiedIcon?.let { verifiedIcon.setImageResource(it) }
        verifiedIcon.setImageTintColor(newViewTheme.verifiedIconTint)

        // The edit icon is made visible only when the theme has editAvatarIcon. Nothing here hides
        // it again if a later theme lacks one.
        newViewTheme.editAvatarIcon?.let {
            editProfileIcon?.setImageResource(it)
            editProfileIcon?.visibility = VISIBLE
            editProfileIcon?.setImageTintColor(newViewTheme.editAvatarIconTint)
        }

        profileImageView.setSize(newViewTheme.profileImageSize)
        profileImageView.fadeInEnabled = newViewTheme.profileImageFadeInEnabled
        profileImageView.fadeInDurationMs = newViewTheme.profileImageFadeInDurationMs

        // Recomputed here so that a change to showDescription takes effect without rebinding the
        // model. A null viewModel gives GONE.
        descriptionView?.visibility = if (viewModel?.hasDescription == true && newViewTheme.showDescription) VISIBLE else GONE

        // Each online icon property is applied only when it is non-null, so values from an earlier
        // theme persist otherwise.
        viewTheme.onlineIcon?.let { onlineIcon?.setImageResource(it) }
        viewTheme.onlineIconTint?.let { onlineIcon?.setImageTintColor(it) }
        viewTheme.onlineIconSize?.let { onlineIcon?.setSize(it) }
    }

    /**
     * Replaces any earlier listeners on these three views. The other children get no click
     * handling here.
     */
    fun setClickListener(identityClickListener: IdentityClickListener) {
        profileImageView.setOnClickListener { identityClickListener.onProfileImageClick(it) }
        nameView.setOnClickListener { identityClickListener.onNameClick(it) }
        verifiedIcon.setOnClickListener { identityClickListener.onVerifiedIconClick(it) }
    }

    /**
     * Nullable fields mean "keep the layout's own value". The defaults are layout 1, no fade-in
     * with a 200 ms duration, and both the description and the online status shown.
     */
    data class ViewTheme(val textTheme: TextTheme? = null,
                         val layoutType: Int = 1,
                         @ColorInt val nameLabelColor: Int? = null,
                         val nameLabelFont: Typeface? = null,
                         @Dimension val profileImageSize: Int? = null,
                         val profileImageFadeInEnabled: Boolean = false,
                         val profileImageFadeInDurationMs: Int = 200,
                         @DrawableRes val verifiedIcon: Int? = null,
                         @ColorInt val verifiedIconTint: Int? = null,
                         @DrawableRes val editAvatarIcon: Int? = null,
                         @ColorInt val editAvatarIconTint: Int? = null,
                         val showDescription: Boolean = true,
                         val showOnline: Boolean = true,
                         @DrawableRes val onlineIcon: Int? = null,
                         @ColorInt val onlineIconTint: Int? = null,
                         @Dimension val onlineIconSize: Int? = null) {
        companion object {
            fun createFromAttributes(context: Context, attrs: AttributeSet?): ViewTheme? {
                // A null result makes initLayout fall back to ViewTheme().
                if (attrs == null) return null

                // The TypedArray is recycled in the also block below, after every value has been
                // read from it.
                val a: TypedArray = context.theme.obtainStyledAttributes(
                    attrs, R.styleable.IdentityProfileView, 0, 0
                )

                // The text theme is read from the same attrs through its own parser, not from this
                // TypedArray.
                val textTheme = TextTheme.fromAttributes(context, attrs)
                // The fallback values here match the data class defaults: 1, false, 200, true and
                // true. A view with no such attributes therefore gets the same theme as
                // ViewTheme().
                val layoutType = a.getInteger(R.styleable.IdentityProfileView_layoutType, 1)
                val verifiedIcon = a.getResourceIdOrNull(R.styleable.IdentityProfileView_verifiedIcon)
                val verifiedIconTint = a.getColorOrDefault(R.styleable.IdentityProfileView_verifiedIconTint)
                val editAvatarIcon = a.getResourceIdOrNull(R.styleable.IdentityProfileView_editAvatarIcon)
                val editAvatarIconTint = a.getColorOrDefault(R.styleable.IdentityProfileView_editAvatarIconTint)
                val nameLabelColor = a.getColorOrDefault(R.styleable.IdentityProfileView_nameLabelColor)
                val nameLabelFont = a.getFontOrDefault(context, R.styleable.IdentityProfileView_nameLabelFont)
                val profileImageSize = a.getDimensionPixelOrDefault(R.styleable.IdentityProfileView_profileImageSize)
                val profileImageFadeInEnabled = a.getBoolean(R.styleable.IdentityProfileView_profileImageFadeInEnabled, false)
                val profileImageFadeInDurationMs = a.getInt(R.styleable.IdentityProfileView_profileImageFadeInDurationMs, 200)
                val showDescription = a.getBoolean(R.styleable.IdentityProfileView_showDescription, true)
                val showOnline = a.getBoolean(R.styleable.IdentityProfileView_showOnline, true)
                val onlineIcon = a.getResourceIdOrNull(R.styleable.IdentityProfileView_onlineIcon)
                val onlineIconTint = a.getColorOrDefault(R.styleable.IdentityProfileView_onlineIconTint)
                val onlineIconSize = a.getDimensionPixelOrDefault(R.styleable.IdentityProfileView_onlineIconSize)
                return ViewTheme(
                    textTheme = textTheme,
                    layoutType = layoutType,
                    nameLabelColor = nameLabelColor,
                    nameLabelFont = nameLabelFont,
                    profileImageSize = profileImageSize,
                    profileImageFadeInEnabled = profileImageFadeInEnabled,
                    profileImageFadeInDurationMs = profileImageFadeInDurationMs,
                    verifiedIcon = verifiedIcon,
                    verifiedIconTint = verifiedIconTint,
                    editAvatarIcon = editAvatarIcon,
                    editAvatarIconTint = editAvatarIconTint,
                    showDescription = showDescription,
                    showOnline = showOnline,
                    onlineIcon = onlineIcon,
                    onlineIconTint = onlineIconTint,
                    onlineIconSize = onlineIconSize
                ).also { a.recycle() }
            }
        }
    }
}
