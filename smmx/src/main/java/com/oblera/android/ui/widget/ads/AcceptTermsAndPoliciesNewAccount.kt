/*
 * Shows the new-account wording of the consent sentence, with the terms-of-use and privacy-policy
 * phrases turned into tappable links. It works like AcceptTermsAndPolicies but uses a different
 * sentence resource and layout binding. The link phrases and URLs come from the same resources;
 * each phrase is found in the sentence with indexOf and wrapped in a ClickableSpan.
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
import com.oblera.android.ui.databinding.AcceptTermsAndPoliciesNewAccountBinding
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.urlChromeIntent

class AcceptTermsAndPoliciesNewAccount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: AcceptTermsAndPoliciesNewAccountBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = AcceptTermsAndPoliciesNewAccountBinding.inflate(inflater, this, true)
        // Must follow inflation, since it sets text on the bound view.
        initAcceptTermsAndPolices()
    }

    /**
     * Each span keeps its own url. onClick passes it to the urlChromeIntent extension on this
     * view's context, and updateDrawState keeps the default styling from super but replaces the
     * colour with colorPrimary_500.
     */
    private fun createClickableSpanUrl(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@AcceptTermsAndPoliciesNewAccount.context.urlChromeIntent(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color =
                    ContextCompat.getColor(
                        this@AcceptTermsAndPoliciesNewAccount.context,
                        R.color.colorPrimary_500
                    )
            }
        }
    }

    private fun initAcceptTermsAndPolices() {

        val acceptTermsAndPoliciesTextFormat = context.getString(R.string.accept_terms_of_use_and_privacy_policies_new_account)
        val acceptTermsAndPoliciesText = SpannableString(acceptTermsAndPoliciesTextFormat)

        val termsOfUseLinkText = context.getString(R.string.terms_of_use_link_text)
        // The link phrases must appear word for word in the new-account sentence. The span runs
        // from the phrase's first character to just past its last, so a start of 30 and a length
        // of 14 give the range 30 until 44.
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
            // Without LinkMovementMethod the spans would draw but ignore taps; a highlight colour
            // of 0 is fully transparent, hiding the press highlight.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = 0
        }
    }
}
