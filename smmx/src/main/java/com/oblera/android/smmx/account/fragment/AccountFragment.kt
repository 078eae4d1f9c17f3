/*
 * Shows the signed-in user's account screen: a header with name, location and email-verification
 * state, a menu list of account sections with per-item counts, an ad statistics panel and an
 * optional shop entry. In onCreate it gets AccountViewModel, subscribes to its state streams and
 * navigation events, and registers two activity-result launchers. onViewCreated then builds the
 * toolbar, the app bar listener and the menu adapter before asking the view model to load the
 * account and alerts. Each StateData stream has its own handler, which casts the Success payload
 * and updates the header, pushes a count into the adapter or shows a snackbar. Menu clicks call
 * view model methods whose events come back to the handle...Event functions that start activities,
 * and onDestroyView releases the adapter and app bar listeners.
 */
package com.oblera.android.smmx.account.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.runIfNotEmpty
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.withDelay
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.search.search.alerts.domain.Alert
import com.oblera.android.shops.domain.Shop
import com.oblera.android.smmx.BuildConfig
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.activity.AboutActivity
import com.oblera.android.smmx.account.activity.AlertsActivity
import com.oblera.android.smmx.account.activity.EditAccountActivity
import com.oblera.android.smmx.account.activity.WalletActivity
import com.oblera.android.smmx.account.menu.adapter.AccountItemMenuAdapter
import com.oblera.android.smmx.account.menu.model.ABOUT
import com.oblera.android.smmx.account.menu.model.AccountItemMenuData
import com.oblera.android.smmx.account.menu.model.LOGOUT
import com.oblera.android.smmx.account.menu.model.MY_ADDRESSES
import com.oblera.android.smmx.account.menu.model.MY_ADS
import com.oblera.android.smmx.account.menu.model.MY_ALERTS
import com.oblera.android.smmx.account.menu.model.MY_FAVORITES
import com.oblera.android.smmx.account.menu.model.MY_PURCHASES
import com.oblera.android.smmx.account.menu.model.MY_SALES
import com.oblera.android.smmx.account.menu.model.MY_WALLET
import com.oblera.android.smmx.account.menu.model.SAFETY_GUIDE
import com.oblera.android.smmx.account.viewmodel.AccountViewModel
import com.oblera.android.smmx.databinding.FragmentAccountBinding
import com.oblera.android.smmx.favorites.activity.FavoritesActivity
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyPurchasesActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity
import com.oblera.android.smmx.shops.activity.ShopDetailActivity
import com.oblera.android.smmx.shops.activity.ShopPackDetailActivity
import com.oblera.android.smmx.util.emailSentDialog
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.menuProvider
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.listener.AppBarLayoutStateListener
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.AdStatisticsAccount
import javax.inject.Inject
import timber.log.Timber
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Registered as its own MenuProvider in initSupportActionBar, so toolbar menu inflation and clicks
 * arrive in onCreateMenu and onMenuItemSelected below.
 */
class AccountFragment : DaggerSupportViewBindingFragment<FragmentAccountBinding>(), MenuProvider {

    /**
     * Used only in initObservers to build the AccountViewModel scoped to this fragment, so it must
     * be set before onCreate calls initObservers.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * Nullable because onDestroyView clears it; every count update goes through ?. so results that
     * arrive while no view exists are dropped rather than crashing.
     */
    private var accountItemsAdapter: AccountItemMenuAdapter? = null
    private lateinit var accountViewModel: AccountViewModel
    /**
     * Ads total from the last account load, passed along when the wallet item is clicked; it stays
     * 0 until showAccount has run once.
     */
    private var totalAds: Int = 0
    /**
     * Assigned in initAppBar during onViewCreated; onResume and onDestroyView read it, so both
     * rely on a view having been created first.
     */
    private lateinit var appBarLayoutStateListener: AppBarLayoutStateListener
    /**
     * Both launchers are registered in onCreate through initLauncher, because
     * registerForActivityResult must be called before the fragment is started.
     */
    private var purchaseLauncher: ActivityResultLauncher<Intent>? = null
    private var alertsLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set to true by showMyShop and not reset in this class; showStatistics reads it, so the
     * tooltip appears only when a shop response was handled before the statistics response.
     */
    private var isPhoneViewLeadVisible = false
    /**
     * Kept in a field so the tooltip's inflate callback and its button can reach the built
     * showcase to read focus geometry and hide it.
     */
    private var tooltipView: FancyShowCaseView? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAccountBinding =
        FragmentAccountBinding::inflate

