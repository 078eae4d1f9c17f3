package com.oblera.android.smmx.myads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException.Authentication
import com.oblera.android.core.exception.ApiHttpException.ConnectionNetwork
import com.oblera.android.core.view.StateData
import com.oblera.android.core.view.StateData.Error
import com.oblera.android.core.view.StateData.Loading
import com.oblera.android.core.view.StateData.Success
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.search.listing.ads.domain.models.MyListAds
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentMyUnpaidAdsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.myads.adapter.MyAdsAdapter
import com.oblera.android.smmx.myads.viewmodel.MyUnpaidAdsViewModel
import com.oblera.android.smmx.payments.activity.PremiumProductsUnpaidAdActivity
import com.oblera.android.smmx.payments.model.toSelectAd
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.listener.LoadMoreScrollListener

/**
 * This [Fragment] implements the UI of the unpaid [Ad] by Own User feature.
 * It shows the list of the unpaid ads with the methods to purchase the premium products
 * for each one.
 */
class MyUnpaidAdsFragment : DaggerSupportViewBindingFragment<FragmentMyUnpaidAdsBinding>() {

    companion object {
        private const val MAX_PAGE_LIMIT = 19

        /**
         * Creates a new instance of the [Fragment].
         * @return the new fragment instance to manage the unpaid ad by the user
         */
        fun newInstance(): MyUnpaidAdsFragment {
            return MyUnpaidAdsFragment()
        }
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyUnpaidAdsBinding> =
            FragmentMyUnpaidAdsBinding::inflate
    private val myAdsAdapter by lazy { MyAdsAdapter(MyAdsAdapter.MyAdViewType.MY_AD_UNPAID) }
    private lateinit var myUnpaidAdsViewModel: MyUnpaidAdsViewModel

    lateinit var viewModelFactory: ViewModelProvider.Factory

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered in onCreate with the fragment as owner, not in onViewCreated.
        // This way they are added once per fragment instance rather than once per view recreation.
        initObservers()
    }

    override fun onDestroyView() {
        // Listeners and the adapter are detached before super so that the destroyed view is not
        // held by the adapter or the listeners.
        myUnpaidAdsViewModel.clearCompositeDisposable()
        myAdsAdapter.onMyAdItemListener = null

        with(binding) {
            myAdsSwipeRefresh.setOnRefreshListener(null)

            with(myAdsRecyclerView) {
                adapter = null
                // The same listener instance created in initRecyclerView must be removed, because
                // a new one is created on each view creation.
                removeOnScrollListener(loadMoreScrollListener)
            }
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter listener must be set before the recycler view receives the adapter.
        // getMyAds() runs last, after every view it updates has been initialised.
        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initErrorView()
        myUnpaidAdsViewModel.getMyAds()
    }

    // endregion

    //region Initialization

    /**
     * This method use to init the ViewModel Observers
     */
    private fun initObservers() {
        // The view model must be obtained here, before onViewCreated and onDestroyView use the
        // lateinit property. viewModelFactory must already be injected at this point.
        myUnpaidAdsViewModel = ViewModelProvider(this, viewModelFactory).get(MyUnpaidAdsViewModel::class.java)
        // The status filter is set before any getMyAds() call, so every request targets the unpaid
        // ads.
        myUnpaidAdsViewModel.myAdsStatus = "unpaid"

        with(myUnpaidAdsViewModel) {
            this@MyUnpaidAdsFragment
                    .liveDataObserve(getMyAdsStateData, ::handleGetMyAdsState)
            this@MyUnpaidAdsFragment
                    .liveDataObserve(loadMoreMyAdsStateData, ::handleLoadMoreMyAdsState)
            this@MyUnpaidAdsFragment
                    .liveDataObserve(refreshMyAdsStateData, ::handleRefreshMyAdsState)
            this@MyUnpaidAdsFragment
                    .liveEventObserve(navigateToPremiumProductsMethodsEvent, ::handlePremiumProductsMethodsEvent)
        }
    }

    /**
     * This method use to init the recycler view with its layout manager and specifics settings
     * for this Fragment.
     */
    private fun initRecyclerView() {
        with(binding.myAdsRecyclerView) {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            // Reaching the end of the list calls the same getMyAds() used for the first page. The
            // view model, not this fragment, decides whether the call is the first page or a
            // further page.
            loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManager) {
                myUnpaidAdsViewModel.getMyAds()
            }
            addOnScrollListener(loadMoreScrollListener)
            adapter = myAdsAdapter
        }
    }

