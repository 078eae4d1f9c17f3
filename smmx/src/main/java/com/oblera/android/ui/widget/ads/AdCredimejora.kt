/*
 * Shows the Credimejora section inflated into this LinearLayout and forwards taps on its text to
 * an action the caller supplies.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.oblera.android.ui.databinding.AdDetailCredimejoraBinding

class AdCredimejora @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val binding = AdDetailCredimejoraBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call replaces the previous listener; a null function makes taps do nothing.
     */
    fun listenerCredimejora(function: (() -> Unit)?) {
        binding.credimejoraTextView.setOnClickListener { function?.invoke() }
    }
}
