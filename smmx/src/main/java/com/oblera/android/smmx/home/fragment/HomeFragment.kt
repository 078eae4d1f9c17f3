/*
 * Drives the home screen by turning view-model streams into section updates on one sections view,
 * and turning taps on that view back into view-model calls. onCreate registers every observer and
 * onViewCreated wires listeners and calls fetchData, so observers exist before the first fetch.
 * The full list arrives through homeSectionsList; on an authenticated success, more streams start
 * that update the favorites, recommended and hidden-ad sections in place. Navigation runs through
 * the view model as events, and only the observers start activities. Login runs through an
 * activity-result launcher so a successful login reloads the sections.
 */
package com.oblera.android.smmx.home.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.databinding.FragmentHomeBinding
import com.oblera.android.smmx.favorites.activity.FavoritesActivity
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.home.viewmodel.HomeViewModel
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.navigation.model.realEstateFilters
import com.oblera.android.smmx.navigation.model.vehicleFilters
import com.oblera.android.smmx.viewedads.activity.ViewedAdsActivity
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.ads.models.ViewedAdUiItem
import com.oblera.android.ui.widget.home.models.AdCategoryUi
import com.oblera.android.ui.widget.home.sections.model.AD_HOME_CARD
import com.oblera.android.ui.widget.home.sections.model.FAVORITE_ADS
import com.oblera.android.ui.widget.home.sections.model.HOME_LOGIN
import com.oblera.android.ui.widget.home.sections.model.HomeSectionsItem
import com.oblera.android.ui.widget.home.sections.model.RECOMMENDED_ADS
import com.oblera.android.ui.widget.home.sections.model.VEHICLES_ADS
import com.oblera.android.ui.widget.home.sections.model.VIEWED_ADS
import com.oblera.android.user.model.Session
import javax.inject.Inject
import timber.log.Timber

/**
 * Home Fragment
 *
 * This fragment shows the home sections: categories, viewed ads, favorite ads,
 * recommended ads and the vehicles carousel
 */
class HomeFragment : DaggerSupportViewBindingFragment<FragmentHomeBinding>() {

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    private lateinit var homeViewModel: HomeViewModel

