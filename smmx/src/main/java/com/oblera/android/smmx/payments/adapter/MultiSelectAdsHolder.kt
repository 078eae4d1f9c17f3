/*
 * Binds one selectable ad row: image, subject and formatted price. A checkbox keeps the ad's
 * isSelected flag in step and notifies the adapter's listener on each change.
 */
package com.oblera.android.smmx.payments.adapter

import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.MultipleSelectAdItemBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.setUrl

class MultiSelectAdsHolder constructor(
    private val binding: MultipleSelectAdItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(selectAd: SelectAd, multiSelectAdsListener: (() -> Unit)?) {
        with(binding) {
            adImageView.setUrl(selectAd.imageUrl)
            adTitleTextView.text = selectAd.subject
            adPriceTextView.text = root.getString(R.string.payments_price, selectAd.productPrice)
            // Tapping anywhere on the row toggles the checkbox, and that toggle runs the change
            // listener below.
            root.setOnClickListener {
                multiSelectCheckBox.toggle()
            }
            // The listener is replaced before the checked state is set, so a recycled checkbox
            // cannot update the ad it was bound to before.
            multiSelectCheckBox.setOnCheckedChangeListener { _, isChecked ->
                selectAd.isSelected = (isChecked)
                multiSelectAdsListener?.invoke()
            }
            // If the recycled checkbox held the other state, this assignment triggers the
            // listener. The listener writes back the same value and calls multiSelectAdsListener.
            multiSelectCheckBox.isChecked = (selectAd.isSelected)
        }
    }
}
