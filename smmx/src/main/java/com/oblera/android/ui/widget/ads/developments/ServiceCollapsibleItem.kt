/*
 * Inflates an icon-and-label layout into a ConstraintLayout that is built from a Context alone,
 * and exposes setters for the icon drawable and the label text, so callers create it in code and
 * fill it afterwards.
 */
package com.oblera.android.ui.widget.ads.developments

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.ServiceCollapsibleItemBinding

class ServiceCollapsibleItem(context: Context) : ConstraintLayout(context) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this item.
     */
    private val binding: ServiceCollapsibleItemBinding =
        ServiceCollapsibleItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIcon(@DrawableRes icon: Int) {
        binding.iconImageView.setImageResource(icon)
    }

    fun setLabel(label: String) {
        binding.labelTextView.text = label
    }
}
