/*
 * Inflates a login card layout into this ConstraintLayout and offers one hook that sends taps on
 * its login button to the given callback. Each call replaces the previous listener.
 */
package com.oblera.android.ui.widget.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblera.android.ui.databinding.LayoutHomeLoginCardViewBinding

class LoginHomeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutHomeLoginCardViewBinding

    init {
        binding = LayoutHomeLoginCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setLoginButtonListener(onLoginHomeListener: () -> Unit) {
        binding.homeLoginButton.setOnClickListener { onLoginHomeListener.invoke() }
    }
}