    companion object {
        /**
         * Compared with the error message of a failed addresses request; an exact match is treated
         * as the user having no addresses, and that count is set to zero.
         */
        const val DETAIL_MESSAGE_ADDRESSES_EMPTY = "Index: 0, Size: 0"
        /**
         * Id passed to showOnce, which FancyShowCaseView uses to limit this showcase to a single
         * display.
         */
        private const val TOOLTIP_PHONE_LEAD = "tooltip_phone_lead"
        /**
         * The resend-verification payload must equal this string exactly for the email-sent dialog
         * to open; any other text counts as a failure.
         */
        private const val OK_RESPONSE = "ok"
        /**
         * Used both as the zero count written into the adapter and as the threshold that
         * leadsIncluded must exceed.
         */
        private const val SIZE_ZERO = 0

        // The item ids are the view types handled by the item click listener in iniAccountSectionView
        private val accountMenuItemList: List<AccountItemMenuData>
            get() {
                // The getter builds a new list on every access; entry order is the on-screen
                // order, and Divider entries split the sections into groups.
                return listOf(
                    AccountItemMenuData.AccountItemMainMenu(
                        id = MY_ADS,
                        title = R.string.my_ads,
                        icon = R.drawable.ic_my_ads
                    ),
                    AccountItemMenuData.Divider,
                    AccountItemMenuData.AccountItemMainMenu(
                        id = MY_ALERTS,
                        title = R.string.alerts,
                        icon = R.drawable.ic_alerts
                    ),
                    AccountItemMenuData.AccountItemMainMenu(
                        id = MY_FAVORITES,
                        title = R.string.favorites,
                        icon = R.drawable.ic_favorites
                    ),
                    AccountItemMenuData.Divider,
                    AccountItemMenuData.AccountItemMainMenu(
                        id = MY_WALLET,
                        title = R.string.wallet,
                        icon = R.drawable.ic_wallet
                    ),
                    AccountItemMenuData.Divider,
                    AccountItemMenuData.AccountItemMainMenu(
                        id = MY_PURCHASES,
                        title = R.string.my_purchases,
                        icon = R.drawable.ic_purchases
                    ),
                    AccountItemMenuData.AccountItemMainMenu(
                        id = MY_SALES,
                        title = R.string.my_sales,
                        icon = R.drawable.ic_sales
                    ),
                    AccountItemMenuData.AccountItemMainMenu(
                        id = MY_ADDRESSES,
                        title = R.string.my_addresses,
                        icon = R.drawable.ic_my_addresses
                    ),
                    AccountItemMenuData.Divider,
                    AccountItemMenuData.AccountItemLabelMenu(
                        id = ABOUT,
                        title = R.string.about_segunda_mano
                    ),
                    AccountItemMenuData.AccountItemLabelMenu(
                        id = SAFETY_GUIDE,
                        title = R.string.safety_guide,
                        isRedirection = true
                    ),
                    AccountItemMenuData.AccountItemLabelMenu(
                        id = LOGOUT,
                        title = R.string.logout,
                        color = R.color.input_text_red
                    )
                )
            }
    }

    /**
     * A sale counts toward the badge only when globalStatus equals this single literal exactly,
     * accents and case included.
     */
    private fun checkValidGlobalStatusSales(sales: MySales): Boolean {
        return sales.globalStatus == "Por agendar recolecci\u00f3n"
    }

    /**
     * Runs through bindOnCreateView. An empty list gives 0 on either branch; with 3 sales of which
     * 1 has the matching status, MY_SALES gets the count 1.
     */
    private fun getSalesQuantity(salesData: List<MySales>) = bindOnCreateView {
        accountSectionView.run {
            val quantity = if (salesData.isEmpty()) {
                salesData.size
            } else {
                salesData.filter { checkValidGlobalStatusSales(it) }.size
            }

            accountItemsAdapter?.updateItemCount(MY_SALES, quantity)
        }
    }

    /**
     * Same counting rule as for sales, but filtered by checkValidGlobalStatusPurchases; for
     * example 4 purchases with 2 accepted statuses give MY_PURCHASES a count of 2.
     */
    private fun getPurchaseQuantity(purchasesData: List<MyPurchases>) = bindOnCreateView {
        val quantity = if (purchasesData.isEmpty()) {
            purchasesData.size
        } else {
            purchasesData.filter { checkValidGlobalStatusPurchases(it) }.size
        }

        accountItemsAdapter?.updateItemCount(MY_PURCHASES, quantity)
    }

