/*
 * Shows the user's ads as a paged, multi-select list under a premium product bar, and turns the
 * checked ads plus that product into a cart request that opens the payment methods screen. View
 * model observers are registered once in onCreate, while the adapter, recycler and scroll listener
 * are rebuilt in each onViewCreated and detached again in onDestroyView. Ad data flows from the
 * view model's state streams into the handlers, which fill the adapter and switch the progress bar
 * and error view. The shared loadMoreScrollListener.isLoadingMore flag decides whether scrolling
 * may request another page.
 */
package com.oblera.android.smmx.payments.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.products.premium.domain.PremiumProductItem
import com.oblera.android.payments.shopping.cart.domain.ProductType
import com.oblera.android.payments.shopping.cart.domain.SelectAd
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentSelectAdsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.activity.PaymentMethodsActivity
import com.oblera.android.smmx.payments.adapter.MultiSelectAdsAdapter
import com.oblera.android.smmx.payments.viewmodel.SelectAdsViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.listener.LoadMoreScrollListener
import javax.inject.Inject
import timber.log.Timber

class SelectAdsFragment : DaggerSupportViewBindingFragment<FragmentSelectAdsBinding>() {

    /**
     * The base fragment uses this to inflate the binding.
     */
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectAdsBinding> = FragmentSelectAdsBinding::inflate

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener

    /**
     * This must already be injected when initObservers runs in onCreate, since the lateinit would
     * throw otherwise.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var selectAdsViewModel: SelectAdsViewModel
    private lateinit var selectAdsAdapter: MultiSelectAdsAdapter

    /**
     * The adapter is read on each access, so a click handler that captures this getter sees the
     * checks made up to the moment of the click.
     */
    private val adUiListChecked
        get() = selectAdsAdapter.getSelectAdListChecked()

    companion object {
        fun newInstance() = SelectAdsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        // The adapter must exist before initRecycler attaches it, and the scroll listener must
        // exist before initUserAds, because the loading handler writes to it.
        initAdapter()
        initRecycler()
        initErrorView()
        initUserAds()
    }