    /**
     * This method use to add and manage the behavior of the refresh click event of the swipe
     * refresh layout.
     */
    private fun initSwipeRefresh() {
        with(binding.myAdsSwipeRefresh) {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                myUnpaidAdsViewModel.refreshMyAds()
            }
        }
    }

    /**
     * This method use to init the listener of the error view,
     * this view contains the retry button.
     */
    private fun initErrorView() {
        with(binding.errorView) {
            setRetryButtonClickListener {
                myUnpaidAdsViewModel.getMyAds()
            }
        }
    }

    /**
     * This method use to init the my unpaid ad list adapter listener for each item
     * of the list.
     */
    private fun initAdapter() {
        myAdsAdapter.onMyAdItemListener = {
            // Only the ad inside the tapped item is passed on. Navigation itself happens when the
            // view model emits navigateToPremiumProductsMethodsEvent.
            myUnpaidAdsViewModel.navigateToSelectPremiumProductsActivity(it.myAd.ad)
        }
    }

    //endregion

    //region View State Data Methods

    /**
     * This method use to manage the results of the first method call to
     * myUnpaidAdsViewModel.getMyAds().
     * @param data - the state data of the Ads request
     */
    private fun handleGetMyAdsState(data: StateData) {
        when (data) {
            is Loading -> handleGetMyAdsStateLoading()
            is Success -> handleGetMyAdsStateSuccess(data.data as MyListAds)
            is Error -> handleGetMyAdsStateError(data)
            else -> handleUnknownError()
        }
    }

    /**
     * This method handle the loading state of the first method call to fetch the user ad list.
     */
    private fun handleGetMyAdsStateLoading() {
        with(binding) {
            // Refresh is disabled during the first load so that a refresh cannot run alongside it.
            // It is enabled again on success.
            myAdsSwipeRefresh.isEnabled = false
            errorView.goneErrors()
            myAdsProgressBar.visible()
        }
    }

    /**
     * This method handle the succeeded state of the first method call to fetch the user ad list.
     * Show the list on the screen it a non-empty list is provided.
     */
    private fun handleGetMyAdsStateSuccess(ads: MyListAds) {
        // An empty first page leaves the recycler view in its layout state and the adapter
        // untouched.
        if (ads.myAdList.isNotEmpty()) {
            with(binding.myAdsRecyclerView) {
                visible()
            }
            myAdsAdapter.set(ads.myAdList)
        }
        // A first page shorter than MAX_PAGE_LIMIT means there is nothing more to fetch. Passing
        // true keeps the load-more listener blocked. For example, 12 ads gives 12 < 19, so the
        // listener stays blocked, while 19 ads leaves paging open.
        loadMoreScrollListener.isLoadingMore = ads.myAdList.size < MAX_PAGE_LIMIT
        with(binding) {
            myAdsSwipeRefresh.isEnabled = true
            myAdsProgressBar.gone()
        }
    }

    /**
     * This method handle the error state of the first method call to fetch the user ad list.
     * Show the error View.
     */
    private fun handleGetMyAdsStateError(e: Error) {
        showContainerError(e)
        binding.myAdsProgressBar.gone()
    }

    /**
     * This method use to manage the results of the method call to paginate
     * the the fetch of the ads list and the related state properties.
     * @param data - the state data of the Ads request
     */
    private fun handleLoadMoreMyAdsState(data: StateData) {
        when (data) {
            is Loading -> binding.myAdsProgressBar.visible()
            is Success -> handleLoadMoreMyAdsStateSuccess(data.data as MyListAds)
            is Error -> handleLoadMoreMyAdsStateError(data)
            else -> handleUnknownError()
        }
    }

    /**
     * This method handle the error state of any of the subsequent method call to
     * fetch the user ad list (load more).
     * All the Errors will be displayed in a SnackBar.
     */
    private fun handleLoadMoreMyAdsStateError(e: Error) {
        showSnackBarError(e)
        // Passing false reopens pagination after a failed page, so the next scroll retries it.
        loadMoreScrollListener.isLoadingMore = false
        binding.myAdsProgressBar.gone()
    }

    /**
     * This method handle the succeeded state of any of the subsequent method call to
     * fetch the user ad list (load more).
     * Show the paginated list on the screen it a non-empty list is provided.
     * This methods also indicate that no more pagination of the service is possible, if
     * the received page has fewer than [MAX_PAGE_LIMIT] ads.
     */
    private fun handleLoadMoreMyAdsStateSuccess(ads: MyListAds) {
        if (ads.myAdList.isNotEmpty()) {
            myAdsAdapter.addAll(ads.myAdList)
            scrollNextAdIfThePreviousAdIsTheLastAndVisible(ads.myAdList)
        }
        // A short page, including an empty one, ends pagination. A full page of 19 lets scrolling
        // request the next one.
        loadMoreScrollListener.isLoadingMore = ads.myAdList.size < MAX_PAGE_LIMIT
        binding.myAdsProgressBar.gone()
    }

    /**
     * This method use to manage the results of the method call to refresh
     * the the fetch of the ads list and the related state properties.
     * @param data - the state data of the Ads request
     */
    private fun handleRefreshMyAdsState(data: StateData) {
        when (data) {
            is Loading -> handleRefreshMyAdsStateLoading()
            is Success -> handleRefreshMyAdsStateSuccess(data.data as MyListAds)
            is Error -> handleRefreshMyAdsStateError(data)
            else -> handleUnknownError()
        }
    }

    /**
     * This method handle the loading state of the refresh, it blocks the load more
     * pagination and shows the progress bar.
     */
    private fun handleRefreshMyAdsStateLoading() {
        // Load more is blocked while a refresh is running so that a page request cannot interleave
        // with the list being replaced.
        loadMoreScrollListener.isLoadingMore = true
        binding.myAdsProgressBar.visible()
    }

    /**
     * This method handle the succeeded state of the refresh call to
     * fetch the user ad list.
     * Make the recycler view that shows the list of the ads visible if a non-empty list is provided.
     * Remove the previous list items and add the new refreshed paginated list.
     * The loadMoreScrollListener, responsible to fire the next call to obtain the following
     * ad pages, is blocked if the received page has fewer than [MAX_PAGE_LIMIT] ads.
     */
    private fun handleRefreshMyAdsStateSuccess(ads: MyListAds) {
        if (ads.myAdList.isNotEmpty()) {
            // The visibility check must run before set(). Once the adapter is filled,
            // isEmptyAdapter() would be false and a hidden list would stay hidden.
            showAdListIfAdapterListWasEmpty()
            myAdsAdapter.set(ads.myAdList)
        } else {
            // An empty refresh clears and hides the list only if it had items. An already empty
            // adapter is left unchanged.
            gonMyAdRecycleViewIfAdapterListWasNotEmpty()
        }
        with(binding) {
            loadMoreScrollListener.isLoadingMore = ads.myAdList.size < MAX_PAGE_LIMIT
            myAdsSwipeRefresh.isRefreshing = false
            myAdsProgressBar.gone()
        }
    }

    /**
     * This method handle the error state of the refresh call to
     * fetch the user ad list.
     * If the list is empty the error is shown in the ErrorLayout, otherwise
     * it is displayed in a SnackBar.
     */
    private fun handleRefreshMyAdsStateError(e: Error) {
        // With nothing on screen, the error replaces the content and pull-to-refresh is disabled,
        // so the retry button becomes the way back. With items shown, they stay visible and only a
        // snackbar appears.
        if (isEmptyAdapter()) {
            binding.myAdsSwipeRefresh.isEnabled = false
            showContainerError(e)
        } else {
            showSnackBarError(e)
            // The page size is inferred from the adapter count after a failed refresh. A count
            // that is an exact multiple of MAX_PAGE_LIMIT (19, 38, ...) is taken as a full last
            // page, so paging stays open. Any other count, such as 25, blocks paging.
            loadMoreScrollListener.isLoadingMore = myAdsAdapter.itemCount % MAX_PAGE_LIMIT != 0
        }
        with(binding) {
            myAdsSwipeRefresh.isRefreshing = false
            myAdsProgressBar.gone()
        }
    }

    /**
     * This method use to navigate to select premium products on [PremiumProductsUnpaidAdActivity].
     * @param ad the ad selected for promoting.
     */
    private fun handlePremiumProductsMethodsEvent(ad: Ad) {
        // The ad is converted with toSelectAd() before it is handed to the premium products
        // screen.
        val intent = PremiumProductsUnpaidAdActivity.newIntent(context, ad.toSelectAd())
        startActivity(intent)
    }

    //endregion

    //region Private Utils

    /**
     * This method shows a generic error message in a SnackBar.
     */
    private fun handleUnknownError() {
        snackbar(R.string.error_unknown).showError()
    }

    /**
     * This method can be used when the list need to be cleared
     * after a first success state and now its refreshed with no items.
     */
    private fun gonMyAdRecycleViewIfAdapterListWasNotEmpty() {
        if (myAdsAdapter.itemCount > 0) {
            myAdsAdapter.clear()
            binding.myAdsRecyclerView.gone()
        }
    }

    /**
     * This method makes the first scroll down if its necessary.
     */
    private fun scrollNextAdIfThePreviousAdIsTheLastAndVisible(adList: List<MyAd>) {
        // Only when the item that was last before the append is fully visible is the list jumped
        // to the first new item. Otherwise the user's scroll position is left alone.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == getPreviousTheLastItemPosition(adList)) {
            // With the same numbers, 38 - 19 = 19 is the index of the first appended ad.
            binding.myAdsRecyclerView.scrollToPosition(myAdsAdapter.itemCount - adList.size)
        }
    }

    /**
     * This method obtain the correct previous last ad list position of the adapter
     * relative to the list size.
     */
    private fun getPreviousTheLastItemPosition(adList: List<MyAd>) =
            myAdsAdapter.itemCount - adList.size - 1

    /**
     * This method make visible the list of the ads if the adapter list was empty.
     */
    private fun showAdListIfAdapterListWasEmpty() {
        if (isEmptyAdapter()) {
            binding.myAdsRecyclerView.visible()
        }
    }

    /**
     * This method show the container Error view depending of the exception.
     * @param e - the error data needed to found the Exception
     */
    private fun showContainerError(e: Error) {
        when (e.error) {
            is ConnectionNetwork -> binding.errorView.showNetworkError()
            is Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    /**
     * This method show a SnackBar error depending of the exception.
     * @param e - the error data needed to found the Exception
     */
    private fun showSnackBarError(e: Error) {
        when (e.error) {
            is ConnectionNetwork -> snackbar(R.string.ads_no_internet_description).showError()
            is Authentication -> restartSession()
            else -> snackbar(R.string.ads_error_description).showError()
        }
    }

    /**
     * This method return if the adapter list is currently empty
     * @return true if is empty, otherwise false
     */
    private fun isEmptyAdapter(): Boolean = myAdsAdapter.itemCount == 0


    //endregion
}