    /**
     * Five status literals always count; the last literal counts only when checkValidStatus
     * passes; every other value, including one that differs only in case or accents, is excluded.
     */
    private fun checkValidGlobalStatusPurchases(purchases: MyPurchases): Boolean {
        return when (purchases.globalStatus) {
            "Recolecci\u00f3n programada" -> true
            "En Camino" -> true
            "Por agendar recolecci\u00f3n" -> true
            "Excepci\u00f3n" -> true
            "En espera de confirmaci\u00f3n" -> true
            "Entregado" -> checkValidStatus(purchases)
            else -> false
        }
    }

    /**
     * Yields returnable only when status is exactly "delivered". A purchase with that status but
     * returnable false, or with any other status, is left out of the count.
     */
    private fun checkValidStatus(purchases: MyPurchases): Boolean = with(purchases) {
        if (status == "delivered") {
            returnable
        } else {
            false
        }
    }

    /**
     * Makes the toolbar the action bar and hooks up the menu provider, then clears the title so
     * the expanded header starts without one.
     */
    private fun FragmentAccountBinding.initSupportActionBar() {
        this@AccountFragment.setSupportActionBar(includeAccountAppBar.toolbar)
        this@AccountFragment.menuProvider(menuProvider = this@AccountFragment)
        updateToolbarTitle()
    }

    /**
     * Maps app bar states to the toolbar title: collapsed or scrim shown sets the account title,
     * while expanded or no scrim clears it.
     */
    private fun FragmentAccountBinding.initAppBar() {
        appBarLayoutStateListener = AppBarLayoutStateListener(
            collapsingToolbarLayout = includeAccountAppBar.collapsing,
            onCollapsedListener = { updateToolbarTitle(title = getString(R.string.fragment_account_title)) },
            onExpandedListener = { updateToolbarTitle() },
            onScrimListener = { updateToolbarTitle(title = getString(R.string.fragment_account_title)) },
            onNoScrimListener = { updateToolbarTitle() }
        )

        // The listener is added to the AppBarLayout, so every scroll offset change is reported to
        // it.
        includeAccountAppBar.apply {
            accountAppbar.addOnOffsetChangedListener(appBarLayoutStateListener)
        }
    }

    /**
     * Must run before anything touches accountViewModel; onCreate calls it first, ahead of the
     * launchers and the view setup that use the view model.
     */
    private fun initObservers() {
        accountViewModel =
            ViewModelProvider(this, viewModelFactoryModule).get(AccountViewModel::class.java)

        accountViewModel.run {
            // One observer for each state stream; each handler branches on Loading, Success, Error
            // or Complete and logs any state it does not handle.
            liveDataObserve(getSessionStateData, ::handleGetSessionStateData)
            liveDataObserve(getAccountStateData, ::handleGetAccountStateData)
            liveDataObserve(updateAccountStateData, ::handleUpdateAccountStateData)
            liveDataObserve(getStatisticsStateData, ::handleGetStatisticsStateData)
            liveDataObserve(logoutStateData, ::handleLogoutState)
            liveDataObserve(getShopStateData, ::handleGetShopByAccountIdStateData)
            liveDataObserve(getAlertsStateData, ::handleGetAlertsStateData)
            liveDataObserve(getMyPurchasesStateData, ::handleGetMyPurchasesStateData)
            liveDataObserve(getMySalesStateData, ::handleGetMySalesStateData)
            liveDataObserve(getAddressesStateData, ::handleGetMyAddressesStateData)
            liveDataObserve(reSendEmailVerificationStateData, ::handleReSendEmailVerificationStateData)

            // Navigation requests come back as events. Handlers that take a parameter receive the
            // event payload: the ads total for the wallet, and the shop id for the two shop
            // screens.
            liveEventObserve(navigateToEditAccountEvent) { handleEditAccountEvent() }
            liveEventObserve(navigateToHomeEvent) { handleHomeEvent() }
            liveEventObserve(navigateToMyAdsEvent) { handleMyAdsEvent() }
            liveEventObserve(navigateWalletEvent, ::handleWalletEvent)
            liveEventObserve(navigateFavoriteAds) { handleFavoriteAdsEvent() }
            liveEventObserve(navigateToAlertsEvent) { handleAlertsEvent() }
            liveEventObserve(navigateToMyPurchasesEvent) { handleMyPurchasesEvent() }
            liveEventObserve(navigateToMySalesEvent) { handleMySalesEvent() }
            liveEventObserve(navigateToMyAddressesEvent) { handleMyAddressesEvent() }
            liveEventObserve(navigateToMyShopEvent, ::handleMyShopEvent)
            liveEventObserve(navigateToShopDetailEvent, ::handleShopEvent)
            liveEventObserve(navigateToAboutEvent) { handleAboutEvent() }
            liveEventObserve(navigateToSafetyGuideEvent) { handleSafetyGuideEvent() }
        }
    }

