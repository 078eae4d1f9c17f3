/*
 * Shows seller details in one of two containers: a plain profile box filled from strings, and a
 * trust profile box filled when a user-profile request answers. initTrustProfileView passes one
 * request to three stats and presence views, registers a callback and then executes the request.
 * On success it fills and shows the trust box, and on failure it shows the plain box instead.
 * setSellerInformation fills the plain box separately. These methods only ever hide fields, so a
 * view hidden once is not shown again by them.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import app.syrolix.TrustClient
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdDetailSellerInformationBinding
import com.oblera.android.ui.extension.getFirstTwoLetters
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.models.SellerData
import request.BaseRequest
import timber.log.Timber
import profile.ProfileCallback
import profile.ProfileClient
import profile.UserProfileRequest
import profile.UserProfile
import profile.isOnline

class SellerInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AdDetailSellerInformationBinding.inflate(LayoutInflater.from(context), this, true)

    fun initTrustProfileView(
        trustConfig: TrustClient,
        trustProfileConfig: ProfileClient,
        userId: String,
        sellerData: SellerData
    ) {
        // The same request instance goes to all three views and to the callback below. execute is
        // called only after the binding and the callback are in place.
        val request: BaseRequest<String, UserProfile> = UserProfileRequest(trustProfileConfig, userId)
        with(binding) {
            containerAdDetailProfile.statsProfileView.bind(trustConfig, request)
            containerAdDetailTrustProfile.trustStatsProfileView.bind(trustConfig, request)
            containerAdDetailTrustProfile.trustPresenceProfileView.bind(trustConfig, request)
        }

        request.setCallback(object : ProfileCallback {
            override fun success(data: UserProfile) {
                Timber.i("success data loaded! (data: $data)")
                setTrustProfileInformation(data, sellerData)
            }

            override fun failure(canceled: Boolean) {
                Timber.i("data failed to load! (canceled: $canceled)")
                binding.containerAdDetailProfile.root.visible()
            }
        })

        request.execute()
    }

    private fun setTrustProfileInformation(data: UserProfile, profileTrustItem: SellerData) {
        // The label uses a fixed Spanish prefix, so a sellerSince of "X" shows "Usuario desde X".
        // The plain box formats its date through the since string resource instead.
        val sellerInformation = "$USER_SINCE ${profileTrustItem.sellerSince}"
        binding.containerAdDetailTrustProfile.root.visible()
        binding.containerAdDetailTrustProfile.trustNameTextView.text = profileTrustItem.sellerName
        binding.containerAdDetailTrustProfile.trustUserSinceTextView.text = sellerInformation
        binding.containerAdDetailTrustProfile.trustLocationTextView.text = profileTrustItem.sellerLocation
        binding.containerAdDetailTrustProfile.trustLettersTextView.text = profileTrustItem.sellerName.getFirstTwoLetters()
        // Online sellers get the online icon and text, and the presence view is hidden. Offline
        // sellers get the offline icon, and the presence view appears only when a last-activity
        // value exists. In both branches the location appears only if it is non-empty.
        val online = data.isOnline()
        if (online) {
            binding.containerAdDetailTrustProfile.trustOnlineIcon.visible()
            binding.containerAdDetailTrustProfile.trustOnlineTextView.visible()
            binding.containerAdDetailTrustProfile.trustPresenceProfileView.gone()
            if (profileTrustItem.sellerLocation.isNotEmpty()) {
                binding.containerAdDetailTrustProfile.trustLocationTextView.visible()
            }
        } else {
            binding.containerAdDetailTrustProfile.trustOfflineIcon.visible()
            if (data.presence?.lastActivity != null) {
                binding.containerAdDetailTrustProfile.trustPresenceProfileView.visible()
            }
            if (profileTrustItem.sellerLocation.isNotEmpty()) {
                binding.containerAdDetailTrustProfile.trustLocationTextView.visible()
            }
        }
    }

    /**
     * A null function still installs a click listener, so taps are accepted but do nothing.
     */
    fun listenerGoToProfileView(function: (() -> Unit)?) {
        binding.containerAdDetailTrustProfile.trustGoProfileTextView.setOnClickListener {
            function?.invoke()
        }
    }

    fun setSellerInformation(sellerName: String, sellerLocation: String, sellerSince: String) {
        with(binding) {
            containerAdDetailProfile.apply {
                // An empty value hides its TextView instead of clearing it. A non-empty value sets
                // the text but does not make an already hidden view visible again.
                if (sellerName.isNotEmpty())
                    sellerNameTextView.text = sellerName
                else
                    sellerNameTextView.gone()
                if (sellerLocation.isNotEmpty())
                    sellerLocationTextView.text = sellerLocation
                else
                    sellerLocationTextView.gone()
                if (sellerSince.isNotEmpty())
                    sellerSinceTextView.text = sellerSinceTextView.context.getString(R.string.since, sellerSince)
                else
                    sellerSinceTextView.gone()
            }
        }
    }

    companion object {
        private const val USER_SINCE = "Usuario desde"
    }
}
