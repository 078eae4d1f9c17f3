/*
 * Shows the detail screen for one unit of a listing: the parent ad, the unit's price and rooms, a
 * photo gallery, seller or shop info, and call and reply actions. The ids come from a bundle on
 * the hosting activity's intent, not from fragment arguments. onCreate creates the view model and
 * subscribes to its state and event streams; onViewCreated starts the chain by requesting the ad.
 * showAd saves the title, share link and category, then asks for the unit's images and, for shop
 * ads, the shop. Each result returns through a handler that fills one part of the screen.
 */
package com.oblera.android.smmx.ads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider


import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.runIfNotEmpty
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.extension.toCurrency
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.getFormattedPhoneNumber
import com.oblera.android.search.listing.ads.domain.models.getRegionValue
import com.oblera.android.search.listing.ads.domain.models.toAdParamsHashMap
import com.oblera.android.search.listing.ads.domain.models.Phone
import com.oblera.android.search.listing.developments.domain.model.AdUnit
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.model.AdReplyUiEvent
import com.oblera.android.smmx.ads.viewmodel.AdUnitDetailViewModel
import com.oblera.android.smmx.databinding.FragmentAdUnitDetailBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.shops.activity.ShopDetailActivity
import com.oblera.android.smmx.util.getCallDialog
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.photoFullScreenGalleryIntent
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.menuProvider
import com.oblera.android.ui.extension.removeMenuProvider
import com.oblera.android.ui.extension.inputMode
import com.oblera.android.ui.extension.setColorFilterWithModeSrcAtop
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.supportFragmentManager
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.util.actionShare
import com.oblera.android.ui.widget.ads.models.SellerData
import com.oblera.android.ui.widget.gallery.PhotoGalleryUiEvent
import com.oblera.android.ui.widget.listener.AppBarLayoutStateListener

import app.syrolix.TrustClient
import profile.ProfileClient

import timber.log.Timber

import java.util.Locale
import javax.inject.Inject

/**
 * Acts as its own MenuProvider, so it is registered in initSupportActionBar and removed again in
 * onDestroyView.
 */
