/*
 * Wraps an inflated ad card layout as a ConstraintLayout that callers fill with an image resource
 * and a title and connect to one callback. The binding is inflated into this view in init, so
 * every setter can reach its children right after construction.
 */
package com.oblera.android.ui.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.AdLayoutHomeCardViewBinding

class AdHomeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: AdLayoutHomeCardViewBinding

    init {
        binding = AdLayoutHomeCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setImage(@DrawableRes imageRes: Int) {
        binding.adHomeCardItemImage.setImageResource(imageRes)
    }

    /**
     * Both the button and the image call the same callback, and a later call replaces both
     * listeners.
     */
    fun setSeeMoreListener(onSeeMoreListener: () -> Unit ) {
        binding.seeMoreButton.setOnClickListener { onSeeMoreListener.invoke() }
        binding.adHomeCardItemImage.setOnClickListener { onSeeMoreListener.invoke() }
    }

    fun setTitle(titleText: String) {
        binding.adHomeCardTitle.text = titleText
    }
}
