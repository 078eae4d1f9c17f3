/*
 * Shows the ad total and the applied-filters label in a bar: setData fills both, cleanData resets
 * them, and taps on the filters label reach the host's callback.
 */
package com.oblera.android.ui.widget.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.FiltersInfoListingViewBinding
import com.oblera.android.ui.extension.getString

class FiltersInfoListingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = FiltersInfoListingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Resets to a zero ad total and the bare filters label with no count.
     */
    fun cleanData() {
        binding.totalAds.text = getString(R.string.total_ads_result,0)
        binding.totalFilters.text = getString(R.string.total_applied_filters)
    }

    fun setData(totalAds: String, filterCount: Int) {
        binding.totalAds.text = getString(R.string.total_ads_result, totalAds)
        binding.totalFilters.text = StringBuilder(getString(R.string.total_applied_filters)).apply {
          // Only a positive count is shown; for example 3 gives the label followed by " (3)",
          // while 0 leaves the label bare, as cleanData does.
          if (filterCount > 0) {
              append(" ($filterCount)")
          }
        }
    }

    fun setFiltersButtonClickListener(listener: () -> Unit) = binding.totalFilters.setOnClickListener { listener() }
}
