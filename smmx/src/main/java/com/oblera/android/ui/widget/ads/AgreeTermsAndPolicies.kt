/*
 * Shows a legal sentence in which two phrases become tappable links, one to the terms-of-use URL
 * and one to the privacy-notice URL. The spanned text is built during construction, right after
 * the layout is inflated.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.AgreeTermsAndPoliciesBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.urlChromeIntent

class AgreeTermsAndPolicies @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = AgreeTermsAndPoliciesBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initAcceptTermsAndPolices()
    }

    /**
     * Each span opens its URL through the context extension when tapped. Calling super first keeps
     * ClickableSpan's underline, and only the colour is replaced with the primary colour.
     */
    private fun createClickableSpanUrl(url: String) = object : ClickableSpan() {
        override fun onClick(view: View) {
            context.urlChromeIntent(url)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.colorPrimary_500)
        }
    }

    private fun initAcceptTermsAndPolices() {
        val textFull = context.getString(R.string.agree_accept_terms_of_use_and_privacy_policies)
        val spannableString = SpannableString(textFull)
        val termsLink = context.getString(R.string.terms_of_use_link_payment_text)
        // The link phrase must occur inside the full text. For example, a phrase found at index 10
        // with 7 characters gets a span from 10 up to 17, with the end excluded.
        val startPositionTermsLink = textFull.indexOf(termsLink)
        spannableString.setSpan(createClickableSpanUrl(getString(R.string.term_of_use_payment_url)), startPositionTermsLink, startPositionTermsLink + termsLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val policiesLink = context.getString(R.string.privacy_policies_link_payment_text)
        val startPositionPoliciesLink = textFull.indexOf(policiesLink)
        spannableString.setSpan(createClickableSpanUrl(getString(R.string.privacy_notice_url)), startPositionPoliciesLink, startPositionPoliciesLink + policiesLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.acceptTermsAndPoliciesText.apply {
            text = spannableString
            // LinkMovementMethod routes taps to the spans, and the transparent highlight hides the
            // press colour behind a tapped link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }
}
