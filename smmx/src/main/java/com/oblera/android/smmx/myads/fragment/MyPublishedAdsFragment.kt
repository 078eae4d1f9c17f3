/*
 * Shows the user's published ads as a paged, pull-to-refresh list and routes each per-ad action to
 * another screen. The view model exposes three state streams: the first load, load-more and
 * refresh. Each feeds a handler that toggles the list, the empty container, the error view, the
 * progress bar and the scroll listener's isLoadingMore flag. Adapter clicks, the empty-state
 * button and the premium bar go to the view model first, which sends back navigation events that
 * this fragment turns into activity launches. The view model is created in onCreate, and the view
 * wiring in onViewCreated depends on it being there.
 */
package com.oblera.android.smmx.myads.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.search.listing.ads.domain.models.MyListAds
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.activity.EditAccountActivity
import com.oblera.android.smmx.account.analytics.createPremiumPurchaseClickPremiumAdParametersMap
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity
import com.oblera.android.smmx.adinsert.activity.AdEditActivity
import com.oblera.android.smmx.adinsert.model.AdEditModel
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.databinding.FragmentMyPublishedAdsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.myads.activity.AdStatisticsActivity
import com.oblera.android.smmx.myads.activity.DeleteAdActivity
import com.oblera.android.smmx.myads.adapter.MyAdsAdapter
import com.oblera.android.smmx.myads.model.MyAdTypeAction
import com.oblera.android.smmx.myads.model.MyAdUiEvent
import com.oblera.android.smmx.myads.viewmodel.MyPublishedAdsViewModel
import com.oblera.android.smmx.payments.activity.PremiumProductsActivity
import com.oblera.android.smmx.payments.activity.PremiumProductsMyAccountActivity
import com.oblera.android.smmx.payments.model.toSelectAd
import com.oblera.android.smmx.util.getRequiredPhoneDialog
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.util.actionShare
import com.oblera.android.ui.widget.listener.LoadMoreScrollListener
import com.oblera.android.ui.widget.recyclerview.TextHeaderViewDecoration

class MyPublishedAdsFragment : DaggerSupportViewBindingFragment<FragmentMyPublishedAdsBinding>() {

    /**
     * Must be assigned before onCreate runs, because initObservers reads it there to build the
     * view model.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var myPublishedAdsViewModel: MyPublishedAdsViewModel
    /**
     * Assigned in initRecyclerView; onDestroyView and every state handler use it, so they need
     * onViewCreated to have run first.
     */
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Lazy, so the same adapter instance is reused when the view is destroyed and recreated; its
     * listener is cleared in onDestroyView and set again in initAdapter.
     */
    private val myAdsAdapter by lazy {
        MyAdsAdapter(MyAdsAdapter.MyAdViewType.MY_AD_PUBLISHED)
    }

    /**
     * Lazy on binding, so it must not be first touched before the view exists;
     * initHeaderRecyclerView is its first use.
     */
    private val textHeaderViewDecoration by lazy {
        TextHeaderViewDecoration(context, binding.myAdsRecyclerView)
    }

