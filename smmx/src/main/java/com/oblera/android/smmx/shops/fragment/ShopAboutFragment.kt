/*
 * Shows a shop's phones, address, website, info and usps, loaded by ShopAboutViewModel for the
 * shop id held in the fragment arguments. onCreate first builds the view model and its observers,
 * then requests the shop. A Success state fills shopSectionView, whose click handlers either open
 * a phone-call dialog or call the view model. The view model's map and website events come back to
 * this fragment and open the URL through urlChromeIntent. onDestroyView clears the view model's
 * disposables and the section view.
 */
package com.oblera.android.smmx.shops.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.extension.runIfNotEmpty
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.formatPhoneNumber
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.databinding.FragmentShopAboutBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.shops.viewmodel.ShopAboutViewModel
import com.oblera.android.smmx.util.getPhoneListCallDialog
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.urlChromeIntent
import javax.inject.Inject
import timber.log.Timber

class ShopAboutFragment :
    DaggerSupportViewBindingFragment<FragmentShopAboutBinding>() {

    companion object {
        const val SHOP_ID = "shop_id"
        /**
         * The raw shop address is appended directly after this prefix without URL encoding. For
         * example, "Main St 5" becomes ".../maps/search/Main St 5".
         */
        const val GEOLOCATION_MAPS_WEB = "https://www.google.com/maps/search/"

        /**
         * The id travels in the arguments Bundle, which Android restores when the fragment is
         * re-created, so shopId can always read it back.
         */
        fun newInstance(shopId: String): ShopAboutFragment {
            return ShopAboutFragment().apply {
                arguments = Bundle().apply {
                    putString(SHOP_ID, shopId)
                }
            }
        }
    }

    /**
     * Assigned in initObservers. Any access before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shopAboutViewModel: ShopAboutViewModel

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, @JvmSuppressWildcards Boolean, FragmentShopAboutBinding> =
        FragmentShopAboutBinding::inflate

    /**
     * The arguments are read again on each access. If the arguments or the key are missing, a null
     * is passed to safeString.
     */
    private val shopId: String
        get() = arguments?.getString(SHOP_ID).safeString()

    /**
     * Only Success changes the UI. Its payload is cast to Shop without a check, so any other
     * payload type throws ClassCastException. Loading and Error are only logged.
     */
    private fun handleGetShopState(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                Timber.v("Start progress")
            }
            is StateData.Success -> {
                initShopSectionView(data.data as Shop)
            }
            is StateData.Error -> {
                Timber.e("Shop Error: ${data.error}")
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    private fun handleGoogleMapEvent(url: String) {
        // Does nothing while the fragment is detached and context is null.
        context?.also { context ->
            context.urlChromeIntent(url)
        }
    }

    private fun handleWebsiteEvent(url: String) {
        context?.also { context ->
            context.urlChromeIntent(url)
        }
    }

    private fun initObservers() {
        // The provider is scoped to this fragment, so the same view model instance survives
        // configuration changes for as long as the fragment exists.
        shopAboutViewModel =
            ViewModelProvider(this, viewModelFactoryModule).get(ShopAboutViewModel::class.java)

        liveDataObserve(
            this,
            shopAboutViewModel.getShopStateData,
            ::handleGetShopState
        )
        liveEventObserve(
            this,
            shopAboutViewModel.navigateToGoogleMapEvent,
            ::handleGoogleMapEvent
        )
        liveEventObserve(
            this,
            shopAboutViewModel.navigateToWebsiteEvent,
            ::handleWebsiteEvent
        )
    }

    private fun initShopSectionView(shop: Shop) {
        binding.shopSectionView.run {
            // The numbers are formatted once, and the same strings feed both the displayed list
            // and the call dialog.
            val phones = shop.phones.map { formatPhoneNumber(it) }
            setShopPhones(phones)
            setShopAddress(shop.address)
            setShopWebPage(shop.website)
            setShopInfo(shop.info)
            setShopUsps(shop.usps)
            shopPhonesClickListener {
                // When the shop has no phones, no dialog is built or shown.
                if (!phones.isNullOrEmpty()) {
                    // The dialog is stored under the same key that showDialog looks up on the next
                    // line, so the two strings must match.
                    dialogMap["phoneListCallDialog"] =
                        getPhoneListCallDialog(
                            phones,
                            context
                        )
                    showDialog("phoneListCallDialog")
                }
            }
            shopAddressClickListener {
                shopAboutViewModel.navigateToGoogleMap("$GEOLOCATION_MAPS_WEB${shop.address}")
            }
            shopWebPageOnClickListener {
                // When the website is empty, a click on it does nothing.
                shop.website.runIfNotEmpty {
                    shopAboutViewModel.navigateToWebsite(shop.website)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before getShop below, because that call dereferences the lateinit view
        // model assigned here.
        initObservers()
        // No load is requested when the id comes back empty.
        shopId.runIfNotEmpty {
            shopAboutViewModel.getShop(it)
        }
    }

    override fun onDestroyView() {
        // Clears the view model's subscriptions and resets shopSectionView before
        // super.onDestroyView runs.
        shopAboutViewModel.clearCompositeDisposable()
        binding.shopSectionView.clear()
        super.onDestroyView()
    }
}
