/*
 * Bottom bar of contact buttons: callers attach click actions, reveal the call or WhatsApp button,
 * hide the reply button and swap the call label while a call is loading.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AdContactBottomBarBinding
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible

class AdContactBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    /**
     * Nullable so clear() can release it; every method reaches it through safe calls.
     */
    private var binding: AdContactBottomBarBinding? = null

    init {
        binding = AdContactBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOnClickWhatsappButtonListener(action: () -> Unit) =
        binding?.whatsappButton?.setOnClickListener { action() }

    /**
     * A null function leaves the button clickable but doing nothing.
     */
    fun setOnClickCallListener(function: (() -> Unit)?) =
        binding?.callButton?.setOnClickListener { function?.invoke() }

    fun setOnClickAdReplyListener(function: (() -> Unit)?) =
        binding?.adReplyButton?.setOnClickListener { function?.invoke() }

    fun showCallButton() {
        binding?.callButton?.visible()
    }

    fun showWhatsappButton() {
        binding?.whatsappButton?.visible()
    }

    fun hideAdReplyButton() = binding?.adReplyButton?.gone()

    /**
     * Label change only; hideCallButtonProgress restores the normal text.
     */
    fun showCallButtonProgress() {
        binding?.callButton?.setText(R.string.call_button_loading_text)
    }

    fun hideCallButtonProgress() {
        binding?.callButton?.setText(R.string.call_button_text)
    }

    /**
     * Drops the call and reply listeners before releasing the binding, so later calls on this view
     * do nothing.
     */
    fun clear() {
        binding?.callButton?.setOnClickListener(null)
        binding?.adReplyButton?.setOnClickListener(null)
        binding = null
    }
}
