/*
 * Shows a paged list of ads with a summary header, an optional highlight carousel and an
 * ad-manager banner. The user can switch between list, grid and card layouts, refresh, retry, save
 * favorites, create alerts, and open filters or ad details. AdsViewModel does the data work: the
 * fragment observes its state streams, routes each one to a handle* method, and submits paging
 * data to AdsPagingDataAdapter, which sits in a ConcatAdapter ahead of a retry footer. The paging
 * adapter's load-state flow drives the progress bar, the error views and the footer. onCreate must
 * build the banner before wiring the view model, because initObservers hands that banner over and
 * onViewCreated later attaches it to the adapter.
 */
package com.oblera.android.smmx.ads.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.putInt
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.extension.zero
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.PagingAdListData
import com.oblera.android.search.listing.ads.domain.models.SearchListingStatusInfo
import com.oblera.android.search.listing.ads.domain.models.getSingleLabel
import com.oblera.android.search.listing.ads.domain.models.toAdPriceLabel
import com.oblera.android.search.listing.ads.domain.models.toSimilarAdThumbnailUrl
import com.oblera.android.search.search.filters.domain.Filter
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.ads.adapter.paging.AdsPagingDataAdapter
import com.oblera.android.smmx.ads.adapter.paging.LoadStatePagingRetryAdapter
import com.oblera.android.smmx.ads.adapter.paging.LoadStateRetry
import com.oblera.android.smmx.ads.analytics.createAdListingLayoutTypeParametersMap
import com.oblera.android.smmx.ads.analytics.createViewAlertsErrorOpenSearchParametersMap
import com.oblera.android.smmx.ads.analytics.createViewAlertsErrorParametersMap
import com.oblera.android.smmx.ads.analytics.createViewAlertsReachLimitParametersMap
import com.oblera.android.smmx.ads.analytics.createViewCreateAlertConfirmationParametersMap
import com.oblera.android.smmx.ads.exception.CreateAlertException
import com.oblera.android.smmx.ads.model.SearchUiData
import com.oblera.android.smmx.ads.viewmodel.AdsViewModel
import com.oblera.android.smmx.advertising.AdManagerBannerInterface
import com.oblera.android.smmx.advertising.AdManagerBannerView
import com.oblera.android.smmx.advertising.AdManagerLeaderboardBannerView
import com.oblera.android.smmx.databinding.FragmentAdsBinding
import com.oblera.android.smmx.filters.activity.FiltersActivity
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.util.asMergedLoadStates
import com.oblera.android.ui.extension.hide
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.int_
import com.oblera.android.ui.extension.invalidateMenu
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.menuProvider
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.setVisible
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.AdsHighlightCarouselView
import com.oblera.android.ui.widget.ads.models.AdsHighlightUiItem
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import timber.log.Timber

/**
 * Registered as its own MenuProvider in initSupportToolbar, so the toolbar menu follows
 * mLayoutType through onPrepareMenu.
 */
class AdsFragment : DaggerSupportViewBindingFragment<FragmentAdsBinding>(), MenuProvider {

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var adsViewModel: AdsViewModel
    /**
     * Assigned in onCreate by initAdManagerValue; onResume, onPause, onDestroy and
     * configureAdsRecyclerView all rely on that having run first.
     */
    private lateinit var adManagerBannerView: AdManagerBannerInterface

    /**
     * The same instance the adapter receives; load-more handlers reach it through this field,
     * while the first highlight batch goes through the adapter's getter.
     */
    private var adsHighlightCarouselView: AdsHighlightCarouselView? = null
    /**
     * Holds one of the *_LAYOUT_TYPE values; it starts as list and is replaced by the stored
     * preference in onCreate.
     */
    private var mLayoutType = LIST_LAYOUT_TYPE
    /**
     * Set by handleLoginEvent just before the login screen opens, so the result callback knows
     * whether the login was requested for creating an alert.
     */
    private var loginRequestCode = 0
    /**
     * Already formatted for display; it is kept with totalFilters and hasPolePosition so
     * onViewStateRestored can refill the header without a new request.
     */
    private var totalAds = String.empty()
    private var totalFilters = Int.zero()
    private var hasPolePosition = false

    /**
     * One adapter lives for the whole fragment and outlasts view recreation; onDestroyView
     * detaches its listeners and initAdapter sets them again.
     */
    private val mAdsPagingDataAdapter by lazy {
        AdsPagingDataAdapter()
    }

    private val mPostLoadAdsAdapter by lazy {
        // Footer shown after the ads; its retry goes through the same path as the full-screen
        // error view.
        LoadStatePagingRetryAdapter { retryRecyclerViewAdsData() }
    }

