/*
 * Displays the reply time from a loaded user profile and hides itself otherwise. getCallbacks
 * supplies the profile result callback: success stores the profile's communication part as the
 * view model, and failure sets it to null.
 */
package com.fenlelia.trust.profile.communication

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.syrolix.ResultCallback
import app.ui.view2.findViewLazy
import com.fenlelia.trust.common.ui.DataBoundView
import com.oblera.android.smmx.R
import profile.ProfileCallback
import profile.UserCommunication
import profile.UserProfile

/**
 * Shows the user's communication stats (how soon they usually reply). It stays hidden while the
 * profile loads, when the load fails and when the profile has no reply time.
 */
class StatsProfileView(
        context: Context,
        attrs: AttributeSet?
) : DataBoundView<String, UserProfile, UserCommunication>(context, attrs) {

    private val replyTimeText: TextView by findViewLazy(R.id.stats_reply_time_text)

    init {
        LayoutInflater.from(context).inflate(R.layout.stats_profile_view, this, true)
        // In edit mode the view stays visible, so the layout preview shows it.
        if (!isInEditMode) {
            onNoViewModel()
        }
    }

    override fun onNoViewModel() {
        visibility = View.GONE
    }

    override fun bindViewModel(viewModel: UserCommunication) {
        replyTimeText.text = viewModel.replyTimeText
        // Null, empty or whitespace-only reply text hides the view after the text is set; for
        // example, "  " gives GONE.
        visibility = if (viewModel.replyTimeText.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun getCallbacks(): ResultCallback<UserProfile> {
        return object : ProfileCallback {
            override fun success(result: UserProfile) {
                viewModel = result.communication
            }

            override fun failure(retry: Boolean) {
                viewModel = null
            }
        }
    }
}
