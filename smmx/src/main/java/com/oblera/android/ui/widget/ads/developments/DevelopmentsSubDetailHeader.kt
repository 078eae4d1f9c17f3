/*
 * Sub-header that reveals a unit counter and a unit name only when given non-empty values; neither
 * setter ever hides a view again.
 */
package com.oblera.android.ui.widget.ads.developments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.DevelopmentsAdSubDetailHeaderBinding
import com.oblera.android.ui.extension.visible

class DevelopmentsSubDetailHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        DevelopmentsAdSubDetailHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUnitCounter(counter: Int, total: Int) {
        // Zero in either argument skips the update, leaving the counter as it was.
        if (counter != 0 && total != 0) {
            binding.unitCounterTextView.apply {
                // The resource string is applied with String.format, so it must hold placeholders
                // for counter then total.
                this.text = this.resources.getString(R.string.units_counter).format(counter, total)
                visible()
            }
        }
    }

    fun setUnitName(adUnitName: String) {
        if (adUnitName.isNotEmpty()) {
            binding.unitNameTextView.apply {
                this.text = adUnitName
                visible()
            }
        }
    }
}
