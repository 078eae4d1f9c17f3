/*
 * Inflates a bottom bar layout once at construction and forwards text, click and progress calls to
 * its next button, so callers never reach the binding.
 */
package com.oblera.android.ui.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.PaymentsBottomBarBinding

/**
 * A bottom bar widget with a "next" button that can show progress.
 */
class PaymentsBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: PaymentsBottomBarBinding

    init {
        // Attaching to this bar makes the inflated views its own children.
        binding = PaymentsBottomBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setButtonText(text: String) {
        binding.nextButton.setText(text)
    }

    fun setOnClickNextListener(function: (() -> Unit)?) {
        // A null function still installs a listener whose clicks do nothing.
        binding.nextButton.progressButtonListener {
            function?.invoke()
        }
    }

    fun startProgress() {
        binding.nextButton.startProgress()
    }

    fun stopProgress() {
        binding.nextButton.stopProgress()
    }
}
