/*
 * Lists favorite ads, lets the user open or remove one, and handles the empty, error and login
 * states. The view model is obtained in onCreate, and its state data and one-shot events are
 * observed there; onViewCreated then wires the adapter, recycler and buttons and asks the view
 * model to load. Load and delete results arrive as Loading, Success or Error states, which switch
 * the progress bar, recycler, empty container and error view. Navigation requests go out as view
 * model events and come back here, where the detail, navigation or login activity is started.
 */
package com.oblera.android.smmx.favorites.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.databinding.FragmentFavoriteAdsBinding
import com.oblera.android.smmx.favorites.adapter.FavoriteAdsAdapter
import com.oblera.android.smmx.favorites.viewmodel.FavoriteAdsViewModel
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.account.exception.AuthenticationException
import javax.inject.Inject
import timber.log.Timber

class FavoriteAdsFragment :
    DaggerSupportViewBindingFragment<FragmentFavoriteAdsBinding>() {

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean,
        FragmentFavoriteAdsBinding> = FragmentFavoriteAdsBinding::inflate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var favoriteAdsViewModel: FavoriteAdsViewModel

    /**
     * Lazy and held by the fragment, so the same adapter outlives each view and is reattached in
     * initRecycler after the view is recreated.
     */
    private val favoriteAdsAdapter by lazy { FavoriteAdsAdapter() }

    /**
     * Set while a delete is in flight so that delete taps on other rows are ignored; cleared on
     * Success or on a non-authentication Error.
     */
    private var isRemovingFavorite: Boolean = false

    /**
     * Registered during construction, as the result API requires before the fragment is created. A
     * login that returns RESULT_OK reloads the list; a cancelled login sends the user to the ads
     * tab through the view model event.
     */
    private val responseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            getFavoriteAds()
        } else {
            favoriteAdsViewModel.navigateToAdsFragment()
        }
    }

    /**
     * The view model is created here, so every later call to favoriteAdsViewModel depends on this
     * running first, with viewModelFactory already injected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initObservers()
    }

    /**
     * The view model outlives the view, so its subscriptions are disposed and the adapter's
     * listeners and recycler link are cut here; onViewCreated sets them all again.
     */
    override fun onDestroyView() {
        favoriteAdsViewModel.clearCompositeDisposable()
        favoriteAdsAdapter.apply {
            onFavoriteListener = null
            onDeleteFavoriteListener = null
        }
        binding.favoriteAdsRecycler.adapter = null
        binding.containerFavoriteAdsEmpty.searchFavoriteAdsButton.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the detail or login screen, so the event
        // can be tracked more than once per visit.
        favoriteAdsViewModel.trackEvent("my_account_my_favorites")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        initRecycler()
        initErrorContainers()
        // Loading again on each new view restarts the subscriptions that onDestroyView disposed.
        getFavoriteAds()
    }

    private fun getFavoriteAds() {
        favoriteAdsViewModel.getAndObserveFavoriteAds()
    }

    private fun handleAdDetailEvent(it: Ad) {
        startActivity(
            AdDetailActivity.newIntent(
                requireContext(),
                it.listId,
                it.category.code
            )
        )
    }

    private fun handleAdsEvent() {
        showAdsTab()
    }

    private fun handleDeleteFavoriteAdStateError(error: StateData.Error) {
        if (error.error is ApiHttpException.Authentication) {
            restartSession()
        } else {
            isRemovingFavorite = false
            binding.favoriteAdsProgressBar.gone()
            snackbar(R.string.error_unknown).showError()
        }
    }

    private fun handleDeleteFavoriteAdStateLoading() {
        isRemovingFavorite = true
        binding.favoriteAdsProgressBar.visible()
    }

    /**
     * ad is the id of the removed item. For example, if one item was left, removeById leaves a
     * size of 0, so the list is hidden and the empty container is shown.
     */
    private fun handleDeleteFavoriteAdStateSuccess(ad: String) {
        isRemovingFavorite = false

        binding.favoriteAdsProgressBar.gone()

        favoriteAdsAdapter.removeById(ad)

        if (favoriteAdsAdapter.size() == 0) {
            binding.favoriteAdsRecycler.gone()
            binding.containerFavoriteAdsEmpty.root.visible()
        }
    }

    private fun handleDeleteFavoriteAdsState(data: StateData) {
        when (data) {
            is StateData.Loading -> handleDeleteFavoriteAdStateLoading()
            is StateData.Success -> handleDeleteFavoriteAdStateSuccess(data.data as String)
            is StateData.Error -> handleDeleteFavoriteAdStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * An empty result clears stale rows before the empty container is shown, so a reload after the
     * last favorite is removed shows no old items.
     */
    private fun handleGetFavoriteAdStateSuccess(data: List<AdList>) {
        if (data.isNotEmpty()) {
            binding.containerFavoriteAdsEmpty.root.gone()
            favoriteAdsAdapter.set(data)
            binding.favoriteAdsRecycler.visible()
        } else {
            favoriteAdsAdapter.clear()
            binding.favoriteAdsRecycler.gone()
            binding.containerFavoriteAdsEmpty.root.visible()
        }

        binding.favoriteAdsProgressBar.gone()
    }

    private fun handleGetFavoriteAdsState(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetFavoriteAdsStateLoading()
            is StateData.Success -> handleGetFavoriteAdStateSuccess(data.data as List<AdList>)
            is StateData.Error -> handleGetFavoriteAdsStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Both the recycler and the empty container are hidden, so only the error view or the next
     * screen is left visible.
     */
    private fun handleGetFavoriteAdsStateError(error: StateData.Error) {
        favoriteAdsAdapter.clear()
        binding.favoriteAdsRecycler.gone()
        binding.containerFavoriteAdsEmpty.root.gone()

        when (error.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            is AuthenticationException -> favoriteAdsViewModel.navigateToLoginEvent()
            else -> binding.errorView.showGeneralError()
        }

        binding.favoriteAdsProgressBar.gone()
    }

    private fun handleGetFavoriteAdsStateLoading() {
        binding.favoriteAdsProgressBar.visible()
        // Hides an error shown by an earlier failure, for example when the retry button calls
        // getFavoriteAds.
        binding.errorView.goneErrors()
    }

    private fun handleNavigateToLoginEvent() {
        // Started through responseLauncher so that the login outcome decides between reloading and
        // leaving for the ads tab.
        responseLauncher.launch(LoginActivity.newIntent(requireContext()))
    }

    private fun initAdapter() {
        // A row tap is sent through the view model, which emits navigateToAdDetailsEvent back to
        // handleAdDetailEvent.
        favoriteAdsAdapter.onFavoriteListener = {
            favoriteAdsViewModel.navigateToAdDetailActivity(ad = it)
        }

        favoriteAdsAdapter.onDeleteFavoriteListener = {
            if (!isRemovingFavorite) {
                favoriteAdsViewModel.deleteFavoriteAd(listId = it)
            }
        }
    }

    private fun initErrorContainers() {
        // The retry button repeats the same load, and its Loading state clears the error view.
        binding.errorView.setRetryButtonClickListener(::getFavoriteAds)

        binding.containerFavoriteAdsEmpty.searchFavoriteAdsButton.setOnClickListener {
            favoriteAdsViewModel.navigateToAdsFragment()
        }
    }

    private fun initObservers() {
        favoriteAdsViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(FavoriteAdsViewModel::class.java)
        liveDataObserve(
            favoriteAdsViewModel.getFavoriteAdsStateData,
            ::handleGetFavoriteAdsState
        )
        liveDataObserve(
            favoriteAdsViewModel.deleteFavoriteAdStateData,
            ::handleDeleteFavoriteAdsState
        )
        liveEventObserve(
            favoriteAdsViewModel.navigateToAdDetailsEvent,
            ::handleAdDetailEvent
        )
        // The empty-state button and a cancelled login both end up here through
        // navigateToAdsEvent.
        liveEventObserve(favoriteAdsViewModel.navigateToAdsEvent) { handleAdsEvent() }
        liveEventObserve(favoriteAdsViewModel.navigateToLoginEvent) {
            handleNavigateToLoginEvent()
        }
    }

    private fun initRecycler() {
        binding.favoriteAdsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = favoriteAdsAdapter
        }
    }

    private fun showAdsTab() {
        // Opens the navigation screen on the tab at position 1
        startActivity(
            NavigationActivity.newIntent(
                requireContext(),
                NavigationActivity.BOTTOM_TAB_ADS
            )
        )
    }

    companion object {

        fun newInstance() = FavoriteAdsFragment()
    }
}
