/*
 * Shows the detail screen for a real-estate development ad and keeps it in step with a
 * DevelopmentsAdDetailViewModel. The flow runs one way: onCreate builds the view model and
 * subscribes every handler, onViewCreated wires the widgets and asks for the ad, and each handle*
 * method turns a StateData or event into view updates or navigation. The ad's list id is never
 * stored; getListId reads it again from the host activity's intent each time. A few fields
 * (isFavorite, adTitle, adShareLink, adUnitListSize) carry values from one callback to the next,
 * so the order in which results arrive affects what the toolbar, share text and documents show.
 */
package com.oblera.android.smmx.ads.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.huawei.hms.maps.MapsInitializer
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.safeDouble
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.executeActionByMobileService
import com.oblera.android.core.extension.runIfNotEmpty
import com.oblera.android.core.extension.toCurrency
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdDetail
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdThumbnail
import com.oblera.android.search.listing.ads.domain.models.Phone
import com.oblera.android.search.listing.ads.domain.models.getFormattedPhoneNumber
import com.oblera.android.search.listing.ads.domain.models.getRegionValue
import com.oblera.android.search.listing.ads.domain.models.getSingleAdParamCode
import com.oblera.android.search.listing.ads.domain.models.getSingleAdParamLabel
import com.oblera.android.search.listing.ads.domain.models.toAdParamsHashMap
import com.oblera.android.search.listing.ads.domain.models.toServiceHashMap
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.ads.model.AdReplyUiEvent
import com.oblera.android.smmx.ads.viewmodel.DevelopmentsAdDetailViewModel
import com.oblera.android.smmx.databinding.FragmentDevelopmentsAdDetailBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.shops.activity.ShopDetailActivity
import com.oblera.android.smmx.util.getCallDialog
import com.oblera.android.smmx.util.getHideAdDialog
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.setColorFilterWithModeSrcAtop
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.supportFragmentManager
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.menuProvider
import com.oblera.android.ui.extension.removeMenuProvider
import com.oblera.android.ui.extension.inputMode
import com.oblera.android.ui.extension.photoFullScreenGalleryIntent
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.util.actionShare
import com.oblera.android.ui.widget.ads.developments.LocationMap
import com.oblera.android.ui.widget.ads.developments.model.AdDocumentsUi
import com.oblera.android.ui.widget.ads.developments.model.AdUnitGroupUi
import com.oblera.android.ui.widget.ads.models.SellerData
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.gallery.PhotoGalleryUiEvent
import com.oblera.android.ui.widget.listener.AppBarLayoutStateListener
import com.oblera.android.user.model.Session
import app.syrolix.TrustClient
import profile.ProfileClient
import timber.log.Timber
import javax.inject.Inject

/**
 * Hosts the developments ad detail inside an activity whose container R.id.ad_detail_container
 * receives the report and reply fragments. It is also the MenuProvider for the toolbar, so the
 * favorite and share actions come back through onCreateMenu and onMenuItemSelected.
 */
