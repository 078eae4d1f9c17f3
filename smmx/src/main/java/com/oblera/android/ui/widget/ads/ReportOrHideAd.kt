/*
 * Wraps a hide button and a report button and lets callers attach one no-argument lambda to each.
 * Setting a listener again replaces the previous one, and removeClickListeners clears both so the
 * buttons stop invoking or holding the lambdas.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.oblera.android.ui.databinding.ReportOrHideAdBinding

class ReportOrHideAd @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ReportOrHideAdBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnHideAdButtonClickListener(listener: () -> Unit) {
        binding.hideAd.setOnClickListener { listener.invoke() }
    }

    fun setOnReportAdButtonClickListener(listener: () -> Unit) {
        binding.reportAd.setOnClickListener { listener.invoke() }
    }

    fun removeClickListeners() {
        binding.reportAd.setOnClickListener(null)
        binding.hideAd.setOnClickListener(null)
    }
}
