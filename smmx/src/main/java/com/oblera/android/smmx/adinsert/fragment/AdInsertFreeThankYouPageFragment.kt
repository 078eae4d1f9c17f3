/*
 * Shows the thank-you screen after a free ad is posted, with links to the account tab, to posting
 * another ad, and to pages opened in a browser. onCreate gets the view model from the injected
 * factory, subscribes to its offer and accept state streams, then requests offers. When the offer
 * request completes, the purchase-offer banner appears and a view event is tracked. Tapping the
 * banner's action accepts the offer, and the accept result either refreshes the banner or shows an
 * error.
 */
package com.oblera.android.smmx.adinsert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity
import com.oblera.android.smmx.adinsert.analytics.createAdInsertContactCarPurchaseOfferParametersMap
import com.oblera.android.smmx.adinsert.analytics.createAdInsertViewCarPurchaseOfferParametersMap
import com.oblera.android.smmx.adinsert.viewmodel.AdInsertFreeThankYouPageViewModel
import com.oblera.android.smmx.databinding.FragmentAdInsertFreeThankYouPageBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.withClickableText
import javax.inject.Inject

class AdInsertFreeThankYouPageFragment :
    DaggerSupportViewBindingFragment<FragmentAdInsertFreeThankYouPageBinding>() {

    /**
     * Assigned in initObservers, and every later use, including event tracking, depends on that
     * having run first.
     */
    private lateinit var adInsertFreeThankYouPageViewModel: AdInsertFreeThankYouPageViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAdInsertFreeThankYouPageBinding> =
        FragmentAdInsertFreeThankYouPageBinding::inflate

    companion object {
        fun newInstance(): AdInsertFreeThankYouPageFragment {
            return AdInsertFreeThankYouPageFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before attemptGetOffers because it assigns the lateinit view model;
        // reversing the order would access an uninitialized property.
        initObservers()

        adInsertFreeThankYouPageViewModel.attemptGetOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click handling and links are set up here rather than in onCreate because they need the
        // inflated binding.
        initPremiumProductsLink()
        initSupportActionBar()
        initListeners()
    }

    private fun initListeners() {
        binding.myAccountNavigation.setOnClickListener {
            startActivity(
                NavigationActivity.newIntent(
                    requireContext(), NavigationActivity.BOTTOM_TAB_ACCOUNT, isExpiredSession = false
                )
            )
        }

        binding.postAdButton.setOnClickListener {
            startActivity(
                AdCategoriesActivity.newIntent(
                    requireContext()
                )
            )
        }

        // This wires only the banner's help link; its action button is wired later, in showOffer,
        // once an offer exists.
        binding.purchaseOfferBanner.setOfferActionLinkClickListener {
            requireContext().urlChromeIntent(getString(R.string.offer_banner_help_link_url))
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun initObservers() {
        adInsertFreeThankYouPageViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AdInsertFreeThankYouPageViewModel::class.java)
        adInsertFreeThankYouPageViewModel.run {
            this@AdInsertFreeThankYouPageFragment.liveDataObserve(
                getOfferStateData,
                ::handleGetOfferStateData
            )
            this@AdInsertFreeThankYouPageFragment.liveDataObserve(
                acceptOfferStateData,
                ::handleAcceptOfferStateData
            )
        }
    }

    /**
     * Only Complete reveals the banner; any other state leaves it as it is.
     */
    private fun handleGetOfferStateData(getOfferStateData: StateData) {
        if (getOfferStateData is StateData.Complete) {
            showOffer()
        }
    }

    /**
     * The progress started by the banner tap is stopped for every result, and any state other than
     * Success ends in the generic error snackbar.
     */
    private fun handleAcceptOfferStateData(acceptOfferStateData: StateData) {
        binding.purchaseOfferBanner.stopProgress()
        if (acceptOfferStateData is StateData.Success) {
            binding.purchaseOfferBanner.updateOfferBanner()
        } else {
            snackbar(R.string.error_unknown)
        }
    }

    /**
     * This runs on each Complete emission, so each one sends the view event again and replaces the
     * button listener.
     */
    private fun showOffer() {
        sendEvent(
            "ad_insert_view_car_purchase_offer",
            createAdInsertViewCarPurchaseOfferParametersMap()
        )

        val purchaseOfferBanner = binding.purchaseOfferBanner
        purchaseOfferBanner.visible()
        purchaseOfferBanner.run {
            setOfferActionButtonClickListener {
                // Progress starts before the accept call and stays visible until
                // handleAcceptOfferStateData stops it.
                startProgress()
                adInsertFreeThankYouPageViewModel.acceptOffer()

                sendEvent(
                    "ad_insert_contact_car_purchase_offer",
                    createAdInsertContactCarPurchaseOfferParametersMap()
                )
            }
        }
    }

    private fun initPremiumProductsLink() {
        val typSubtitle = getString(R.string.ad_insert_free_typ_subtitle)
        val typLink = getString(R.string.ad_insert_free_typ_premium_products_link)

        // Only the premium-products phrase within the subtitle is clickable, and it opens the
        // products URL.
        binding.typSubtitleTextView.withClickableText(
            typSubtitle,
            clickablePart = typLink
        ) {
            requireContext().urlChromeIntent(url = getString(R.string.ad_insert_free_typ_premium_products_url))
        }
    }

    /**
     * Analytics go through the view model, so this may only be called after initObservers has
     * assigned it.
     */
    private fun sendEvent(
        eventKey: String,
        eventParams: Map<String, String>
    ) {
        adInsertFreeThankYouPageViewModel.trackEvent(eventKey, eventParams)
    }

}
