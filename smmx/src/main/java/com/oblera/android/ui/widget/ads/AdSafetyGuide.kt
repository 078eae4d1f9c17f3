/*
 * Shows a safety guide block for an ad, with a security tip picked from the ad's category and
 * express flag. A link in the block sends its clicks to a callback supplied by the caller.
 * setSecurityTip resolves the tip text and writes it straight into the tip view, so calling it
 * again replaces the shown tip.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.oblera.android.core.categories.Ranges
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdDetailSafetyGuideBinding
import com.oblera.android.ui.extension.getString

class AdSafetyGuide @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: AdDetailSafetyGuideBinding =
        AdDetailSafetyGuideBinding.inflate(LayoutInflater.from(context), this, true)

    private fun getSecurityTip(categoryId: Int, isExpress: Int): String {
        // The express flag wins over the category: only the value 1 selects the express tip, and
        // any other value falls through to the category ranges.
        return if (isExpress == EXPRESS_ENABLE) {
            getString(R.string.ad_express_security_tip)
        }
        else when(categoryId){
            in Ranges.REAL_ESTATE_CATEGORIES -> getString(R.string.ad_real_estate_security_tip)
            in Ranges.VEHICLE_CATEGORIES -> getString(R.string.ad_vehicles_security_tip)
            in Ranges.YOUR_HOME_AND_YOU_CATEGORIES -> getString(R.string.ad_your_home_and_you_security_tip)
            in Ranges.FREE_TIME_CATEGORIES -> getString(R.string.ad_free_time_security_tip)
            in Ranges.COMPUTER_AND_ELECTRONICS_CATEGORIES -> getString(R.string.ad_computers_and_electronics_security_tip)
            in Ranges.JOB_CATEGORIES -> getString(R.string.ad_employment_and_education_security_tip)
            in Ranges.SERVICES_CATEGORIES -> getString(R.string.ad_services_security_tip)
            in Ranges.BUSINESS_AND_INDUSTRY_CATEGORIES -> getString(R.string.ad_business_and_industry_security_tip)
            else -> getString(R.string.ad_vehicles_security_tip)
        }
    }

    fun listenerSafetyGuide(listener: (() -> Unit)?) {
        binding.safetyGuideLinkTextView.setOnClickListener {
            // A null listener leaves a click handler that does nothing.
            listener?.invoke()
        }
    }

    fun setSecurityTip(categoryId: Int, isExpress: Int) {
        binding.securityTipTextView.text = getSecurityTip(categoryId, isExpress)
    }

    companion object{
        private const val EXPRESS_ENABLE = 1
    }
}
