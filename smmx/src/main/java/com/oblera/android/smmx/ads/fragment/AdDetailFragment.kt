/*
 * Shows one classified ad and runs everything the user can do with it: contacting the seller,
 * saving it as a favorite, sharing, reporting or hiding it, and buying it online. onCreate fetches
 * AdDetailViewModel and subscribes to its state streams and one-shot events, and onViewCreated
 * wires the views and calls getAdData. Each request goes to the view model, and the matching
 * handle… method draws the result when it arrives. A successful ad load starts further requests:
 * the shop, the vehicle report, the interest count, the price recommender and payment and
 * delivery. The fields hold the ad's id, title, link and price, plus flags read later by menu and
 * button handlers.
 */
package com.oblera.android.smmx.ads.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblera.android.core.categories.Ranges
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.extension.putInt
import com.oblera.android.core.extension.runIfNotEmpty
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.toCurrency
import com.oblera.android.core.extension.zero
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.AdReply
import com.oblera.android.search.listing.ads.domain.models.AdThumbnail
import com.oblera.android.search.listing.ads.domain.models.AdUserUrgency
import com.oblera.android.search.listing.ads.domain.models.Phone
import com.oblera.android.search.listing.ads.domain.models.PriceRecommenderData
import com.oblera.android.search.listing.ads.domain.models.getFormattedPhoneNumber
import com.oblera.android.search.listing.ads.domain.models.getRegionValue
import com.oblera.android.search.listing.ads.domain.models.isDollarsPrice
import com.oblera.android.search.listing.ads.domain.models.toAdParamsHashMap
import com.oblera.android.search.listing.ads.domain.models.toAdPriceLabel
import com.oblera.android.search.listing.ads.domain.models.toPriceRecommenderParams
import com.oblera.android.search.listing.ads.domain.models.toVehicleBrandModelRegdate
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.search.totalcheck.domain.TotalCheckReport
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.ads.model.AdReplyUiEvent
import com.oblera.android.smmx.ads.model.PredefinedMessageData
import com.oblera.android.smmx.ads.model.RemoteConfigProfileParamsUiData
import com.oblera.android.smmx.ads.model.getMarketplaceCategoryList
import com.oblera.android.smmx.ads.model.getRealEstateRentMessagesList
import com.oblera.android.smmx.ads.model.getRealEstateSellMessagesList
import com.oblera.android.smmx.ads.model.getVehiclesCategoryList
import com.oblera.android.smmx.ads.viewmodel.AdDetailViewModel
import com.oblera.android.smmx.databinding.FragmentAdDetailBinding
import com.oblera.android.smmx.express.activity.CheckoutWebActivity
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.shops.activity.ShopDetailActivity
import com.oblera.android.smmx.trust.activity.ProfileActivity
import com.oblera.android.smmx.util.createBenefitsCreatingAccountDialog
import com.oblera.android.smmx.util.createInfoDialog
import com.oblera.android.smmx.util.getCallDialog
import com.oblera.android.smmx.util.getHideAdDialog
import com.oblera.android.ui.extension.backPressed
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.getBundleExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.hideKeyboard
import com.oblera.android.ui.extension.inputMode
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.menuProvider
import com.oblera.android.ui.extension.photoFullScreenGalleryIntent
import com.oblera.android.ui.extension.removeMenuProvider
import com.oblera.android.ui.extension.setColorFilterWithModeSrcAtop
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.supportFragmentManager
import com.oblera.android.ui.extension.translucent
import com.oblera.android.ui.extension.urlChromeIntent
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.util.actionShare
import com.oblera.android.ui.widget.ads.models.SellerData
import com.oblera.android.ui.widget.ads.models.SimilarAdUiItem
import com.oblera.android.ui.widget.gallery.PhotoGalleryUiEvent
import com.oblera.android.ui.widget.listener.AppBarLayoutStateListener
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.Session
import timber.log.Timber
import profile.ProfileClient
import app.syrolix.TrustClient
import java.util.Locale
import javax.inject.Inject

/**
 * Also acts as its own MenuProvider, so the toolbar menu is created and handled by onCreateMenu
 * and onMenuItemSelected.
 */
class AdDetailFragment : DaggerSupportViewBindingFragment<FragmentAdDetailBinding>(), MenuProvider {