    /**
     * Registered as a property initializer, so it is in place before the fragment reaches STARTED.
     * Any result other than RESULT_OK, such as a cancelled login, leaves the screen as it is.
     */
    private val homeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            fetchData()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding = FragmentHomeBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before trackPageView, because it is what assigns the lateinit homeViewModel;
        // reversing the two would throw UninitializedPropertyAccessException.
        initObservers()
        homeViewModel.trackPageView()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so binding is still reachable when the sections view is
        // cleared.
        homeViewModel.clearCompositeDisposable()
        binding.homeSections.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHomeSectionsAdapter()
        initSupportToolbar()
        initSwipeRefresh()
        initErrorView()
        fetchData()
    }

    // Section ids: 1 viewed ads, 2 favorites, 3 recommended, 5 vehicles carousel
    private fun addCardTitleById(items: List<HomeSectionsItem>): List<HomeSectionsItem> {
        // Sets the title on the same objects it receives, so the caller's items change too. Each
        // listed id must belong to the matching subtype, or the cast throws ClassCastException.
        // sortedBy is stable, so ids 7, 2, 2, 4 come out as 2, 2, 4, 7 with the two 2s in their
        // original order.
        return items.map { item ->
            when (item.id) {
                VIEWED_ADS ->
                    (item as HomeSectionsItem.ViewedAdListHomeUi).also { it.cardTitle = getString(R.string.home_browser_history) }

                FAVORITE_ADS -> {
                    (item as HomeSectionsItem.AdsListHomeUi).also { it.cardTitle = getString(R.string.home_favorite_card_title) }
                }

                RECOMMENDED_ADS -> {
                    (item as HomeSectionsItem.AdsListHomeUi).also { it.cardTitle = getString(R.string.home_recomended_ads_title) }
                }

                VEHICLES_ADS -> {
                    (item as HomeSectionsItem.AdsListHomeUi).also { it.cardTitle = getString(R.string.home_vehicles_carousel_title) }
                }

                else -> item
            }
        }.sortedBy { it.id }
    }

    private fun fetchData() {
        homeViewModel.attemptFetchHomeDataSections()
    }

    private fun handleAdDetailsEvent(pair: Pair<SimilarAdUiItem, String>) {
        startActivity(AdDetailActivity.newIntent(requireContext(), pair.first.listId, pair.first.categoryCode))
    }

    private fun handleAdViewListingEvent() {
        startActivity(ViewedAdsActivity.newIntent(requireContext()))
    }

    private fun handleFavoritesEvent() {
        startActivity(FavoritesActivity.newIntent(requireContext()))
    }

    private fun handleFavoritesSectionState(it: StateData?) {
        if (it is StateData.Success) {
            // The cast is unchecked. A null second value still reaches
            // addOrUpdateFavoritesSection, but its title is set only when it is non-null.
            val item = it.data as Pair<Session, HomeSectionsItem.AdsListHomeUi?>
            // For a guest session the login card stays on screen.
            if (item.first.isUserAuthenticated) {
                binding.homeSections.removeLoginCard()
            }
            item.second?.cardTitle = getString(R.string.home_favorite_card_title)
            binding.homeSections.addOrUpdateFavoritesSection(item.second)
        }
    }

    private fun handleGetFavoritesAndRecommendedAdIdsState(it: StateData?) {
        if (it is StateData.Success) {
            // The ids go back into the view model, which fetches the favorites and recommended
            // sections. Their results come back through handleFavoritesSectionState and
            // handleRecommendedSectionState.
            homeViewModel.getFavoritesAndRecommendedById(it.data as List<String>)
        }
    }

    private fun handleGetHiddenAdListIdsStateData(stateData: StateData?) {
        if (stateData is StateData.Success) {
            // Only Success reaches the view; Loading, Error and null are ignored.
            binding.homeSections.verifyAdsToHideByAdListIds(stateData.data as MutableList<String>)
        }
    }

    private fun handleHomeSectionItemList(it: StateData?) {
        // Loading hides any earlier error and disables swipe-to-refresh. Error and Success both
        // restore the swipe control before drawing their own state.
        if (it is StateData.Loading) {
            binding.errorView.goneErrors()
            showProgressView()
        } else if (it is StateData.Error) {
            hideProgressView()
            homeSectionListError(it)
        } else if (it is StateData.Success) {
            hideProgressView()
            homeSectionListSuccess(it.data as Pair<Session, MutableList<HomeSectionsItem>>)
        } else {
            Timber.i("Not handled state data")
        }
    }

    private fun handleListingEvent() {
        (activity as NavigationActivity).navigateToListing()
    }

    private fun handleLoginEvent() {
        homeLauncher.launch(LoginActivity.newIntent(requireContext()))
    }

    private fun handleRecommendedSectionState(it: StateData?) {
        if (it is StateData.Success) {
            val item = it.data as HomeSectionsItem.AdsListHomeUi
            item.cardTitle = getString(R.string.home_recomended_ads_title)
            binding.homeSections.addOrUpdateRecommendedSection(item)
        }
    }

    private fun handleSessionState(it: StateData?) {
        if (it is StateData.Success) {
            val session = it.data as Session
            // Only an authenticated session reloads every section; a guest session changes nothing
            // here.
            if (session.isUserAuthenticated) {
                homeViewModel.attemptFetchHomeDataSections()
            }
        }
    }

    private fun handleStoreFilters(it: StateData?) {
        when (it) {
            is StateData.Success -> {
                // The tag is handed back to the view model instead of starting an activity here.
                // The listing opens only when navigateToListingEvent fires handleListingEvent.
                val filtersTag = it.data as String
                homeViewModel.navigateToListingEvent(filtersTag)
            }

            is StateData.Error -> snackbar(R.string.error_unknown).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleViewedAdSectionState(it: StateData?) {
        if (it is StateData.Success) {
            val items = HomeSectionsItem.ViewedAdListHomeUi(
                getString(R.string.viewed_ads_title),
                it.data as ViewedAdUiItem
            )
            items.id = VIEWED_ADS
            binding.homeSections.addOrUpdateViewedSection(items)
        } else {
            binding.homeSections.removeViewedAdCard()
        }
    }

    private fun hideProgressView() {
        // Undoes showProgressView and also stops the spinner started by a swipe.
        binding.homeSwipeRefresh.isEnabled = true
        binding.homeSwipeRefresh.isRefreshing = false
        binding.homeProgressBar.gone()
    }

    private fun homeSectionListError(it: StateData.Error) {
        when (it.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    private fun homeSectionListSuccess(data: Pair<Session, MutableList<HomeSectionsItem>>) {
        // Adds to the list it receives before titles are set and it is sorted, so both extra cards
        // also take their place by id. For guests, the login card is a single shared object, and
        // its id is set each time it is added.
        data.second.add(
            HomeSectionsItem.AdHomeCardViewUi(
                getString(R.string.home_re_card_title),
                R.drawable.home_re_card_view
            ).also { it.id = AD_HOME_CARD })

        if (!data.first.isUserAuthenticated) {
            data.second.add(HomeSectionsItem.LoginCardViewHomeUi.also { it.id = HOME_LOGIN })
        }

        binding.homeSections.setHomeSectionList(addCardTitleById(data.second))

        // These observers start only after the list is on screen. Their results update sections
        // that setHomeSectionList has already placed.
        if (data.first.isUserAuthenticated) {
            homeViewModel.observeSession(data.first)
            homeViewModel.getAndObserveFavoriteAdIds(data.first)
            homeViewModel.getAndObserveHiddenAds(data.first)
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener { refreshHome() }
    }

    private fun initHomeSectionsAdapter() {
        binding.homeSections.apply {
            setOnCategoriesClickListener { category -> showListingForCategory(category) }
            setOnAdCardHomeClickListener { showListingForRealState() }
            setOnLoginCardClickListener { navigateToLoginActivity() }
            // A null ad means the section's view-all action, which opens the viewed-ads listing; a
            // non-null ad opens its detail with origin "ad_history".
            setOnViewedAdsClickListener { adUiModel ->
                adUiModel?.also {
                    navigateToAdDetail(it, "ad_history")
                } ?: showListingForViewedAds()
            }
            setOnAdsListClickListener { sectionID, viewAllFavAds ->
                validateAdsListClickListener(sectionID, viewAllFavAds)
            }
        }
    }

    private fun initObservers() {
        // Scoped to this fragment, so the view model lasts until the fragment is destroyed, not
        // just until its view is.
        homeViewModel = ViewModelProvider(this, viewModelFactoryModule).get(HomeViewModel::class.java)
        // One-shot streams go through liveEventObserve, and continuous state goes through
        // liveDataObserve.
        liveEventObserve(this, homeViewModel.storeFiltersStateData, ::handleStoreFilters)
        liveEventObserve(this, homeViewModel.navigateToListingEvent) { handleListingEvent() }
        liveEventObserve(this, homeViewModel.navigateToAdDetailsEvent, ::handleAdDetailsEvent)
        liveEventObserve(this, homeViewModel.navigateToViewedAdListingEvent) { handleAdViewListingEvent() }
        liveEventObserve(this, homeViewModel.navigateToLoginEvent) { handleLoginEvent() }
        liveDataObserve(this, homeViewModel.navigateToFavoritesEvent) { handleFavoritesEvent() }
        liveDataObserve(this, homeViewModel.homeSectionsList, ::handleHomeSectionItemList)
        liveDataObserve(this, homeViewModel.homeViewedAdSection, ::handleViewedAdSectionState)
        liveDataObserve(this, homeViewModel.homeFavoritesSection, ::handleFavoritesSectionState)
        liveDataObserve(this, homeViewModel.homeRecommendedSection, ::handleRecommendedSectionState)
        liveDataObserve(this, homeViewModel.sessionStateData, ::handleSessionState)
        liveDataObserve(this, homeViewModel.getFavoritesAndRecommendedAdIds, ::handleGetFavoritesAndRecommendedAdIdsState)
        liveDataObserve(this, homeViewModel.getHiddenAdListIdsStateData, ::handleGetHiddenAdListIdsStateData)
    }

    private fun initSupportToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    private fun initSwipeRefresh() {
        binding.homeSwipeRefresh.apply {
            // The same color is passed three times, so the refresh spinner never changes color.
            setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimary, R.color.colorPrimary)
            setOnRefreshListener { refreshHome() }
        }
    }

    private fun navigateToAdDetail(adUiModel: SimilarAdUiItem, origin: String) {
        homeViewModel.navigateToAdDetail(adUiModel, origin)
    }

    private fun navigateToLoginActivity() {
        homeViewModel.navigateToLoginEvent()
    }

    private fun refreshHome() {
        fetchData()
    }

    private fun showFavoritesActivity() {
        homeViewModel.navigateToFavorites("favorite_ads")
    }

    private fun showListingForCategory(category: AdCategoryUi) {
        homeViewModel.showListingForCategory(category)
    }

    private fun showListingForRealState() {
        homeViewModel.storeFilters(realEstateFilters, "real_estate")
    }

    private fun showListingForVehicles() {
        homeViewModel.storeFilters(vehicleFilters, "vehicles")
    }

    private fun showListingForViewedAds() {
        homeViewModel.showViewedAdsListing("ad_history")
    }

    private fun showProgressView() {
        // Disabling swipe stops the user from starting a second fetch while one is loading;
        // isRefreshing is left as is.
        binding.homeSwipeRefresh.isEnabled = false
        binding.homeProgressBar.visible()
    }

    private fun storeFilters() {
        // The recommended section's view-all action reuses the filter path. categoryRecommended is
        // stored under the tag "similar_ads" and the listing opens through handleStoreFilters.
        homeViewModel.storeFilters(homeViewModel.categoryRecommended, "similar_ads")
    }

    private fun validateAdsListClickListener(sectionID: Int, viewAllFavAds: SimilarAdUiItem?) {
        // A null ad means the section's view-all action, and a non-null ad opens its detail. The
        // origin string records which section was tapped. Section ids other than these three are
        // ignored.
        when (sectionID) {
            FAVORITE_ADS -> {
                viewAllFavAds?.also {
                    navigateToAdDetail(it, "favorite_ads")
                } ?: showFavoritesActivity()
            }
            RECOMMENDED_ADS -> {
                viewAllFavAds?.also {
                    navigateToAdDetail(it, "similar_ads")
                } ?: storeFilters()
            }
            VEHICLES_ADS -> {
                viewAllFavAds?.also {
                    navigateToAdDetail(it, "vehicles")
                } ?: showListingForVehicles()
            }
        }
    }

    companion object {
        const val ADS_CAROUSEL_MIN_LIMIT = 3
    }
}
