/*
 * Binds one InstanceStats record into a list row, showing its name, the applied count as current
 * over max iterations, and a date and hour taken from the last run or, failing that, the next
 * scheduled run. The holder records each view's original text colours and the icon's colour filter
 * when it is created. validateActiveProduct then either greys everything out for an inactive
 * record or puts those originals back. Restoring them matters because a recycled holder may still
 * carry the disabled look from the previous row.
 */
package com.oblera.android.smmx.myads.adapter

import android.content.Context
import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.safeInt
import com.oblera.android.payments.products.premium.domain.InstanceStats
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.PremiumProductRecordItemBinding
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.getString
import androidx.recyclerview.widget.RecyclerView

class MyRecordHolder(private val binding: PremiumProductRecordItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the freshly inflated layout, before any bind can recolour the views, so
     * these always hold the layout's own colours.
     */
    private val defaultNameColors = binding.productName.textColors
    private val defaultAppliedColors = binding.productsApplied.textColors
    private val defaultDateColors = binding.dateApplied.textColors
    private val defaultHourColors = binding.hourApplied.textColors
    private val defaultIconFilter = binding.activeProduct.colorFilter

    fun bind(instanceStats: InstanceStats) {
        with(binding) {
            productName.text = instanceStats.name

            // The format string receives two integers, the current iteration first and the maximum
            // second.
            productsApplied.text = String.format(root.getString(R.string.ad_statistics_applied_products),
                instanceStats.currentIteration.safeInt(),
                instanceStats.maxIterations.safeInt())

            // The last run takes priority over the next run. If neither produces text the field is
            // set to an empty string, so a recycled row never keeps the previous record's date.
            dateApplied.text = instanceStats.lastExecutionAt?.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "d MMM")
                ?: instanceStats.nextExecutionAt?.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "d MMM") ?: ""

            // Same fallback order as the date, but formatted as a 24-hour time.
            hourApplied.text = instanceStats.lastExecutionAt?.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
                ?: instanceStats.nextExecutionAt?.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "HH:mm") ?: ""

            // Inactive records get the disabled colour; other records get the layout's default
            // colours back, as the holder may be recycled.
            validateActiveProduct(instanceStats.active, root.context)
        }
    }

    private fun validateActiveProduct(active: Boolean, context: Context?) {
        // A null context also falls to the else branch, so the row keeps its default colours.
        if (!active && context != null) {
            with(binding) {
                productName.setTextColor(context.color(R.color.my_record_text_disabled))
                productsApplied.setTextColor(context.color(R.color.my_record_text_disabled))
                dateApplied.setTextColor(context.color(R.color.my_record_text_disabled))
                hourApplied.setTextColor(context.color(R.color.my_record_text_disabled))
                // The icon is tinted with the same disabled colour through a colour filter, not a
                // text colour.
                activeProduct.setColorFilter(context.color(R.color.my_record_text_disabled))
            }
        } else {
            with(binding) {
                productName.setTextColor(defaultNameColors)
                productsApplied.setTextColor(defaultAppliedColors)
                dateApplied.setTextColor(defaultDateColors)
                hourApplied.setTextColor(defaultHourColors)
                activeProduct.colorFilter = defaultIconFilter
            }
        }
    }
}