    // Reused for the progress bar fade-out animation
    private val mAnimatorListener by lazy {
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.progressBar.gone()
            }
        }
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created. A RESULT_OK from the filters screen reloads the ads with the
     * new filters.
     */
    private val adsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                getAds()
            }
        }

    /**
     * Any successful login refreshes favorites; creating an alert is retried only when the login
     * was started for it, as recorded in loginRequestCode.
     */
    private val adsLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                adsViewModel.updateFavorites()
                if (loginRequestCode == LOGIN_CREATE_ALERT_REQUEST_CODE) {
                    adsViewModel.createAlert()
                }
            }
        }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAdsBinding> =
        FragmentAdsBinding::inflate

    // region View Life Cycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both load-state collectors start before the adapter is attached, so the first states it
        // emits are already handled.
        startLoadStateRefreshObserver()
        startListingAdsPaginationObserver()
        initAdapter()
        // Needs adManagerBannerView, which onCreate has built by this point.
        configureAdsRecyclerView()
        initSwipeRefresh()
        initErrorContainers()
        initSupportToolbar()
        initFiltersButtonListener()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the header summary and the pole-position flag without a new request;
            // onCreate skips getAds when a saved state exists.
            totalAds = savedInstanceState.getString(TOTAL_ADS) ?: ""
            totalFilters = savedInstanceState.getInt(TOTAL_FILTERS)
            hasPolePosition = savedInstanceState.getBoolean(HAS_POLE_POSITION)
            binding.filtersInfoListingView.setData(totalAds, totalFilters)
            mAdsPagingDataAdapter.hasPolePosition = hasPolePosition
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These three values exist only in the fragment, so they are written here to survive
        // recreation.
        outState.putString(TOTAL_ADS, totalAds)
        outState.putInt(TOTAL_FILTERS, totalFilters)
        outState.putBoolean(HAS_POLE_POSITION, hasPolePosition)
    }

    override fun onResume() {
        super.onResume()
        // The banner is paused and resumed in step with the fragment.
        adManagerBannerView.resumeBanner()
    }

    override fun onPause() {
        super.onPause()
        adManagerBannerView.pauseBanner()
    }

    /**
     * Listeners and the adapter are detached before super. The banner is destroyed in onDestroy.
     * The view model's disposables are cleared at this point as well, so work started for this view
     * does not outlive it.
     */
    override fun onDestroyView() {
        adsViewModel.clearCompositeDisposable()
        binding.adsSwipeRefresh.setOnRefreshListener(null)
        mAdsPagingDataAdapter.onAdItemListener = null
        mAdsPagingDataAdapter.onFavoriteListener = null
        binding.adsRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The banner is created in onCreate, so it lives as long as the fragment rather than the
        // view.
        adManagerBannerView.destroyBanner()
        super.onDestroy()
    }
    // endregion

    // region Initialization Methods
    private fun initErrorContainers() {
        binding.run {
            // Retries failed paging loads rather than starting a new search.
            errorView.setRetryButtonClickListener {
                retryRecyclerViewAdsData()
            }
            // Sends the user to the search screen so they can change a search that returned
            // nothing.
            containerAdsNoResult.noResultRetryButton.setOnClickListener {
                adsViewModel.navigateToSearchActivity()
            }
        }
    }

    private fun initSupportToolbar() {
        binding.run {
            // Tapping the toolbar jumps the list back to the first item.
            toolbar.setOnClickListener {
                // On press go to top
                adsRecyclerView.scrollToPosition(FIRST_POSITION_LIST)
            }
            setSupportActionBar(toolbar)
        }
        // Registers this fragment as the menu provider, which leads to onCreateMenu and
        // onPrepareMenu.
        menuProvider(this)
    }

    private fun initFiltersButtonListener() {
        binding.filtersInfoListingView.setFiltersButtonClickListener {
            adsViewModel.navigateToSearchActivity()
        }
    }

    private fun initSwipeRefresh() {
        binding.adsSwipeRefresh.run {
            // setColorSchemeResources cycles through the colors it is given, so passing one color
            // three times gives a single-color spinner.
            setColorSchemeResources(
                R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary
            )
            setOnRefreshListener {
                refreshRecyclerViewAdsData()
            }
        }
    }

    private fun initObservers() {
        // Also creates the view model, so any call to adsViewModel must come after this.
        adsViewModel = ViewModelProvider(this, viewModelFactoryModule).get(
            AdsViewModel::class.java
        )
        // Passes the banner built in initAdManagerValue to the view model.
        adsViewModel.setManagerBanner(adManagerBannerView)
        adsViewModel.run {
            // Each view-model stream is routed to its handler; the liveEvent ones deliver one-shot
            // events such as navigation.
            liveDataObserve(getGetAdsStateData(), this@AdsFragment::handleGetAdsState)
            liveDataObserve(getGetSortStateData(), this@AdsFragment::handleSortedAdListState)
            liveDataObserve(
                getStoreOrDeleteFavoriteAdStateData(),
                this@AdsFragment::handleStoreOrDeleteFavoriteAdState
            )
            liveEventObserve(getCreateAlertStateData(), this@AdsFragment::handleCreateAlertState)
            liveEventObserve(navigateToAdDetailsEvent, this@AdsFragment::handleAdDetailsEvent)
            liveEventObserve(navigateToLoginEvent, this@AdsFragment::handleLoginEvent)
            liveEventObserve(navigateToSearchAdsEvent) {
                handleSearchAdsEvent()
            }
            liveDataObserve(getGetHighlightAdsEvent(), this@AdsFragment::handleHighlightAdsState)
            liveDataObserve(
                getLoadMoreHighlightAdsStateData(),
                this@AdsFragment::handleLoadMoreHighlightAdsState
            )
            // Paging data pushed by the view model goes straight to the adapter through
            // submitPagingAdsData.
            liveDataObserve(getPagingStateObserver(), this@AdsFragment::submitPagingAdsData)
            liveDataObserve(getGetHiddenAdListIdsStateData(), this@AdsFragment::handleGetHiddenAdListIds)
        }
    }

    private fun initAdapter() {
        mAdsPagingDataAdapter.run {
            // Tapping an ad goes through the view model, which emits navigateToAdDetailsEvent;
            // handleAdDetailsEvent then opens the detail screen.
            onAdItemListener = { ad ->
                adsViewModel.navigateToAdsDetailActivity(ad)
            }
            // isFavorite is the ad's current state, so a tap on an ad that is not a favorite
            // stores it, and a tap on a favorite deletes it.
            onFavoriteListener = { isFavorite, listId ->
                if (isFavorite.not()) {
                    adsViewModel.storeFavoriteAd(listId)
                } else {
                    adsViewModel.deleteFavoriteAd(listId)
                }
            }
            // Reads the isTablet resource flag at setup time.
            isTablet = this@AdsFragment.isTablet()
        }
    }

    private fun initHiddenAdListIds() {
        // The ids it returns arrive in handleGetHiddenAdListIds, which asks the view model to drop
        // those ads from the listing.
        adsViewModel.getAndObserveHiddenAdListIds()
    }

    private fun initHighlightCarouselView() {
        // Built in onCreate with the fragment's context and given to the adapter before any
        // highlight data arrives.
        val carouselView = AdsHighlightCarouselView(requireContext())
        adsHighlightCarouselView = carouselView
        mAdsPagingDataAdapter.setAdsHighlightCarouselView(carouselView)
    }

    private fun initLayoutType() {
        // Defaults to the list layout when no choice has been stored.
        mLayoutType = sharedPreferences.getInt(SHARED_PREFERENCE_LAYOUT_TYPE, LIST_LAYOUT_TYPE)
    }

    private fun initAdManagerValue() {
        // Tablets get the leaderboard banner variant. This first load runs without targeting;
        // mapSearchUIDataIntoAdvertisingMapAndLoad loads it again with search targeting.
        adManagerBannerView = if (isTablet())
            AdManagerLeaderboardBannerView(requireContext()) else AdManagerBannerView(requireContext())
        adManagerBannerView.loadBanner()
    }
    // endregion

    // region Paging Methods
    private fun configureAdsRecyclerView() {
        binding.adsRecyclerView.run {
            // With no item animator, no item animations run when pages are inserted or rebuilt.
            itemAnimator = null
            // The span count follows the current layout type; updateMenu changes it later on the
            // same manager.
            layoutManager = GridLayoutManager(context, getNumberOfColumnsForAds()).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Span sizes come from the paging adapter's view type at each position.
                        return getSpanSizeForViewType(mAdsPagingDataAdapter.getItemViewType(position))
                    }
                }
            }
            // The fragment-lifetime banner is attached again each time the view is rebuilt.
            mAdsPagingDataAdapter.setAdvertisingBannerView(adManagerBannerView)
            // The footer adapter comes second, so its retry row appears after the last ad.
            adapter = ConcatAdapter(mAdsPagingDataAdapter, mPostLoadAdsAdapter)
        }
    }

    private fun startListingAdsPaginationObserver() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest drops handling of a state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            mAdsPagingDataAdapter.loadStateFlow.distinctUntilChanged().collectLatest {
                checkPagingLoadState(it)
            }
        }
    }

    private fun startLoadStateRefreshObserver() {
        // Scroll to the top once a refresh has finished
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy lets through only changes of the refresh state, and the
            // filter keeps the moves into NotLoading, so the list scrolls to the top once per
            // finished refresh.
            mAdsPagingDataAdapter.loadStateFlow.asMergedLoadStates()
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collectLatest {
                    binding.adsRecyclerView.scrollToPosition(FIRST_POSITION_LIST)
                }
        }
    }

    /**
     * Drives the progress bar and the error display from the paging load states. If either the
     * mediator refresh or the append is Loading, the progress bar is shown. Otherwise any visible
     * progress is hidden, a refresh error shows the full-screen error view, and an append error
     * alone shows the footer retry.
     */
    internal fun checkPagingLoadState(combinedLoadStates: CombinedLoadStates) {
        // Refresh is read from the mediator states; when no mediator is present this is null, so
        // only the append state decides the outcome.
        val refreshState = combinedLoadStates.mediator?.refresh
        val appendState = combinedLoadStates.append
        if (appendState !is LoadState.Loading && refreshState !is LoadState.Loading) {
            // Hides the progress only when it is showing or a swipe refresh is running.
            if (binding.adsProgressBar.visibility == View.VISIBLE || binding.adsSwipeRefresh.isRefreshing) {
                hideGetAdsProgress()
                hideRefreshAdsProgress()
            }
            if (refreshState is LoadState.Error) {
                handleGetAdsStateError(StateData.Error(refreshState.error))
            } else if (appendState is LoadState.Error) {
                changeLoadStateRetryAdapter(LoadStateRetry.Error(appendState.error))
            }
        } else {
            showGetAdsProgress()
        }
    }

    internal fun changeLoadStateRetryAdapter(loadState: LoadStateRetry) {
        // Changing this updates the footer row: Done for loaded data, Error to offer a retry.
        mPostLoadAdsAdapter.loadState = loadState
    }

    private fun refreshRecyclerViewAdsData() {
        // The footer is cleared first so a stale retry row does not stay under the reloading list.
        // Once the refresh ends, startLoadStateRefreshObserver scrolls the list to the top.
        restartAdsPagingDataToNewRequestData()
        mAdsPagingDataAdapter.refresh()
    }

    /**
     * Clears the footer and the error and no-result views, then asks the paging adapter to retry
     * the loads that failed.
     */
    internal fun retryRecyclerViewAdsData() {
        restartAdsPagingDataToNewRequestData()
        hideAnyErrorContainer()
        mAdsPagingDataAdapter.retry()
    }

    private fun restartAdsPagingDataToNewRequestData() {
        changeLoadStateRetryAdapter(LoadStateRetry.Done)
    }

    internal fun submitPagingAdsData(pagingAdsData: PagingData<PagingAdListData>?) {
        // A null value is ignored. The data is submitted against the fragment's lifecycle, not the
        // view lifecycle.
        pagingAdsData?.let {
            lifecycle.let { lifecycle ->
                mAdsPagingDataAdapter.submitData(lifecycle, it)
            }
        }
    }

    private fun showGetAdsProgress() {
        // Swipe refresh is disabled while loading, so a pull cannot start a second refresh;
        // hideGetAdsProgress and hideRefreshAdsProgress enable it again.
        binding.adsSwipeRefresh.isEnabled = false
        binding.adsProgressBar.visible()
    }

    /**
     * Returns how many grid spans one item takes. Full-row view types take every column; any other
     * type takes one. For example, if the grid resource were 2 columns, an ad item would span 2
     * and a one-span item would sit beside another.
     */
    private fun getSpanSizeForViewType(viewType: Int): Int {
        return when (viewType) {
            // View types that take the whole row
            AdsPagingDataAdapter.ITEM_VIEW_RETRY_BUTTON, AdsPagingDataAdapter.ITEM_VIEW_TYPE_POLE_AD, AdsPagingDataAdapter.ITEM_VIEW_TYPE_AD,
            AdsPagingDataAdapter.ITEM_VIEW_TYPE_AD_MANAGER_DISPLAY_BANNER, AdsPagingDataAdapter.ITEM_VIEW_TYPE_ADS_HIGHLIGHTS -> getNumberOfColumnsForAds()
            else -> SPAN_SIZE_ONE
        }
    }
    // endregion

    // region Mapping Methods

    private fun mapSearchUIDataIntoAdvertisingMapAndLoad(searchUiData: SearchUiData) {
        // Sets banner targeting from the search filters, reading textValue for categories and the
        // query and label for car brand and model, then reloads the banner. Filters that are
        // absent are mapped through safeString.
        adManagerBannerView.run {
            mainCategory = (searchUiData.filters[CATEGORY_LV0] as Filter?)?.textValue.safeString()
            category = (searchUiData.filters[CATEGORY_LV1] as Filter?)?.textValue.safeString()
            subCategory = (searchUiData.filters[CATEGORY_LV2] as Filter?)?.textValue.safeString()
            vehicleBrand = (searchUiData.filters[CARBRAND] as Filter?)?.label.safeString()
            vehicleModel = (searchUiData.filters[CARMODEL] as Filter?)?.label.safeString()
            searchKeyword = (searchUiData.filters[QUERY] as Filter?)?.textValue.safeString()
            loadBanner()
        }
    }

    /**
     * Maps an AdList to a carousel item; the nullable price, category code, thumbnail and the four
     * detail labels pass through safeString or safeInt first.
     */
    private fun adListToAdsHighlightUiItem(adList: AdList): AdsHighlightUiItem {
        return AdsHighlightUiItem(
            adList.ad.listId, adList.toAdPriceLabel().safeString(), adList.ad.category.code.safeInt(),
            adList.ad.thumbnail.toSimilarAdThumbnailUrl().safeString(),
            adList.ad.adDetailMap.getSingleLabel("mileage").safeString(),
            adList.ad.adDetailMap.getSingleLabel("gearbox").safeString(),
            adList.ad.adDetailMap.getSingleLabel("size").safeString(),
            adList.ad.adDetailMap.getSingleLabel("rooms").safeString()
        )
    }

    // endregion

    // region Menu Methods
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.ads_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        // Runs again after each invalidateMenu, so the item for the current layout is shown
        // disabled.
        configureAdsViewTypeItemMenu(menu, mLayoutType)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Creating an alert may end in a login event, and the alert is retried after a
            // successful login.
            R.id.create_alert -> adsViewModel.createAlert()
            R.id.ads_list_type -> updateMenu(
                LIST_LAYOUT_TYPE, "ad_listing_view_click_list", "click_list"
            )
            R.id.ads_grid_type -> updateMenu(
                GRID_LAYOUT_TYPE, "ad_listing_view_click_mosaic", "click_mosaic"
            )
            R.id.ads_card_type -> updateMenu(
                CARD_LAYOUT_TYPE, "ad_listing_view_click_card", "click_card"
            )
            R.id.ads_search -> adsViewModel.navigateToSearchActivity()
        }
        return false
    }

    /**
     * Stores the chosen layout, tracks the event, hides the list and sets the new span count. The
     * view model then rebuilds the items for that layout, and handleSortedAdListState fades the
     * list back in once it reports Complete.
     */
    private fun updateMenu(layoutType: Int, eventName: String, layoutParameter: String) {
        mLayoutType = layoutType
        sharedPreferences.putInt(SHARED_PREFERENCE_LAYOUT_TYPE, mLayoutType)
        adsViewModel.trackEvent(eventName, createAdListingLayoutTypeParametersMap(layoutParameter))
        val adsRecyclerView = binding.adsRecyclerView
        adsRecyclerView.hide()
        (adsRecyclerView.layoutManager as GridLayoutManager).spanCount =
            getNumberOfColumnsForAds()
        with(binding.progressBar) {
            // Alpha is reset to 1 because the last fade-out left the progress bar fully
            // transparent.
            alpha = 1f
            visible()
        }
        // Tells the view model whether the highlight carousel is present so the rebuilt items keep
        // it.
        adsViewModel.setViewType(mLayoutType, mAdsPagingDataAdapter.isHighlightItem())
        // Triggers onPrepareMenu, which disables the menu item for the new layout.
        invalidateMenu()
    }

    /**
     * Only the grid layout uses the grid column resource; list and card both use the list column
     * resource.
     */
    private fun getNumberOfColumnsForAds(): Int {
        return if (mLayoutType == GRID_LAYOUT_TYPE) int_(R.integer.ads_grid_layout_number_of_columns)
        else int_(R.integer.ads_list_layout_number_of_columns)
    }

    /**
     * Disables the menu item for the active layout and enables the other two, so the user cannot
     * pick the current layout again. An unknown value leaves the items unchanged.
     */
    private fun configureAdsViewTypeItemMenu(menu: Menu?, position: Int) = menu?.run {
        when (position) {
            LIST_LAYOUT_TYPE -> {
                findItem(R.id.ads_list_type)?.isEnabled = false
                findItem(R.id.ads_grid_type)?.isEnabled = true
                findItem(R.id.ads_card_type)?.isEnabled = true
            }

            GRID_LAYOUT_TYPE -> {
                findItem(R.id.ads_list_type)?.isEnabled = true
                findItem(R.id.ads_grid_type)?.isEnabled = false
                findItem(R.id.ads_card_type)?.isEnabled = true
            }

            CARD_LAYOUT_TYPE -> {
                findItem(R.id.ads_list_type)?.isEnabled = true
                findItem(R.id.ads_grid_type)?.isEnabled = true
                findItem(R.id.ads_card_type)?.isEnabled = false
            }
        }
    }
    // endregion

    // region State Handlers
    internal fun handleGetHiddenAdListIds(adListIds: StateData) {
        // Only a Success carries ids; any other state is ignored.
        if (adListIds is StateData.Success) {
            val isHighlightItem = mAdsPagingDataAdapter.isHighlightItem()
            @Suppress("UNCHECKED_CAST")
            val hiddenAdListIds = adListIds.data as List<String>
            adsViewModel.deleteHiddenAdsInListingByIds(mLayoutType, isHighlightItem, hiddenAdListIds)
        }
    }

    private fun handleSearchAdsEvent() {
        // Opened through adsLauncher, so returning with RESULT_OK reloads the ads.
        adsLauncher.launch(FiltersActivity.newIntent(requireContext()))
    }

    internal fun handleAdDetailsEvent(ad: Ad) {
        // Opens the detail screen from the ad's list id and category code.
        startActivity(AdDetailActivity.newIntent(requireContext(), ad.listId, ad.category.code))
    }

    internal fun handleSortedAdListState(stateData: StateData) {
        if (stateData is StateData.Complete) {
            binding.adsRecyclerView.run {
                // The list starts transparent and fades in over the long animation time while the
                // progress bar fades out over the medium time; mAnimatorListener then removes the
                // bar.
                alpha = 0f
                visible()
                animate().alpha(1f).setDuration(
                    resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                )
            }
            binding.progressBar.animate().alpha(0f).setDuration(
                resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            ).setListener(mAnimatorListener)
        }
    }

    internal fun handleLoginEvent(requestCode: Int) {
        // Must be stored before launching, because adsLoginLauncher reads it when the result
        // arrives.
        loginRequestCode = requestCode
        adsLoginLauncher.launch(LoginActivity.newIntent(requireContext()))
    }

    internal fun handleGetAdsState(stateData: StateData) {
        // Only Success is handled here; errors come in through the paging load states in
        // checkPagingLoadState.
        if (stateData is StateData.Success) {
            // The data is a pair of the search data and the listing status.
            @Suppress("UNCHECKED_CAST")
            val searchData = stateData.data as Pair<SearchUiData, SearchListingStatusInfo>
            handleGetAdsStateSuccess(searchData)
        }
    }

    internal fun handleCreateAlertState(stateData: StateData) {
        // Loading is only logged; Success and Error each show a snackbar.
        if (stateData is StateData.Loading) {
            Timber.d("Loading create alert...")
        } else if (stateData is StateData.Success) {
            handleCreateAlertStateSuccess()
        } else if (stateData is StateData.Error) {
            handleCreateAlertStateError(stateData)
        } else Timber.i("Not handled state data")
    }

    internal fun handleHighlightAdsState(stateData: StateData) {
        if (stateData is StateData.Success) {
            handleHighlightAdsStateSuccess(stateData)
        }
    }

    internal fun handleLoadMoreHighlightAdsState(stateData: StateData) {
        // Loading, Success and Error switch the shared progress bar and the carousel's load-more
        // flag.
        if (stateData is StateData.Loading) {
            handleLoadMoreHighlightAdsStateLoading()
        } else if (stateData is StateData.Success) {
            handleLoadMoreHighlightAdsStateSuccess(stateData)
        } else if (stateData is StateData.Error) {
            handleLoadMoreHighlightAdsStateError()
        } else Timber.i("Not handled state data")
    }

    internal fun handleStoreOrDeleteFavoriteAdState(stateData: StateData) {
        // The progress bar is shown while a favorite is stored or deleted and hidden when the
        // operation is Complete.
        if (stateData is StateData.Loading) {
            binding.adsProgressBar.visible()
        } else if (stateData is StateData.Complete) {
            binding.adsProgressBar.gone()
        } else if (stateData is StateData.Error) {
            updateFavoriteAdStateError(stateData)
        } else Timber.i("Not handled state data")
    }

    private fun handleGetAdsStateError(error: StateData.Error) {
        // Clears the header summary, then shows the network error for connection failures and the
        // general error for anything else.
        binding.filtersInfoListingView.cleanData()
        if (error.error is ApiHttpException.ConnectionNetwork) binding.errorView.showNetworkError()
        else binding.errorView.showGeneralError()
    }

    private fun hideAnyErrorContainer() {
        // Hides both the no-result container and the error view; used before retries and after a
        // fresh success.
        binding.containerAdsNoResult.root.gone()
        binding.errorView.goneErrors()
    }

    /**
     * Always sets the footer to Done and hides the load progress. Only a fresh load, not a
     * load-more, updates the header, resets the pole-position and carousel flags on the adapter,
     * then sets them again from this result. A non-empty result reloads the banner with targeting,
     * and an empty one shows the no-result view with its button hidden.
     */
    private fun handleGetAdsStateSuccess(data: Pair<SearchUiData, SearchListingStatusInfo>) {
        // Set for PagingAdapter that we loaded the data
        changeLoadStateRetryAdapter(LoadStateRetry.Done)
        // Only update the listing summary on a fresh load, not on load more
        if (!data.second.isLoadMore) {
            // Locale.US fixes the grouping separator, so "12345" becomes "12,345". A count that is
            // not numeric or does not fit in an Int becomes 0 and is shown as "0".
            val numberFormat = NumberFormat.getNumberInstance(Locale.US)
            totalAds = numberFormat.format(data.first.search.totalSearchAds.toIntOrNull() ?: 0)
            totalFilters = data.first.filters.size
            binding.filtersInfoListingView.setData(totalAds, totalFilters)
            // Both flags are cleared first, so a pole ad or carousel from the previous search does
            // not carry over.
            mAdsPagingDataAdapter.hasPolePosition = false
            mAdsPagingDataAdapter.updateHighlightCarouselViewFlag(false)
            hideAnyErrorContainer()
            hideRefreshAdsProgress()
            hasPolePosition = data.first.search.hasPolePosition
            if (data.second.isHighlightItem) {
                mAdsPagingDataAdapter.updateHighlightCarouselViewFlag(true)
            }
            if (hasPolePosition) {
                mAdsPagingDataAdapter.hasPolePosition = hasPolePosition
            }
            if (data.first.search.listAds.isNotEmpty()) {
                mapSearchUIDataIntoAdvertisingMapAndLoad(data.first)
            } else {
                binding.containerAdsNoResult.run {
                    root.visible()
                    noResultRetryButton.setVisible(false)
                }
            }
        }
        hideGetAdsProgress()
    }

    private fun handleCreateAlertStateError(stateData: StateData.Error) {
        // Limit and insufficient-filter errors are tracked and show the exception's own message, a
        // network failure shows the no-internet text, an authentication failure restarts the
        // session, and anything else shows the generic error.
        when (stateData.error) {
            is CreateAlertException.MaxAlerts -> handleCreateAlertMaxAlertsException(stateData)
            is CreateAlertException.InsufficientFilters -> handleCreateAlertInsufficientFiltersException(
                stateData,
            )
            is ApiHttpException.ConnectionNetwork -> {
                snackbar(R.string.ads_no_internet_description).showError()
            }
            is ApiHttpException.Authentication -> restartSession()
            else -> handleCreateAlertAnyException()
        }
    }

    private fun handleCreateAlertAnyException() {
        adsViewModel.trackEvent("view_alerts_error", createViewAlertsErrorParametersMap())
        snackbar(R.string.ads_created_alert_unknown_error).showError()
    }

    private fun handleCreateAlertInsufficientFiltersException(stateData: StateData.Error) {
        // Tracks the event, then shows the message carried by the exception.
        adsViewModel.trackEvent(
            "view_alerts_error_opensearch",
            createViewAlertsErrorOpenSearchParametersMap(),
        )
        snackbar(stateData.error.message).showError()
    }

    private fun handleCreateAlertMaxAlertsException(stateData: StateData.Error) {
        adsViewModel.trackEvent("view_alerts_reach_limit", createViewAlertsReachLimitParametersMap())
        snackbar(stateData.error.message).showError()
    }

    private fun handleCreateAlertStateSuccess() {
        // Tracks the confirmation event and shows a success snackbar.
        adsViewModel.trackEvent("view_create_alert_confirmation", createViewCreateAlertConfirmationParametersMap())
        snackbar(R.string.ads_created_alert_success).showSuccess()
    }

    private fun handleHighlightAdsStateSuccess(data: StateData.Success) {
        @Suppress("UNCHECKED_CAST")
        val adLists = data.data as List<AdList>
        binding.adsProgressBar.gone()
        // The first batch reaches the carousel through the adapter's getter. Tapping an item opens
        // its detail screen, and the third callback asks the view model for more items, whose
        // states come back through handleLoadMoreHighlightAdsState.
        mAdsPagingDataAdapter.getAdsHighlightCarouselView()?.let { adsHighlightCarouselView ->
            adsHighlightCarouselView.setHighlightAds(
                adLists.map { adListToAdsHighlightUiItem(it) },
                { item ->
                    startActivity(
                        AdDetailActivity.newIntent(
                            requireContext(),
                            item.listId,
                            item.categoryCode,
                        ),
                    )
                },
                { adsViewModel.loadMoreHighlightAds() },
            )
        }
    }

    private fun handleLoadMoreHighlightAdsStateSuccess(data: StateData.Success) {
        @Suppress("UNCHECKED_CAST")
        val adLists = data.data as List<AdList>
        binding.adsProgressBar.gone()
        // New items are appended to the carousel, and the load-more flag is switched off.
        adsHighlightCarouselView?.let { adsHighlightCarouselView ->
            adsHighlightCarouselView.setLoadMoreListener(false)
            adsHighlightCarouselView.addHighlightAds(adLists.map { adListToAdsHighlightUiItem(it) })
        }
    }

    private fun handleLoadMoreHighlightAdsStateError() {
        binding.adsProgressBar.gone()
        // On error the flag is switched off too, so another load-more request can start.
        adsHighlightCarouselView?.setLoadMoreListener(false)
    }

    private fun handleLoadMoreHighlightAdsStateLoading() {
        binding.adsProgressBar.visible()
        // The flag stays true until the request succeeds or fails.
        adsHighlightCarouselView?.setLoadMoreListener(true)
    }

    private fun updateFavoriteAdStateError(stateData: StateData.Error) {
        // An authentication failure restarts the session instead of showing an error.
        if (stateData.error is ApiHttpException.Authentication) restartSession()
        else {
            binding.adsProgressBar.gone()
            snackbar(R.string.error_unknown).showError()
        }
    }

    private fun hideGetAdsProgress() {
        // Enables swipe refresh again after showGetAdsProgress disabled it.
        binding.adsSwipeRefresh.isEnabled = true
        binding.adsProgressBar.gone()
    }

    private fun hideRefreshAdsProgress() {
        binding.adsSwipeRefresh.isEnabled = true
        // Also stops the swipe spinner, which hideGetAdsProgress leaves as it is.
        binding.adsSwipeRefresh.isRefreshing = false
        binding.adsProgressBar.gone()
    }
    // endregion

    fun isTablet() = requireContext().resources.getBoolean(R.bool.isTablet)

    /**
     * Called on first creation and after the filters screen returns RESULT_OK.
     */
    fun getAds() {
        adsViewModel.getAds()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the banner must exist before initObservers passes it to the view
        // model, and the view model must exist before initHiddenAdListIds and getAds use it.
        initAdManagerValue()
        initObservers()
        initLayoutType()
        initHighlightCarouselView()
        initHiddenAdListIds()
        // On recreation the ViewModel is kept by ViewModelProvider, so the ads are not requested
        // again.
        if (savedInstanceState == null) {
            getAds()
        }
    }

    override fun onMenuClosed(menu: Menu) {
        super.onMenuClosed(menu)
    }

    companion object {
        @JvmField
        val LOGIN_CREATE_ALERT_REQUEST_CODE = 102

        @JvmField
        val LOGIN_FAVORITE_REQUEST_CODE = 103

        const val LIST = "List"
        /**
         * These values are stored in SharedPreferences, so changing them would misread a layout
         * choice that is already saved.
         */
        const val LIST_LAYOUT_TYPE = 0
        const val GRID = "Grid"
        const val GRID_LAYOUT_TYPE = 1
        const val CARD = "Card"
        const val CARD_LAYOUT_TYPE = 2
        const val SHARED_PREFERENCE_LAYOUT_TYPE = "layout_type"
        /**
         * This key and the private keys below look up entries in the search filters map for banner
         * targeting.
         */
        const val CATEGORY_LV0 = "category_lv0"
        private const val CATEGORY_LV1 = "category_lv1"
        private const val CATEGORY_LV2 = "category_lv2"
        private const val CARBRAND = "carbrand"
        private const val CARMODEL = "carmodel"
        private const val QUERY = "q"
        private const val SPAN_SIZE_ONE = 1
        private const val FIRST_POSITION_LIST = 0
        /**
         * Bundle keys used by onSaveInstanceState and onViewStateRestored.
         */
        private const val TOTAL_ADS = "total_ads"
        private const val TOTAL_FILTERS = "total_filters"
        private const val HAS_POLE_POSITION = "has_pole_position"
    }
}
