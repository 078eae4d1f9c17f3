package com.oblera.android.smmx.account.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.smmx.R

/**
 * Fragment for showing content of About section, containing info about our app.
 */
class AboutFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.fragment_about)
        // Must run after the XML is added, because findPreference only sees preferences already on
        // the screen.
        initPreferences()
    }

    private fun initPreferences() {
        // This is null when the XML has no preference with this key; the safe call below then
        // leaves the screen unchanged.
        val rateAppPreference: Preference? = preferenceScreen.findPreference("rate_app_preference")

        val openRateAppIntent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(getRateUrl())
        }

        rateAppPreference?.apply {
            title = getRateTitle()
            // Assigning an intent makes the preference launch it on click, so no click listener is
            // needed.
            intent = openRateAppIntent
        }
    }

    /**
     * Creates title of button that opens rate app screen. This could be different depending on device type.
     * @return Title of rate app button as [String].
     */
    private fun getRateTitle(): String {
        return if (requireContext().isGmsAvailable()) {
            getString(R.string.fragment_about_rate_title_gms)
        } else {
            getString(R.string.fragment_about_rate_title_hms)
        }
    }

    /**
     * Creates url to our app for opening in PlayStore or AppGallery.
     * @return Url of app on appropriate app marketplace as [String].
     */
    private fun getRateUrl(): String {
        // Keep this check identical to the one in getRateTitle, so the button title always names
        // the same marketplace that the URL opens.
        return if (requireContext().isGmsAvailable()) {
            getString(R.string.fragment_about_rate_url_gms)
        } else {
            getString(R.string.fragment_about_rate_url_hms)
        }
    }

}
