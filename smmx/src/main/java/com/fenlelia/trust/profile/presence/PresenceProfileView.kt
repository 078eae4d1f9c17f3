/*
 * Shows a user's presence as an icon plus one line of text, either an online state or a
 * last-activity string. Styling is read once from XML attributes into a ViewTheme at construction.
 * Profile data arrives through the callback from getCallbacks, which turns it into a
 * UserPresenceViewModel and stores it, or clears it on failure. bindViewModel combines the theme
 * flags with that model to choose visibility, icon, text and color.
 */
package com.fenlelia.trust.profile.presence

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.syrolix.ResultCallback
import app.ui.view2.applyTextStyleFrom
import app.ui.view2.findViewLazy
import app.ui.view2.getColorOrDefault
import app.ui.view2.getResourceIdOrNull
import app.ui.view2.setImageTintColor
import com.fenlelia.trust.common.ui.DataBoundView
import profile.ProfileCallback
import profile.UserProfile
import typography.TextTheme
import resources.R

class PresenceProfileView constructor(
        context: Context,
        attrs: AttributeSet?
) : DataBoundView<String, UserProfile, UserPresenceViewModel>(context, attrs) {

    /**
     * Per-view styling. A null field lets bindViewModel use a bundled resource in the online
     * branch, or keep the current value in the offline branch.
     */
    data class ViewTheme(
            val textTheme: TextTheme? = null,
            val showOnline: Boolean = false,
            @DrawableRes val onlineIcon: Int? = null,
            @ColorInt val onlineIconTint: Int? = null,
            @DrawableRes val lastActivityIcon: Int? = null,
            @ColorInt val lastActivityIconTint: Int? = null,
            @ColorInt val onlineTextColor: Int? = null,
            @ColorInt val offlineTextColor: Int? = null
    ) {
        companion object {
            /**
             * Returns null when there are no attributes, and initView then falls back to a default
             * ViewTheme whose showOnline is false.
             */
            fun fromAttributes(context: Context, attrs: AttributeSet?): ViewTheme? {
                return if (attrs != null) {
                    val ta = context.theme.obtainStyledAttributes(
                            attrs, R.styleable.PresenceProfileView, 0, 0)

                    val result = ViewTheme(
                            textTheme = TextTheme.fromAttributes(context, attrs),
                            onlineTextColor =
                            ta.getColorOrDefault(R.styleable.PresenceProfileView_onlineTextColor),
                            offlineTextColor =
                            ta.getColorOrDefault(R.styleable.PresenceProfileView_offlineTextColor),
                            showOnline = ta.getBoolean(R.styleable.PresenceProfileView_showOnline, false),
                            onlineIcon =
                            ta.getResourceIdOrNull(R.styleable.PresenceProfileView_onlineIcon),
                            onlineIconTint =
                            ta.getColorOrDefault(R.styleable.PresenceProfileView_onlineIconTint),
                            lastActivityIcon =
                            ta.getResourceIdOrNull(R.styleable.PresenceProfileView_lastActivityIcon),
                            lastActivityIconTint =
                            ta.getColorOrDefault(R.styleable.PresenceProfileView_lastActivityIconTint)
                    )

                    // The TypedArray is recycled only after every field has been read into result,
                    // because it must not be read once recycled.
                    ta.recycle()

                    result
                } else {
                    null
                }
            }
        }
    }

    private val icon: ImageView by findViewLazy(R.id.presence_icon)
    private val text: TextView by findViewLazy(R.id.presence_text)
    lateinit var viewTheme: ViewTheme
        private set

    init {
        initView(viewTheme = ViewTheme.fromAttributes(this.context, attrs))
    }

    private fun initView(viewTheme: ViewTheme?) {
        LayoutInflater.from(context).inflate(R.layout.presence_profile_view, this, true)

        // This must be assigned before onNoViewModel below, because bindViewModel reads the
        // lateinit viewTheme.
        this.viewTheme = viewTheme ?: ViewTheme()
        this.viewTheme.textTheme?.apply {
            text.applyTextStyleFrom(this.bodyFontStyle)
        }

        // Layout previews skip binding, so the view keeps its inflated content there.
        if (!isInEditMode) {
            onNoViewModel()
        }
    }

    override fun onNoViewModel() {
        bindViewModel(
                UserPresenceViewModel(loading = true)
        )
    }

    override fun bindViewModel(viewModel: UserPresenceViewModel) {
        val showOnline = viewTheme.showOnline && viewModel.online
        // The view is visible when the model is loaded and online display applies, or when
        // last-activity text is worth showing. Example: the placeholder from onNoViewModel has
        // loading set to true and no text, so showLastActivity is false and the view is GONE. An
        // online model under a theme with showOnline false is also GONE.
        visibility = if ((!viewModel.loading && showOnline) || viewModel.showLastActivity) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // While loading, only visibility changes, and the icon and text keep what they held.
        if (viewModel.loading) return

        if (showOnline) {
            // The online branch always sets the icon, tint, text and color, and falls back to
            // bundled resources when the theme leaves them null.
            icon.setImageResource(viewTheme.onlineIcon ?: R.drawable.presence_online_icon)
            icon.visibility = View.VISIBLE
            icon.setImageTintColor(viewTheme.onlineIconTint)

            text.text = viewModel.onlineText ?: context.getText(R.string.presence_online_text)

            val colorValue = viewTheme.onlineTextColor
                    ?: ContextCompat.getColor(context, R.color.presence_online_text_color)

            text.setTextColor(colorValue)
        } else {
            // The offline branch overrides tint and text color only when the theme provides them.
            // Otherwise the values from an earlier online binding stay.
            icon.visibility = if (viewTheme.lastActivityIcon == null) View.GONE else View.VISIBLE

            if (viewTheme.lastActivityIcon != null) {
                icon.setImageResource(viewTheme.lastActivityIcon!!)
            }

            if (viewTheme.lastActivityIconTint != null) {
                icon.setImageTintColor(viewTheme.lastActivityIconTint)
            }

            // A null lastActivityText clears the text.
            text.text = viewModel.lastActivityText

            viewTheme.offlineTextColor?.let {
                text.setTextColor(it)
            }
        }
    }

    override fun getCallbacks(): ResultCallback<UserProfile> {
        return object : ProfileCallback {
            override fun success(data: UserProfile) {
                viewModel = UserPresenceViewModel.fromProfile(data)
            }

            override fun failure(retry: Boolean) {
                // The stored model is cleared instead of a model being bound.
                viewModel = null
            }
        }
    }
}