class AdUnitDetailFragment : DaggerSupportViewBindingFragment<FragmentAdUnitDetailBinding>(),
    MenuProvider {

    companion object {
        /**
         * Takes no arguments; the fragment reads its ids from the hosting activity's intent
         * through getAdBundle.
         */
        fun newInstance(): AdUnitDetailFragment {
            return AdUnitDetailFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both trust clients are used only to build the trust profile view for ads from private
     * sellers (shopId 0).
     */
    @Inject
    lateinit var trustConfig: TrustClient

    @Inject
    lateinit var trustProfileConfig: ProfileClient

    /**
     * Assigned in initObservers during onCreate, so anything that runs before onCreate must not
     * touch it.
     */
    private lateinit var adUnitDetailViewModel: AdUnitDetailViewModel

    /**
     * Stays 0 until showAd stores the ad's category. Images are requested only after that, so the
     * gallery gets the real code.
     */
    private var categoryCode: Int = 0

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    private val adUnitLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
        val adUnitIndex = activityResult.data?.getIntExtra("EXTRA_LIST_FINAL_INDEX", 0).safeInt()
        adUnitDetailViewModel.navigateToPhotoPosition(adUnitIndex)
    }

    /**
     * Assigned in initAppBar from onViewCreated; onDestroyView relies on that having run.
     */
    private lateinit var appBarLayoutStateListener: AppBarLayoutStateListener
    /**
     * Filled by showAd; until then sharing sends an empty link and title.
     */
    private var adShareLink: String = String.empty()
    private var adTitle: String = String.empty()

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAdUnitDetailBinding> =
        FragmentAdUnitDetailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered here rather than in onViewCreated, so they are tied to the
        // fragment itself (`this`), not the view lifecycle.
        initObservers()
        inputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initAppBar()

        // The label is set before getAd so that analytics fired during loading already carry it.
        adUnitDetailViewModel.analyticsEventLabel = "units bricks"
        adUnitDetailViewModel.getAd(getListId(), timeMillis = System.currentTimeMillis())
        // Reply uses the same list id as the ad request. The view model turns it into an
        // AdReplyUiEvent, which handleAdReplyEvent then handles.
        binding.adUnitContactBottomBar.setOnClickAdReplyListener {
            adUnitDetailViewModel.navigateToAdReplyFragment(getListId())
        }
    }

    override fun onDestroyView() {
        // The teardown runs before super.onDestroyView. It clears the view model's subscriptions
        // and detaches listeners that capture this fragment.
        adUnitDetailViewModel.clearCompositeDisposable()
        binding.adDetailAppBarContainer.photoGallery.run {
            setPhotoSelectedListener(null)
            clear()
        }
        binding.adUnitContactBottomBar.setOnClickCallListener(null)
        binding.adDetailAppBarContainer.adDetailAppbar.addOnOffsetChangedListener(null)
        appBarLayoutStateListener.removeAllListeners()
        setSupportActionBar(null)
        removeMenuProvider(this)
        super.onDestroyView()
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.ad_detail_menu, menu)
        // The shared ad-detail menu also holds a favorite item, which this screen always hides.
        menu.findItem(R.id.menu_item_favorite)?.apply {
            isVisible = false
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.menu_item_share -> {
            // The title is uppercased with Locale.ROOT so the device locale cannot change the
            // letters; for example, "casa centro" becomes "CASA CENTRO". The link is appended on
            // its own line.
            val shareMessage = getString(R.string.ad_view_share_message, adTitle.uppercase(Locale.ROOT)) + "\n" + adShareLink
            actionShare(requireContext(), shareMessage, getString(R.string.ad_share_subject, adTitle.uppercase(Locale.ROOT)))
            true
        }
        else -> {
            false
        }
    }

    /**
     * Tints the navigation icon and the share icon, and sets the title and its color. When called
     * without a title, the toolbar title is cleared.
     */
    private fun updateToolbarMenuItems(@ColorRes colorId: Int, title: String = String.empty()) = with(binding.adDetailAppBarContainer.toolbar) {
        // With no context attached, the icon tint is skipped, but the title color and text are
        // still set.
        context?.color(colorId)?.let {
            navigationIcon?.setColorFilterWithModeSrcAtop(it)
            menu?.findItem(R.id.menu_item_share)?.icon?.setColorFilterWithModeSrcAtop(it)
        }
        setTitleTextColor(this@AdUnitDetailFragment.color(colorId))
        this.title = title
    }

    private fun initObservers() {
        adUnitDetailViewModel = ViewModelProvider(this, viewModelFactory)[AdUnitDetailViewModel::class.java]
        liveDataObserve(this, adUnitDetailViewModel.getAdUnitImagesStateData, ::handleGetAdUnitImagesState)
        liveDataObserve(this, adUnitDetailViewModel.getAdStateData, ::handleGetAdState)
        liveDataObserve(this, adUnitDetailViewModel.getCategoryLevelOneFromChildStateData, ::handleGetCategoryLevelOneState)
        liveDataObserve(this, adUnitDetailViewModel.getAdUnitStateData, ::handleGetAdUnitState)
        liveDataObserve(this, adUnitDetailViewModel.getShopStateData, ::handleGetShopState)
        liveDataObserve(this, adUnitDetailViewModel.getPhoneStateData, ::handleGetPhoneState)
        liveEventObserve(this, adUnitDetailViewModel.navigateToAdReplyEvent, ::handleAdReplyEvent)
        liveEventObserve(this, adUnitDetailViewModel.navigateToShopDetail, ::handleShopEvent)
        liveEventObserve(this, adUnitDetailViewModel.navigateToPhotoFullScreenGalleryEvent, ::handleFullScreenGalleryEvent)
        liveEventObserve(this, adUnitDetailViewModel.navigateToPhotoPositionEvent, ::handlePhotoPositionEvent)
    }

    /**
     * Handles the result of getUnitImages, which showAd requests once categoryCode is known.
     */
    private fun handleGetAdUnitImagesState(data: StateData) = when (data) {
        is StateData.Loading -> {
            Timber.d("Loading Images...")
        }
        is StateData.Success -> {
            @Suppress("UNCHECKED_CAST")
            showImageGallery(data.data as List<String>, categoryCode)
        }
        is StateData.Error -> {
            Timber.e("Error getting Images: ${data.error}")
            // On error, the gallery still loads a single empty entry, so the header shows a
            // placeholder instead of staying blank.
            showImageGallery(listOf(String.empty()), categoryCode)
        }
        else -> Timber.w("Not handled state data")
    }

    /**
     * Handles the ad request started in onViewCreated; only success moves the chain forward.
     */
    private fun handleGetAdState(data: StateData) = when (data) {
        is StateData.Loading -> {
            Timber.d("Loading Ad...")
        }
        is StateData.Success -> {
            showAd(data.data as AdList)
        }
        is StateData.Error -> {
            Timber.e("Error getting Ad: ${data.error}")
        }
        else -> Timber.w("Not handled state data")
    }

    private fun handleGetCategoryLevelOneState(data: StateData) = when (data) {
        is StateData.Loading -> {
            Timber.d("Loading Category level one...")
        }
        is StateData.Success -> {
            // A successful category-level-one result is what triggers the unit request (room size
            // and unit id from the bundle) and the unit detail analytics event.
            adUnitDetailViewModel.getAdUnit(getAdRoomSize(), getAdUnitId())
            adUnitDetailViewModel.trackAnalyticsAdUnitDetailEvent()
        }
        is StateData.Error -> {
            Timber.e("Error getting Category level one: ${data.error}")
        }
        else -> Timber.w("Not handled state data")
    }

    private fun handleGetAdUnitState(data: StateData) = when (data) {
        is StateData.Loading -> {
            Timber.d("Loading Ad Unit...")
        }
        is StateData.Success -> {
            showAdUnit(data.data as AdUnit)
        }
        is StateData.Error -> {
            Timber.e("Error getting Ad Unit: ${data.error}")
        }
        else -> Timber.w("Not handled state data")
    }

    private fun handleGetShopState(data: StateData) = when (data) {
        is StateData.Loading -> {
            Timber.d("Start progress")
        }
        is StateData.Success -> {
            showShop(data.data as Shop)
        }
        is StateData.Error -> {
            Timber.e("Shop Error: ${data.error}")
        }
        else -> Timber.w("Not handled state data")
    }

    /**
     * Drives the call button: Loading shows its spinner, and both Success and Error hide it again.
     */
    private fun handleGetPhoneState(data: StateData) = when (data) {
        is StateData.Loading -> {
            binding.adUnitContactBottomBar.showCallButtonProgress()
        }
        is StateData.Success -> {
            (data.data as Phone).getFormattedPhoneNumber().runIfNotEmpty { phoneFormatted ->
                context?.let { context ->
                    dialogMap["callDialog"] = getCallDialog(
                        phoneFormatted,
                        context
                    ) { adUnitDetailViewModel.trackCallPhoneEvent() }
                    // The dialog is created only when the formatted number is not empty and a
                    // context is attached; otherwise only the spinner is hidden. Its callback
                    // records the call event.
                    showDialog("callDialog")
                }
            }
            binding.adUnitContactBottomBar.hideCallButtonProgress()
        }
        is StateData.Error -> {
            Timber.e("Error getting phone: ${data.error}")
            snackbar(R.string.error_failed_to_get_phone_number)
            binding.adUnitContactBottomBar.hideCallButtonProgress()
        }
        else -> Timber.w("Not handled state data")
    }

    private fun handleAdReplyEvent(adReplyUiEvent: AdReplyUiEvent) {
        addToAdDetailContainer(AdReplyFragment.newInstance(adReplyUiEvent.listId, adReplyUiEvent.analyticsEventLabel))
    }

    private fun addToAdDetailContainer(fragment: Fragment) {
        val fragmentManager = supportFragmentManager()

        // Does nothing if the fragment is already added or no fragment manager is reachable, so a
        // repeated reply event does not stack a second copy.
        if (fragment.isAdded || fragmentManager == null) {
            return
        }

        fragmentManager.beginTransaction().run {
            add(R.id.ad_detail_container, fragment)
            // Added to the back stack so that Back removes the reply fragment and returns to this
            // screen.
            addToBackStack(null)
        }.commit()
    }

    private fun handleShopEvent(shopId: String) {
        // The shop id arrives as a String, converted in showShop from the shop's id.
        startActivity(ShopDetailActivity.newIntent(context, shopId))
    }

    private fun handlePhotoPositionEvent(position: Int) {
        // Receives the photo index chosen in the full-screen gallery, which reaches here through
        // adUnitLauncher and the view model.
        binding.adDetailAppBarContainer.photoGallery.setPhotoPosition(position)
    }

    private fun handleFullScreenGalleryEvent(photoGalleryUiEvent: PhotoGalleryUiEvent) {
        // The index passed to the full-screen gallery is the one set in showImageGallery's
        // listener; the returned index comes back through adUnitLauncher.
        val intent = context?.photoFullScreenGalleryIntent(photoGalleryUiEvent.photoUrlList, photoGalleryUiEvent.indexSelected)
        adUnitLauncher.launch(intent)
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.adDetailAppBarContainer.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white)
        menuProvider(this)
    }

    private fun initAppBar() {
        // The four callbacks come in two pairs: the first and third turn the toolbar grey and show
        // the ad title, while the second and fourth turn it white and clear the title.
        appBarLayoutStateListener = AppBarLayoutStateListener(
            binding.adDetailAppBarContainer.collapsing,
            {
                // adTitle is set only in showAd; if the app bar changes state before the ad has
                // loaded, it is still empty here. The same holds for the share menu item, which
                // also reads adShareLink.
                updateToolbarMenuItems(R.color.grey, adTitle)
            },
            {
                updateToolbarMenuItems(R.color.white)
            },
            {
                updateToolbarMenuItems(R.color.grey, adTitle)
            },
            {
                updateToolbarMenuItems(R.color.white)
            }
        )
        binding.adDetailAppBarContainer.adDetailAppbar.addOnOffsetChangedListener(appBarLayoutStateListener)
    }

    /**
     * Stores the title, link and category before anything else, because the share menu, the app
     * bar callbacks and the image handler all read them later.
     */
    private fun showAd(adList: AdList) {
        val ad = adList.ad
        adTitle = ad.subject
        adShareLink = ad.shareLink
        categoryCode = ad.category.code

        with(binding) {
            adUnitDetailHeader.setTime(ad.listTime.label)
            adUnitSubDetailHeader.setUnitName(ad.subject)
            adUnitParamCollapsibleList.setAdParamHashMap(adList.toAdParamsHashMap(true))
            adUnitBodyTextView.setHtmlContent(ad.body)
            // The call button depends on the phone being visible; the lead is sent only for shop
            // ads.
            showCallButton(ad.phoneHidden, ad.adId, ad.shopId)
            showSellerInformation(ad)
        }
        // Images are requested last, once categoryCode has been set.
        adUnitDetailViewModel.getUnitImages(getListId(), getAdUnitId())
    }

    private fun showSellerInformation(ad: Ad) {
        // A shopId of 0 marks a private seller: name, region and since date are shown directly,
        // with a trust profile. Otherwise the shop box gets the since date now and the rest
        // arrives through getShop and showShop.
        if (ad.shopId == 0) {
            binding.adUnitSellerInformationView.setSellerInformation(
                ad.account.name,
                ad.adRegion.getRegionValue(),
                ad.account.since
            )
            // The trust profile id is built from the account's user uuid with a fixed prefix, and
            // the same seller data is passed again.
            binding.adUnitSellerInformationView.initTrustProfileView(
                trustConfig,
                trustProfileConfig,
                "sdrn:segundamanomx:user:${ad.account.userUuid}",
                SellerData(
                    ad.account.name,
                    ad.adRegion.getRegionValue(),
                    ad.account.since
                )
            )
            binding.adUnitSellerInformationView.visible()
        } else {
            binding.adUnitShopBoxView.setShopSince(ad.account.since)
            adUnitDetailViewModel.getShop(ad.shopId.toString())
        }
    }

    private fun showAdUnit(adUnit: AdUnit) = with(binding) {
        adUnitDetailHeader.setTitle(adUnit.title)
        adUnitDetailHeader.setPrice(getString(R.string.price, adUnit.price.toCurrency()))
        // The counter is built from this unit's unitId and the total unit count read from the
        // bundle.
        adUnitSubDetailHeader.setUnitCounter(adUnit.unitId, getAdUnitsSize())
        adUnitServiceView.setRooms(adUnit.rooms)
        adUnitServiceView.setBathrooms(adUnit.bathrooms)
        adUnitServiceView.setBuiltSize(adUnit.buildSize)
    }

    private fun showShop(shop: Shop) = with(binding.adUnitShopBoxView) {
        setShopCompleteInformation(
            shop.name,
            shop.thumbnailUrl,
            shop.address,
            shop.adsCounter
        )
        visible()
        // Clicks go through the view model, which sends the navigateToShopDetail event that
        // handleShopEvent turns into an activity start.
        setOnClickListener {
            adUnitDetailViewModel.navigateToShopDetailActivity(shop.id.toString())
        }
    }

    private fun showCallButton(phoneHidden: Boolean, adId: String, shopId: Int) {
        // When the phone is hidden, the call button is never shown and has no click listener.
        if (!phoneHidden) {
            binding.adUnitContactBottomBar.run {
                showCallButton()
                setOnClickCallListener {
                    // Phones are requested only for a non-empty list id; the answer reaches
                    // handleGetPhoneState.
                    getListId().runIfNotEmpty { adUnitDetailViewModel.getAdPhones(it) }
                    if (shopId != 0) {
                        adUnitDetailViewModel.sendViewPhoneLead(adId)
                    }
                }
            }
        }
    }

    private fun showImageGallery(photoList: List<String>, category: Int) {
        binding.adDetailAppBarContainer.photoGallery.run {
            loadPhotos(
                photoList.ifEmpty { listOf(String.empty()) },
                category
            )
            setPhotoSelectedListener { photoPosition ->
                adUnitDetailViewModel.navigateToPhotoFullScreenGalleryActivity(PhotoGalleryUiEvent(photoList.toMutableList(), photoPosition))
            }
        }
    }

    /**
     * Reads the list id from the activity bundle. getString returns null for a missing key, and
     * that null goes to safeString, as it does when there is no bundle.
     */
    private fun getListId(): String = getAdBundle()?.getString("ad_list_id").safeString()

    /**
     * Bundle.getInt gives 0 for a missing key; with no bundle at all, null goes to safeInt. The
     * same holds for the next two getters.
     */
    private fun getAdUnitId(): Int = getAdBundle()?.getInt("ad_unit_id").safeInt()

    private fun getAdRoomSize(): Int = getAdBundle()?.getInt("ad_room_size").safeInt()

    private fun getAdUnitsSize(): Int = getAdBundle()?.getInt("ad_units_size").safeInt()

    /**
     * Every id getter reads this same bundle extra from the activity's intent, so a missing
     * activity or extra affects all of them together.
     */
    private fun getAdBundle(): Bundle? = activity?.intent?.getBundleExtra("ad_kit_bundle")

}
