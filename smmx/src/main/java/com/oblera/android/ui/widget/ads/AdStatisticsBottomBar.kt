/*
 * Bottom bar for a user's own ad that forwards clicks on its delete, edit and highlight controls
 * to actions supplied by the caller, and can hide the highlight button.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.AdStatisticsBottomBarBinding
import com.oblera.android.ui.extension.hide

class AdStatisticsBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: AdStatisticsBottomBarBinding =
        AdStatisticsBottomBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun hideHighlightButton(isToHide: Boolean) {
        // Passing false leaves the button as it is, so this method never shows a hidden button
        // again.
        if(isToHide){
            binding.myAdHighlightButton.hide()
        }
    }

    /**
     * Each setter replaces the previous click listener on its control.
     */
    fun setOnDeleteAdClickListener(action: () -> Unit) =
        binding.myAdDeleteIcon.setOnClickListener { action() }

    fun setOnEditAdClickListener(action: () -> Unit) =
        binding.myAdEditIcon.setOnClickListener { action() }

    fun setOnHighlightClickListener(action: () -> Unit) =
        binding.myAdHighlightButton.setOnClickListener { action() }
}
