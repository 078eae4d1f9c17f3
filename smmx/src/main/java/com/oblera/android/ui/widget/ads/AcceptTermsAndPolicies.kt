/*
 * Shows a consent sentence in which the terms-of-use and privacy-policy phrases are tappable links
 * that open their URLs. The sentence and both phrases come from string resources. Each phrase is
 * found in the sentence with indexOf and covered by a ClickableSpan, and the result goes to the
 * bound TextView with a movement method so taps reach the spans.
 */
package com.oblera.android.ui.widget.ads

import android.content.Context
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
import com.oblera.android.ui.databinding.AcceptTermsAndPoliciesBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.urlChromeIntent

class AcceptTermsAndPolicies @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AcceptTermsAndPoliciesBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = AcceptTermsAndPoliciesBinding.inflate(inflater, this, true)
        // Runs after inflation because it writes into the binding's text view.
        initAcceptTermsAndPolices()
    }

    /**
     * Builds a link span that opens url through the context's urlChromeIntent extension; super
     * keeps the default link styling and the colour is then replaced with colorPrimary_500.
     */
    private fun createClickableSpanUrl(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@AcceptTermsAndPolicies.context.urlChromeIntent(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(this@AcceptTermsAndPolicies.context, R.color.colorPrimary_500)
            }
        }
    }

    private fun initAcceptTermsAndPolices() {

        val acceptTermsAndPoliciesTextFormat = context.getString(R.string.accept_terms_of_use_and_privacy_policies)
        val acceptTermsAndPoliciesText = SpannableString(acceptTermsAndPoliciesTextFormat)

        val termsOfUseLinkText = context.getString(R.string.terms_of_use_link_text)
        // The span covers exactly the phrase: a 12-character phrase found at index 8 links
        // characters 8 through 19, and EXCLUSIVE_EXCLUSIVE keeps text inserted at its edges
        // outside the link.
        val termOfStartIndex = acceptTermsAndPoliciesTextFormat.indexOf(termsOfUseLinkText)
        acceptTermsAndPoliciesText.setSpan(
            createClickableSpanUrl(getString(R.string.terms_of_use_url)),
            termOfStartIndex,
            termOfStartIndex + termsOfUseLinkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyPoliciesLinkText = context.getString(R.string.privacy_policies_link_text)
        val privacyStartIndex = acceptTermsAndPoliciesTextFormat.indexOf(privacyPoliciesLinkText)
        acceptTermsAndPoliciesText.setSpan(
            createClickableSpanUrl(getString(R.string.privacy_notice_url)),
            privacyStartIndex,
            privacyStartIndex + privacyPoliciesLinkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        with(binding.acceptTermsAndPoliciesText) {
            text = acceptTermsAndPoliciesText
            // LinkMovementMethod routes taps to the ClickableSpans; a highlight colour of 0 is
            // transparent, so no tint flashes over a tapped link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
    }
}