    override fun onDestroyView() {
        // Pending view model work is dropped and every listener that reaches the binding is
        // cleared, so nothing updates views after they are destroyed.
        selectAdsViewModel.clearCompositeDisposable()
        binding.selectPremiumProductBar.setOnClickNextListener(null)
        with(binding.selectAdsRecycler) {
            adapter = null
            removeOnScrollListener(loadMoreScrollListener)
        }
        selectAdsAdapter.multiSelectAdsListener = null
        super.onDestroyView()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.apply {
            displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    private fun initErrorView() {
        // Retry repeats the whole first-page request, not a load-more request.
        binding.errorView.setRetryButtonClickListener {
            initUserAds()
        }
    }

    private fun initObservers() {
        // This registers in onCreate rather than per view, so observers are set up only once for
        // the fragment's lifetime.
        selectAdsViewModel = ViewModelProvider(this, viewModelFactory)[SelectAdsViewModel::class.java]
        with(selectAdsViewModel) {
            liveDataObserve(getMyAdsStateData, ::handleMyAdsState)
            liveDataObserve(loadMoreMyAdsStateData, ::handleLoadMoreMyAdsState)
            liveDataObserve(getPremiumProductStateData, ::handlePremiumProductState)
            liveDataObserve(addProductToCartStateData, ::handleAddProductToCartStateData)
        }
    }

    private fun initAdapter() {
        selectAdsAdapter = getMultiSelectAdsAdapter()
    }

    private fun initRecycler() {
        with(binding.selectAdsRecycler) {
            linearLayoutManager = LinearLayoutManager(context).also { layoutManager = it }
            // The callback fires only while isLoadingMore is false, and the handlers below set
            // that flag.
            loadMoreScrollListener = LoadMoreScrollListener(linearLayoutManager) {
                selectAdsViewModel.loadMoreMyAds()
            }.also(::addOnScrollListener)
            adapter = selectAdsAdapter
            (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }
    }

    internal fun initUserAds() {
        selectAdsViewModel.getUserAds()
    }

    internal fun handlePremiumProductState(data: StateData) {
        when (data) {
            is StateData.Success -> {
                handlePremiumProductStateSuccess(data.data as PremiumProductItem)
            }
            else -> {}
        }
    }

    internal fun handleMyAdsState(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetMyAdsStateLoading()
            is StateData.Success -> handleGetMyAdsStateSuccess(data.data as List<SelectAd>)
            is StateData.Error -> handleGetMyAdsStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetMyAdsStateError(e: StateData.Error) {
        binding.selectAdsProgressBar.gone()
        when (e.error) {
            is ApiHttpException.ConnectionNetwork -> {
                binding.errorView.showNetworkError()
            }
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            else -> {
                binding.errorView.showGeneralError()
            }
        }
    }

    private fun handleGetMyAdsStateLoading() {
        // Nothing more is asked while the first page loads: the list's first layout (its header
        // row alone) reports a scroll, which would ask for the first page again.
        loadMoreScrollListener.isLoadingMore = true
        binding.errorView.goneErrors()
        binding.selectAdsProgressBar.visible()
    }

    internal fun handleLoadMoreMyAdsState(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                // Only the progress bar changes here; the list stays visible and usable while the
                // next page loads.
                binding.selectAdsProgressBar.visible()
            }
            is StateData.Success -> {
                handleLoadMoreMyAdsStateSuccess(data.data as List<SelectAd>)
            }
            is StateData.Error -> {
                handleLoadMoreMyAdsStateError(data)
            }
            else -> Timber.i("Not handled state data")
        }
    }

    internal fun handleAddProductToCartStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                handleAddProductToCartLoading()
            }

            is StateData.Complete -> {
                handleAddProductToCartComplete()
            }

            is StateData.Error -> {
                handleAddProductToCartError()
            }

            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleAddProductToCartLoading() {
        binding.selectAdsProgressBar.visible()
    }

    private fun handleAddProductToCartComplete() {
        binding.selectAdsProgressBar.gone()
        startActivity(PaymentMethodsActivity.newIntent(context, ProductType.PREMIUM_PRODUCT))
    }

    private fun handleAddProductToCartError() {
        binding.selectAdsProgressBar.gone()
        // A generic message is shown instead of the error's own text, unlike the load-more error.
        snackbar(getString(R.string.error_unknown)).showError()
    }

    private fun handleGetMyAdsStateSuccess(list: List<SelectAd>) {
        // Fewer than 19 results keeps paging blocked: 12 ads set the flag to true, so no further
        // page is requested, while 19 ads set it to false and re-enable load more.
        loadMoreScrollListener.isLoadingMore = list.size < 19
        selectAdsAdapter.set(list)
        binding.selectAdsRecycler.visible()
        // The product bar appears only once ads exist; its Next button stays disabled until an ad
        // is checked.
        binding.selectPremiumProductBar.visible()
        binding.selectAdsProgressBar.gone()
    }

    private fun handlePremiumProductStateSuccess(item: PremiumProductItem) {
        with(binding.selectPremiumProductBar) {
            setProductName(item.name)
            // This starts disabled because no ad is checked yet; the adapter listener enables the
            // button later.
            setNextButtonEnabled(false)
            setOnClickNextListener {
                selectAdsViewModel.addProductToCart(item, adUiListChecked)
            }
        }
    }

    private fun handleLoadMoreMyAdsStateError(e: StateData.Error) {
        // Resetting the flag lets the next scroll retry the failed page.
        loadMoreScrollListener.isLoadingMore = false
        binding.selectAdsProgressBar.gone()
        snackbar(e.error.message).showError()
    }

    private fun handleLoadMoreMyAdsStateSuccess(list: List<SelectAd>) {
        selectAdsAdapter.addAll(list)
        // This must run after addAll, because lastItemPosition depends on the updated item count.
        scrollNextAdIfThePreviousAdIsTheLastAndVisible(list)
        // This applies the same 19-item rule as the first page, so a short page ends paging.
        loadMoreScrollListener.isLoadingMore = list.size < 19
        binding.selectAdsProgressBar.gone()
    }

    private fun scrollNextAdIfThePreviousAdIsTheLastAndVisible(list: List<SelectAd>) {
        // If the row just before the new page was the last fully visible one, the list is nudged
        // to reveal the first new row.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastItemPosition(list) - 1) {
            binding.selectAdsRecycler.scrollToPosition(lastItemPosition(list))
        }
    }

    private fun lastItemPosition(list: List<SelectAd>): Int {
        // After addAll, this gives the position of the first newly added row: an itemCount of 30
        // after adding 10 gives 20, so the check above compares against row 19.
        return selectAdsAdapter.itemCount - list.size
    }

    private fun getMultiSelectAdsAdapter() = MultiSelectAdsAdapter().also {
        it.multiSelectAdsListener = {
            binding.selectPremiumProductBar.setNextButtonEnabled(adUiListChecked.isNotEmpty())
        }
    }
}
