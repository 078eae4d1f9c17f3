/*
 * Shows the user's pending ads in a paged list with pull-to-refresh, an empty-state panel and
 * error views. The view model is obtained in onCreate, and three state streams (initial load,
 * load-more and refresh) each drive their own handler, which toggles the progress bar, swipe
 * refresh, empty container and error view and feeds the adapter. After each result, the scroll
 * listener's isLoadingMore flag is recomputed from the size of the returned page. One-shot events
 * lead to ad insertion, a phone-required dialog or the publishing guidelines page. onViewCreated
 * wires the views before requesting the first page, and onDestroyView detaches them again.
 */
package com.oblera.android.smmx.myads.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.MyAd
import com.oblera.android.search.listing.ads.domain.models.MyListAds
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.activity.EditAccountActivity
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity
import com.oblera.android.smmx.databinding.FragmentMyPendingAdsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.myads.adapter.MyAdsAdapter
import com.oblera.android.smmx.myads.viewmodel.MyPendingAdsViewModel
import com.oblera.android.smmx.util.getRequiredPhoneDialog
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.listener.LoadMoreScrollListener
import com.oblera.android.ui.widget.recyclerview.TextHeaderViewDecoration
import javax.inject.Inject
import timber.log.Timber

class MyPendingAdsFragment : DaggerSupportViewBindingFragment<FragmentMyPendingAdsBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Used by the base fragment to inflate the layout behind binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyPendingAdsBinding =
        FragmentMyPendingAdsBinding::inflate

    /**
     * Assigned in initObservers during onCreate, so every view-setup method and handler below
     * relies on onCreate having run first.
     */
    private lateinit var myPendingAdsViewModel: MyPendingAdsViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Created in initRecyclerView; the success and error handlers write its isLoadingMore flag, so
     * it must exist before the first state arrives.
     */
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener

    private val myAdsAdapter by lazy {
        MyAdsAdapter(MyAdsAdapter.MyAdViewType.MY_AD_PENDING)
    }

    /**
     * Lazy because it needs binding.myAdsRecyclerView, which exists only once the view is created;
     * initHeaderRecyclerView is its first use.
     */
    private val textHeaderViewDecoration by lazy {
        TextHeaderViewDecoration(context, binding.myAdsRecyclerView)
    }

    companion object {
        fun newInstance() = MyPendingAdsFragment()
    }

    /**
     * The click does not open the page directly; it goes through the view model, and the browser
     * is opened in handlePublishingGuidelinesEvent when navigateToPublishingGuidelinesEvent fires.
     */
    private fun createClickableSpanHelp(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                myPendingAdsViewModel.navigateToPublishingGuidelinesActivity()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Overrides the link colour from super so the link text uses the grey secondary
                // colour.
                ds.color = color(R.color.secondary_text_grey)
            }
        }
    }

    /**
     * Called after addAll, so this is the index of the item that was last before the append: with
     * itemCount 38 after appending 19 ads, 38 - 19 - 1 = 18.
     */
    private fun getPreviousTheLastItemPosition(list: List<MyAd>): Int {
        return myAdsAdapter.itemCount - list.size - 1
    }

    /**
     * Clears and hides the list only if it held ads, so an empty refresh on an already empty list
     * leaves the adapter untouched.
     */
    private fun goneMyAdRecycleViewIfAdapterListWasNotEmpty() {
        if (myAdsAdapter.itemCount > 0) {
            myAdsAdapter.clear()
            binding.myAdsRecyclerView.gone()
        }
    }

    /**
     * Verified users go straight to category selection; others get a dialog whose action opens
     * account editing.
     */
    fun handleAdInsertOrPhoneDialogEvent(isPhoneVerified: Boolean) {
        if (isPhoneVerified) {
            startActivity(AdCategoriesActivity.newIntent(context))
        } else {
            context?.let {
                // The dialog is stored under a key in the base class's dialogMap, and showDialog
                // then looks it up by that same key.
                dialogMap["requiredPhoneDialog"] = getRequiredPhoneDialog(it) {
                    startActivity(EditAccountActivity.newIntent(it))
                }
                showDialog("requiredPhoneDialog")
            }
        }
    }

    /**
     * Handles the first-page load; the Success payload is cast to MyListAds, so any other data
     * type would throw here.
     */
    fun handleGetMyAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleGetMyAdsStateLoading()
            is StateData.Success -> handleGetMyAdsStateSuccess(stateData.data as MyListAds)
            is StateData.Error -> handleGetMyAdsStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetMyAdsStateError(stateData: StateData.Error) {
        showContainerError(stateData)
        binding.myAdsProgressBar.gone()
    }

    /**
     * Swipe refresh is disabled while the first page loads and is re-enabled only on success.
     */
    private fun handleGetMyAdsStateLoading() {
        binding.myAdsSwipeRefresh.isEnabled = false
        binding.errorView.goneErrors()
        binding.myAdsProgressBar.visible()
    }

    /**
     * An empty first page shows the empty-state container instead of the list.
     */
    private fun handleGetMyAdsStateSuccess(myAds: MyListAds) {
        if (myAds.myAdList.isNotEmpty()) {
            binding.myAdsRecyclerView.visible()
            myAdsAdapter.set(myAds.myAdList)
        } else {
            binding.containerMyPendingAdsEmpty.root.visible()
        }

        // A page of fewer than 19 ads sets isLoadingMore to true, and 19 or more sets it to false;
        // for example, 7 ads gives true.
        loadMoreScrollListener.isLoadingMore = myAds.myAdList.size < 19
        binding.myAdsSwipeRefresh.isEnabled = true
        binding.myAdsProgressBar.gone()
    }

    /**
     * Loading only shows the progress bar, leaving the list and swipe state as they are.
     */
    fun handleLoadMoreMyAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> binding.myAdsProgressBar.visible()
            is StateData.Success -> handleLoadMoreMyAdsStateSuccess(stateData.data as MyListAds)
            is StateData.Error -> handleLoadMoreMyAdsStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Resets isLoadingMore to false after a failed page, so the listener is not left in the
     * loading state.
     */
    private fun handleLoadMoreMyAdsStateError(stateData: StateData.Error) {
        showSnackBarError(stateData)
        loadMoreScrollListener.isLoadingMore = false
        binding.myAdsProgressBar.gone()
    }

    /**
     * Appends rather than replaces; an empty page adds nothing and skips the scroll.
     */
    private fun handleLoadMoreMyAdsStateSuccess(myAds: MyListAds) {
        if (myAds.myAdList.isNotEmpty()) {
            myAdsAdapter.addAll(myAds.myAdList)
            scrollNextAdIfThePreviousAdIsTheLastAndVisible(myAds.myAdList)
        }

        loadMoreScrollListener.isLoadingMore = myAds.myAdList.size < 19
        binding.myAdsProgressBar.gone()
    }

    private fun handlePublishingGuidelinesEvent() {
        context?.let {
            val publishingUrl = getString(R.string.guidelines_publishing_url)
            it.urlChromeIntent(publishingUrl)
        }
    }

    /**
     * Handles pull-to-refresh, which replaces the list instead of appending to it.
     */
    fun handleRefreshMyAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleRefreshMyAdsStateLoading()
            is StateData.Success -> handleRefreshMyAdsStateSuccess(stateData.data as MyListAds)
            is StateData.Error -> handleRefreshMyAdsStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * With nothing on screen the full error view is shown and swipe is disabled; otherwise the
     * current ads stay visible and a snackbar reports the failure.
     */
    private fun handleRefreshMyAdsStateError(stateData: StateData.Error) {
        if (isEmptyAdapter()) {
            binding.myAdsSwipeRefresh.isEnabled = false
            showContainerError(stateData)
        } else {
            showSnackBarError(stateData)
            // Derived from the current count: 38 ads gives 38 % 19 == 0 and false, while 40 ads
            // gives true.
            loadMoreScrollListener.isLoadingMore = myAdsAdapter.itemCount % 19 != 0
        }

        binding.myAdsSwipeRefresh.isRefreshing = false
        binding.myAdsProgressBar.gone()
    }

    /**
     * Hides the empty container only when no ads are shown, so the progress bar is not drawn over
     * it.
     */
    private fun handleRefreshMyAdsStateLoading() {
        if (isEmptyAdapter()) {
            binding.containerMyPendingAdsEmpty.root.gone()
        }

        loadMoreScrollListener.isLoadingMore = true
        binding.myAdsProgressBar.visible()
    }

    private fun handleRefreshMyAdsStateSuccess(myAds: MyListAds) {
        if (myAds.myAdList.isNotEmpty()) {
            // Must run before set, because once the adapter holds the new ads isEmptyAdapter is
            // false and the list would stay hidden.
            showAdListIfAdapterListWasEmpty()
            myAdsAdapter.set(myAds.myAdList)
        } else {
            // An empty refresh clears any ads that were on screen before showing the empty-state
            // container.
            goneMyAdRecycleViewIfAdapterListWasNotEmpty()
            binding.containerMyPendingAdsEmpty.root.visible()
        }

        loadMoreScrollListener.isLoadingMore = myAds.myAdList.size < 19
        binding.myAdsSwipeRefresh.isRefreshing = false
        binding.myAdsProgressBar.gone()
    }

    private fun initContainerMyAdsEmpty() {
        binding.containerMyPendingAdsEmpty.myAdInsertAdButton.setOnClickListener {
            myPendingAdsViewModel.navigateToAdInsertOrPhoneDialog()
        }
    }

    /**
     * Builds "help text" + " " + "link text" and makes only the link part clickable. The span
     * starts at fullHelpText.length - helpLinkText.length, so it covers exactly the link words.
     */
    private fun initEmptyHelpTextView() {
        val helpText = getString(R.string.my_pending_ads_empty_help)
        val helpLinkText = getString(R.string.my_pending_ads_empty_help_guidelines)
        val fullHelpText = helpText + " " + helpLinkText
        val ss = SpannableString(fullHelpText)
        val clickableSpanHelp = createClickableSpanHelp()
        // Only the trailing guidelines text is clickable
        ss.setSpan(clickableSpanHelp, fullHelpText.length - helpLinkText.length, fullHelpText.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.containerMyPendingAdsEmpty.myPendingAdsEmptyHelpTextView.apply {
            text = ss
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            movementMethod = LinkMovementMethod.getInstance()
            // Hides the default tap highlight on the link.
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Retry repeats the first-page request, which is also the method the load-more listener calls.
     */
    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            myPendingAdsViewModel.getMyAds()
        }
    }

    private fun initHeaderRecyclerView() {
        textHeaderViewDecoration.setTitle(getString(R.string.my_pending_ads_text))
        binding.myAdsRecyclerView.addItemDecoration(textHeaderViewDecoration)
    }

    /**
     * The status string is set on the view model before anything requests ads, so every load below
     * uses it.
     */
    private fun initObservers() {
        myPendingAdsViewModel = ViewModelProvider(this, viewModelFactory)
            .get(MyPendingAdsViewModel::class.java)
            .apply {
                myAdsStatus = "pending"
            }

        // Each state stream has its own handler, so refresh and load-more results never pass
        // through the first-load logic.
        liveDataObserve(myPendingAdsViewModel.getMyAdsStateData, ::handleGetMyAdsState)
        liveDataObserve(myPendingAdsViewModel.loadMoreMyAdsStateData, ::handleLoadMoreMyAdsState)
        liveDataObserve(myPendingAdsViewModel.refreshMyAdsStateData, ::handleRefreshMyAdsState)

        liveEventObserve(
            myPendingAdsViewModel.navigateToAdInsertOrPhoneDialogEvent,
            ::handleAdInsertOrPhoneDialogEvent
        )

        liveEventObserve(myPendingAdsViewModel.navigateToPublishingGuidelinesEvent) {
            handlePublishingGuidelinesEvent()
        }
    }

    private fun initRecyclerView() {
        binding.myAdsRecyclerView.apply {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            // Reaching the end of the list calls the same getMyAds used for the first page.
            loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManager) {
                myPendingAdsViewModel.getMyAds()
            }

            addOnScrollListener(loadMoreScrollListener)
            adapter = myAdsAdapter
        }
    }

    private fun initSwipeRefresh() {
        binding.myAdsSwipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                myPendingAdsViewModel.refreshMyAds()
            }
        }
    }

    /**
     * True when the adapter reports zero items, which several handlers use to choose between a
     * full-screen state and a snackbar.
     */
    private fun isEmptyAdapter() = myAdsAdapter.itemCount == 0

    /**
     * Scrolls only when the ad that was last before the append is fully visible, so a user who has
     * scrolled back up is not moved.
     */
    private fun scrollNextAdIfThePreviousAdIsTheLastAndVisible(list: List<MyAd>) {
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() ==
            getPreviousTheLastItemPosition(list)
        ) {
            // itemCount - list.size is the index of the first appended ad: 38 - 19 = 19.
            binding.myAdsRecyclerView.scrollToPosition(myAdsAdapter.itemCount - list.size)
        }
    }

    private fun showAdListIfAdapterListWasEmpty() {
        if (isEmptyAdapter()) {
            binding.myAdsRecyclerView.visible()
        }
    }

    /**
     * Shows a full-screen error for network and general failures; an authentication failure calls
     * restartSession instead.
     */
    private fun showContainerError(stateData: StateData.Error) {
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    /**
     * Handles the same error cases as showContainerError, but shows them as snackbars over the
     * existing list.
     */
    private fun showSnackBarError(stateData: StateData.Error) {
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork ->
                snackbar(R.string.ads_no_internet_description).showError()
            is ApiHttpException.Authentication -> restartSession()
            else -> snackbar(R.string.ads_error_description).showError()
        }
    }

    /**
     * Observers are registered here rather than in onViewCreated, so the view model exists before
     * any view code touches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Recycler view, header, swipe refresh, empty container and error view are set up before
     * getMyAds, so the handlers find them ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initHeaderRecyclerView()
        initSwipeRefresh()
        initContainerMyAdsEmpty()
        initEmptyHelpTextView()
        initErrorView()
        myPendingAdsViewModel.getMyAds()
    }

    /**
     * Clears the view model's disposables and detaches the refresh listener, adapter, scroll
     * listener and decoration. This runs before super.onDestroyView(), while binding is still used
     * here.
     */
    override fun onDestroyView() {
        myPendingAdsViewModel.clearCompositeDisposable()

        binding.myAdsSwipeRefresh.setOnRefreshListener(null)

        binding.myAdsRecyclerView.apply {
            adapter = null
            removeOnScrollListener(loadMoreScrollListener)
            removeItemDecoration(textHeaderViewDecoration)
        }

        super.onDestroyView()
    }
}
