/*
 * Shows the ads the user has viewed and lets them mark or unmark each ad as a favorite. On every
 * resume it asks the view model for the session, and either outcome of that check triggers loading
 * the viewed ads. Loaded ads are mapped to UI items and handed to the listing view together with
 * click and favorite callbacks. Favorite results update a single row by ad id, and authentication
 * errors lead to restartSession. Navigation events open the ad detail or login screens.
 */
package com.oblera.android.smmx.viewedads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.viewedads.domain.ViewedAds
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.databinding.FragmentViewedAdsListingBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.viewedads.viewmodel.ViewedAdsViewModel
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.widget.ads.models.ViewedAdUiItem
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions")
class ViewedAdsFragment : DaggerSupportViewBindingFragment<FragmentViewedAdsListingBinding>() {

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * Assigned in initObservers, so onResume and onDestroyView rely on onViewCreated having run
     * first.
     */
    private lateinit var viewedAdsViewModel: ViewedAdsViewModel

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentViewedAdsListingBinding> =
        FragmentViewedAdsListingBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        // Must run before onResume, which is the first use of viewedAdsViewModel outside
        // initObservers.
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs again each time the screen comes back, for example after returning from login, so
        // the list is reloaded through handleSessionStateData.
        viewedAdsViewModel.getSession()
    }

    override fun onDestroyView() {
        // Placed before the base call because it still reads binding.
        viewedAdsViewModel.clearCompositeDisposable()
        binding.viewedAdsListing.clear()
        super.onDestroyView()
    }

    private fun initObservers() {
        // Scoping to this fragment returns the same view model instance while the fragment's
        // ViewModelStore lives.
        viewedAdsViewModel =
            ViewModelProvider(this, viewModelFactoryModule).get(ViewedAdsViewModel::class.java)

        liveDataObserve(viewedAdsViewModel.getViewedAdsStateData, ::handleViewedAds)
        liveEventObserve(viewedAdsViewModel.navigateToDetailEvent, ::handleDetailEvent)

        liveDataObserve(viewedAdsViewModel.storeOrDeleteFavoriteViewedAdStateData, ::handleFavoriteViewedAdStateData)
        liveDataObserve(viewedAdsViewModel.getSessionStateData, ::handleSessionStateData)
        liveEventObserve(viewedAdsViewModel.navigateToLoginEvent) { handleLoginEvent() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleFavoriteViewedAdStateData(data: StateData) {
        // Loading and any other states are only logged.
        when (data) {
            is StateData.Success -> {
                // handleFavoriteViewedAdStateData = Pair<Favorite, AdId>
                updateFavoriteStateViewedAd(data.data as Pair<Boolean, String>)
            }
            is StateData.Error -> handleErrorFavoriteViewedAds(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleSessionStateData(data: StateData) {
        // Success and Error both load the ads, so the list is fetched whether or not the session
        // check passed.
        when (data) {
            is StateData.Success -> viewedAdsViewModel.getViewedAds()
            is StateData.Error -> viewedAdsViewModel.getViewedAds()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleLoginEvent() {
        startActivity(LoginActivity.newIntent(requireContext()))
    }

    private fun updateFavoriteStateViewedAd(data: Pair<Boolean, String>) {
        // For example (true, "123") marks the row whose ad id is "123" as a favorite.
        binding.viewedAdsListing.updateFavoriteById(data)
    }

    private fun handleErrorFavoriteViewedAds(stateDataError: StateData.Error) {
        // Any other error type is ignored.
        if (stateDataError.error is ApiHttpException.Authentication) {
            restartSession()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleViewedAds(data: StateData) {
        when (data) {
            is StateData.Success -> {
                val value = data.data as ViewedAds
                // An empty list skips showViewedAds, so the listing keeps whatever it last showed.
                if (value.adList.isNotEmpty()) {
                    // Fields are copied positionally, so their order must match the ViewedAdUiItem
                    // constructor.
                    showViewedAds(value.adList.map { viewedAd ->
                        ViewedAdUiItem(
                            viewedAd.adId,
                            viewedAd.category,
                            viewedAd.listId,
                            viewedAd.adPrice,
                            viewedAd.subject,
                            viewedAd.date,
                            viewedAd.thumbnail,
                            viewedAd.isFavorite,
                            viewedAd.adLocation
                        )
                    })
                }
            }
            is StateData.Error -> handleGetViewedAdError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetViewedAdError(stateDataError: StateData.Error) {
        // Only authentication failures get a reaction. Other errors are dropped without logging.
        when (stateDataError.error) {
            is ApiHttpException.Authentication -> restartSession()
        }
    }

    private fun handleDetailEvent(section: Pair<String,Int>) {
        // The pair's first and second values are passed to the detail intent in that order.
        startActivity(AdDetailActivity.newIntent(requireContext(), section.first, section.second))
    }

    private fun showViewedAds(viewedAds: List<ViewedAdUiItem>) {
        // The item-click callback ignores its second argument and forwards listId and category.
        // The favorite callback receives the current state, so false stores the favorite and true
        // deletes it.
        binding.viewedAdsListing.setViewedAds(viewedAds, { viewedAd, _ ->
            viewedAdsViewModel.navigateToDetail(viewedAd.listId, viewedAd.category)
        }) { isFavorite, adId ->
            if (!isFavorite) viewedAdsViewModel.setViewedAdAsFavorite(adId)
            else viewedAdsViewModel.deleteViewedAdAsFavorite(adId)
        }
    }

    private fun initSupportActionBar() {
        this.setSupportActionBar(binding.viewedAdsToolbar)
        // The up arrow shown here is handled by the hosting activity's android.R.id.home branch.
        this.supportActionBar()?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        fun newInstance() = ViewedAdsFragment()
    }
}
