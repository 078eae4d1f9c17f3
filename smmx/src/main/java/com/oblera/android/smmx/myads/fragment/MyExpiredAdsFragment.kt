/*
 * Shows the user's expired ads in a paged list that supports pull-to-refresh, load-more paging and
 * restoring an ad by tapping it. onCreate subscribes to the view model's state streams for first
 * load, load-more, refresh and restore, and to two one-shot events. onViewCreated then connects
 * the adapter, scroll listener, swipe refresh and retry button to view model calls. Each state
 * handler toggles the progress bar, swipe refresh, error view and list visibility. Whether more
 * pages are expected is judged by comparing batch size or item count with 19.
 */
package com.oblera.android.smmx.myads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentMyDeletedAdsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.myads.adapter.MyExpiredAdsAdapter
import com.oblera.android.smmx.myads.viewmodel.MyExpiredAdsViewModel
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.listener.LoadMoreScrollListener
import javax.inject.Inject
import timber.log.Timber

/**
 * Hosts the expired-ads list; the view model, adapter and listeners are wired in the lifecycle
 * callbacks below.
 */
class MyExpiredAdsFragment :
    DaggerSupportViewBindingFragment<FragmentMyDeletedAdsBinding>() {

    companion object {

        /**
         * These three are HTTP status codes, compared with the Int that a restore Success carries.
         */
        const val RESTORE_EXPIRED_AD_SUCCESS_CODE = 200
        const val RESTORE_EXPIRED_AD_IN_PROGRESS_CODE = 202
        const val RESTORE_EXPIRED_AD_PAYMENT_REQUIRED_CODE = 402

        fun newInstance() = MyExpiredAdsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyDeletedAdsBinding =
        FragmentMyDeletedAdsBinding::inflate

    private lateinit var myExpiredAdsViewModel: MyExpiredAdsViewModel

    /**
     * Created once per fragment instance, so it outlives view recreation; onDestroyView detaches
     * it from the RecyclerView.
     */
    private val myExpiredAdsAdapter: MyExpiredAdsAdapter by lazy {
        MyExpiredAdsAdapter()
    }

    /**
     * Assigned in initRecyclerView on each view creation; every state handler writes its
     * isLoadingMore flag.
     */
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener

    /**
     * Kept as a field because scrollNextAdIfThePreviousAdIsTheLastAndVisible asks it which item is
     * last fully visible.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit view model is assigned here, so it exists before onViewCreated and the
        // click and scroll callbacks use it.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initErrorView()
        // Every view creation requests the list again.
        myExpiredAdsViewModel.getExpiredAds()
    }

    /**
     * Clears the view model's subscriptions and drops the item, refresh and scroll callbacks so
     * the destroyed view holds no lambdas into this fragment.
     */
    override fun onDestroyView() {
        myExpiredAdsViewModel.clearCompositeDisposable()
        myExpiredAdsAdapter.onExpiredAdItemListener = null
        binding.myDeletedAdsSwipeRefresh.setOnRefreshListener(null)
        binding.myDeletedAdsRecyclerView.run {
            adapter = null
            removeOnScrollListener(loadMoreScrollListener)
        }
        super.onDestroyView()
    }

    /**
     * Must be called after addAll: with 38 items after adding 19, it gives 38 - 19 - 1 = 18, the
     * index of the last old ad.
     */
    private fun getPreviousTheLastItemPosition(newAds: List<ExpiredAd>): Int =
        myExpiredAdsAdapter.itemCount - newAds.size - 1

    /**
     * Only clears and hides when there was something shown; an already empty list is left alone.
     */
    private fun goneExpiredAdsRecycleViewIfAdapterListWasNotEmpty() {
        if (myExpiredAdsAdapter.itemCount > 0) {
            myExpiredAdsAdapter.clear()
            binding.myDeletedAdsRecyclerView.gone()
        }
    }

    /**
     * A 402 asks the view model for a payment event; the payExpiredAdEvent stream observed in
     * initObservers then opens the payment dialog. Any other code is reported as unknown.
     */
    private fun handleExpiredAdSuccessCode(code: Int) {
        when (code) {
            RESTORE_EXPIRED_AD_SUCCESS_CODE ->
                snackbar(R.string.my_deleted_ad_restore_success).showSuccess()
            RESTORE_EXPIRED_AD_IN_PROGRESS_CODE ->
                snackbar(R.string.my_deleted_ad_restore_in_progress).showSuccess()
            RESTORE_EXPIRED_AD_PAYMENT_REQUIRED_CODE -> myExpiredAdsViewModel.payExpiredAdEvent()
            else -> snackbar(R.string.error_unknown).showError()
        }
    }

    /**
     * Success data is cast without a check to List<ExpiredAd>.
     */
    private fun handleGetExpiredAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleGetExpiredAdsStateLoading()
            is StateData.Success -> handleGetExpiredAdsStateSuccess(stateData.data as List<ExpiredAd>)
            is StateData.Error -> handleGetExpiredAdsStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetExpiredAdsStateError(stateData: StateData.Error) {
        binding.myDeletedAdsProgressBar.gone()
        showContainerError(stateData)
    }

    /**
     * Swipe refresh stays disabled during the first load so a refresh cannot overlap it; errors
     * left by a previous attempt are hidden.
     */
    private fun handleGetExpiredAdsStateLoading() {
        binding.run {
            myDeletedAdsSwipeRefresh.isEnabled = false
            errorView.goneErrors()
            myDeletedAdsProgressBar.visible()
        }
    }

    /**
     * An empty result leaves the list's visibility as it was; set replaces the adapter contents.
     */
    private fun handleGetExpiredAdsStateSuccess(ads: List<ExpiredAd>) {
        if (ads.isNotEmpty()) {
            binding.myDeletedAdsRecyclerView.visible()
            myExpiredAdsAdapter.set(ads)
        }

        // A batch shorter than 19 leaves isLoadingMore set: 12 ads give true, 19 give false.
        loadMoreScrollListener.isLoadingMore = ads.size < 19
        binding.myDeletedAdsSwipeRefresh.isEnabled = true
        binding.myDeletedAdsProgressBar.gone()
    }

    /**
     * Load-more only shows the progress bar while loading; swipe refresh and the error view are
     * untouched.
     */
    private fun handleLoadMoreExpiredAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                binding.myDeletedAdsProgressBar.visible()
            }
            is StateData.Success -> handleLoadMoreExpiredAdsStateSuccess(stateData.data as List<ExpiredAd>)
            is StateData.Error -> handleLoadMoreExpiredAdsStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Clears isLoadingMore so the scroll listener can trigger another attempt.
     */
    private fun handleLoadMoreExpiredAdsStateError(stateData: StateData.Error) {
        showSnackBarError(stateData)
        loadMoreScrollListener.isLoadingMore = false
        binding.myDeletedAdsProgressBar.gone()
    }

    /**
     * addAll runs before the scroll check, which relies on the item count after the add.
     */
    private fun handleLoadMoreExpiredAdsStateSuccess(newAds: List<ExpiredAd>) {
        if (newAds.isNotEmpty()) {
            myExpiredAdsAdapter.addAll(newAds)
            scrollNextAdIfThePreviousAdIsTheLastAndVisible(newAds)
        }

        loadMoreScrollListener.isLoadingMore = (newAds.size < 19)
        binding.myDeletedAdsProgressBar.gone()
    }

    /**
     * Opens the payment dialog for the ad on the parent fragment manager without a tag.
     */
    private fun handlePayExpiredAdEvent(ad: ExpiredAd) {
        PayExpiredAdDialogFragment
            .newInstance(ad)
            .show(parentFragmentManager, null)
    }

    private fun handleRefreshExpiredAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleRefreshExpiredAdsStateLoading()
            is StateData.Success -> handleRefreshExpiredAdsStateSuccess(stateData.data as List<ExpiredAd>)
            is StateData.Error -> handleRefreshExpiredAdsStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * With nothing on screen the failure replaces the list with the error view and disables swipe.
     * Otherwise a snackbar is shown, and the flag comes from the item count: 38 items gives 38 %
     * 19 = 0, so false; 40 gives true.
     */
    private fun handleRefreshExpiredAdsStateError(stateData: StateData.Error) {
        if (isEmptyAdapter()) {
            binding.myDeletedAdsSwipeRefresh.isEnabled = false
            showContainerError(stateData)
        } else {
            showSnackBarError(stateData)
            loadMoreScrollListener.isLoadingMore = (myExpiredAdsAdapter.itemCount % 19 != 0)
        }
        binding.myDeletedAdsSwipeRefresh.isRefreshing = false
        binding.myDeletedAdsProgressBar.gone()
    }

    /**
     * isLoadingMore is set for the whole refresh, and the success or error handler resets it.
     */
    private fun handleRefreshExpiredAdsStateLoading() {
        loadMoreScrollListener.isLoadingMore = true
        binding.myDeletedAdsProgressBar.visible()
    }

    /**
     * A non-empty result shows the list if it was empty and replaces its contents; an empty result
     * clears and hides a list that had items.
     */
    private fun handleRefreshExpiredAdsStateSuccess(ads: List<ExpiredAd>) {
        if (ads.isNotEmpty()) {
            showAdListIfAdapterListWasEmpty()
            myExpiredAdsAdapter.set(ads)
        } else {
            goneExpiredAdsRecycleViewIfAdapterListWasNotEmpty()
        }

        loadMoreScrollListener.isLoadingMore = ads.size < 19
        binding.myDeletedAdsSwipeRefresh.isRefreshing = false
        binding.myDeletedAdsProgressBar.gone()
    }

    /**
     * Restore failures only produce snackbars or a session restart, never the full-screen error
     * view.
     */
    private fun handleRestoreAdDataStateDataError(stateData: StateData.Error) {
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> snackbar(R.string.ads_no_internet_description).showError()
            is ApiHttpException.Authentication -> restartSession()
            else -> snackbar(R.string.error_unknown).showError()
        }
    }

    /**
     * Item taps travel through the view model's restoreAdEvent and come back here before the
     * restore request is made.
     */
    private fun handleRestoreAdEvent(adId: String) {
        myExpiredAdsViewModel.restoreMyExpiredAd(adId)
    }

    private fun handleRestoreAdStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Restoring ...")
            }
            is StateData.Success -> handleExpiredAdSuccessCode(stateData.data as Int)
            is StateData.Error -> handleRestoreAdDataStateDataError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun initAdapter() {
        // The tapped item's value is forwarded as the restoreAdEvent payload, which
        // handleRestoreAdEvent receives as an ad id String.
        myExpiredAdsAdapter.onExpiredAdItemListener = { myExpiredAdsViewModel.restoreAdEvent(it) }
    }

    private fun initErrorView() {
        // Retry repeats the first-load request, so its states arrive through
        // handleGetExpiredAdsState.
        binding.errorView.setRetryButtonClickListener {
            myExpiredAdsViewModel.getExpiredAds()
        }
    }

    /**
     * Binds all six view model streams to their handlers once per fragment instance.
     */
    private fun initObservers() {
        myExpiredAdsViewModel =
            ViewModelProvider(this, viewModelFactory).get(MyExpiredAdsViewModel::class.java)
                .apply {
                    liveDataObserve(getExpiredAdsStateData, this@MyExpiredAdsFragment::handleGetExpiredAdsState)
                    liveDataObserve(
                        loadMoreExpiredAdsStateData,
                        this@MyExpiredAdsFragment::handleLoadMoreExpiredAdsState
                    )
                    liveDataObserve(
                        refreshExpiredAdsStateData,
                        this@MyExpiredAdsFragment::handleRefreshExpiredAdsState
                    )
                    liveDataObserve(restoreAdStateData, this@MyExpiredAdsFragment::handleRestoreAdStateData)
                    liveEventObserve(restoreAdEvent, this@MyExpiredAdsFragment::handleRestoreAdEvent)
                    liveEventObserve(payExpiredAdEvent, this@MyExpiredAdsFragment::handlePayExpiredAdEvent)
                }
    }

    private fun initRecyclerView() {
        with(binding.myDeletedAdsRecyclerView) {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            // The load-more callback calls the same getExpiredAds used for the first load.
            loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManager) {
                myExpiredAdsViewModel.getExpiredAds()
            }
            addOnScrollListener(loadMoreScrollListener)
            adapter = myExpiredAdsAdapter
        }
    }

    private fun initSwipeRefresh() {
        with(binding.myDeletedAdsSwipeRefresh) {
            setColorSchemeResources(R.color.colorPrimary)
            // Pulling down calls refreshExpiredAds, whose states go to
            // handleRefreshExpiredAdsState.
            setOnRefreshListener { myExpiredAdsViewModel.refreshExpiredAds() }
        }
    }

    private fun isEmptyAdapter(): Boolean = myExpiredAdsAdapter.itemCount == 0

    /**
     * Example: after adding 19 ads to 19, the count is 38. If item 18 is the last fully visible
     * one, the list scrolls to 19, the first new ad, so the user sees that more arrived.
     */
    private fun scrollNextAdIfThePreviousAdIsTheLastAndVisible(newAds: List<ExpiredAd>) {
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == getPreviousTheLastItemPosition(newAds)) {
            binding.myDeletedAdsRecyclerView.scrollToPosition(myExpiredAdsAdapter.itemCount - newAds.size)
        }
    }

    /**
     * Has to run before adapter.set, since the adapter is no longer empty afterwards.
     */
    private fun showAdListIfAdapterListWasEmpty() {
        if (isEmptyAdapter()) binding.myDeletedAdsRecyclerView.visible()
    }

    /**
     * Used when no list is shown; an authentication failure restarts the session instead of
     * showing an error.
     */
    private fun showContainerError(stateData: StateData.Error) {
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    /**
     * Used while a list is on screen; errors other than network and authentication use the
     * restore-error text, even for load-more and refresh failures.
     */
    private fun showSnackBarError(stateData: StateData.Error) {
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> snackbar(R.string.ads_no_internet_description).showError()
            is ApiHttpException.Authentication -> restartSession()
            else -> snackbar(R.string.restore_ad_error_description).showError()
        }
    }
}