@SuppressLint("RestrictedApi")
class DevelopmentsAdDetailFragment :
    DaggerSupportViewBindingFragment<FragmentDevelopmentsAdDetailBinding>(), MenuProvider {
    /**
     * Used only in initObservers to build the view model scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Not read here except to be handed to the seller information view together with
     * trustProfileConfig when the ad has no shop.
     */
    @Inject
    lateinit var trustConfig: TrustClient

    @Inject
    lateinit var trustProfileConfig: ProfileClient

    private lateinit var developmentsAdDetailViewModel: DevelopmentsAdDetailViewModel
    private lateinit var appBarLayoutStateListener: AppBarLayoutStateListener

    /**
     * Last known favorite status of this ad. It decides both the toolbar icon and whether the
     * favorite action stores or deletes.
     */
    private var isFavorite = false

    /**
     * Filled in showAd. It stays empty if share is tapped before the ad has loaded.
     */
    private var adShareLink: String = String.empty()

    /**
     * The ad subject, set in showAd. The collapsed toolbar title, the share texts and every
     * document row read it.
     */
    private var adTitle: String = String.empty()

    /**
     * Total units across all unit groups, summed in showAdUnits and passed to the units dialog. It
     * stays 0 until the groups arrive.
     */
    private var adUnitListSize = 0

    /**
     * Registered when the fragment is constructed, because AndroidX only allows
     * registerForActivityResult before the fragment reaches CREATED. It receives the index the
     * full-screen gallery ends on.
     */
    private val developmentsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val selectedPosition = result.data?.getIntExtra("EXTRA_LIST_FINAL_INDEX", 0).safeInt()
            // The gallery itself moves only in handlePhotoPositionEvent, when
            // navigateToPhotoPositionEvent is observed. An absent result intent or extra falls
            // back through the default and safeInt.
            developmentsAdDetailViewModel.navigateToPhotoPosition(selectedPosition)
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDevelopmentsAdDetailBinding =
        FragmentDevelopmentsAdDetailBinding::inflate

    /**
     * Must create the view model here, in initObservers, before onViewCreated, which calls it
     * straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // HMS maps need MapsInitializer to run before any map view is built. On devices without
        // HMS, executeActionByMobileService runs no action here.
        initHmsMapKit()
        initObservers()
        // Sets the soft-input mode to pan for this screen.
        inputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.ad_detail_menu, menu)
        // Reads appBarLayoutStateListener, so it relies on initAppBar having run. The favorite
        // icon is picked for the current scrim state rather than the default.
        updateFavoriteItemMenu(appBarLayoutStateListener.isCollapsingScrimVisible())
    }

    /**
     * Detaches listeners and empties widgets while binding is still reachable, then forwards
     * onDestroy to the map. Only after all that does super.onDestroyView run.
     */
    override fun onDestroyView() {
        with(developmentsAdDetailViewModel) {
            // Drops the view model's pending subscriptions, so no more results are posted for a
            // view that is going away.
            clearCompositeDisposable()
        }

        with(binding) {
            with(fragmentAdDetailAppBarContainer.photoGallery) {
                setPhotoSelectedListener(null)
                clear()
            }
            similarAdsCarousel.clear()
            developmentsAdLocationMap.clear()
            adContactBottomBar.setOnClickCallListener(null)
            fragmentAdDetailAppBarContainer.adDetailAppbar.addOnOffsetChangedListener(null)
        }
        // Clears the callbacks registered on the state listener that initAppBar built.
        appBarLayoutStateListener.removeAllListeners()
        binding.adUnitsGroupView.clear()

        binding.adDocumentsView.clear()

        // Undoes initSupportActionBar and removes this fragment as menu provider, so the activity
        // no longer points at this view's toolbar.
        setSupportActionBar(null)

        removeMenuProvider(this@DevelopmentsAdDetailFragment)

        binding.developmentsAdLocationMap.onDestroy()

        binding.reportOrHideAd.removeClickListeners()

        super.onDestroyView()
    }

    /**
     * The map widget needs the fragment lifecycle forwarded to it, so onLowMemory, onStart,
     * onResume, onPause and onStop each pass the call on before the super call.
     */
    override fun onLowMemory() {
        binding.developmentsAdLocationMap.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Returns true for the two items handled here and false for any other, so other providers can
     * claim the rest.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_item_favorite -> {
                // Toggles against the cached flag. The result comes back through
                // storeOrDeleteFavoriteAdStateData, and only that result updates isFavorite.
                if (isFavorite) {
                    with(developmentsAdDetailViewModel) {
                        deleteFavoriteAd(getListId())
                    }
                } else {
                    with(developmentsAdDetailViewModel) {
                        storeFavoriteAd(getListId())
                    }
                }
            }
            R.id.menu_item_share -> {
                // Both texts use the upper-cased title. The message adds the share link on its own
                // line, so a title "Torre Sol" is shared as "TORRE SOL" followed by the link.
                requireContext().actionShare(
                    message = "${getString(R.string.ad_view_share_message, adTitle.uppercase())}\n$adShareLink",
                    subject = getString(R.string.ad_share_subject, adTitle.uppercase())
                )
            }
            else -> {
                return false
            }
        }
        return true
    }

    override fun onPause() {
        binding.developmentsAdLocationMap.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.developmentsAdLocationMap.onResume()
        super.onResume()
    }

    override fun onStart() {
        binding.developmentsAdLocationMap.onStart()
        super.onStart()
    }

    override fun onStop() {
        binding.developmentsAdLocationMap.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks the map backend by the services on the device: true means HMS, false means the
        // other services.
        requireContext().executeActionByMobileService(
            hmsAction = {
                initMap(true)
            },
            gmsAction = {
                initMap(false)
            }
        )
        initSupportActionBar()
        initAppBar()
        initAdReplyButton()
        // Starts loading hidden ad ids regardless of the list id, so the similar-ads carousel can
        // filter them out when both lists are present.
        initHiddenAdListIds()

        // With no list id in the intent, nothing is fetched. The progress bar and layout keep
        // their initial state.
        getListId().runIfNotEmpty { listId ->
            developmentsAdDetailViewModel.analyticsEventLabel = "bricks"
            developmentsAdDetailViewModel.getAd(listId = listId, timeMillis = System.currentTimeMillis())
            developmentsAdDetailViewModel.getSimilarAds(listId)
            developmentsAdDetailViewModel.getAndObserveSessionToUpdateFavoriteStatus()
        }
    }

    private fun initHmsMapKit() {
        requireContext().executeActionByMobileService(hmsAction = {
            MapsInitializer.initialize(requireActivity())
        })
    }

    private fun initMap(hasHms: Boolean) {
        binding.developmentsAdLocationMap.initMapByMobileService(hasHms)
    }

    /**
     * Binds every LiveData and one-shot event of the view model to a handler, using the fragment
     * itself as lifecycle owner. The observers therefore stay active across view recreation and
     * rely on the current binding when they fire.
     */
    private fun initObservers() {
        developmentsAdDetailViewModel =
            ViewModelProvider(this, viewModelFactory).get(DevelopmentsAdDetailViewModel::class.java)

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.getAdStateData, action = ::handleGetAdState)

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.getCategoryLevelOneFromChildStateData) {
            handleGetCategoryLevelOneState(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.getAdUnitGroupListStateData) {
            handleAdUnitsState(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.getShopStateData) {
            handleGetShopState(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.getSimilarAdsStateData) {
            handleGetSimilarAdsState(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.getPhoneStateData) {
            handleGetPhoneState(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.isFavoriteAdStateData) {
            handleIsFavoriteAdState(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.storeOrDeleteFavoriteAdStateData) {
            handleStoreOrDeleteFavoriteAdState(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.navigateToAdReportEvent) {
            handleAdReportEvent(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.navigateToAdReplyEvent) {
            handleAdReplyEvent(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.navigateToShopDetail) {
            handleShopEvent(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.navigateToSimilarAdEvent) {
            handleSimilarAdEvent(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.navigateToAdUnitsEvent) {
            handleAdUnitsEvent(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.navigateToPhotoFullScreenGalleryEvent) {
            handleFullScreenGalleryEvent(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.navigateToPhotoPositionEvent) {
            handlePhotoPositionEvent(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.navigateToLoginEvent) {
            handleLoginEvent()
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.getRemoteCredimejoraBannerValueEvent) {
            handleGetRemoteCredimejoraBannerValueEvent(it)
        }

        liveEventObserve(owner = this, liveEvent = developmentsAdDetailViewModel.getRemoteCredimejoraBannerLinkValueEvent) {
            handleGetRemoteCredimejoraBannerLinkValueEvent(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.getSessionStateData) {
            handleGetSessionState(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.addHiddenAdStateData) {
            handleAddHiddenAdState(it)
        }

        liveDataObserve(owner = this, liveData = developmentsAdDetailViewModel.getHiddenAdListIdsStateData) {
            handleGetHiddenAdListIdsStateData(it)
        }
    }

    /**
     * Category loading is started inside the view model. Its success is what triggers loading the
     * unit groups and the developments analytics event, so neither happens if the category call
     * fails.
     */
    private fun handleGetCategoryLevelOneState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Loading Category level one...")
            }
            is StateData.Success -> {
                developmentsAdDetailViewModel.getAdUnitGroupList(getListId())
                developmentsAdDetailViewModel.trackAnalyticsDevelopmentsAdDetailEvent()
            }
            is StateData.Error -> {
                Timber.e("Error getting Category level one: ${stateData.error}")
            }
            else -> {
                Timber.w("Not handled state data")
            }
        }
    }

    private fun handleAdUnitsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Loading an Ad Units ...")
            }
            is StateData.Success -> {
                // Unchecked cast. The view model is expected to post a List<AdUnitGroupUi> on this
                // LiveData.
                showAdUnits(stateData.data as List<AdUnitGroupUi>)
            }
            is StateData.Error -> {
                Timber.e("Error getting Ad Units ${stateData.error}")
            }
            else -> {
                Timber.w("Not handled state data")
            }
        }
    }

    /**
     * Waits for Complete, not Success. Once the ad is hidden, the screen closes through
     * onBackPressed. An error only hides the progress bar.
     */
    private fun handleAddHiddenAdState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                binding.adDetailProgressBar.visible()
            }
            is StateData.Complete -> {
                binding.adDetailProgressBar.gone()
                activity?.onBackPressed()
            }
            is StateData.Error -> {
                binding.adDetailProgressBar.gone()
            }
            else -> {
                Timber.w("Not handled state data")
            }
        }
    }

    /**
     * Loading shows the progress bar, and both outcomes hide it. On success,
     * handleGetAdStateSuccess fills the views before revealing the coordinator layout and contact
     * bar.
     */
    private fun handleGetAdState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                binding.adDetailProgressBar.visible()
            }
            is StateData.Success -> {
                Timber.d("Ad retrieved successfully: ${stateData.data}")
                handleGetAdStateSuccess(stateData.data as AdList)
            }
            is StateData.Error -> {
                binding.adDetailProgressBar.gone()
            }
            else -> {
                Timber.w("Not handled state data")
            }
        }
    }

    private fun handleGetAdStateSuccess(adList: AdList) {
        with(binding) {
            showAd(adList)
            adDetailProgressBar.gone()
            developmentsAdDetailCoordinatorLayout.visible()
            adContactBottomBar.visible()
        }
    }

    /**
     * Call button progress is shown on Loading and hidden on both Success and Error. An empty
     * formatted number hides the progress but shows no dialog.
     */
    private fun handleGetPhoneState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Loading phone...")
                binding.adContactBottomBar.showCallButtonProgress()
            }
            is StateData.Success -> {
                Timber.d("Phone retrieved successfully: ${stateData.data}")
                val phone = stateData.data as Phone
                val phoneFormatted = phone.getFormattedPhoneNumber()
                phoneFormatted.runIfNotEmpty {
                    getContext()?.let {
                        // The dialog is kept in dialogMap under "callDialog" and shown by that
                        // key. Its callback closes the screen through onBackPressed.
                        dialogMap["callDialog"] = getCallDialog(
                            phoneNumber = phoneFormatted,
                            context = it
                        ) {
                            activity?.onBackPressed()
                        }
                        showDialog("callDialog")
                    }
                }
                binding.adContactBottomBar.hideCallButtonProgress()
            }
            is StateData.Error -> {
                Timber.e("Error getting phone: ${stateData.error}")
                snackbar(R.string.error_failed_to_get_phone_number)
                binding.adContactBottomBar.hideCallButtonProgress()
            }
            else -> {
                Timber.w("Not handled state data")
            }
        }
    }

    private fun handleGetShopState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Start progress")
            }
            is StateData.Success -> {
                showShop(stateData.data as Shop)
            }
            is StateData.Error -> {
                Timber.e("Shop Error: ${stateData.error}")
            }
            else -> {
                Timber.w("Not handled state data")
            }
        }
    }

    private fun handleGetSimilarAdsState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Start progress")
            }
            is StateData.Success -> {
                showSimilarAds(stateData.data as List<SimilarAdUiItem>)
            }
            is StateData.Error -> {
                Timber.e("Similar Ads Error: ${stateData.error}")
            }
            else -> {
                Timber.w("Not handled state data")
            }
        }
    }

    /**
     * Report and reply are added as fragments over the ad detail container, with back-stack
     * entries, rather than started as activities.
     */
    private fun handleAdReportEvent(adId: String) {
        addToAdDetailContainer(
            AdReportFragment.newInstance(
                listId = adId
            )
        )
    }

    private fun handleAdReplyEvent(event: AdReplyUiEvent) {
        addToAdDetailContainer(
            AdReplyFragment.newInstance(
                listId = event.listId,
                adReplyEventLabel = event.analyticsEventLabel
            )
        )
    }

    private fun handleShopEvent(shopId: String) {
        startActivity(ShopDetailActivity.newIntent(context, shopId))
    }

    private fun handleSimilarAdEvent(ui: SimilarAdUiItem) {
        startActivity(AdDetailActivity.newIntent(requireContext(), ui.listId, ui.categoryCode))
    }

    /**
     * listSize is always the total over all groups, not only the tapped one. Group clicks are only
     * wired inside showAdUnits, after that total is stored.
     */
    private fun handleAdUnitsEvent(ui: AdUnitGroupUi) {
        AdUnitsDialogFragment.newInstance(listId = getListId(), roomSize = ui.roomSize, listSize = adUnitListSize)
            .show(childFragmentManager, AdUnitsDialogFragment::class.java.simpleName)
    }

    /**
     * If the fragment is detached, context is null, so a null intent is passed to launch.
     */
    private fun handleFullScreenGalleryEvent(event: PhotoGalleryUiEvent) {
        developmentsLauncher.launch(context?.photoFullScreenGalleryIntent(event.photoUrlList, event.indexSelected))
    }

    private fun handlePhotoPositionEvent(itemPosition: Int) {
        with(binding.fragmentAdDetailAppBarContainer) {
            photoGallery.setPhotoPosition(itemPosition)
        }
    }

    private fun handleLoginEvent() {
        startActivity(LoginActivity.newIntent(requireContext()))
    }

    /**
     * A false value leaves the banner as the layout set it. A true value shows it and asks for the
     * link under a second remote key.
     */
    private fun handleGetRemoteCredimejoraBannerValueEvent(isEnable: Boolean) {
        if (isEnable) {
            binding.adCredimejora.visible()
            developmentsAdDetailViewModel.getRemoteCredimejoraBannerLinkValue(remoteConfigParameter = "credimejora_banner_link_android")
        }
    }

    private fun handleGetRemoteCredimejoraBannerLinkValueEvent(link: String) {
        // With an empty link the banner may be visible but gets no click listener here. With a
        // non-empty link each tap is tracked and then the link is opened in a viewer.
        if (link.isNotEmpty()) {
            binding.adCredimejora.listenerCredimejora {
                with(developmentsAdDetailViewModel) {
                    trackCredimejoraClickEvent()
                }
                openUrlView(link)
            }
        }
    }

    /**
     * The favorite lookup needs the session, so it starts only once a session is delivered. Every
     * other state is ignored.
     */
    private fun handleGetSessionState(stateData: StateData) {
        when (stateData) {
            is StateData.Success -> {
                with(developmentsAdDetailViewModel) {
                    isFavoriteAd(session = stateData.data as Session, listId = getListId())
                }
            }
            else -> return
        }
    }

    private fun handleIsFavoriteAdState(stateData: StateData) {
        when (stateData) {
            is StateData.Success -> {
                handleIsFavoriteAdStateSuccess(stateData.data as Boolean)
            }
            else -> return
        }
    }

    /**
     * Shared by the initial lookup and by each store or delete result. It updates the flag and
     * icon, then calls isFavoriteAdObserver again each time.
     */
    private fun handleIsFavoriteAdStateSuccess(isAdAlreadyFavorite: Boolean) {
        isFavorite = isAdAlreadyFavorite
        updateFavoriteItemMenu(appBarLayoutStateListener.isCollapsingScrimVisible())
        developmentsAdDetailViewModel.isFavoriteAdObserver(getListId())
    }

    private fun handleStoreOrDeleteFavoriteAdState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Change Is Favorite Ad...")
            }
            is StateData.Success -> {
                // Success carries the new favorite status as a Boolean, not the previous one.
                handleIsFavoriteAdStateSuccess(stateData.data as Boolean)
            }
            is StateData.Error -> {
                handleErrorStoreOrDeleteFavoriteAdState(stateData)
            }
            else -> {
                Timber.w("Not handled state data")
            }
        }
    }

    /**
     * An authentication failure restarts the session instead of showing an error. Any other error
     * shows the unknown-error snackbar.
     */
    private fun handleErrorStoreOrDeleteFavoriteAdState(error: StateData.Error) {
        when (error.error) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            else -> {
                snackbar(R.string.error_unknown).showError()
            }
        }
    }

    // Helpers

    private fun addToAdDetailContainer(fragment: Fragment) {
        // If the host activity has no support fragment manager, nothing is added.
        val manager = supportFragmentManager()

        if (!fragment.isAdded && manager != null) {
            manager.beginTransaction()
                .add(R.id.ad_detail_container, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun getListId(): String {
        // Expects the id as a String inside the "ad_kit_bundle" extra. A missing bundle, a missing
        // key or a non-String value all give the empty string, which callers such as runIfNotEmpty
        // treat as having no ad.
        return activity?.intent?.getBundleExtra("ad_kit_bundle")?.get("ad_list_id") as? String ?: String.empty()
    }

    private fun getFavoriteIcon(isCollapsingScrimVisible: Boolean = false): Int {
        // Favorite status wins over scroll state. For example, isFavorite=false with the scrim
        // visible gives the dark outline, and isFavorite=true gives the selected icon in either
        // state.
        return when {
            isFavorite -> {
                R.drawable.ic_favorite_selected
            }
            isCollapsingScrimVisible -> {
                R.drawable.ic_favorite_initial_dark
            }
            else -> {
                R.drawable.ic_favorite_initial
            }
        }
    }

    private fun initReportOrHideAdClickListeners(listId: String) {
        with(binding.reportOrHideAd) {

            // Reporting goes through the view model, which emits navigateToAdReportEvent and also
            // tracks the report.
            setOnReportAdButtonClickListener {
                with(developmentsAdDetailViewModel) {
                    navigateToAdReportFragment(listId = listId)
                    trackReportAd()
                }
            }

            // Hiding needs a confirmation. Only the dialog's positive callback calls hideAd, whose
            // result reaches handleAddHiddenAdState.
            setOnHideAdButtonClickListener {
                showHideAdDialog(listId)
            }
        }
    }

    private fun initHiddenAdListIds() {
        developmentsAdDetailViewModel.getAndObserveHiddenAdListIds()
    }

    private fun handleGetHiddenAdListIdsStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Success -> {
                // Unchecked cast to the list of hidden list ids. The carousel removes any similar
                // ad whose id appears in it.
                binding.similarAdsCarousel.hideAdsByListId(stateData.data as List<String>)
            }
            else -> return
        }
    }

    private fun showHideAdDialog(listId: String) {
        activity?.let {
            // The new dialog replaces any earlier one under "hideAdDialog" in dialogMap, and the
            // same key is read back to show it.
            dialogMap["hideAdDialog"] =
                getHideAdDialog(it) {
                    developmentsAdDetailViewModel.hideAd(adListId = listId)
                }
            val dialog = dialogMap["hideAdDialog"] as AlertDialog?
            dialog?.show()
        }
    }

    private fun initSupportActionBar() {
        // The toolbar from the app bar layout becomes the activity's action bar. Registering this
        // fragment as menu provider then leads to onCreateMenu.
        setSupportActionBar(binding.fragmentAdDetailAppBarContainer.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white)
        menuProvider(menuProvider = this)
    }

    private fun initAppBar() {
        with(binding) {
            // Of the four callbacks, the first and third switch to a grey toolbar showing the ad
            // title with the scrim-dark favorite icon. The second and fourth return to white with
            // no title. adTitle stays empty until the ad has loaded.
            appBarLayoutStateListener =
                AppBarLayoutStateListener(
                    fragmentAdDetailAppBarContainer.collapsing,
                    {
                        updateToolbarMenuItems(
                            toolBarColor = R.color.grey,
                            title = adTitle,
                            isCollapsingScrimVisible = true
                        )
                    },
                    {
                        updateToolbarMenuItems(toolBarColor = R.color.white)
                    },
                    {
                        updateToolbarMenuItems(
                            toolBarColor = R.color.grey,
                            title = adTitle,
                            isCollapsingScrimVisible = true
                        )
                    },
                    {
                        updateToolbarMenuItems(toolBarColor = R.color.white)
                    }
                )

            // Registering the listener lets app bar offset changes drive the four callbacks above.
            fragmentAdDetailAppBarContainer.adDetailAppbar.addOnOffsetChangedListener(
                appBarLayoutStateListener
            )
        }
    }

    private fun initAdReplyButton() {
        with(binding.adContactBottomBar) {
            setOnClickAdReplyListener {
                // The list id is read at click time, not when the listener is set.
                developmentsAdDetailViewModel.navigateToAdReplyFragment(getListId())
            }
        }
    }

    /**
     * Runs once per loaded ad. adTitle is assigned before showDocuments, which is called last, so
     * document rows carry the title. The shop or seller block and the call button depend on
     * ad.shopId being 0 or not.
     */
    private fun showAd(adList: AdList) {
        val ad = adList.ad
        adShareLink = ad.shareLink
        adTitle = ad.subject
        showImageGallery(ad.images, ad.category.code)
        showAdDetailHeader(ad)
        binding.adParamCollapsibleList.setAdParamHashMap(adList.toAdParamsHashMap())
        binding.adBodyTextView.setContent(ad.body)
        initReportOrHideAdClickListeners(ad.listId)
        showServices(adList)
        showDevelopmentsAdLocationMap(ad.adDetailMap)
        showSellerInformation(ad)
        showCallButton(ad.phoneHidden, ad.adId, ad.shopId)
        showSafetyGuideAndSecurityTips(ad.category.code, ad.paymentAndDelivery)
        showCredimejoraView()
        showDocuments(ad.adDetailMap)
    }

    private fun showImageGallery(images: List<AdThumbnail>, categoryCode: Int) {
        with(binding.fragmentAdDetailAppBarContainer.photoGallery) {
            val imageList = images.map { thumbnail -> thumbnail.getImageUrl("android_gallery") }
            // An ad without images still gives loadPhotos one entry, so the list passed to it is
            // never empty. The selection listener still sends the real list to the full-screen
            // gallery, which is empty in that case.
            loadPhotos(imageList.ifEmpty { listOf(String.empty()) }, categoryCode)

            setPhotoSelectedListener { position ->
                developmentsAdDetailViewModel.navigateToPhotoFullScreenGalleryActivity(PhotoGalleryUiEvent(photoUrlList = imageList.toMutableList(), indexSelected = position))
            }
        }
    }

    private fun showServices(adList: AdList) {
        // Amenities and general features are read from two separate ad parameters and shown in one
        // collapsible list.
        val services = adList.toServiceHashMap("re_dev_amenities")
        val featuresServices = adList.toServiceHashMap("re_dev_general_features")
        binding.serviceCollapsibleList.setServiceHashMap(services, featuresServices)
    }

    private fun showAdDetailHeader(ad: Ad) {
        with(binding.adDetailHeader) {
            setTitle(ad.subject)
            setMinPrice(ad.adPrice.label)
            setTime(ad.listTime.label)
            // The maximum price is optional. When present it must be an integer label: "2500000"
            // becomes 2500000, is formatted by toCurrency and is inserted into R.string.price. The
            // minimum comes from ad.adPrice.
            ad.adDetailMap.getSingleAdParamLabel("max_price")?.let { maxPriceLabel ->
                maxPriceLabel.runIfNotEmpty {
                    setMaxPrice(getString(R.string.price, maxPriceLabel.toInt().toCurrency()))
                }
            }
        }
    }

    private fun showDevelopmentsAdLocationMap(adParams: Map<String, AdDetail>) {
        // A missing "re_dev_location" code returns early and leaves the map as the layout set it.
        // The code is trimmed and must parse as an Int: " 1 " gives a pin marker, 2 a circle, and
        // any other number hides the map.
        val locationStatus = adParams.getSingleAdParamCode("re_dev_location")?.trim()?.toInt() ?: return
        when (locationStatus) {
            1 -> {
                showAdLocation(adParams, LocationMap.AdMarker.PIN)
            }
            2 -> {
                showAdLocation(adParams, LocationMap.AdMarker.CIRCLE)
            }
            else -> {
                binding.developmentsAdLocationMap.gone()
            }
        }
    }

    private fun showAdLocation(adParams: Map<String, AdDetail>, adMarker: LocationMap.AdMarker) {
        with(binding) {
            developmentsAdLocationMap.setAddress(adParams.getSingleAdParamLabel("address"))
            developmentsAdLocationMap.visible()
            // Coordinates come from the "latitude" and "longitude" labels. A missing label becomes
            // null, which safeDouble turns into a Double.
            developmentsAdLocationMap.initializeLocation(
                adLocation = LocationMap.AdLocation(
                    latitude = adParams.getSingleAdParamLabel("latitude")?.toDouble().safeDouble(),
                    longitude = adParams.getSingleAdParamLabel("longitude")?.toDouble().safeDouble()
                ),
                adMarker = adMarker

            )
        }
    }

    private fun showAdUnits(adUnitGroupList: List<AdUnitGroupUi>) {
        // For example, groups holding 3 and 5 units give adUnitListSize 8.
        adUnitListSize = adUnitGroupList.sumOf { it.unitListSize }
        binding.adUnitsGroupView.setAdUnitsUiGroupList(adUnitGroupList) { adUnitGroup ->
            developmentsAdDetailViewModel.navigateToAdUnitsFragment(adUnitGroup)
        }
    }

    private fun showSafetyGuideAndSecurityTips(categoryCode: Int, paymentAndDelivery: Int) {
        with(binding) {
            // The safety guide opens a buyer URL taken from resources, and the tips shown depend
            // on the category and payment-and-delivery codes.
            adSafetyGuide.listenerSafetyGuide {
                val url = getString(R.string.ad_safety_guide_buyer_url)
                openUrlView(url)
            }
            adSafetyGuide.setSecurityTip(categoryCode, paymentAndDelivery)
        }
    }

    private fun openUrlView(url: String) {
        // Leaves the choice of app to the system through ACTION_VIEW. Both the document links and
        // the banner link pass through here.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun updateFavoriteItemMenu(isCollapsingScrimVisible: Boolean) {
        // The menu may not be inflated yet, in which case the item is null and no icon is set.
        val menuItem = binding.fragmentAdDetailAppBarContainer.toolbar.menu
            ?.findItem(R.id.menu_item_favorite)

        menuItem?.icon = drawable(getFavoriteIcon(isCollapsingScrimVisible))
    }

    /**
     * Called from the app bar callbacks. It tints the navigation and share icons, sets the title
     * color and replaces the title, which is empty unless one is passed. The favorite icon is
     * swapped for a scrim-specific drawable rather than tinted.
     */
    private fun updateToolbarMenuItems(
        @ColorRes toolBarColor: Int,
        title: String = String.empty(),
        isCollapsingScrimVisible: Boolean = false,
    ) {
        val toolbar = binding.fragmentAdDetailAppBarContainer.toolbar

        // Tinting is skipped when the toolbar has no context, but the favorite icon, title color
        // and title are still set afterwards.
        toolbar.context?.also { safeContext ->
            val color = safeContext.color(toolBarColor)

            toolbar.navigationIcon?.setColorFilterWithModeSrcAtop(color)

            toolbar.menu?.findItem(R.id.menu_item_share)?.let {
                it.icon?.setColorFilterWithModeSrcAtop(color)
            }
        }

        updateFavoriteItemMenu(isCollapsingScrimVisible)
        toolbar.setTitleTextColor(color(toolBarColor))
        toolbar.title = title
    }

    private fun showCallButton(phoneHidden: Boolean, adId: String, shopId: Int) {
        // When the phone is hidden the call button is not shown and no listener is set.
        if (phoneHidden.not()) {
            with(binding.adContactBottomBar) {
                showCallButton()
                setOnClickCallListener {
                    // Each tap fetches phones anew, and the answer arrives in handleGetPhoneState.
                    // Only ads with a non-zero shopId also send a view-phone lead.
                    getListId().runIfNotEmpty {
                        developmentsAdDetailViewModel.getAdPhones(it)
                    }
                    if (shopId != 0) {
                        developmentsAdDetailViewModel.sendViewPhoneLead(adId)
                    }
                }
            }
        }
    }

    /**
     * Reached only for ads with a shop, through getShop in showSellerInformation. The box becomes
     * visible only after the shop loads.
     */
    private fun showShop(shop: Shop) {
        with(binding.shopBoxView) {
            setShopCompleteInformation(shop.name, shop.thumbnailUrl, shop.address, shop.adsCounter)
            visible()
            setOnClickListener {
                developmentsAdDetailViewModel.navigateToShopDetailActivity(shop.id.toString())
            }
        }
    }

    private fun showSimilarAds(ads: List<SimilarAdUiItem>) {
        binding.similarAdsCarousel.setSimilarAds(ads) { ui ->
            developmentsAdDetailViewModel.navigateToSimilarDetailActivity(ui)
        }
    }

    private fun showSellerInformation(ad: Ad) {
        // A shopId of 0 means no shop. The seller block is then filled from the ad's account, and
        // the trust profile view gets the account's user uuid behind a fixed prefix. For a
        // non-zero shopId, only the shop's "since" date is set now, and the rest waits for
        // getShop.
        if (ad.shopId == 0) {
            with(binding) {
                sellerInformationView.setSellerInformation(
                    sellerName = ad.account.name,
                    sellerLocation = ad.adRegion.getRegionValue(),
                    sellerSince = ad.account.since
                )
                sellerInformationView.initTrustProfileView(trustConfig, trustProfileConfig, "sdrn:marketplace:user:" + ad.account.userUuid, SellerData(ad.account.name, ad.adRegion.getRegionValue(), ad.account.since))

                sellerInformationView.visible()
            }
        } else {
            binding.shopBoxView.setShopSince(ad.account.since)
            developmentsAdDetailViewModel.getShop(ad.shopId.toString())
        }
    }

    private fun showCredimejoraView() {
        // Asks for the banner flag under the remote key "credimejora_banner". The answer comes
        // back as getRemoteCredimejoraBannerValueEvent.
        developmentsAdDetailViewModel.getRemoteCredimejoraBannerValue("credimejora_banner")
    }

    private fun showDocuments(document: Map<String, AdDetail>) {
        val adDocument = document["re_dev_pdf"]
        val adDocumentList: MutableList<AdDocumentsUi> = mutableListOf()
        // Returns without showing the documents view when the "re_dev_pdf" parameter is missing or
        // has no entries.
        val listAdOld = adDocument?.multiple?.takeIf { old -> old.isNotEmpty() } ?: return

        // One row per entry, all titled with the ad title. Each entry's code is later appended to
        // a fixed base address to open the document.
        listAdOld.forEach { old ->
            adDocumentList.add(AdDocumentsUi(adTitle, old.code))
        }
        with(binding) {
            adDocumentsView.visible()
            adDocumentsView.setDocumentList(documentUiList = adDocumentList) { adDocument ->
                openUrlView("https://media.classifieds.example" + adDocument.code)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments because the fragment reads the list id from its host activity's
         * intent.
         */
        fun newInstance(): DevelopmentsAdDetailFragment = DevelopmentsAdDetailFragment()
    }
}