    private fun initLauncher() {
        // When the purchases screen returns RESULT_OK, the host switches to the listing through
        // withDelay; other result codes do nothing.
        purchaseLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                { navigateToListing() }.withDelay()
            }
        }

        // Reloads alerts on any result, including a cancel, so the alerts count reflects changes
        // made on that screen.
        alertsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            accountViewModel.getAlerts()
        }
    }

    private fun handleEditAccountEvent() {
        startActivity(EditAccountActivity.newIntent(requireContext()))
    }

    private fun handleMyAdsEvent() {
        startActivity(MyAdsActivity.newIntent(context))
    }

    /**
     * The parameter shadows the field and carries the value sent with the wallet event.
     */
    private fun handleWalletEvent(totalAds: Int) {
        startActivity(WalletActivity.newIntent(requireContext(), totalAds))
    }

    private fun handleMyPurchasesEvent() {
        // Started through the launcher rather than startActivity so that its result can trigger
        // navigateToListing.
        purchaseLauncher?.launch(MyPurchasesActivity.newIntent(requireContext()))
    }

    private fun handleMySalesEvent() {
        startActivity(MySalesActivity.newIntent(context))
    }

    private fun handleMyAddressesEvent() {
        startActivity(MyAddressesActivity.newIntent(requireContext()))
    }

    private fun handleMyShopEvent(myShopId: Int) {
        // Shop ids travel as Int in events and are converted to String for the intents.
        startActivity(ShopPackDetailActivity.newIntent(context, myShopId.toString()))
    }

    private fun handleShopEvent(shopId: Int) {
        startActivity(ShopDetailActivity.newIntent(context, shopId.toString()))
    }

    /**
     * Launched for a result so that the alerts count is refreshed on return.
     */
    private fun handleAlertsEvent() {
        alertsLauncher?.launch(AlertsActivity.newIntent(requireContext()))
    }

    private fun handleFavoriteAdsEvent() {
        startActivity(FavoritesActivity.newIntent(requireContext()))
    }

    private fun handleSafetyGuideEvent() {
        // The URL comes from string resources and is opened with a generic ACTION_VIEW intent, so
        // whichever app handles the link shows it.
        val safetyGuideUrl = getString(R.string.safety_guide_seller_url)
        openUrlView(safetyGuideUrl)
    }

    private fun openUrlView(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun handleAboutEvent() {
        startActivity(AboutActivity.newIntent(requireContext()))
    }

    /**
     * Clears the saved back stack of the listing destination before going home, so a later visit
     * to listing starts from a fresh stack instead of restoring it.
     */
    private fun handleHomeEvent() {
        val navController = findNavController()
        navController.clearBackStack(R.id.listing_item_navigation)
        navController.navigate(R.id.home_item_navigation)
    }

    /**
     * The Success payload is cast to Account, so a payload of another type would throw
     * ClassCastException; errors go through handleStateError.
     */
    private fun handleGetAccountStateData(data: StateData) {
        when (data) {
            is StateData.Success -> showAccount(data.data as Account)
            is StateData.Error -> handleStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * On success it refreshes the header like a normal load and also confirms the update; any
     * error shows a fixed snackbar instead of going through handleStateError.
     */
    private fun handleUpdateAccountStateData(data: StateData) {
        when (data) {
            is StateData.Success -> {
                showAccount(data.data as Account)
                snackbar(
                    R.string.account_updated_successfully,
                    Snackbar.LENGTH_LONG
                ).showSuccess()
            }
            is StateData.Error -> snackbar(R.string.error_failed_to_get_account).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Session results are only logged; the screen does not change.
     */
    private fun handleGetSessionStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Loading Get Session")
            is StateData.Error -> Timber.d("Error Get Session: ${data.error}")
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetStatisticsStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Start progress")
            is StateData.Success -> showStatistics(data.data as AdStatisticsAccount)
            is StateData.Error -> handleStateError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Shows the shop entry first, then reveals the call statistics only when leadsIncluded is
     * non-null and its toInt() value is above zero, e.g. 3 reveals them while 0 or null does not.
     */
    private fun handleGetShopByAccountIdStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Loading Get Shop")
            is StateData.Success -> {
                showMyShop(data.data as Shop).also {
                    val quantityLeads = (data.data as Shop).leadsIncluded

                    if (quantityLeads != null && quantityLeads.toInt() > SIZE_ZERO) showCallsStatistics()
                }
            }
            is StateData.Error -> Timber.d("Error Get Shop: ${data.error}")
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * A completed logout asks the view model for home navigation, which comes back as
     * navigateToHomeEvent and is handled in handleHomeEvent.
     */
    private fun handleLogoutState(data: StateData) {
        when (data) {
            is StateData.Complete -> accountViewModel.navigateToHomeActivity()
            is StateData.Error -> snackbar(R.string.error_close_session).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * The branches are checked in order, so Authentication is matched before the broader
     * ApiHttpException branch; other HTTP errors show their own message, and anything else a
     * generic one.
     */
    private fun handleStateError(data: StateData.Error) {
        when (data.error) {
            is ApiHttpException.Authentication -> restartSession()
            is ApiHttpException -> snackbar(data.error.message).showError()
            else -> snackbar(R.string.error_unknown).showError()
        }
    }

    /**
     * A new adapter is built for every view, so all counts start fresh until the data streams
     * deliver again.
     */
    private fun FragmentAccountBinding.iniAccountSectionView() = accountSectionView.run {
        accountItemsAdapter = AccountItemMenuAdapter(accountMenuItemList)

        // The listener receives the clicked item's id; ids that match no branch, such as those of
        // dividers, are ignored.
        accountItemsAdapter?.setOnItemClickListener { viewType ->

            when (viewType) {
                MY_ADS -> accountViewModel.navigateToMyAdsActivity()
                MY_ALERTS -> accountViewModel.navigateToAlertsActivity()
                MY_FAVORITES -> accountViewModel.navigateToFavoriteAdsActivity()
                MY_WALLET -> accountViewModel.navigateToWalletActivity(
                    totalAds
                )
                MY_PURCHASES -> accountViewModel.navigateToMyPurchasesActivity()
                MY_SALES -> accountViewModel.navigateToMySalesActivity()
                MY_ADDRESSES -> accountViewModel.navigateToMyAddressesActivity()
                ABOUT -> accountViewModel.navigateToAbout()
                SAFETY_GUIDE -> accountViewModel.navigateToSafetyGuide()
                LOGOUT -> accountViewModel.logout()
            }
        }

        // Removing the item animator keeps count updates from running RecyclerView's change
        // animation on each refresh.
        itemMenuRecycler.itemAnimator = null
        itemMenuRecycler.adapter = accountItemsAdapter

        // Fills the version label from the build's version name.
        version = getString(R.string.account_version_app, BuildConfig.VERSION_NAME)
    }

    private fun FragmentAccountBinding.initListeners() {
        // The verify section is visible only for unverified emails (see
        // showAccountVerificationStatus), so this click asks the view model to resend
        // verification.
        includeAccountAppBar.verifyYourAccountSection.setOnClickListener {
            accountViewModel.verifyYourAccount()
        }
    }

    /**
     * Fills the header, writes the ads total into the adapter under 0, and keeps that total for
     * the wallet click.
     */
    private fun showAccount(account: Account) {
        binding.includeAccountAppBar.run {
            userNameTextView.text = account.userName
            showAccountLocation(account)
            showAccountVerificationStatus(isEmailVerified = account.emailVerified)
        }

        accountItemsAdapter?.updateItemCount(
            0,
            account.adsTotal
        )

        totalAds = account.adsTotal
    }

    /**
     * Exactly one of the two views is shown: the verified label when the email is verified,
     * otherwise the tappable verify section.
     */
    private fun showAccountVerificationStatus(isEmailVerified: Boolean) {
        binding.includeAccountAppBar.run {
            if (isEmailVerified) {
                verifiedAccountTextView.visible()
                verifyYourAccountSection.gone()
            } else {
                verifiedAccountTextView.gone()
                verifyYourAccountSection.visible()
            }
        }
    }

    /**
     * The region is required: region "A" with municipality "B" shows "A, B", region only shows
     * "A", and an empty region hides the line even if a municipality is set.
     */
    private fun showAccountLocation(account: Account) =
        binding.includeAccountAppBar.run {
            if (account.regionName.isNotEmpty()) {
                userLocationTextView.text = account.regionName
                account.municipalityName.runIfNotEmpty {
                    userLocationTextView.append(", $it")
                }
                userLocationTextView.visible()
            } else {
                userLocationTextView.gone()
            }
        }

    /**
     * The payload is cast to List<Alert>, and only its size is used, as the count under 1.
     */
    private fun handleGetAlertsStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Loading get Alerts")
            is StateData.Success -> showMyAlerts(data.data as List<Alert>)
            is StateData.Error -> Timber.d("Error Get Alerts: ${data.error}")
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetMyPurchasesStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Loading get MyPurchases")
            is StateData.Success -> getPurchaseQuantity(data.data as List<MyPurchases>)
            is StateData.Error -> Timber.d("Error Get MyPurchases: ${data.error}")
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetMySalesStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Loading get MySales")
            is StateData.Success -> getSalesQuantity(data.data as List<MySales>)
            is StateData.Error -> Timber.d("Error Get MySales: ${data.error}")
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * On success the list size goes to the adapter under 7. On error only a message equal to
     * DETAIL_MESSAGE_ADDRESSES_EMPTY writes zero; other errors leave the previous count in place.
     */
    private fun handleGetMyAddressesStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> Timber.v("Loading get MyAddresses")
            is StateData.Success -> accountItemsAdapter?.updateItemCount(
                7,
                (data.data as List<*>).size
            )
            is StateData.Error -> {
                Timber.d("Error Get MyAddresses: ${data.error}")
                data.error.message?.let {
                    if (it == DETAIL_MESSAGE_ADDRESSES_EMPTY) {
                        accountItemsAdapter?.updateItemCount(
                            7,
                            SIZE_ZERO
                        )
                    }
                }
            }
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Only a Success whose payload equals OK_RESPONSE opens the dialog; any other payload and any
     * Error show the same error snackbar.
     */
    private fun handleReSendEmailVerificationStateData(data: StateData) {
        when (data) {
            is StateData.Success -> {
                val responseRequest = data.data as String

                if (responseRequest == OK_RESPONSE) {
                    // The dialog is stored in dialogMap under a key and then shown by that same
                    // key, so both strings must match.
                    dialogMap.put("emailSentDialog", emailSentDialog(requireContext()))
                    showDialog(key = "emailSentDialog")
                } else {
                    snackbar(R.string.email_verification_error).showError()
                }
            }

            is StateData.Error -> {
                snackbar(R.string.email_verification_error).showError()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun showMyAlerts(myAlerts: List<Alert>) {
        accountItemsAdapter?.updateItemCount(
            1,
            myAlerts.size
        )
    }

    /**
     * Any shop response makes the phone-lead container visible and sets the flag for the tooltip.
     * A non-empty packName shows title and icon and opens pack detail with the shop id as lock; an
     * empty one shows neither and opens shop detail.
     */
    private fun showMyShop(shop: Shop) = binding.accountSectionView.run {
        isPhoneViewLeadVisible = true
        binding.accountStatisticsView.setVisiblePhoneViewLeadContainer()

        if (shop.packName.isNotEmpty()) {
            accountItemsAdapter?.setMyShop(
                shopTitle = shop.packName,
                shopIcon = createShopIconUrl(shop = shop)
            )
            accountItemsAdapter?.setOnMyShopItemClickListener { accountViewModel.navigateToMyShopActivity(lock = shop.id) }
        } else {
            accountItemsAdapter?.setMyShop(
                shopTitle = null,
                shopIcon = null
            )
            accountItemsAdapter?.setOnMyShopItemClickListener { accountViewModel.navigateToShopDetailActivity(shopId = shop.id) }
        }
    }

    /**
     * Prefixes shop.icon with a fixed host string; the icon value is appended as is, with no
     * separator added.
     */
    private fun createShopIconUrl(shop: Shop): String {
        val baseUrl = "https://www.marketplace.example"
        return "$baseUrl${shop.icon}"
    }

    private fun showCallsStatistics() =
        binding.accountStatisticsView.setVisibleAccountStaticsView()

    /**
     * Fills five metric pairs of total and change, then makes the panel visible; the tooltip is
     * built and shown on each success while the flag is set, and showOnce decides whether it
     * really appears.
     */
    private fun showStatistics(statistics: AdStatisticsAccount) =
        binding.accountStatisticsView.run {
            setAdsViews(
                totalViews = statistics.totalViews,
                changeViews = statistics.changeViews
            )
            setPhoneViews(
                totalPhoneViews = statistics.totalPhoneViews,
                changePhoneViews = statistics.changePhoneViews
            )
            setSentMessages(
                totalMails = statistics.totalMails,
                changeMails = statistics.changeMails
            )
            setIncomingCalls(
                totalIncomingPhoneCalls = statistics.totalCalls,
                changeIncomingPhoneCalls = statistics.changeCalls
            )
            setPhoneViewsLeads(
                totalPhoneViewsLeads = statistics.totalPhoneViewLeads,
                changePhoneViewsLeads = statistics.changePhoneViewLeads
            )
            visible()
            // tooltipView is assigned before show() so the inflate callback, which reads it, finds
            // the built instance.
            if (isPhoneViewLeadVisible) {
                this@AccountFragment.tooltipView = showPhoneViewTooltip()
                this@AccountFragment.tooltipView?.show()
            }
        }

    /**
     * Builds a showcase focused on the statistics container with a custom layout; the callback
     * reads tooltipView, which is only assigned after build returns in showStatistics.
     */
    private fun showPhoneViewTooltip() =
        FancyShowCaseView.Builder(requireActivity())
            .focusOn(
                binding.accountStatisticsView.findViewById<View>(R.id.phone_mail_click_view_statistics_container)
            )
            .customView(
                R.layout.layout_phone_lead_tooltip,
                object : OnViewInflateListener {
                    override fun onViewInflated(inflateView: View) {
                        with(inflateView) {
                            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                                // Places the tooltip card below the focus center by the focus
                                // height; for a center at 400 and a height of 120 the top margin
                                // is 520.
                                it.topMargin =
                                    this@AccountFragment.tooltipView?.getFocusCenterY().safeInt() +
                                    this@AccountFragment.tooltipView?.getFocusHeight().safeInt()
                            }

                            findViewById<Button>(R.id.tooltip_button).apply {
                                // Hides the showcase through the stored instance.
                                setOnClickListener {
                                    this@AccountFragment.tooltipView?.hide()
                                }
                            }
                        }
                    }
                }
            )
            .showOnce(TOOLTIP_PHONE_LEAD)
            .build()

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.account_menu, menu)
    }

    /**
     * Only the edit item is acted on, and it goes through the view model; the method returns false
     * for every item.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.edit_account) {
            accountViewModel.navigateToEditAccountActivity()
        }

        return false
    }

    /**
     * The default empty title clears the toolbar text; the value is applied through
     * bindOnCreateView.
     */
    private fun updateToolbarTitle(title: String = String.empty()) =
        bindOnCreateView {
            includeAccountAppBar.toolbar.title = title
        }

    /**
     * The cast assumes the host activity is a NavigationActivity and throws ClassCastException for
     * any other host.
     */
    private fun navigateToListing() {
        (requireActivity() as NavigationActivity).navigateToListing()
    }

    /**
     * The observers come first so the view model exists before the launcher callbacks, which use
     * it, can ever run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
        initLauncher()
    }

    /**
     * The adapter is created before the loads start, because counts are written through
     * accountItemsAdapter?. and would be dropped if data arrived first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initSupportActionBar()
        binding.initAppBar()
        binding.iniAccountSectionView()
        binding.initListeners()
        accountViewModel.loadUserAccount()
        accountViewModel.fetchAlerts()
    }

    override fun onResume() {
        super.onResume()
        // Syncs the title with the current scrim state, which may have changed while the fragment
        // was paused.
        if (appBarLayoutStateListener.isCollapsingScrimVisible()) {
            updateToolbarTitle(title = getString(R.string.fragment_account_title))
        } else {
            updateToolbarTitle()
        }
    }

    /**
     * Clears the view model's disposables, drops the adapter and detaches it from the
     * RecyclerView, and removes app bar listeners before the view is torn down.
     */
    override fun onDestroyView() {
        accountViewModel.clearCompositeDisposable()

        accountItemsAdapter = null
        binding.accountSectionView.itemMenuRecycler.adapter = null

        appBarLayoutStateListener.removeAllListeners()
        super.onDestroyView()
    }
}