    companion object {
        /**
         * Replies a user without an account may send before the account benefits dialog takes the
         * reply's place.
         */
        private const val MAX_NUMBER_OF_AD_REPLIES = 3
        /**
         * SharedPreferences key of the counter of those replies; handleAdReplyEvent increments it
         * and showBenefitsCreatingAccountDialog resets it to zero.
         */
        const val SHARED_PREFERENCE_BENEFITS_CREATING_ACCOUNT = "benefits_creating_account"
        /**
         * Period string passed unchanged to getAdUserUrgency.
         */
        private const val PERIOD_USER_URGENCY = "7d"
        /**
         * Value of the ad's paymentAndDelivery field that turns on the payment and delivery view
         * in showAd.
         */
        private const val PAYMENT_AND_DELIVERY_ENABLED = 1
        fun newInstance(): AdDetailFragment = AdDetailFragment()
    }

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory
    private lateinit var adDetailViewModel: AdDetailViewModel
    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment is created. The full-screen gallery sends back the index the user
     * stopped on, which is forwarded to the view model. It comes back through
     * navigateToPhotoPositionEvent to handlePhotoPositionEvent, so the inline gallery shows the
     * same photo.
     */
    private val photoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val safeIndex = result.data?.getIntExtra("EXTRA_LIST_FINAL_INDEX", 0).safeInt()
            // The callback reads adDetailViewModel, which is assigned in onCreate, so a result can
            // only be handled after onCreate has run.
            adDetailViewModel.navigateToPhotoPosition(safeIndex)
        }
    /**
     * Text of the predefined message button last tapped, kept until the account data arrives and
     * getAccountInfo sends it as the reply body.
     */
    private var predefinedMessageContent: String = String.empty()
    private var adPriceForWhatsapp: String = String.empty()
    /**
     * Set only in showSellerInformation for sellers without a shop (shopId 0); for shop ads it
     * stays empty when the WhatsApp dialog opens.
     */
    private var shopNameForWhatsapp: String = String.empty()
    /**
     * Vehicle brand, model and registration date from showAd, read by showPriceRecommenderInfo to
     * fill the help dialog text.
     */
    private var priceRecommenderVehicleData: Map<String, String> = emptyMap()
    /**
     * Assigned only in getAdData when the list id is not empty; reading it earlier throws, and the
     * category success handler reads it for the buy button.
     */
    private lateinit var adId: String
    private var adTitle: String = String.empty()
    private var adShareLink: String = String.empty()
    private lateinit var appBarLayoutStateListener: AppBarLayoutStateListener
    /**
     * Current favorite state; it decides both the menu icon and whether a tap on the favorite item
     * stores or deletes.
     */
    private var isFavorite = false
    /**
     * Set to true on a successful session and overwritten from the view model in the category
     * success handler; the buy button reads it at click time.
     */
    private var isUserAuthenticated = false
    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var trustConfig: TrustClient
    @Inject
    lateinit var trustProfileConfig: ProfileClient

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAdDetailBinding =
        FragmentAdDetailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering observers in onCreate rather than onViewCreated means it happens once per
        // fragment instance, even when the view is destroyed and recreated.
        initObservers()
        // With ADJUST_PAN the window shifts up when the keyboard opens instead of resizing the
        // layout.
        inputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun initObservers() {
        // The view model is scoped to this fragment through the injected factory, so it survives
        // view recreation along with its cached ad and session.
        adDetailViewModel =
            ViewModelProvider(this, viewModelFactoryModule).get(AdDetailViewModel::class.java)
        // Requests the view model serves as state, such as loading, success or error, are observed
        // with liveDataObserve, while one-shot navigation and remote-config results are observed
        // with liveEventObserve.
        liveDataObserve(adDetailViewModel.getAdStateData) { state ->
            handleGetAdState(state)
        }
        // Success on this stream is the point where features needing the ad's top-level category
        // are set up, including predefined messages, the banner, analytics and the buy button.
        liveDataObserve(adDetailViewModel.getCategoryLevelOneFromChildStateData) { state ->
            handleGetCategoryLevelOneFromChildState(state)
        }
        liveDataObserve(adDetailViewModel.getShopStateData) { state ->
            handleGetShopState(state)
        }
        liveDataObserve(adDetailViewModel.getTotalCheckReportStateData) { state ->
            handleGetTotalCheckReportState(state)
        }
        liveDataObserve(adDetailViewModel.getSimilarAdsStateData) { state ->
            handleGetSimilarAdsState(state)
        }
        liveDataObserve(adDetailViewModel.getPhoneStateData) { state ->
            handleGetPhoneState(state)
        }
        // Both the initial favorite check and the result of a store or delete end in
        // handleIsFavoriteAdStateSuccess.
        liveDataObserve(adDetailViewModel.isFavoriteAdStateData) { state ->
            handleIsFavoriteAdState(state)
        }
        liveDataObserve(adDetailViewModel.storeOrDeleteFavoriteAdStateData) { state ->
            handleStoreOrDeleteFavoriteAdState(state)
        }
        liveDataObserve(adDetailViewModel.enableOrDisablePaymentAndDeliveryViewStateData) { state ->
            handleEnableOrDisablePaymentAndDeliveryViewState(state)
        }
        liveEventObserve(adDetailViewModel.navigateToAdReportEvent) { listId ->
            handleAdReportEvent(listId)
        }
        liveEventObserve(adDetailViewModel.navigateToAdReplyEvent) { adReplyEvent ->
            handleAdReplyEvent(adReplyEvent)
        }
        liveEventObserve(adDetailViewModel.navigateToShopDetail) { shopId ->
            handleShopEvent(shopId)
        }
        liveEventObserve(adDetailViewModel.navigateToSimilarAdEvent) { adDetail ->
            handleSimilarAdEvent(adDetail)
        }
        liveEventObserve(adDetailViewModel.navigateToPhotoFullScreenGalleryEvent) { galleryEvent ->
            handleFullScreenGalleryEvent(galleryEvent)
        }
        liveEventObserve(adDetailViewModel.navigateToPhotoPositionEvent) { position ->
            handlePhotoPositionEvent(position)
        }
        liveEventObserve(adDetailViewModel.navigateToLoginEvent) {
            navigateToLogin()
        }
        liveEventObserve(adDetailViewModel.openLinkEvent) { url ->
            handleLinkEvent(url)
        }
        liveEventObserve(adDetailViewModel.getRemotePaymentAndDeliveryPromotionValueEvent) { isPromotionEnabled ->
            handleGetRemotePaymentAndDeliveryPromotionValueEvent(isPromotionEnabled)
        }
        liveEventObserve(adDetailViewModel.getRemoteProfileViewForAccountsOnlyValueEvent) { isProfileViewForAccountsOnlyEnabled ->
            handleGetRemoteProfileViewForAccountsOnlyEvent(isProfileViewForAccountsOnlyEnabled)
        }
        liveEventObserve(adDetailViewModel.getRemoteCredimejoraBannerValueEvent) { isShowBanner ->
            handleGetRemoteCredimejoraBannerValueEvent(isShowBanner)
        }
        liveEventObserve(adDetailViewModel.getRemoteCredimejoraBannerLinkValueEvent) { bannerLink ->
            handleGetRemoteCredimejoraBannerLinkValueEvent(bannerLink)
        }
        liveDataObserve(adDetailViewModel.getPredefinedMessageDataStateData) { state ->
            handleGetPredefinedMessageDataStateData(state)
        }
        liveDataObserve(adDetailViewModel.sendPredefinedMessageStateData) { state ->
            handleSendPredefinedMessageStateData(state)
        }
        liveDataObserve(adDetailViewModel.getAdUserUrgencySateData) { state ->
            handleGetAdUserUrgencySateData(state)
        }
        // goToProfileViewStateData is fired by goToProfileView, which
        // handleGetRemoteProfileViewForAccountsOnlyEvent calls when the remote flag is on.
        liveEventObserve(adDetailViewModel.goToProfileViewStateData) { userUuid ->
            handleNavigateToProfileActivity(userUuid)
        }
        liveDataObserve(adDetailViewModel.adHasWhatsApp) { state ->
            handleGetAdHasWhatsapp(state)
        }
        liveEventObserve(adDetailViewModel.navigateToWhatsappSendEvent) {
            handleNavigateToWhatsappSend()
        }
        liveDataObserve(adDetailViewModel.priceRecommenderData) { state ->
            handleGetPriceRecommenderData(state)
        }

        liveDataObserve(adDetailViewModel.getSessionStateData) { state ->
            handleGetSessionState(state)
        }
        liveDataObserve(adDetailViewModel.addHiddenAdStateData) { state ->
            handleAddHiddenAdState(state)
        }
        liveDataObserve(adDetailViewModel.getHiddenAdListIdsStateData) {state ->
            handleGetHiddenAdListIdsStateData(state)
        }

    }

    /**
     * Runs the first requests for an ad: the ad itself, similar ads, the session-driven favorite
     * check and the WhatsApp check. It also stores the id in adId. When no list id was passed in
     * the bundle, getListId returns an empty string and runIfNotEmpty skips all of it. The error
     * view's retry button calls this method again.
     */
    private fun getAdData() {
        getListId().runIfNotEmpty {
            // The current time in milliseconds is passed along with the id and the fromShops flag.
            adDetailViewModel.getAd(it, fromShops(), System.currentTimeMillis())
            adDetailViewModel.getSimilarAds(it)
            adDetailViewModel.getAndObserveSessionToUpdateFavoriteStatus()
            adDetailViewModel.hasWhatsapp(it)
            adId = it
        }
    }

    private fun initHiddenAdListIds() {
        // The result arrives in handleGetHiddenAdListIdsStateData, which removes hidden ads from
        // the similar ads carousel.
        adDetailViewModel.getAndObserveHiddenAdListIds()
    }

    override fun onDestroyView() {
        // Disposables are cleared first, so no request can deliver into views that are being torn
        // down.
        adDetailViewModel.clearCompositeDisposable()
        with(binding) {
            adManagerAdDetailBannerView.destroyBannerView()
            // The gallery, carousel, bottom bar, app bar listener and banner are cleared and their
            // callbacks nulled. The view model outlives the view, and callbacks left in place
            // would keep views and this fragment reachable.
            fragmentAdDetailAppBarIncl.photoGallery.apply {
                setPhotoSelectedListener(null)
                clear()
            }
            similarAdsCarousel.clear()
            adContactBottomBar.setOnClickCallListener(null)
            // The same listener instance added in initAppBar must be passed here, or the
            // AppBarLayout keeps calling it.
            fragmentAdDetailAppBarIncl.adDetailAppbar.removeOnOffsetChangedListener(
                appBarLayoutStateListener
            )
            appBarLayoutStateListener.removeAllListeners()
            adManagerAdDetailBannerView.clear()
            adContactBottomBar.clear()
            reportOrHideAd.removeClickListeners()
        }
        // The toolbar belongs to this view, so the activity's action bar and menu provider are
        // detached before the view goes.
        setSupportActionBar(null)
        supportActionBar()?.setHomeAsUpIndicator(null)
        removeMenuProvider(this)
        super.onDestroyView()
    }

    override fun onPause() {
        // The banner is paused and resumed together with the fragment, and destroyed in
        // onDestroyView.
        binding.adManagerAdDetailBannerView.pauseBannerView()
        super.onPause()
    }

    override fun onResume() {
        binding.adManagerAdDetailBannerView.resumeBannerView()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initAppBar must run before the menu is first created, because onCreateMenu reads
        // appBarLayoutStateListener; menu creation runs after this method returns.
        initSupportActionBar()
        initAppBar()
        initAdReplyButton()
        initToolbarError()
        initErrorView()
        // Data is requested only after the error view and retry are wired, so an early error has
        // somewhere to show.
        getAdData()
        initWhatsappButton()
        initHiddenAdListIds()
    }

    private fun initErrorView() {
        with(binding) {
            containerAdDetailError.errorView.setRetryButtonClickListener {
                getAdData()
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.ad_detail_menu, menu)
        // Sets the favorite icon to match the current collapse state as soon as the menu exists.
        updateFavoriteItemMenu(appBarLayoutStateListener.isCollapsingScrimVisible())
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_item_share -> {
                // Shares the localized share message built from the upper-cased title, then a
                // newline and the ad link; the subject also uses the upper-cased title. A title of
                // "Bike" becomes "BIKE". Before the ad loads, both title and link are empty.
                requireContext().actionShare(
                    "${
                        getString(
                            R.string.ad_view_share_message, adTitle
                                .uppercase(Locale.ROOT)
                        )
                    }\n$adShareLink",
                    getString(R.string.ad_share_subject, adTitle.uppercase(Locale.ROOT))
                )
            }
            R.id.menu_item_favorite -> {
                // The request direction depends on the state last received; the outcome comes back
                // through storeOrDeleteFavoriteAdStateData.
                if (isFavorite) {
                    adDetailViewModel.deleteFavoriteAd(getListId())
                } else {
                    adDetailViewModel.storeFavoriteAd(getListId())
                }
            }
            else -> return false
        }
        // Only share and favorite are consumed; other items return false so other providers can
        // handle them.
        return true
    }

    /**
     * Both values come from the "ad_kit_bundle" extra. A missing bundle gives the orDefault value
     * here and an empty id below.
     */
    private fun fromShops() =
        getBundleExtra("ad_kit_bundle")?.getBoolean("from_shops").orDefault()

    private fun getListId() =
        getBundleExtra("ad_kit_bundle")?.getString("ad_list_id") ?: ""

    private fun initSupportActionBar() {
        setSupportActionBar(binding.fragmentAdDetailAppBarIncl.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white)
        // Registers this fragment as the menu provider; onDestroyView removes it again.
        menuProvider(this)
    }

    private fun initAdReplyButton() = with(binding) {
        adContactBottomBar.setOnClickAdReplyListener {
            // The view model answers with navigateToAdReplyEvent, so the account check in
            // handleAdReplyEvent runs before the reply screen opens.
            adDetailViewModel.navigateToAdReplyFragment(getListId())
        }
    }

    private fun initAppBar() {
        // The four callbacks repaint the toolbar for the app bar state. Collapsed or scrim states
        // use grey icons, the ad title and the dark favorite outline. Expanded or no-scrim states
        // use white icons, an empty title and the light outline.
        appBarLayoutStateListener = AppBarLayoutStateListener(
            collapsingToolbarLayout = binding.fragmentAdDetailAppBarIncl.collapsing,
            onCollapsedListener = {
                updateToolbarMenuItems(R.color.grey, adTitle, true)
            }, onExpandedListener = {
                updateToolbarMenuItems(R.color.white)
            }, onScrimListener = {
                updateToolbarMenuItems(R.color.grey, adTitle, true)
            }, onNoScrimListener = {
                updateToolbarMenuItems(R.color.white)
            }
        )
        binding.fragmentAdDetailAppBarIncl.adDetailAppbar.addOnOffsetChangedListener(
            appBarLayoutStateListener
        )
    }

    private fun updateToolbarMenuItems(
        @ColorRes toolbarColor: Int,
        toolbarTitle: String = String.empty(),
        isFavoriteAd: Boolean = false,
    ) {
        with(binding.fragmentAdDetailAppBarIncl.toolbar) {
            // The tint applies only when the context is available; without it the icons keep their
            // tint, but the favorite icon and title are still updated.
            context?.color(toolbarColor)?.let { color ->
                navigationIcon?.setColorFilterWithModeSrcAtop(color)
                menu?.findItem(R.id.menu_item_share)?.icon?.setColorFilterWithModeSrcAtop(color)
            }
            // Despite its name, isFavoriteAd is passed as the scrim flag. It picks between the
            // dark and light outline icons; the selected icon is still chosen from the isFavorite
            // field.
            updateFavoriteItemMenu(isFavoriteAd)
            setTitleTextColor(color(toolbarColor))
            title = toolbarTitle
        }
    }

    private fun initToolbarError() {
        with(binding) {
            // The error container has its own toolbar whose only action is going back, since the
            // main toolbar is hidden with the content.
            containerAdDetailError.toolbarError.translucent()
            containerAdDetailError.toolbarError.setOnClickListener {
                backPressed()
            }
        }
    }

    private fun initWhatsappButton() = with(binding) {
        adContactBottomBar.setOnClickWhatsappButtonListener {
            // The tap goes through the view model and returns as navigateToWhatsappSendEvent,
            // which opens the dialog.
            adDetailViewModel.navigateToWhatsappSend()
        }
    }

    private fun handleGetAdState(state: StateData) {
        when (state) {
            is StateData.Error -> handleGetAdError(state)
            // Shows the progress bar; handleGetAdStateSuccess and handleGetAdError hide it again.
            StateData.Loading -> binding.adDetailProgressBar.visible()
            is StateData.Success -> handleGetAdStateSuccess(state.data as AdList)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetCategoryLevelOneFromChildState(state: StateData) {
        when (state) {
            is StateData.Error ->
                Timber.e("Error getting Category level one: ${state.error}")
            StateData.Loading -> Timber.d("Loading Category level one...")
            is StateData.Success -> {
                // Predefined messages are offered only when the session has an account id; guests
                // get neither the messages nor their button listener.
                if (adDetailViewModel.session.accountId.isNotEmpty()) {
                    showPredefinedMessages(adList = adDetailViewModel.adList)
                    initPredefinedMessageButtonListener()
                }
                // The banner is targeted with the top-level category label and code plus the ad's
                // own category code as the subcategory.
                loadBannerAdManager(
                    adDetailViewModel.category.label,
                    adDetailViewModel.category.code,
                    adDetailViewModel.adList.ad.category.code.toString()
                )
                adDetailViewModel.trackAnalyticsAdDetailEvent()
                with(adDetailViewModel) {
                    // Refreshes isUserAuthenticated from the view model before the buy button
                    // listener below is set, and the listener reads it when tapped.
                    isUserAuthenticated = isUserAuthenticated()
                }
                // Uses adId, which getAdData assigns before the ad can load.
                navigateToCheckoutWebView(adId)
                paymentAndDeliveryLearnMore()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetShopState(state: StateData) {
        when (state) {
            is StateData.Error -> Timber.e("Shop Error: ${state.error}")
            StateData.Loading -> Timber.d("Start progress")
            is StateData.Success -> showShop(state.data as Shop)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetTotalCheckReportState(state: StateData) {
        when (state) {
            is StateData.Error -> Timber.e("Error getting isFavorite: ${state.error}")
            StateData.Loading -> Timber.d("Loading get totalcheck report...")
            is StateData.Success -> handleGetTotalCheckReportStateSuccess(state.data as TotalCheckReport)
            else -> Timber.i("Not handled state data")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleGetSimilarAdsState(state: StateData) {
        when (state) {
            is StateData.Error -> handleSimilarAdsError(state)
            StateData.Loading -> Timber.d("Start progress")
            is StateData.Success -> showSimilarAds(state.data as List<SimilarAdUiItem>)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetPhoneState(state: StateData) {
        when (state) {
            is StateData.Error -> {
                Timber.e("Error getting phone: ${state.error}")
                snackbar(R.string.error_failed_to_get_phone_number)
                binding.adContactBottomBar.hideCallButtonProgress()
            }
            StateData.Loading -> binding.adContactBottomBar.showCallButtonProgress()
            is StateData.Success -> {
                Timber.d("Phone retrieved successfully: ${state.data}")
                (state.data as Phone).getFormattedPhoneNumber().runIfNotEmpty {
                    context?.run {
                        // The dialog is stored under a key and then shown by that key; the call is
                        // tracked when the user confirms it.
                        dialogMap["callDialog"] =
                            getCallDialog(it, this) { adDetailViewModel.trackCallPhoneEvent() }
                        showDialog("callDialog")
                    }
                }
                binding.adContactBottomBar.hideCallButtonProgress()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleIsFavoriteAdState(state: StateData) {
        when (state) {
            is StateData.Success ->
                handleIsFavoriteAdStateSuccess(state.data as Boolean)
            else -> return
        }
    }

    private fun handleStoreOrDeleteFavoriteAdState(state: StateData) {
        when (state) {
            is StateData.Error -> handleFavoritesError(state)
            StateData.Loading -> Timber.d("Change Is Favorite Ad...")
            is StateData.Success -> handleIsFavoriteAdStateSuccess(state.data as Boolean)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleEnableOrDisablePaymentAndDeliveryViewState(state: StateData) {
        when (state) {
            is StateData.Error -> state.error.printStackTrace()
            StateData.Loading -> Timber.d("Getting user uuid in order to enable ot disable")
            is StateData.Success -> showPaymentAndDeliveryViewSuccess(state.data as Boolean)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleNavigateToWhatsappSend() {
        // The dialog gets the title, price label and shop name saved by showAd and
        // showSellerInformation. When it reports a URL, the URL opens in an ACTION_VIEW intent and
        // the dialog closes.
        AdWhatsappSendDialogFragment.newInstance(
            adTitle,
            adPriceForWhatsapp,
            shopNameForWhatsapp,
            getListId()
        ).apply {
            setDialogListener { url ->
                this@AdDetailFragment.openUrlView(url)
                dismiss()
            }
            // Shown in the child fragment manager, so the dialog belongs to this fragment.
            show(this@AdDetailFragment.childFragmentManager, "ad_whatsapp_send_dialog")
        }
    }

    private fun handleFullScreenGalleryEvent(event: PhotoGalleryUiEvent) {
        // The launcher's result handler restores the chosen photo position in the inline gallery.
        photoLauncher.launch(
            context?.photoFullScreenGalleryIntent(event.photoUrlList, event.indexSelected)
        )
    }

    private fun handlePhotoPositionEvent(position: Int) {
        binding.fragmentAdDetailAppBarIncl.photoGallery.setPhotoPosition(position)
    }

    private fun handleShopEvent(shopId: String) {
        startActivity(ShopDetailActivity.newIntent(context, shopId))
    }

    private fun handleSimilarAdEvent(item: SimilarAdUiItem) {
        // Opens a new detail screen for the similar ad on top of this one, passing its list id and
        // category code.
        startActivity(AdDetailActivity.newIntent(requireContext(), item.listId, item.categoryCode))
    }

    private fun handleAdReplyEvent(event: AdReplyUiEvent) {
        // Users without an account are shown the account benefits dialog once they reach the reply limit.
        if (adDetailViewModel.session.accountId.isNullOrEmpty()) {
            // A worked case: the counter starts at 0, and the first three replies open the reply
            // screen and store 1, 2 and 3. On the fourth tap the counter equals 3, so the dialog
            // shows instead, and showBenefitsCreatingAccountDialog resets the counter to 0.
            if (sharedPreferences.getInt(SHARED_PREFERENCE_BENEFITS_CREATING_ACCOUNT, Int.zero()) == MAX_NUMBER_OF_AD_REPLIES) {
                showBenefitsCreatingAccountDialog()
                adDetailViewModel.trackBenefitsCreatingAccountViewEvent()
            } else {
                goToAdReplyFragment(event.listId, event.analyticsEventLabel)
                // The counter grows only on the branch that opens the reply screen, so a reply
                // shown by the dialog branch is not counted.
                sharedPreferences.putInt(
                    SHARED_PREFERENCE_BENEFITS_CREATING_ACCOUNT,
                    sharedPreferences.getInt(SHARED_PREFERENCE_BENEFITS_CREATING_ACCOUNT, Int.zero()) + 1
                )
            }
        } else {
            goToAdReplyFragment(event.listId, event.analyticsEventLabel)
        }
    }

    private fun showBenefitsCreatingAccountDialog() {
        val context = requireContext()
        // Confirming tracks the click and opens login in its benefits mode; the dialog is stored
        // under its key and then shown.
        dialogMap["createBenefitsCreatingAccount"] =
            createBenefitsCreatingAccountDialog(
                context = context,
                inflater = requireActivity().layoutInflater,
                onConfirm = {
                    adDetailViewModel.trackBenefitsCreatingAccountClickEvent()
                    startActivity(
                        LoginActivity.newIntentBenefitsCreatingAccount(context, true)
                    )
                }
            )
        showDialog("createBenefitsCreatingAccount")
        // The reset happens when the dialog is shown, not when it is confirmed, so dismissing it
        // still grants three more replies.
        sharedPreferences.putInt(SHARED_PREFERENCE_BENEFITS_CREATING_ACCOUNT, Int.zero())
    }

    private fun handleAdReportEvent(listId: String) {
        // The report screen is added over the detail container on the back stack, so back returns
        // here.
        addToAdDetailContainer(AdReportFragment.newInstance(listId))
    }

    private fun handleLinkEvent(url: String) {
        context?.urlChromeIntent(url)
    }

    private fun handleGetRemotePaymentAndDeliveryPromotionValueEvent(
        isPromotionEnabled: Boolean,
    ) {
        // A false value changes nothing; free shipping is only ever turned on here, never off.
        if (isPromotionEnabled) {
            binding.adPaymentAndDeliveryView.showFreeShipping()
        }
    }

    private fun handleGetRemoteCredimejoraBannerValueEvent(isShowBanner: Boolean) {
        // The banner becomes visible before its link is known. The link request answers in
        // handleGetRemoteCredimejoraBannerLinkValueEvent.
        if (isShowBanner) {
            binding.adCredimejora.visible()
            adDetailViewModel.getRemoteCredimejoraBannerLinkValue("credimejora_banner_link_android")
        }
    }

    private fun handleGetRemoteCredimejoraBannerLinkValueEvent(bannerLink: String) {
        // An empty link leaves the banner visible but without a click listener.
        if (bannerLink.isNotEmpty()) {
            binding.adCredimejora.listenerCredimejora {
                adDetailViewModel.trackCredimejoraClickEvent()
                openUrlView(bannerLink)
            }
        }
    }

    private fun handleGetRemoteProfileViewForAccountsOnlyEvent(profileParamsUiData: RemoteConfigProfileParamsUiData) {
        // With the remote flag on, the view model handles the navigation and answers through
        // goToProfileViewStateData; with it off, the profile opens directly.
        if (profileParamsUiData.remoteValue) {
            adDetailViewModel.goToProfileView(profileParamsUiData.userUuid)
        } else {
            navigateToProfileActivity(profileParamsUiData.userUuid)
        }
    }

    private fun handleGetPredefinedMessageDataStateData(state: StateData) {
        when (state) {
            is StateData.Error -> binding.adPredefinedMessages.changeWithPredefinedMessageError()
            StateData.Loading -> Timber.d("Loading Ad...")
            is StateData.Success -> {
                handlePredefinedMessageDataStateSuccess(state.data as PredefinedMessageData)
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetAdUserUrgencySateData(state: StateData) {
        when (state) {
            is StateData.Error -> Timber.e("User Urgency Error: ${state.error}")
            StateData.Loading -> Timber.d("Loading Ad...")
            is StateData.Success -> {
                with(state.data as AdUserUrgency) {
                    val users = interestedUsers
                    // The interest count is shown only above two. For example, 3 shows the view,
                    // while 2 or null leaves it unset.
                    if (users != null && users > 2) {
                        initAdUserUrgencyView(this)
                    }
                }
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetAdHasWhatsapp(state: StateData) {
        when (state) {
            is StateData.Complete ->
                binding.adContactBottomBar.showWhatsappButton()
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    private fun handleSendPredefinedMessageStateData(state: StateData) {
        when (state) {
            is StateData.Complete -> {
                binding.adPredefinedMessages.changeWithSuccessfulPredefinedMessage()
            }
            is StateData.Error -> {
                binding.adPredefinedMessages.changeWithPredefinedMessageError()
            }
            StateData.Loading -> {
                // Hides the keyboard as soon as sending starts.
                this.hideKeyboard()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetAdError(error: StateData.Error) {
        binding.adDetailProgressBar.gone()
        with(binding) {
            // A network failure shows the network error; every other error, including other API
            // failures, shows the general error. Both use the retry button wired in initErrorView.
            when (error.error) {
                is ApiHttpException.ConnectionNetwork -> {
                    containerAdDetailError.root.visible()
                    containerAdDetailError.errorView.showNetworkError()
                }
                else -> {
                    containerAdDetailError.root.visible()
                    containerAdDetailError.errorView.showGeneralError()
                }
            }
        }
    }

    private fun handleGetPriceRecommenderData(state: StateData) {
        when (state) {
            is StateData.Loading -> Timber.d("Loading Price recommender Data")
            is StateData.Success -> {
                // Data is drawn before the view is made visible, and an error hides the view
                // again.
                showPriceRecommenderInfo(state.data as PriceRecommenderData)
                binding.adPriceRecommender.visible()
            }
            is StateData.Error -> binding.adPriceRecommender.gone()
            else -> Timber.i("Not handled state data")
        }
    }
    private fun initAdUserUrgencyView(adUserUrgency: AdUserUrgency) {
        // Reached only through handleGetAdUserUrgencySateData, after the count has been checked
        // above two.
        binding.adUserUrgency.setUserUrgencyQuantity(adUserUrgency.interestedUsers)
    }

    private fun handleGetTotalCheckReportStateSuccess(totalCheckReport: TotalCheckReport) {
        // Each of the three statuses supplies its own color, label and icon. The report and the
        // date of the information follow, and the view is shown last, once it is fully filled.
        with(binding.adTotalCheckView) {
            with(totalCheckReport) {
                showLegalStatus(
                    color = legalStatus.color,
                    label = legalStatus.label,
                    icon = legalStatus.icon
                )
                showDebtsStatus(
                    color = debtsStatus.color,
                    label = debtsStatus.label,
                    icon = debtsStatus.icon
                )
                showDamageStatus(
                    color = damageStatus.color,
                    label = damageStatus.label,
                    icon = damageStatus.icon
                )
                showReport(totalCheckReport.report)
                showInformationFrom(date)
                visible()
            }
        }
    }

    private fun handleGetAdStateSuccess(adList: AdList) {
        with(binding) {
            // showAd runs before the error container and progress bar are hidden, so the content
            // is filled before it becomes visible.
            showAd(adList)
            containerAdDetailError.root.gone()
            adDetailProgressBar.gone()
            adDetailCoordinatorLayout.visible()
            adContactBottomBar.visible()
        }
    }

    private fun handleSimilarAdsError(similarAdError: StateData.Error) {
        // Only access-denied and authentication errors restart the session; other errors leave the
        // carousel empty without a message.
        when (similarAdError.error) {
            is ApiHttpException.AccessDenied -> restartSession()
            is ApiHttpException.Authentication -> restartSession()
            else -> return
        }
    }

    private fun handleIsFavoriteAdStateSuccess(isFavoriteAd: Boolean) {
        // Stores the new state and redraws the icon for the current collapse state, then asks the
        // view model to keep observing the favorite state of this list id.
        isFavorite = isFavoriteAd
        updateFavoriteItemMenu(appBarLayoutStateListener.isCollapsingScrimVisible())
        adDetailViewModel.isFavoriteAdObserver(getListId())
    }

    private fun handleFavoritesError(error: StateData.Error) {
        when (error.error) {
            is ApiHttpException.Authentication -> restartSession()
            else -> snackbar(R.string.error_unknown).showError()
        }
    }

    private fun handleNavigateToProfileActivity(userUuid: String) {
        navigateToProfileActivity(userUuid)
    }

    private fun handleGetSessionState(sessionState: StateData) {
        if (sessionState is StateData.Success) {
            // A successful session triggers the favorite check for this ad and marks the user as
            // authenticated; other states are ignored.
            adDetailViewModel.isFavoriteAd(sessionState.data as Session, getListId())
            isUserAuthenticated = true
        }
    }

    private fun handleAddHiddenAdState(addHiddenAdState: StateData) {
        when (addHiddenAdState) {
            is StateData.Loading -> binding.adDetailProgressBar.visible()
            is StateData.Complete -> {
                binding.adDetailProgressBar.gone()
                // Once the ad is hidden the screen closes through the activity's back handling; an
                // error just hides the progress bar.
                activity?.onBackPressed()
            }
            is StateData.Error -> binding.adDetailProgressBar.gone()
            else -> Timber.i("Not handled state data")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleGetHiddenAdListIdsStateData(getHiddenAdListIdsStateData: StateData) {
        if (getHiddenAdListIdsStateData is StateData.Success) {
            with(binding) {
                // Ads whose list ids are hidden are removed from the carousel; a failure leaves
                // the carousel unchanged.
                similarAdsCarousel.hideAdsByListId(getHiddenAdListIdsStateData.data as List<String>)
            }
        }
    }

    /**
     * adShareLink and adTitle are only set here. The share menu item and the collapsed toolbar
     * title read them empty until an ad has loaded.
     */
    private fun showAd(adList: AdList) = adList.ad.run {
        // Fills the header, gallery, attributes, body, seller and contact views from the ad. It
        // then starts the requests that depend on the ad's category, ids and fields, whose results
        // arrive through the observers.
        with(binding) {
            adShareLink = shareLink
            adTitle = subject
            adDetailHeader.setTitle(subject)
            // The price label is computed once for the header and again, with the same value, for
            // the WhatsApp dialog.
            adDetailHeader.setPrice(adList.toAdPriceLabel().safeString())
            adPriceForWhatsapp = adList.toAdPriceLabel().safeString()
            // For prices in dollars, the header also shows adPrice.label as the approximate peso
            // price.
            if (isDollarsPrice(adDetailMap)) {
                adDetailHeader.setApproxPriceInMxn(adPrice.label)
            }
            adDetailHeader.setTime(listTime.label)
            showImageGallery(images, category.code)
            adParamCollapsibleList.setAdParamHashMap(adList.toAdParamsHashMap())
            adBodyTextView.setContent(body)
            initReportOrHideAdClickListeners(listId)
            showSellerInformation(this@run)
            // adId and shopId here are the ad's own fields; the fragment's adId field is not
            // changed.
            showCallButton(phoneHidden, adId, shopId)
            showSafetyGuideAndSecurityTips(category.code, paymentAndDelivery)
            // An ad sold with payment and delivery offers buying it online, except to its seller.
            if (paymentAndDelivery == PAYMENT_AND_DELIVERY_ENABLED) showPaymentAndDeliveryView(account.userUuid)
            showCredimejoraView(category.code)

            // The report, interest count and price recommender requests run for every ad. Their
            // handlers show a view only on success, or for the interest count only above two.
            adDetailViewModel.getTotalCheckReport(category.code, adId)
            adDetailViewModel.getAdUserUrgency(adAccountId, listId, PERIOD_USER_URGENCY)
            adDetailViewModel.getPriceRecommenderData(
                categoryCode = category.code,
                priceRecommenderParams = adList.ad.toPriceRecommenderParams()
            )
            // Stored after the recommender request starts; showPriceRecommenderInfo reads it only
            // when the result is delivered.
            priceRecommenderVehicleData = adList.ad.toVehicleBrandModelRegdate()
        }
    }

    private fun initReportOrHideAdClickListeners(listId: String) {
        with(binding) {
            reportOrHideAd.setOnReportAdButtonClickListener {
                // The report tap goes through the view model, which answers with
                // navigateToAdReportEvent, and is tracked for analytics.
                adDetailViewModel.navigateToAdReportFragment(listId)
                adDetailViewModel.trackReportAd()
            }
            reportOrHideAd.setOnHideAdButtonClickListener {
                // Hiding needs confirmation first; see showHideAdDialog.
                showHideAdDialog(listId)
            }
        }
    }

    private fun showCredimejoraView(categoryCode: Int) {
        // Only this one category code requests the banner flag; every other code leaves the banner
        // hidden.
        if (1020 == categoryCode) {
            adDetailViewModel.getRemoteCredimejoraBannerValue("credimejora_banner")
        }
    }

    private fun showSafetyGuideAndSecurityTips(categoryCode: Int, paymentAndDelivery: Int) {
        with(binding) {
            // The guide link opens in an external view, and the tip shown depends on the category
            // code and the payment and delivery value.
            adSafetyGuide.listenerSafetyGuide {
                openUrlView(getString(R.string.ad_safety_guide_buyer_url))
            }
            adSafetyGuide.setSecurityTip(categoryCode, paymentAndDelivery)
        }
    }

    private fun showImageGallery(photos: List<AdThumbnail>, categoryCode: Int) {
        with(binding.fragmentAdDetailAppBarIncl.photoGallery) {
            // Each thumbnail becomes its "android_gallery" image URL.
            val imageUrls = photos.map { it.getImageUrl("android_gallery") }
            loadPhotos(
                imageUrls.ifEmpty { listOf(String.empty()) }, categoryCode
            )
            setPhotoSelectedListener { position ->
                adDetailViewModel.navigateToPhotoFullScreenGalleryActivity(PhotoGalleryUiEvent(imageUrls.toMutableList(), position))
            }
        }
    }

    private fun showSellerInformation(ad: Ad) {
        with(binding) {
            // shopId 0 marks a private seller, whose name, region and join date are shown directly
            // along with the trust profile. Any other shopId loads the shop through getShop, and
            // showShop fills the box.
            if (ad.shopId == 0) {
                sellerInformationView.setSellerInformation(
                    ad.account.name,
                    ad.adRegion.getRegionValue(),
                    ad.account.since
                )
                sellerInformationView.initTrustProfileView(
                    trustConfig = trustConfig,
                    trustProfileConfig = trustProfileConfig,
                    userId = "sdrn:segundamanomx:user:" + ad.account.userUuid,
                    sellerData = SellerData(
                        sellerName = ad.account.name,
                        sellerSince = ad.account.since,
                        sellerLocation = ad.adRegion.getRegionValue()
                    )
                )
                shopNameForWhatsapp = ad.account.name
                sellerInformationView.visible()
                sellerInformationView.listenerGoToProfileView {
                    // The profile tap first reads the remote flag for this uuid; the answer
                    // decides the route in handleGetRemoteProfileViewForAccountsOnlyEvent.
                    adDetailViewModel.getRemoteProfileViewForAccountsOnlyValue(
                        "profile_view_for_accounts_only",
                        ad.account.userUuid
                    )
                }
            } else {
                shopBoxView.setShopSince(ad.account.since)
                adDetailViewModel.getShop(ad.shopId.toString())
            }
        }
    }

    private fun showCallButton(isPhoneHidden: Boolean, adId: String, shopId: Int) =
        with(binding) {
            // With a hidden phone the call button is neither shown nor given a listener.
            if (!isPhoneHidden) {
                adContactBottomBar.apply {
                    showCallButton()
                    setOnClickCallListener {
                        // The list id is read when the button is tapped, and an empty id sends no
                        // request.
                        getListId().runIfNotEmpty {
                            adDetailViewModel.getAdPhones(it)
                        }
                        // A view-phone lead is sent only for shop ads (shopId not 0), with the
                        // ad's adId.
                        if (shopId != 0) {
                            adDetailViewModel.sendViewPhoneLead(adId)
                        }
                    }
                }
            }
        }

    private fun showPredefinedMessages(adList: AdList) {
        // Two fixed codes and two ranges each select a message list; an ad in none of them gets no
        // predefined messages.
        when (adList.ad.category.code) {
            1020 -> {
                val messageList = requireContext().getRealEstateSellMessagesList()
                binding.adPredefinedMessages.setPredefinedMessages(messageList)
            }
            1040 -> {
                val messageList = requireContext().getRealEstateRentMessagesList()
                binding.adPredefinedMessages.setPredefinedMessages(messageList)
            }
            in Ranges.REDUCED_VEHICLE_CATEGORIES -> {
                val messageList = requireContext().getVehiclesCategoryList()
                binding.adPredefinedMessages.setPredefinedMessages(messageList)
            }
            in Ranges.MARKETPLACE_CATEGORIES -> {
                val messageList = requireContext().getMarketplaceCategoryList()
                binding.adPredefinedMessages.setPredefinedMessages(messageList)
            }
        }
    }

    private fun showPriceRecommenderInfo(data: PriceRecommenderData) {
        with(binding.adPriceRecommender) {
            // The minimum and maximum are formatted as currency.
            setLowMaxPrice(
                data.data.minimum.toCurrency(),
                data.data.maximum.toCurrency()
            )
            val graphPricePosition = resources.getStringArray(R.array.graph_price_recommender)
            with(data.data.classification) {
                // The classification text is matched against the first three entries of the
                // graph_price_recommender array, picking the low, good or high graph. A
                // description matching none of them leaves the graph unset.
                when (description) {
                    graphPricePosition[0] -> setGraphPrice(R.drawable.ic_graph_lowprice)
                    graphPricePosition[1] -> setGraphPrice(R.drawable.ic_graph_goodprice)
                    graphPricePosition[2] -> setGraphPrice(R.drawable.ic_graph_highprice)
                }
            }
            // The help dialog is built now but shown only when help is tapped. Map keys missing
            // from priceRecommenderVehicleData reach the format as null.
            dialogMap["createInfoDialog"] = createInfoDialog(
                context = requireContext(),
                title = String.empty(),
                message = resources.getString(
                    R.string.price_recommender_info_dialog_message,
                    priceRecommenderVehicleData["vehicle_brand"],
                    priceRecommenderVehicleData["vehicle_model"],
                    priceRecommenderVehicleData["regdate"]
                )
            )
            setHelpListener {
                showDialog("createInfoDialog")
            }
        }
    }

    private fun initPredefinedMessageButtonListener() = with(binding.adPredefinedMessages) {
        listenerButtonAdapter { message ->
            predefinedMessageContent = message
            adDetailViewModel.getPredefinedMessageData(message)
        }
    }

    private fun handlePredefinedMessageDataStateSuccess(predefinedMessageData: PredefinedMessageData) {
        getAccountInfo(predefinedMessageData.account, predefinedMessageData)
    }

    /**
     * Sends the saved message as the reply body, with the account's email, user name and phone as
     * contact fields. The ad list comes from the same result.
     */
    private fun getAccountInfo(account: Account, predefinedMessageData: PredefinedMessageData) =
        adDetailViewModel.sendAdReplyWithPredefinedMessage(
            listId = getListId(),
            adReply = AdReply(
                message = predefinedMessageContent,
                email = account.email,
                name = account.userName,
                phone = account.phone
            ), adList = predefinedMessageData.adList
        )

    private fun navigateToCheckoutWebView(adId: String) =
        with(binding.adPaymentAndDeliveryView) {
            // Authentication is checked at tap time. Signed-in users are tracked and sent to
            // checkout for this ad id; others go to login.
            listenerBuyButton {
                if (isUserAuthenticated) {
                    adDetailViewModel.trackAnalyticsBuyNowEvent()
                    startActivity(CheckoutWebActivity.newIntent(this@AdDetailFragment.context, adId))
                } else {
                    navigateToLogin()
                }
            }
        }

    private fun showPaymentAndDeliveryView(shopId: String) {
        // Receives the seller's user uuid from showAd despite the parameter name. The answer
        // arrives in handleEnableOrDisablePaymentAndDeliveryViewState.
        adDetailViewModel.enableOrDisablePaymentAndDeliveryView(shopId)
    }

    private fun showPaymentAndDeliveryViewSuccess(shouldEnable: Boolean) {
        with(binding.adPaymentAndDeliveryView) {
            // The view is shown whatever the flag is; the flag only enables or disables the buy
            // button.
            showPaymentAndDeliveryView()
            buttonEnable(shouldEnable)
        }
        // The promotion flag is fetched only after this view has been set up, so free shipping is
        // never drawn on a hidden view.
        getRemotePaymentAndDeliveryPromotionParameter()
    }

    private fun paymentAndDeliveryLearnMore() = with(binding.adPaymentAndDeliveryView) {
        listenerLearnMore {
            openUrlView(getString(R.string.payment_and_delivery_information_url))
        }
    }

    private fun openUrlView(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun loadBannerAdManager(
        mainCategory: String,
        categoryId: String,
        subCategoryId: String,
    ) {
        with(binding.adManagerAdDetailBannerView) {
            // All three targeting values must be set before loadBannerView.
            this.mainCategory = mainCategory
            this.categoryId = categoryId
            this.subCategoryId = subCategoryId
            loadBannerView()
        }
    }

    private fun showHideAdDialog(listId: String) {
        activity?.let { activity ->
            dialogMap["hideAdDialog"] = getHideAdDialog(activity) {
                adDetailViewModel.hideAd(listId)
            }
            dialogMap["hideAdDialog"]?.show()
        }
    }

    private fun getRemotePaymentAndDeliveryPromotionParameter() {
        activity?.run {
            // Passing the activity scopes the completion listener to that activity, so the Tasks
            // API drops it when the activity stops. Only a successful fetch asks the view model
            // for the promotion value.
            remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    Timber.d("Remote Config params updated: %s", task.result)
                    adDetailViewModel.getRemotePaymentAndDeliveryPromotionValue(
                        "promotion_payment_and_delivery"
                    )
                } else {
                    Timber.d("Fetch Remote Config params failed")
                }
            }
        }
    }

    private fun navigateToLogin() {
        startActivity(LoginActivity.newIntent(requireContext()))
    }

    private fun navigateToProfileActivity(uuid: String) {
        startActivity(ProfileActivity.newIntent(requireContext(), uuid))
    }

    private fun getFavoriteIcon(isCollapsingScrimVisible: Boolean = false) = when {
        // The selected icon wins over the scrim state. A non-favorite ad shows the dark outline
        // when the scrim is visible and the light one otherwise.
        isFavorite -> R.drawable.ic_favorite_selected
        isCollapsingScrimVisible -> R.drawable.ic_favorite_initial_dark
        else -> R.drawable.ic_favorite_initial
    }

    private fun updateFavoriteItemMenu(isCollapsingScrimVisible: Boolean) {
        // Before the menu is inflated, findItem returns nothing and the call does nothing;
        // onCreateMenu repeats it once the item exists.
        binding.fragmentAdDetailAppBarIncl.toolbar.menu?.findItem(R.id.menu_item_favorite)
            ?.setIcon(drawable(getFavoriteIcon(isCollapsingScrimVisible)))
    }

    private fun showSimilarAds(similarAds: List<SimilarAdUiItem>) =
        binding.similarAdsCarousel.setSimilarAds(similarAds) {
            // Taps go through the view model, which answers with navigateToSimilarAdEvent.
            adDetailViewModel.navigateToSimilarDetailActivity(it)
        }

    private fun showShop(shop: Shop) {
        with(binding.shopBoxView) {
            setShopCompleteInformation(shop.name, shop.thumbnailUrl, shop.address, shop.adsCounter)
            visible()
            setOnClickListener {
                // Taps go through the view model, which answers with navigateToShopDetail and
                // opens the shop screen.
                adDetailViewModel.navigateToShopDetailActivity(shop.id.toString())
            }
        }
    }

    private fun addToAdDetailContainer(fragment: Fragment) {
        // Adds the fragment to the activity's ad_detail_container and puts it on the back stack.
        // It does nothing when the fragment is already added or the activity has no fragment
        // manager.
        val fragmentManager = supportFragmentManager()
        if (!fragment.isAdded && fragmentManager != null) {
            with(fragmentManager.beginTransaction()) {
                add(R.id.ad_detail_container, fragment).addToBackStack(null)
                commit()
            }
        }
    }

    private fun goToAdReplyFragment(listId: String, analyticsLabel: String) {
        // Reached only from handleAdReplyEvent, after its account and counter checks.
        addToAdDetailContainer(AdReplyFragment.newInstance(listId, analyticsLabel))
    }
}
