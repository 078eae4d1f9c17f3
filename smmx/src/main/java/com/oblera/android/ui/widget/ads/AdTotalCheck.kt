/*
 * Shows a vehicle report card with a date line, report text and three status rows (damage, debts,
 * legal), each row having a tinted icon background, an icon and a label. The layout is inflated
 * and attached during construction, and the only wiring done then is the click on the know-how
 * text. Callers may call the show methods in any order and repeat them; each call overwrites only
 * the views it touches.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdTotalCheckBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.overrideColor
import com.oblera.android.ui.extension.setImageVector
import com.oblera.android.ui.extension.urlChromeIntent

class AdTotalCheck @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = AdTotalCheckBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initKnowHowWorkTextView()
    }

    fun showInformationFrom(date: String) {
        // The date is put into the string resource first and the result is parsed as HTML in
        // legacy mode, so markup in the resource or the date is rendered, not shown as text.
        binding.informationFromTextView.text =
            HtmlCompat.fromHtml(getString(R.string.total_check_information_from, date), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun showReport(report: String) {
        binding.vehicleReportTextView.text = report
    }

    fun showDamageStatus(color: String, label: String, icon: String) {
        binding.damageImageView.background.overrideColor(getColorStatus(color))
        binding.damageImageView.setImageVector(icon)
        binding.damageTextView.text = label
    }

    fun showDebtsStatus(color: String, label: String, icon: String) {
        binding.debtsImageView.background.overrideColor(getColorStatus(color))
        binding.debtsImageView.setImageVector(icon)
        binding.debtsTextView.text = label
    }

    fun showLegalStatus(color: String, label: String, icon: String) {
        binding.legalStatusImageView.background.overrideColor(getColorStatus(color))
        binding.legalStatusImageView.setImageVector(icon)
        binding.legalStatusTextView.text = label
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for a string it cannot parse, so the show call stops before the
     * icon and label are set.
     */
    private fun getColorStatus(color: String) = Color.parseColor(color)

    private fun initKnowHowWorkTextView() {
        binding.knowHowWorkTextView.setOnClickListener {
            context.urlChromeIntent(KNOW_HOW_WORK_URL)
        }
    }

    companion object {
        private const val KNOW_HOW_WORK_URL =
            "https://servicios.marketplace.example/totalcheck"
    }
}
