/*
 * Shows a paged grid of one shop's ads for a category code, driven by the LiveData states of
 * ShopAdsViewModel. The account id and category code come from the fragment arguments. The first
 * page is requested when the adapter is empty, and later pages are appended when the scroll
 * listener fires. A swipe refresh replaces the list instead. Each non-empty page or refresh asks
 * for the session, and its result leads to favorite ids and hidden ad ids being applied to the
 * adapter. Observers are set up in onCreate, before onViewCreated sends the first request.
 */
package com.oblera.android.smmx.ads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.shop.domain.ShopAds
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.ads.adapter.ShopAdsAdapter
import com.oblera.android.smmx.ads.viewmodel.ShopAdsViewModel
import com.oblera.android.smmx.databinding.FragmentShopAdsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.int_
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.toast
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.listener.LoadMoreScrollListener
import com.oblera.android.user.model.Session
import kotlin.Pair
import timber.log.Timber

class ShopAdsFragment : DaggerSupportViewBindingFragment<FragmentShopAdsBinding>() {

    companion object {
        const val SHOP_CATEGORY_CODE = "shop_category_code"
        const val SHOP_ACCOUNT_ID = "shop_account_id"

        /**
         * Both values go into the arguments Bundle rather than fields, so the getters below can
         * read them again whenever the framework recreates the fragment.
         */
        fun newInstance(accountId: String, categoryCode: Int): ShopAdsFragment {
            return ShopAdsFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                            SHOP_CATEGORY_CODE,
                            categoryCode
                    )
                    putString(
                            SHOP_ACCOUNT_ID,
                            accountId
                    )
                }
            }
        }
    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentShopAdsBinding> =
            FragmentShopAdsBinding::inflate
    /**
     * Must be assigned before onCreate, because initObservers reads it there; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    private lateinit var shopAdsViewModel: ShopAdsViewModel

    /**
     * Created once per fragment instance, so it outlives each view; its items survive a view being
     * destroyed and rebuilt.
     */
    private val shopAdsAdapter by lazy { ShopAdsAdapter() }

    /**
     * Assigned only in configureAdsRecyclerView. showProgress, hideProgress and the error handler
     * write its isLoadingMore flag, so any of them running before that call would throw.
     */
    private lateinit var loadMoreScrollListener: LoadMoreScrollListener

    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Read from the arguments on every access; a missing Bundle or key yields null, which safeInt
     * turns into a non-null Int.
     */
    private val shopCategoryCode: Int
        get() = arguments?.getInt(SHOP_CATEGORY_CODE).safeInt()

    private val shopAccountId: String
        get() = arguments?.getString(SHOP_ACCOUNT_ID).safeString()

    /**
     * Set to true only by the scroll-triggered load and reset to false on swipe refresh; only the
     * load-more call passes it to the view model.
     */
    private var loadMoreAds: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
                view,
                savedInstanceState
        )
        initAdapter()
        configureAdsRecyclerView()
        initSwipeRefresh()
        initErrorView()

        // Because the adapter outlives the view, a rebuilt view that still holds items skips the
        // initial request instead of loading page one again.
        if (isEmptyAdapter()) getShopsAds()
    }

    override fun onDestroyView() {
        shopAdsViewModel.clearCompositeDisposable()
        binding.shopAdsRefresh.setOnRefreshListener(null)
        shopAdsAdapter.onShopAdItemListener = null
        shopAdsAdapter.onFavoriteListener = null
        // Setting the adapter to null drops the RecyclerView's hold on the fragment-lived adapter,
        // along with the listener and callbacks cleared above.
        binding.shopAdsRecycler.run {
            removeOnScrollListener(loadMoreScrollListener)
            adapter = null
        }
        super.onDestroyView()
    }

    private fun initObservers() {
        // Passing the fragment as owner scopes the view model to this fragment, so the same
        // instance and its states serve every view the fragment creates.
        shopAdsViewModel = ViewModelProvider(
                this,
                viewModelFactoryModule
        ).get(ShopAdsViewModel::class.java)
        liveDataObserve(
                shopAdsViewModel.getSessionStateData,
                ::handleGetSessionState
        )
        liveDataObserve(
                shopAdsViewModel.getShopAdsStateData,
                ::handleGetShopAdsState
        )
        liveDataObserve(
                shopAdsViewModel.refreshShopAdsStateData,
                ::handleRefreshShopAdsState
        )

        liveDataObserve(
                shopAdsViewModel.storeOrDeleteFavoriteAdStateData,
                ::handleStoreOrDeleteFavoriteAdState
        )
        liveDataObserve(
                shopAdsViewModel.getFavoriteAdIdsStateData,
                ::handleGetFavoriteAdIdsState
        )
        liveEventObserve(
                shopAdsViewModel.navigateToAdDetails,
                ::handleShopAdEvent
        )
        liveEventObserve(shopAdsViewModel.navigateToLoginEvent) {
            handleLoginEvent()
        }
        liveDataObserve(
                shopAdsViewModel.getObservedSessionStateData,
                ::handleGetObservedSessionState
        )
        liveDataObserve(
                shopAdsViewModel.getHiddenAdListIdsStateData,
                ::handleGetHiddenAdListIdsState
        )
    }

    private fun initAdapter() {
        // The detail screen is not opened here; it is opened by handleShopAdEvent when
        // navigateToAdDetails fires.
        shopAdsAdapter.onShopAdItemListener = { adList, _ ->
            shopAdsViewModel.navigateToAdsDetailActivity(adList)
        }
        // isFavorite is the ad's current state: a non-favorite is stored and a favorite is
        // deleted. The adapter changes the icon only after the store/delete state reports success.
        shopAdsAdapter.onFavoriteListener = { isFavorite, listId ->
            when (isFavorite) {
                false -> shopAdsViewModel.storeFavoriteAd(listId)
                true -> shopAdsViewModel.deleteFavoriteAd(listId)
            }
        }
    }

    private fun configureAdsRecyclerView() {
        binding.shopAdsRecycler.run {
            gridLayoutManager = GridLayoutManager(
                context,
                int_(R.integer.ads_grid_layout_number_of_columns)
            )
            layoutManager = gridLayoutManager
            // showProgress and hideProgress switch this listener's isLoadingMore flag around each
            // request.
            loadMoreScrollListener = LoadMoreScrollListener(
                    gridLayoutManager,
                    onLoadMore = {
                        loadMoreAds = true
                        shopAdsViewModel.getShopAds(shopAccountId,shopCategoryCode, loadMoreAds)
                    }
            )
            addOnScrollListener(loadMoreScrollListener)
            adapter = shopAdsAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        }

    }

    private fun initSwipeRefresh() {
        binding.shopAdsRefresh.run {
            setColorSchemeResources(
                    R.color.colorPrimary,
                    R.color.colorPrimary,
                    R.color.colorPrimary
            )
            // Refresh results arrive through refreshShopAdsStateData, not getShopAdsStateData, so
            // they replace the adapter contents instead of appending.
            setOnRefreshListener {
                loadMoreAds = false
                shopAdsViewModel.refreshAds(shopAccountId,shopCategoryCode)
            }
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            // Retries the first-page request without the load-more flag, the same call
            // onViewCreated makes.
            shopAdsViewModel.getShopAds(shopAccountId, shopCategoryCode)
        }
    }

    private fun getShopsAds() {
        shopAdsViewModel.getShopAds(shopAccountId, shopCategoryCode)
    }

    /**
     * On success the session drives the favorite and hidden id lookups directly. On error the view
     * model is asked to watch the session, and any later success comes back through
     * handleGetObservedSessionState.
     */
    private fun handleGetSessionState(data: StateData) {

        when (data) {
            is StateData.Success -> {
                // The payload is cast to Session; any other type throws ClassCastException.
                shopAdsViewModel.getFavoriteAdIds(data.data as Session)
                shopAdsViewModel.observeHiddenAdListIds(data.data as Session)
            }
            is StateData.Error -> {
                shopAdsViewModel.getAndObserveSessionToFetchFavoritesAndHiddenAds()
            }
            else -> Unit
        }
    }

    private fun handleGetFavoriteAdIdsState(data: StateData) {

        when (data) {
            is StateData.Loading -> Timber.d("Loading get favorite ad ids...")
            is StateData.Success -> {
                val adListIds = data.data as List<String>
                shopAdsAdapter.updateFavoriteAds(adListIds)
            }
            is StateData.Error -> Timber.d("Get favorite ad ids Error: ${data.error}")
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetShopAdsState(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetShopAdsStateLoading()
            is StateData.Success -> handleGetShopAdsStateSuccess(data.data as ShopAds)
            is StateData.Error -> handleGetShopAdsStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Swipe refresh stays disabled while a page loads, so a pull cannot start a refresh on top of
     * it; success or error turns it on again.
     */
    private fun handleGetShopAdsStateLoading() {
        hideAnyErrorContainer()
        showProgress()
        binding.shopAdsRefresh.isEnabled = false
    }

    private fun handleGetShopAdsStateSuccess(shopAds: ShopAds) {
        hideProgress()
        binding.shopAdsRefresh.isEnabled = true

        // New items are appended and the session is requested again, so favorite and hidden flags
        // cover the new rows too. For example, if 20 ads are shown and the next page is empty,
        // nothing is added and the no-result view stays hidden.
        if (shopAds.listAds.isNotEmpty()) {
            shopAdsAdapter.addAll(shopAds.listAds)
            shopAdsViewModel.getSession()
        } else if (isEmptyAdapter()) {
            // An empty page shows the no-result view only when no earlier pages are in the
            // adapter.
            binding.containerShopAdsNoResult.root.visible()
        }
    }

    private fun handleGetShopAdsStateError(data: StateData.Error) {
        hideProgress()
        handleShopAdsStateError(data)
    }

    private fun handleRefreshShopAdsState(data: StateData) {
        when (data) {
            is StateData.Loading -> handleRefreshShopAdsStateLoading()
            is StateData.Success -> handleRefreshShopAdsStateSuccess(data.data as ShopAds)
            is StateData.Error -> handleRefreshShopAdsStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleRefreshShopAdsStateLoading() {
        binding.containerShopAdsNoResult.root.gone()
        showProgress()
    }

    /**
     * hideRefresh also clears the progress bar and the isLoadingMore flag that the refresh's
     * Loading state set.
     */
    private fun handleRefreshShopAdsStateSuccess(shopAds: ShopAds) {
        hideRefresh()
        if (shopAds.listAds.isNotEmpty()) {
            shopAdsAdapter.set(shopAds.listAds)
            shopAdsViewModel.getSession()
        } else {
            binding.containerShopAdsNoResult.root.visible()
        }
    }

    private fun handleRefreshShopAdsStateError(data: StateData.Error) {
        handleShopAdsStateError(data)
        hideRefresh()
    }

    private fun hideAnyErrorContainer() {
        binding.containerShopAdsNoResult.root.gone()
        binding.errorView.goneErrors()
    }

    private fun showProgress() {
        loadMoreScrollListener.isLoadingMore = true
        binding.shopProgressBar.visible()
    }

    private fun hideProgress() {
        loadMoreScrollListener.isLoadingMore = false
        binding.shopProgressBar.gone()
    }

    private fun hideRefresh() {
        hideProgress()
        binding.shopAdsRefresh.isRefreshing = false
    }

    /**
     * With nothing shown, a full error view with a retry button replaces the list and swipe
     * refresh stays off. With items already shown, a toast is used and isLoadingMore is cleared so
     * further scrolling can request the next page again.
     */
    private fun handleShopAdsStateError(data: StateData.Error) {
        if (isEmptyAdapter()) {
            binding.shopAdsRefresh.isEnabled = false
            showContainerError(data)
        } else {
            showToastError(data)
            loadMoreScrollListener.isLoadingMore = false
        }
        binding.shopAdsRefresh.isRefreshing = false
        binding.shopProgressBar.gone()
    }

    private fun showContainerError(data: StateData.Error) {
        // Only ApiHttpException.ConnectionNetwork gets the network message; every other error gets
        // the general one.
        if (data.error is ApiHttpException.ConnectionNetwork) {
            binding.errorView.showNetworkError()
        } else {
            binding.errorView.showGeneralError()
        }
    }

    private fun showToastError(data: StateData.Error) {
        if (data.error is ApiHttpException.ConnectionNetwork) {
            toast(R.string.ads_no_internet_description)
        } else {
            toast(R.string.ads_error_description)
        }
    }

    private fun isEmptyAdapter() = shopAdsAdapter.itemCount == 0

    /**
     * On error the adapter is left unchanged, so the favorite icon keeps its earlier state and
     * only a snackbar reports the failure.
     */
    private fun handleStoreOrDeleteFavoriteAdState(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.d("Loading store or delete favorite ...")
            is StateData.Success -> updateFavoriteAdStateSuccess(data.data as Pair<Boolean, String>)
            is StateData.Error -> snackbar(R.string.error_unknown).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * The pair is the success payload cast unchecked to a Boolean flag and a list id, and the
     * adapter receives it unchanged.
     */
    private fun updateFavoriteAdStateSuccess(data: Pair<Boolean, String>) {
        shopAdsAdapter.updateFavoriteAdById(data)
    }

    /**
     * fromShops is always true here, so the detail screen knows it was opened from a shop listing.
     */
    private fun handleShopAdEvent(ad: Ad) {
        startActivity(
            AdDetailActivity.newIntent(
                context = requireContext(),
                listId = ad.listId,
                categoryCode = ad.category.code,
                fromShops = true
            )
        )
    }

    private fun handleLoginEvent() {
        startActivity(LoginActivity.newIntent(requireContext()))

    }

    /**
     * Only success is handled; loading and error states of the observed session are ignored.
     */
    private fun handleGetObservedSessionState(data: StateData) {

        when (data) {
            is StateData.Success -> {
                shopAdsViewModel.getFavoriteAdIds(data.data as Session)
                shopAdsViewModel.fetchSaveAndObserveHiddenAdListIds(data.data as Session)
            }
            else -> Unit
        }
    }

    /**
     * Runs on each success, so ads are hidden by list id even after new pages are appended or a
     * refresh refills the list.
     */
    private fun handleGetHiddenAdListIdsState(data: StateData) {
        when (data) {
            is StateData.Success -> {
                shopAdsAdapter.hideAdsByListId(data.data as List<String>)
            }
            else -> Unit
        }
    }
}
