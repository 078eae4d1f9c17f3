/*
 * Shows a dialog for an expired ad that the user cannot cancel; newInstance passes the ad in as
 * six string arguments. The pay button rebuilds the ExpiredAd from those arguments, dismisses the
 * dialog and opens PremiumProductsUnpaidAdActivity with the ad converted by toSelectAd. The cancel
 * button only dismisses. The EXPIRED_AD_* keys link newInstance and createExpiredAd, so both must
 * change together. A fragment built with the bare constructor has null arguments, and its pay
 * button then does nothing.
 */
package com.oblera.android.smmx.myads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import com.oblera.android.smmx.databinding.FragmentPayExpiredAdBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingDialogFragment
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity
import com.oblera.android.smmx.payments.model.toSelectAd

class PayExpiredAdDialogFragment: DaggerCompatViewBindingDialogFragment<FragmentPayExpiredAdBinding>() {

    /**
     * Gives the base class the generated inflate function for the layout binding used by the
     * buttons below.
     */
    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentPayExpiredAdBinding = FragmentPayExpiredAdBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and taps outside do not close the dialog, so the user leaves it through one
        // of the two buttons.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionButtons()
    }

    /**
     * A missing key becomes an empty string rather than null, so a partial bundle still gives an
     * ExpiredAd; only null arguments give null.
     */
    private fun createExpiredAd(): ExpiredAd? = arguments?.let { bundle ->
        ExpiredAd(
            adId = bundle.getString(EXPIRED_AD_AD_ID).orEmpty(),
            listId = bundle.getString(EXPIRED_AD_LIST_ID).orEmpty(),
            subject = bundle.getString(EXPIRED_AD_SUBJECT).orEmpty(),
            image = bundle.getString(EXPIRED_AD_IMAGE).orEmpty(),
            category = bundle.getString(EXPIRED_AD_CATEGORY).orEmpty(),
            deletedAt = bundle.getString(EXPIRED_AD_DELETED_AT).orEmpty(),
        )
    }

    private fun initActionButtons() {
        binding.payExpiredAdTextView.setOnClickListener {
            createExpiredAd()?.let { expiredAd ->
                dismiss()

                startActivity(
                    PremiumProductsUnpaidAdActivity.newIntent(context, expiredAd.toSelectAd())
                )
            }
        }
        binding.cancelExpiredAdTextView.setOnClickListener { dismiss() }
    }

    companion object {

        const val EXPIRED_AD_AD_ID = "expired_ad_ad_id"
        const val EXPIRED_AD_LIST_ID = "expired_ad_list_id"
        const val EXPIRED_AD_SUBJECT = "expired_ad_subject"
        const val EXPIRED_AD_IMAGE = "expired_ad_image"
        const val EXPIRED_AD_CATEGORY = "expired_ad_category"
        const val EXPIRED_AD_DELETED_AT = "expired_ad_deleted_at"

        /**
         * Stores every ExpiredAd field under its key, because fragment arguments survive
         * recreation and constructor parameters do not.
         */
        fun newInstance(expiredAd: ExpiredAd): PayExpiredAdDialogFragment {
            val fragment = PayExpiredAdDialogFragment()
            val bundle = Bundle().apply {
                putString(EXPIRED_AD_AD_ID, expiredAd.adId)
                putString(EXPIRED_AD_LIST_ID, expiredAd.listId)
                putString(EXPIRED_AD_SUBJECT, expiredAd.subject)
                putString(EXPIRED_AD_IMAGE, expiredAd.image)
                putString(EXPIRED_AD_CATEGORY, expiredAd.category)
                putString(EXPIRED_AD_DELETED_AT, expiredAd.deletedAt)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