    /**
     * Both launchers are created while the fragment is being constructed, because the Activity
     * Result API requires registration before the fragment is created. A cancelled or failed edit
     * shows nothing.
     */
    private val adEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()

    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            snackbar(R.string.edited_ad, Snackbar.LENGTH_LONG).showSuccess()
        }
    }

    /**
     * A successful delete only shows a message and tracks the event; the list is not reloaded
     * here.
     */
    private val deleteAdLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()

    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            snackbar(R.string.deleted_ad).showSuccess()
            myPublishedAdsViewModel.trackDeleteAdViewEvent()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyPublishedAdsBinding =
        FragmentMyPublishedAdsBinding::inflate

    /**
     * Observers are registered once per fragment instance, not per view, so a view recreation does
     * not add duplicate observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Detaches every listener, the adapter and the decoration before super clears the binding,
     * because the binding cannot be reached afterwards. The view model's disposables are cleared
     * too, so requests still running for this view are dropped.
     */
    override fun onDestroyView() {
        myPublishedAdsViewModel.clearCompositeDisposable()
        myAdsAdapter.onMyAdItemListener = null
        binding.myAdsSwipeRefresh.setOnRefreshListener(null)

        binding.myAdsRecyclerView.apply {
            adapter = null
            removeOnScrollListener(loadMoreScrollListener)
            removeItemDecoration(textHeaderViewDecoration)
        }

        binding.premiumProductsBar.setOnPremiumProductsClickListener(null)

        super.onDestroyView()
    }

    /**
     * Wiring must finish before getMyAds, because its state handlers touch the adapter, the scroll
     * listener and the swipe layout straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecyclerView()
        initHeaderRecyclerView()
        initSwipeRefresh()
        initContainerMyAdsEmpty()
        initErrorView()
        initPremiumProductsBar()
        myPublishedAdsViewModel.getMyAds()
    }

    private fun initAdapter() {
        // Clicks are not handled directly; they go through the view model and come back as
        // navigateToAdEvent, which handleAdEvent consumes.
        myAdsAdapter.onMyAdItemListener = { myAdUiEvent ->
            myPublishedAdsViewModel.navigateToAdEvent(myAdUiEvent)
        }
    }

    private fun initContainerMyAdsEmpty() {
        binding.containerMyPublishedAdsEmpty.myAdInsertAdButton.setOnClickListener {
            myPublishedAdsViewModel.navigateToAdInsertOrPhoneDialog()
        }
    }

    private fun initErrorView() {
        // Retry repeats the full first load, so handleGetMyAdsStateLoading hides the error view
        // again.
        binding.errorView.setRetryButtonClickListener {
            myPublishedAdsViewModel.getMyAds()
        }
    }

    private fun initHeaderRecyclerView() {
        binding.myAdsRecyclerView.addItemDecoration(textHeaderViewDecoration)
    }

    private fun initObservers() {
        // The status string is set before any request is made; getMyAds is first called later, in
        // onViewCreated.
        myPublishedAdsViewModel = ViewModelProvider(this, viewModelFactory)[MyPublishedAdsViewModel::class.java].apply {
            myAdsStatus = "active"
        }

        liveDataObserve(myPublishedAdsViewModel.getMyAdsStateData, ::handleGetMyAdsState)
        liveDataObserve(myPublishedAdsViewModel.loadMoreMyAdsStateData, ::handleLoadMoreMyAdsState)
        liveDataObserve(myPublishedAdsViewModel.refreshMyAdsStateData, ::handleRefreshMyAdsState)

        liveEventObserve(myPublishedAdsViewModel.navigateToPremiumProductsEvent) {
            handlePremiumProductsEvent()
        }

        liveEventObserve(myPublishedAdsViewModel.navigateToAdEvent, ::handleAdEvent)
        liveEventObserve(myPublishedAdsViewModel.navigateToAdInsertOrPhoneDialogEvent, ::handleAdInsertOrPhoneDialogEvent)
        liveEventObserve(myPublishedAdsViewModel.navigateToAdEditEvent, ::handleNavigateToAdEditEvent)
    }

    private fun initPremiumProductsBar() {
        binding.premiumProductsBar.setOnPremiumProductsClickListener {
            myPublishedAdsViewModel.navigateToPremiumProductsActivity()
        }
    }

    private fun initRecyclerView() {
        binding.myAdsRecyclerView.apply {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager

            loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManager) {
                myPublishedAdsViewModel.loadMoreMyAds()
            }

            addOnScrollListener(loadMoreScrollListener)
            adapter = myAdsAdapter
        }
    }

    private fun initSwipeRefresh() {
        binding.myAdsSwipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)

            setOnRefreshListener {
                myPublishedAdsViewModel.refreshMyAds()
            }
        }
    }

    /**
     * Used to choose between full-screen and inline feedback: an empty list gets the container or
     * the error view, and a filled one gets a snackbar.
     */
    private fun isEmptyAdapter(): Boolean = myAdsAdapter.itemCount == 0

    /**
     * Must be called after addAll. Example: 20 items shown and 10 added makes itemCount 30. If
     * position 19, the old last item, is fully visible, the list jumps to position 20, the first
     * new ad.
     */
    private fun scrollNextAdIfThePreviousAdIsTheLastAndVisible(list: List<MyAd>) {
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == getPreviousTheLastItemPosition(list)) {
            binding.myAdsRecyclerView.scrollToPosition(myAdsAdapter.itemCount - list.size)
        }
    }

    /**
     * Counts from the adapter size after the new items were added, so it gives the index of the
     * last item before the append.
     */
    private fun getPreviousTheLastItemPosition(list: List<MyAd>): Int = myAdsAdapter.itemCount - list.size - 1

    /**
     * Only clears and hides when something was shown; an already empty list is left alone.
     */
    private fun goneMyAdRecycleViewIfAdapterListWasNotEmpty() {
        if (myAdsAdapter.itemCount > 0) {
            myAdsAdapter.clear()
            binding.myAdsRecyclerView.gone()
            binding.premiumProductsBar.gone()
        }
    }

    /**
     * isLoadingMore is set to true while the refresh runs, so a load-more cannot start on top of
     * it.
     */
    private fun handleRefreshMyAdsStateLoading() {
        if (isEmptyAdapter()) {
            binding.containerMyPublishedAdsEmpty.root.gone()
        }

        // The success and error handlers reset this flag.
        loadMoreScrollListener.isLoadingMore = true
        binding.myAdsProgressBar.visible()
    }

    private fun handleRefreshMyAdsStateSuccess(myListAds: MyListAds) {
        // A refresh replaces the whole list with set, instead of appending, so the paging starts
        // over from the new result.
        if (myListAds.myAdList.isNotEmpty()) {
            showAdListIfAdapterListWasEmpty()
            showTotalAdsActive(myListAds.totalAds)
            myAdsAdapter.set(myListAds.myAdList)
        } else {
            goneMyAdRecycleViewIfAdapterListWasNotEmpty()
            binding.containerMyPublishedAdsEmpty.root.visible()
        }

        // A page of 12 ads leaves the flag true and 19 ads sets it false; the get and load-more
        // handlers use the same rule.
        loadMoreScrollListener.isLoadingMore = (
            myListAds.myAdList.size < 19
        )

        binding.myAdsSwipeRefresh.isRefreshing = false
        binding.myAdsProgressBar.gone()
    }

    /**
     * With nothing shown, a failed refresh falls back to the full error view and disables
     * pull-to-refresh, so only the retry button can reload.
     */
    private fun handleRefreshMyAdsStateError(error: StateData.Error) {
        if (isEmptyAdapter()) {
            binding.myAdsSwipeRefresh.isEnabled = false
            showContainerError(error)
        } else {
            showSnackBarError(error)
            // Recomputed from the item count because no page size is at hand here. 38 items gives
            // false and 40 gives true.
            loadMoreScrollListener.isLoadingMore = myAdsAdapter.itemCount % 19 != 0
        }

        binding.myAdsSwipeRefresh.isRefreshing = false
        binding.myAdsProgressBar.gone()
    }

    /**
     * Pull-to-refresh stays disabled until a successful first load turns it back on;
     * handleGetMyAdsStateError does not enable it again.
     */
    private fun handleGetMyAdsStateLoading() {
        binding.myAdsSwipeRefresh.isEnabled = false
        binding.errorView.goneErrors()
        binding.myAdsProgressBar.visible()
    }

    /**
     * An empty result shows only the empty container; the list stays in its XML-default
     * visibility.
     */
    private fun handleGetMyAdsStateSuccess(myListAds: MyListAds) {
        if (myListAds.myAdList.isNotEmpty()) {
            showTotalAdsActive(myListAds.totalAds)
            binding.myAdsRecyclerView.visible()
            myAdsAdapter.set(myListAds.myAdList)
        } else {
            binding.containerMyPublishedAdsEmpty.root.visible()
        }

        loadMoreScrollListener.isLoadingMore = (
            myListAds.myAdList.size < 19
        )

        binding.myAdsSwipeRefresh.isEnabled = true
        binding.myAdsProgressBar.gone()
    }

    /**
     * The swipe layout stays disabled here, so recovery goes only through the error view's retry
     * button.
     */
    private fun handleGetMyAdsStateError(error: StateData.Error) {
        showContainerError(error)
        binding.myAdsProgressBar.gone()
    }

    /**
     * An empty page leaves the adapter untouched, and the rule below then sets isLoadingMore to
     * true.
     */
    private fun handleLoadMoreMyAdsStateSuccess(myListAds: MyListAds) {
        if (myListAds.myAdList.isNotEmpty()) {
            myAdsAdapter.addAll(myListAds.myAdList)
            scrollNextAdIfThePreviousAdIsTheLastAndVisible(
                myListAds.myAdList
            )
        }

        loadMoreScrollListener.isLoadingMore = (
            myListAds.myAdList.size < 19
        )

        binding.myAdsProgressBar.gone()
    }

    private fun handleLoadMoreMyAdsStateError(error: StateData.Error) {
        showSnackBarError(error)
        // Set to false after a failed page, unlike a failed refresh, so scrolling can request the
        // same page again.
        loadMoreScrollListener.isLoadingMore = false
        binding.myAdsProgressBar.gone()
    }

    /**
     * Must run before adapter.set in the refresh success path, or the adapter would no longer be
     * empty and the list would stay hidden.
     */
    private fun showAdListIfAdapterListWasEmpty() {
        if (isEmptyAdapter()) {
            binding.myAdsRecyclerView.visible()
        }
    }

    private fun showTotalAdsActive(totalAds: Int) {
        // The header shows the server's total, not the number of ads loaded so far.
        textHeaderViewDecoration.setTitle(getPluralString(R.plurals.my_ads_active_text, totalAds))
    }

    /**
     * An authentication failure calls restartSession instead of showing anything; every other
     * error picks the network or the general message.
     */
    private fun showContainerError(error: StateData.Error) {
        when (error.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    /**
     * Same mapping as showContainerError, but shown as a snackbar so the list already on screen
     * stays visible.
     */
    private fun showSnackBarError(error: StateData.Error) {
        when (error.error) {
            is ApiHttpException.ConnectionNetwork -> snackbar(R.string.ads_no_internet_description).showError()
            is ApiHttpException.Authentication -> restartSession()
            else -> snackbar(R.string.ads_error_description).showError()
        }
    }

    /**
     * The Success branch casts data to MyListAds, so any other payload throws a
     * ClassCastException. A state outside Loading, Success and Error shows the generic
     * unknown-error snackbar.
     */
    @VisibleForTesting
    internal fun handleGetMyAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleGetMyAdsStateLoading()
            is StateData.Success -> handleGetMyAdsStateSuccess(stateData.data as MyListAds)
            is StateData.Error -> handleGetMyAdsStateError(stateData)
            else -> handleUnknownError()
        }
    }

    /**
     * A load-more Loading state only shows the progress bar; the scroll listener manages its own
     * flag while the request is running.
     */
    @VisibleForTesting
    internal fun handleLoadMoreMyAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> binding.myAdsProgressBar.visible()
            is StateData.Success -> handleLoadMoreMyAdsStateSuccess(stateData.data as MyListAds)
            is StateData.Error -> handleLoadMoreMyAdsStateError(stateData)
            else -> handleUnknownError()
        }
    }

    @VisibleForTesting
    internal fun handleRefreshMyAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleRefreshMyAdsStateLoading()
            is StateData.Success -> handleRefreshMyAdsStateSuccess(stateData.data as MyListAds)
            is StateData.Error -> handleRefreshMyAdsStateError(stateData)
            else -> handleUnknownError()
        }
    }

    /**
     * The same tracking event is used by showPremiumProductsActivity, but this path opens the
     * generic products screen without a selected ad.
     */
    private fun handlePremiumProductsEvent() {
        myPublishedAdsViewModel.trackEvent("premium_purchase_click_premium_ad", createPremiumPurchaseClickPremiumAdParametersMap())
        startActivity(PremiumProductsActivity.newIntent(context))
    }

    /**
     * Edit does not launch directly: it asks the view model, which answers with
     * navigateToAdEditEvent, handled by handleNavigateToAdEditEvent.
     */
    @VisibleForTesting
    internal fun handleAdEvent(
        adUiEvent: MyAdUiEvent
    ) {
        when (adUiEvent.myAdTypeAction) {
            MyAdTypeAction.AD_DETAIL -> showAdDetailActivity(adUiEvent.myAd.ad)
            MyAdTypeAction.AD_STATISTICS -> showAdStatisticsActivity(adUiEvent.myAd)
            MyAdTypeAction.AD_DELETE -> showDeleteAdActivity(adUiEvent.myAd.ad)
            MyAdTypeAction.AD_EDIT -> showAdEditActivity(adUiEvent.myAd.ad)
            MyAdTypeAction.AD_HIGHLIGHT -> showPremiumProductsActivity(adUiEvent.myAd.ad)
            MyAdTypeAction.AD_SHARE -> handleShareAdEvent(adUiEvent.myAd.ad)
            else -> handleUnknownError()
        }
    }

    /**
     * The subject is upper-cased in both strings. The message is the formatted title, then a
     * newline, then the ad's shareLink.
     */
    private fun handleShareAdEvent(ad: Ad) {
        val context = requireContext()
        val shareStringTitle = getString(R.string.ad_view_share_message, ad.subject.uppercase())
        val shareStringMessage = shareStringTitle + "\n" + ad.shareLink
        val shareTitle = getString(R.string.ad_share_subject, ad.subject.uppercase())
        actionShare(context, shareStringMessage, shareTitle)
    }

    private fun handleUnknownError() {
        snackbar(R.string.error_unknown).showError()
    }

    @VisibleForTesting
    internal fun handleAdInsertOrPhoneDialogEvent(hasAdInserted: Boolean) {
        if (hasAdInserted) {
            startActivity(AdCategoriesActivity.newIntent(context))
        } else {
            context?.let { dialogContext ->
                dialogMap["requiredPhoneDialog"] = getRequiredPhoneDialog(dialogContext) {
                    startActivity(EditAccountActivity.newIntent(dialogContext))
                }
                showDialog("requiredPhoneDialog")
            }
        }
    }

    @VisibleForTesting
    internal fun handleNavigateToAdEditEvent(adEditModel: AdEditModel) {
        // Goes through adEditLauncher so that a RESULT_OK can show the edited message.
        adEditLauncher.launch(AdEditActivity.newIntent(requireContext(), adEditModel))
    }

    private fun showAdDetailActivity(ad: Ad) {
        // Opens the detail screen with the listId and the category code, not the ad object.
        startActivity(AdDetailActivity.newIntent(requireContext(), ad.listId, ad.category.code))
    }

    private fun showAdStatisticsActivity(ad: MyAd) {
        startActivity(AdStatisticsActivity.newIntent(requireContext(), ad))
    }

    private fun showDeleteAdActivity(ad: Ad) {
        // Called on the view model just before the delete screen opens; the outcome comes back
        // through deleteAdLauncher.
        myPublishedAdsViewModel.getCategoryFromChild(ad.category, ad.adId)
        deleteAdLauncher.launch(DeleteAdActivity.newIntent(context, ad.adId, ad.subject, ad.category.code, ad.category.label))
    }

    private fun showAdEditActivity(ad: Ad) {
        myPublishedAdsViewModel.navigateToAdEdit(ad)
    }

    private fun showPremiumProductsActivity(ad: Ad) {
        myPublishedAdsViewModel.trackEvent("premium_purchase_click_premium_ad", createPremiumPurchaseClickPremiumAdParametersMap())
        // Passes the ad converted with toSelectAd, so the products screen opens with this ad
        // already chosen.
        startActivity(PremiumProductsMyAccountActivity.newIntent(requireContext(), ad.toSelectAd()))
    }

    companion object {
        fun newInstance(): MyPublishedAdsFragment = MyPublishedAdsFragment()
    }
}
