/*
 * Shows a shop's pack: a header with cover, thumbnail and name, the pack's details, lists of the
 * most and least popular ads, and the remaining contacts balance. Observers on the view model's
 * state streams are registered in onCreate. onViewCreated builds the toolbar, app bar and lists,
 * then asks for the shop (only when a shop id extra is present) and for the popular ads. A
 * successful shop load may start a leads balance request, and the popular ads and balance requests
 * share one progress bar. onDestroyView clears the view model's disposables and detaches adapters
 * and listeners.
 */
package com.oblera.android.smmx.shops.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.runIfNotEmpty
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.myads.domain.model.PopularAd
import com.oblera.android.search.listing.myads.domain.model.PopularAds
import com.oblera.android.search.listing.shop.domain.LeadsBalance
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.adapter.PopularAdsAdapter
import com.oblera.android.smmx.databinding.FragmentShopPackDetailBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.shops.activity.ShopDetailActivity
import com.oblera.android.smmx.shops.viewmodel.ShopPackDetailViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.getStringExtra
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setColorFilterWithModeSrcAtop
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.translucent
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.listener.AppBarLayoutStateListener

import javax.inject.Inject

import timber.log.Timber

class ShopPackDetailFragment :
    DaggerSupportViewBindingFragment<FragmentShopPackDetailBinding>() {
    /**
     * The two lists get separate adapter instances because each adapter carries its own
     * isMostPopularAds mode; both are created on first access in initRecyclers.
     */
    private val mostPopularAdsAdapter: PopularAdsAdapter by lazy {
        PopularAdsAdapter()
    }
    private val leastPopularAdsAdapter: PopularAdsAdapter by lazy {
        PopularAdsAdapter()
    }
    /**
     * Stays empty until showShop runs; the app bar callbacks read it each time they fire, so they
     * always show the latest shop name.
     */
    private var shopTitle = String.empty()
    private lateinit var shopPackDetailViewModel: ShopPackDetailViewModel
    /**
     * Assigned in initAppBar; onDestroyView calls removeAllListeners on it, so that step depends
     * on onViewCreated having run first.
     */
    private lateinit var appBarLayoutStateListener: AppBarLayoutStateListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentShopPackDetailBinding =
        FragmentShopPackDetailBinding::inflate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {
        // Every handler wired below reaches this view model, so it must be assigned before any
        // observer or view setup uses it.
        shopPackDetailViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ShopPackDetailViewModel::class.java)
        liveDataObserve(shopPackDetailViewModel.getShopStateData, ::handleGetShopState)
        liveDataObserve(shopPackDetailViewModel.getPopularAdsStateData, ::handleGetPopularAdsState)
        liveDataObserve(shopPackDetailViewModel.getLeadsBalanceStateData, ::handleLeadsBalanceState)
        liveEventObserve(shopPackDetailViewModel.navigateToShopDetailEvent, ::handleShopDetailEvent)
    }

    private fun initToolbar() {
        binding.fragmentShopPackDetailAppBarContainer.toolbar.apply {
            translucent()
            this@ShopPackDetailFragment.setSupportActionBar(this)
            this@ShopPackDetailFragment.supportActionBar()?.apply {
                displayHomeIcon(R.drawable.ic_arrow_white)
            }
        }
    }

    private fun initAppBar() {
        // Two callbacks paint the toolbar grey and show shopTitle, and the other two paint it
        // white and pass no title, which clears it.
        appBarLayoutStateListener = AppBarLayoutStateListener(
            binding.fragmentShopPackDetailAppBarContainer.collapsing,
            { updateToolbarMenuItems(R.color.grey, shopTitle) },
            { updateToolbarMenuItems(R.color.white) },
            { updateToolbarMenuItems(R.color.grey, shopTitle) },
            { updateToolbarMenuItems(R.color.white) }
        )
        binding.fragmentShopPackDetailAppBarContainer.shopPackDetailAppbar.addOnOffsetChangedListener(
            appBarLayoutStateListener
        )
    }

    /**
     * If the toolbar has no context, itemColor is null and the navigation icon keeps its tint,
     * while the title colour is still set through the fragment. The default empty title hides any
     * previous title.
     */
    private fun updateToolbarMenuItems(colorRes: Int, title: String = String.empty()) {
        binding.fragmentShopPackDetailAppBarContainer.toolbar.apply {
            val itemColor = context?.let { context ->
                context.color(colorRes)
            }
            navigationIcon?.apply {
                itemColor?.let { setColorFilterWithModeSrcAtop(it) }
            }
            setTitleTextColor(this@ShopPackDetailFragment.color(colorRes))
            this.title = title
        }
    }

    private fun initRecyclers() {
        // This local binding shadows the fragment property, so both lists below come from the main
        // information container.
        val binding = binding.fragmentShopPackMainInformationContainer

        binding.mostPopularAdsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mostPopularAdsAdapter
        }

        binding.leastPopularAdsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = leastPopularAdsAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is set up before the app bar listener that recolours it, and the adapters
        // are attached before any request can return data.
        initToolbar()
        initAppBar()
        initRecyclers()
        // With an empty id no shop request is made, but popular ads are still requested on the
        // next line.
        getShopId().runIfNotEmpty { shopId ->
            shopPackDetailViewModel.getShop(shopId)
        }
        shopPackDetailViewModel.getMyPopularAds()
    }

    override fun onDestroyView() {
        // The view model itself lives on, so its pending subscriptions are cleared here, before
        // the views they would update are torn down.
        shopPackDetailViewModel.clearCompositeDisposable()
        binding.fragmentShopPackDetailAppBarContainer.toolbar.setNavigationOnClickListener(null)
        binding.fragmentShopPackDetailAppBarContainer.shopPackDetailAppbar.addOnOffsetChangedListener(
            null
        )
        appBarLayoutStateListener.removeAllListeners()
        // Nulling the adapters stops the RecyclerViews from keeping references to adapters owned
        // by the fragment.
        binding.fragmentShopPackMainInformationContainer.mostPopularAdsRecyclerView.adapter = null
        binding.fragmentShopPackMainInformationContainer.leastPopularAdsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun getShopId(): String {
        // Reads the "shop_id" string through getStringExtra; newInstance passes no arguments, so
        // the id has to arrive by that route.
        return getStringExtra("shop_id")
    }

    private fun showShop(shop: Shop) {
        // Saved before the views are filled so the app bar callbacks can show the name as the bar
        // changes state.
        shopTitle = shop.name
        with(binding) {
            with(fragmentShopPackDetailAppBarContainer) {
                coverImage.setUrl(shop.coverUrl)
                thumbnailImage.setUrl(shop.thumbnailUrl)
                shopName.text = shop.name
                // The click goes to the view model instead of starting an activity here;
                // handleShopDetailEvent starts ShopDetailActivity when navigateToShopDetailEvent
                // delivers the id.
                myShopButton.setOnClickListener {
                    shopPackDetailViewModel.navigateToShopDetailActivity(shop.id.toString())
                }
            }

            with(fragmentShopPackMainInformationContainer) {
                packTypeTextView.text = shop.packName
                packIcon.setUrl(createShopIconUrl(shop))
                renewDateTextView.text = getString(
                    R.string.renew_date_label,
                    shop.endDate
                )
                adsIncludedTextView.text = getString(
                    R.string.ads_included_label,
                    getAdsIncluded(shop.adsIncluded)
                )
                publishedAdsTextView.text = getString(
                    R.string.published_ads_label,
                    shop.adsCounter.toString()
                )
                availableAdsTextView.text = getString(
                    R.string.available_ads_label,
                    shop.adsRemaining.toString()
                )
                // Only a non-null, positive leadsIncluded triggers the balance request; with null
                // or 0 the contacts views stay as the layout leaves them.
                shop.leadsIncluded?.let {
                    if (it > 0) {
                        getRemainingContacts()
                    }
                }
            }
        }
    }

    /**
     * UNLIMITED_ADS is a sentinel. With adsIncluded -1 the text is the unlimited string; with 5 it
     * is the quantity plural picked for 5.
     */
    private fun getAdsIncluded(adsIncluded: Int): String = if (adsIncluded == UNLIMITED_ADS) {
        getString(R.string.ads_unlimited)
    } else {
        getPluralString(R.plurals.ads_included_text, adsIncluded)
    }

    /**
     * Joins a fixed host with shop.icon and inserts nothing between them, so icon has to supply
     * its own leading path.
     */
    private fun createShopIconUrl(shop: Shop): String =
        "https://www.marketplace.example" + shop.icon

    private fun getRemainingContacts() {
        shopPackDetailViewModel.getLeadsBalance()
    }

    private fun showLeastPopularAds(leastPopularAds: List<PopularAd>) {
        if (leastPopularAds.isNotEmpty()) {
            // The mode flag is set before set() so the adapter already knows which list it serves
            // when the new items are bound. An empty list hides the RecyclerView entirely.
            leastPopularAdsAdapter.isMostPopularAds = false
            leastPopularAdsAdapter.set(leastPopularAds)
            binding.fragmentShopPackMainInformationContainer.leastPopularAdsRecyclerView.visible()
        } else {
            binding.fragmentShopPackMainInformationContainer.leastPopularAdsRecyclerView.gone()
        }
    }

    private fun showMostPopularAds(mostPopularAds: List<PopularAd>) {
        if (mostPopularAds.isNotEmpty()) {
            mostPopularAdsAdapter.isMostPopularAds = true
            mostPopularAdsAdapter.set(mostPopularAds)
            binding.fragmentShopPackMainInformationContainer.mostPopularAdsRecyclerView.visible()
        } else {
            binding.fragmentShopPackMainInformationContainer.mostPopularAdsRecyclerView.gone()
        }
    }

    private fun showPopularAds(popularAds: PopularAds) {
        // Hides the progress bar shared with the leads balance request before filling either list.
        binding.fragmentShopPackMainInformationContainer.shopProgressBar.gone()
        showMostPopularAds(popularAds.mostPopularAds)
        showLeastPopularAds(popularAds.leastPopularAds)
    }

    private fun showLeadsBalance(balance: LeadsBalance) {
        binding.fragmentShopPackMainInformationContainer.totalRemainingContactsTextView.text =
            balance.balance.toString()
        binding.fragmentShopPackMainInformationContainer.remainingContactsTextView.visible()
        binding.fragmentShopPackMainInformationContainer.totalRemainingContactsTextView.visible()
    }

    private fun handleGetAdsError(error: StateData.Error) {
        binding.fragmentShopPackMainInformationContainer.apply {
            shopProgressBar.gone()
        }

        // A network failure shows a plain long snackbar, and an authentication failure calls
        // restartSession. Any other error shows a snackbar whose retry action asks for the popular
        // ads again through retryListener.
        when (error.error) {
            is ApiHttpException.ConnectionNetwork -> snackbar(
                R.string.ads_no_internet_description,
                Snackbar.LENGTH_LONG
            )
            is ApiHttpException.Authentication -> restartSession()
            else -> {
                val snackbar = snackbar(
                    R.string.ads_error_description,
                    Snackbar.LENGTH_LONG
                ).setAction(
                    R.string.retry_button_text,
                    retryListener
                )
                snackbar.showError()
            }
        }
    }

    private fun handleShopDetailEvent(shopId: String) {
        startActivity(ShopDetailActivity.newIntent(context, shopId))
    }

    internal fun handleGetShopState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.v("Start progress")
            }
            is StateData.Success -> {
                // The cast expects the success payload for this stream to be a Shop; any other
                // type would throw here.
                showShop(stateData.data as Shop)
            }
            is StateData.Error -> {
                // Every shop error gets the same generic message, and the error itself is only
                // logged.
                snackbar(R.string.error_response).showError()
                Timber.d("Shop Error: ${stateData.error}")
            }
            else -> Timber.i("Not handled state data")
        }
    }

    internal fun handleGetPopularAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                binding.fragmentShopPackMainInformationContainer.apply {
                    shopProgressBar.visible()
                }
            }
            is StateData.Success -> {
                // The payload holds both lists; showPopularAds splits them and hides the shared
                // progress bar.
                showPopularAds(stateData.data as PopularAds)
            }
            is StateData.Error -> handleGetAdsError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    internal fun handleLeadsBalanceState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                // Shares the progress bar with the popular ads request; it is hidden again on
                // Success or Error.
                binding.fragmentShopPackMainInformationContainer.apply {
                    shopProgressBar.visible()
                }
            }
            is StateData.Success -> {
                // The shared progress bar is hidden before the balance and its label are made
                // visible.
                binding.fragmentShopPackMainInformationContainer.shopProgressBar.gone()
                showLeadsBalance(stateData.data as LeadsBalance)
            }
            is StateData.Error -> handleGetAdsError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * The lambda reads shopPackDetailViewModel only when it is clicked, so it can be created
     * during construction, before that lateinit is assigned.
     */
    private val retryListener: View.OnClickListener =
        View.OnClickListener { shopPackDetailViewModel.getMyPopularAds() }

    companion object {
        /**
         * Takes no arguments; the shop id comes from getShopId.
         */
        fun newInstance(): ShopPackDetailFragment {
            return ShopPackDetailFragment()
        }

        /**
         * Compared with Shop.adsIncluded in getAdsIncluded to pick the unlimited text over a
         * count.
         */
        const val UNLIMITED_ADS = -1
    }
}
