/*
 * Hosts the app's bottom-tab shell: a NavHostFragment in the home container shows the tab
 * destinations, and a NavigationViewModel decides where to go. The activity reacts to the view
 * model's LiveData events by navigating, launching other activities or showing dialogs. On
 * creation it wires the observers first, then the bottom menu, then asks for the session. Whether
 * the session load succeeds or fails, its result triggers reading the launch intent's tab position
 * or deep link. Account, messaging and ad insert taps go through the view model rather than the
 * nav graph, and menu checks follow the controller's destination changes. An inbox counter
 * presenter is created once a session exists and follows the activity lifecycle.
 */
package com.oblera.android.smmx.navigation.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.core.view.StateData
import com.oblera.android.messaging.MessagingLocator
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.activity.EditAccountActivity
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity
import com.oblera.android.smmx.campaign.DeepLinkActivity
import com.oblera.android.smmx.databinding.ActivityNavigationBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.model.TabEntryPoint
import com.oblera.android.smmx.navigation.viewmodel.NavigationViewModel
import com.oblera.android.smmx.util.GoodbyeDialogFragment
import com.oblera.android.smmx.util.getDraftConfirmDialog
import com.oblera.android.smmx.util.getRequiredPhoneDialog
import com.oblera.android.smmx.util.getUpdateAppDialog
import com.oblera.android.smmx.util.options
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showWarning
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.toast
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.Session
import errors.ErrorInfo
import errors.ErrorPresenterHelper
import app.messaging.presenter.InboxCounterPresenter
import javax.inject.Inject
import timber.log.Timber

class NavigationActivity : DaggerCompatViewBindingActivity<ActivityNavigationBinding>(),
    InboxCounterPresenter.InboxCounterView {

    companion object {
        const val CLEAR_FILTERS = "clear_filters"
        const val DRAFT = "draft"
        const val KEY_PAYMENT_AND_DELIVERY = "payment_and_delivery"
        const val LABEL_PAYMENT_AND_DELIVERY = "Envío con Tiendita Express"
        const val TEXT_VALUE_TRUE = "true"

        /**
         * Tab positions accepted by newIntent and mapped in selectedTab; any other number selects
         * nothing.
         */
        const val BOTTOM_TAB_HOME: Int = 0
        const val BOTTOM_TAB_ADS: Int = 1
        const val BOTTOM_TAB_AD_INSERT: Int = 2
        const val BOTTOM_TAB_MESSAGING: Int = 3
        const val BOTTOM_TAB_ACCOUNT: Int = 4

        /**
         * Extra keys read back only by this activity: deepLinkUri reads the deep link,
         * showExpiredSessionMessageIfNeeded the expired flag, clearFilters the clear flag, and
         * getExtras the tab position.
         */
        private const val EXTRA_DEEP_LINK = "extra_deep_link"
        private const val EXTRA_EXPIRED_SESSION = "extra_expired_session"
        private const val EXTRA_CLEAR_FILTERS = "extra_clear_filters"
        private const val EXTRA_SELECT_TAB_POSITION = "extra_select_tab_position"


        /**
         * Starts the activity as the root of a fresh task, since NEW_TASK with CLEAR_TASK drops
         * every other activity in it. The tab position is always written, even at its default, so
         * getExtras takes the tab branch and never reaches the deep link checks for intents built
         * here.
         */
        fun newIntent(
            context: Context,
            tabPosition: Int = BOTTOM_TAB_HOME,
            isExpiredSession: Boolean = false,
            clearFilters: Boolean = true
        ): Intent =
            Intent(context, NavigationActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                .putExtra(EXTRA_SELECT_TAB_POSITION, tabPosition)
                .putExtra(EXTRA_EXPIRED_SESSION, isExpiredSession)
                .putExtra(EXTRA_CLEAR_FILTERS, clearFilters)

        /**
         * Same fresh-task start, but with a deep link string and no tab extra, so getExtras falls
         * through to the deep link branches. Unlike the other builders, it keeps the launch
         * animation.
         */
        fun newIntent(context: Context, deepLink: String): Intent =
            Intent(context, NavigationActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
                .putExtra(EXTRA_DEEP_LINK, deepLink)

        /**
         * Fresh-task start with no extras: the tab branch is skipped, the deep link parses from an
         * empty string and matches no branch, and the clear-filters check uses its default of
         * true.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, NavigationActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_NO_ANIMATION
                )

        /**
         * Without NEW_TASK or CLEAR_TASK, this brings forward an instance already in the current
         * task and finishes the activities above it, instead of rebuilding the task; no extras are
         * added.
         */
        fun newIntentWithTopActivityFlags(context: Context): Intent =
            Intent(context, NavigationActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
    }

    /**
     * Names the view holding the NavHostFragment; navController looks up the same id.
     */
    override fun containerId(): Int = R.id.home_container

    override fun fragment(): Fragment? = null

    override fun showGenericError(errorInfo: ErrorInfo) =
        ErrorPresenterHelper.show(this, errorInfo)

    override val bindingInflater: (LayoutInflater) -> ActivityNavigationBinding =
        ActivityNavigationBinding::inflate

    /**
     * Parsed once, on first use. With no deep link extra it parses an empty string, which has no
     * host, path segment or query, so every deep link branch in getExtras fails.
     */
    private val deepLinkUri: Uri by lazy {
        Uri.parse(intent.getStringExtra(EXTRA_DEEP_LINK) ?: "")
    }

    /**
     * Lazy, so the lookup waits until the layout's fragment exists; the cast fails if the
     * container does not hold a NavHostFragment.
     */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.home_container) as NavHostFragment)
            .navController
    }

    /**
     * Null until a session loads and messagingLocator supplies a presenter; every lifecycle call
     * uses ?. so a missing presenter is skipped.
     */
    private var counterPresenter: InboxCounterPresenter? = null

    /**
     * Assigned in initObservers, which onCreate runs before any other use; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigationViewModel: NavigationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var messagingLocator: MessagingLocator

    /**
     * Armed by a first back press on the home destination so that a second press there exits;
     * reset by a back press elsewhere or after exiting.
     */
    private var exitApplication: Boolean = false

    //==============
    // Activity Methods
    //==============

    override fun onBackPressed() {
        // Back is handled entirely by handleWhenNativeBackButtonIsPressed, which calls the default
        // behavior only on a confirmed exit from home.
        handleWhenNativeBackButtonIsPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showGoodbyeDialog()
        showExpiredSessionMessageIfNeeded()
        // Must come first: it assigns navigationViewModel, which every following line and
        // clearFilters read.
        initObservers()
        initBottomNavigation()
        // The session result observed in initObservers is what later calls getExtras, so tab and
        // deep link handling waits for this load.
        navigationViewModel.getSession()
        navigationViewModel.updateFiltersRegistry()
        // Example: a recreation after rotation has a non-null savedInstanceState, so the filters
        // survive; a launch built with clearFilters = false also keeps them.
        if (clearFilters(savedInstanceState)) {
            navigationViewModel.clearFilters()
        }
        // Runs after the decision on every creation, whether or not the filters were cleared.
        navigationViewModel.clearKeepFiltersFlag()
    }

    override fun onDestroy() {
        // Teardown happens before super.onDestroy, while the binding and view model are still
        // reachable; removing the item listener and the badges stops the menu from calling back
        // into this activity.
        navigationViewModel.clearCompositeDisposable()
        counterPresenter?.terminate()
        with(binding.homeBottomMenuNavigation) {
            setOnItemSelectedListener(null)
            removeBadge(R.id.messaging_item_navigation)
            removeBadge(R.id.account_item_navigation)
            removeBadge(R.id.ad_insert_item_navigation)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with update in onResume, so counter updates run only while the activity is in the
        // foreground.
        counterPresenter?.unregister()
    }

    override fun onResume() {
        super.onResume()
        counterPresenter?.update()
        // Fetched on every resume; the result arrives asynchronously through the completion
        // listener.
        fetchRemoteConfigParameters()
        // Refreshed on each return, for example after leaving AdInsertActivity, so the ad insert
        // badge follows the stored draft state.
        binding.homeBottomMenuNavigation.getOrCreateBadge(R.id.ad_insert_item_navigation)
            .apply {
                isVisible = navigationViewModel.isAdInDraft()
            }
        // Pending purchases are requested only when isGmsAvailable() is true.
        if (isGmsAvailable()) {
            navigationViewModel.getPendingPurchases()
        }
    }

    /**
     * True only when all three hold: a fresh creation with no saved state, the intent's clear flag
     * not false (an absent flag counts as true), and the view model's filtersMustBeDeleted.
     */
    private fun clearFilters(savedInstanceState: Bundle?): Boolean =
        savedInstanceState == null &&
                intent.getBooleanExtra(
                    EXTRA_CLEAR_FILTERS, true
                ) && navigationViewModel.filtersMustBeDeleted()

    //==============
    // Public Methods
    //==============

    fun navigateToListing() {
        with(navController) {
            // Discards the listing tab's saved back stack so that the following selection builds
            // the tab fresh.
            clearBackStack(R.id.listing_item_navigation)
        }
        // Setting selectedItemId fires the item-selected listener, whose else branch navigates
        // through NavigationUI.
        binding.homeBottomMenuNavigation.selectedItemId = R.id.listing_item_navigation
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        with(navController) {
            // Resets the controller after a restore. Popping up to the start destination,
            // inclusive and without saving, empties the back stack. The listing tab's saved stack
            // is then dropped, and navigating to the graph root rebuilds it from the start
            // destination. setRestoreState(false) keeps old tab state from coming back.
            val navOptions =
                NavOptions.Builder().setRestoreState(false)
                    .setPopUpTo(
                        destinationId = graph.findStartDestination().id,
                        inclusive = true,
                        saveState = false
                    )
                    .build()
            clearBackStack(R.id.listing_item_navigation)
            navigate(R.id.nav_graph, null, navOptions)
        }
    }

    //==============
    // Private Methods
    //==============

    private fun fetchRemoteConfigParameters() =
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // The listener is tied to this activity, so it is removed when the activity
                    // stops. Only a successful fetch requests the two keys, whose values reach
                    // handleGetRemoteConfigValuesEvent.
                    Timber.d("Remote Config params updated: %s", task.result)
                    navigationViewModel.getRemoteConfigValues(
                        "min_app_version_code",
                        "update_app_dialog_cancelable"
                    )
                } else {
                    // A failed fetch only logs, so the update dialog is not checked again until
                    // the next resume.
                    Timber.d("Fetch Remote Config params failed")
                }
            }

    /**
     * Both outcomes of the session load end in getExtras: a success arrives here after the inbox
     * counter is set up, and an error calls it directly from handleGetSessionState.
     */
    private fun handleSessionSuccess(session: Session) {
        initMessagingCenter(session)
        getExtras()
    }

    private fun initMessagingCenter(session: Session) {
        // Created only once; if the locator returns null, the field stays null and the next
        // successful session tries again. The immediate update fills the badge without waiting for
        // onResume.
        if (counterPresenter == null) {
            counterPresenter = messagingLocator.provideCounterPresenter(this)
                ?.apply {
                    update()
                }
        }
    }

    private fun getExtras() {
        intent?.apply {
            when {
                hasExtra(EXTRA_SELECT_TAB_POSITION) ->
                    selectedTab(getIntExtra(EXTRA_SELECT_TAB_POSITION, BOTTOM_TAB_ADS))

                !deepLinkUri.getQueryParameter("firebase_deep_link_url").isNullOrEmpty() ->
                    navigationViewModel.navigateToWebViewEvent(
                        deepLinkUri.getQueryParameter("firebase_deep_link_url") ?: ""
                    )

                // A query such as ?estatus=verificado opens the account tab with isVerified true,
                // ahead of the path and host checks.
                deepLinkUri.getQueryParameter("estatus") == "verificado" ->
                    navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.ACCOUNT, isVerified = true)

                deepLinkUri.lastPathSegment == "mi-cuenta" ->
                    navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.ACCOUNT)

                !deepLinkUri.host.isNullOrEmpty() -> navigationViewModel.selectTabFromDeepLink(
                    deepLinkUri.host ?: "",
                    getParameterQuery()
                )

                // Reached only by a URI without a host whose entire text is this string, since any
                // host would have been taken by the previous branch.
                deepLinkUri.toString() == "mis-mensajes" ->
                    navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.MESSAGING)
            }
        }
    }

    private fun selectedTab(position: Int) {
        // Home and listing set selectedItemId, which fires the menu listener and navigates through
        // NavigationUI. The other tabs go through view model events: account and messaging reach
        // handleTabEvent, and ad insert reaches the phone and draft check.
        when (position) {
            BOTTOM_TAB_HOME ->
                binding.homeBottomMenuNavigation.selectedItemId = R.id.home_item_navigation

            BOTTOM_TAB_ADS ->
                binding.homeBottomMenuNavigation.selectedItemId =
                    R.id.listing_item_navigation

            BOTTOM_TAB_AD_INSERT ->
                navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.AD_INSERT)

            BOTTOM_TAB_MESSAGING ->
                navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.MESSAGING)

            BOTTOM_TAB_ACCOUNT ->
                navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.ACCOUNT)
        }
    }

    private fun showExpiredSessionMessageIfNeeded() {
        // Only launches flagged as expired (default false) show the snackbar; its sign-in action
        // routes to the account tab through the view model.
        if (intent.getBooleanExtra(EXTRA_EXPIRED_SESSION, false)) {
            snackbar(binding.homeContainer, R.string.error_expired_session, 0)
                .showWarning()
                .setActionTextColor(
                    color(
                        R.color.white
                    )
                )
                .setAction(R.string.sign_in_text) {
                    navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.ACCOUNT)
                }
        }
    }

    private fun showGoodbyeDialog() {
        GoodbyeDialogFragment.newInstance().show(supportFragmentManager, null)
    }

    private fun handleWhenNativeBackButtonIsPressed() {
        // Example: on another tab, back pops to homeFragment, which stays on the stack, with
        // saveState true so the popped tab can be restored later. On home, the first press shows a
        // toast and arms exitApplication; the second stores the keep-filters flag and runs the
        // default back behavior.
        if (navController.currentDestination?.id != R.id.homeFragment) {
            exitApplication = false
            navController.popBackStack(
                destinationId = R.id.homeFragment,
                inclusive = false,
                saveState = true
            )
        } else {
            if (exitApplication) {
                navigationViewModel.storeFlagToAvoidClearFilters()
                super.onBackPressed()
                exitApplication = false
            } else {
                applicationContext.toast(
                    getString(R.string.app_exit_confirmation_message)
                )
                exitApplication = true
            }
        }
    }

    private fun initBottomNavigation() {
        // The return value decides whether the bottom view marks the tapped item selected.
        // Account, messaging and ad insert return false and only ask the view model to navigate,
        // so their checks come from the destination listener below. Ad insert opens other screens
        // and is never checked. Other items use NavigationUI, which returns whether navigation
        // succeeded.
        binding.homeBottomMenuNavigation.setOnItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.account_item_navigation -> {
                    // Skips re-requesting the account tab when it is already showing. Messaging
                    // has the same guard on messagingInbox; ad insert has none.
                    if (navController.currentDestination?.id != R.id.fragmentAccount) {
                        navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.ACCOUNT)
                    }
                    false
                }

                R.id.messaging_item_navigation -> {
                    if (navController.currentDestination?.id != R.id.messagingInbox) {
                        navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.MESSAGING)
                    }
                    false
                }

                R.id.ad_insert_item_navigation -> {
                    navigationViewModel.navigateTo(tabEntryPoint = TabEntryPoint.AD_INSERT)
                    false
                }

                else -> NavigationUI.onNavDestinationSelected(item, navController)
            }
        }

        // Keeps menu checks in sync with every navigation, including view model events and back
        // presses. hierarchy yields the destination and its parent graphs, so an item whose id is
        // a nested graph is checked for any destination inside it. Items are only ever set checked
        // here.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            with(binding.homeBottomMenuNavigation.menu) {
                for (index in 0 until size()) {
                    val item = getItem(index)
                    if (destination.hierarchy.any { it.id == item.itemId }) {
                        item.isChecked = true
                    }
                }
            }
        }
    }

    private fun initObservers() {
        // Obtained through the injected factory and scoped to this activity, so the same instance
        // survives configuration changes.
        navigationViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[NavigationViewModel::class.java]

        navigationViewModel
            .apply {
                with(this@NavigationActivity) {
                    liveDataObserve(
                        getSessionStateData
                    ) { handleGetSessionState(it)
                    }
                    liveEventObserve(
                        navigateToLoginEvent
                    ) { handleLoginEvent(it) }
                    liveEventObserve(
                        navigateToTabEvent
                    ) { handleTabEvent(it) }
                    liveEventObserve(
                        navigateToWebViewEvent
                    ) { handleWebViewEvent(it) }
                    liveEventObserve(
                        navigateToAdInsertOrPhoneDialogEvent
                    ) {
                        handleAdInsertOrPhoneDialogEvent(it)
                    }
                    liveEventObserve(
                        getRemoteConfigValuesEvent
                    ) { handleGetRemoteConfigValuesEvent(it) }
                    liveDataObserve(
                        getAccountStateData
                    ) { handleGetAccountStateData(it) }
                    liveDataObserve(
                        navigateToPlayStoreEvent
                    ) { handlePlayStoreEvent() }
                }
            }
    }

    /**
     * Success is cast to Session, so any other payload throws ClassCastException. Error still
     * reads the intent extras, letting tab and deep link handling run without a session; Loading
     * only logs.
     */
    private fun handleGetSessionState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> Timber.d("Getting session...")
            is StateData.Success -> handleSessionSuccess(stateData.data as Session)
            is StateData.Error -> getExtras()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleLoginEvent(needUpdateAccount: Boolean) {
        // Goes through navigationLauncher so the login result comes back to this activity.
        navigationLauncher.launch(
            LoginActivity.newIntent(
                this,
                needUpdateAccount
            )
        )
    }

    /**
     * Registered as a property initializer because registration has to happen before the activity
     * is started. RESULT_OK refreshes favorites and navigates to the home item id; any other
     * result leaves the current screen.
     */
    private val navigationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigationViewModel.updateFavorites()
                navController.navigate(R.id.home_item_navigation)
            }
        }

    /**
     * Listing passes options(true), while account and messaging pass options(). Ad insert is not a
     * nav destination, so it goes back to the view model, whose phone and draft check returns
     * through navigateToAdInsertOrPhoneDialogEvent. Other entry points are ignored.
     */
    private fun handleTabEvent(tabEntryPoint: TabEntryPoint) {
        when (tabEntryPoint) {
            TabEntryPoint.LISTING ->
                with(navController) {
                    navigate(
                        R.id.listing_item_navigation,
                        null,
                        options(true)
                    )
                }

            TabEntryPoint.ACCOUNT ->
                with(navController) {
                    navigate(
                        R.id.account_item_navigation,
                        null,
                        options()
                    )
                }

            TabEntryPoint.MESSAGING ->
                with(navController) {
                    navigate(
                        R.id.messaging_item_navigation,
                        null,
                        options()
                    )
                }

            TabEntryPoint.AD_INSERT -> navigationViewModel.navigateToAdInsertOrPhoneDialog()
            else -> Unit
        }
    }

    private fun handleWebViewEvent(url: String) {
        // Each URL opens in a separate DeepLinkActivity, with this activity left below it.
        startActivity(
            DeepLinkActivity.newIntent(
                this,
                url
            )
        )
    }

    private fun getParameterQuery(): Map<String, String> {
        // One entry per distinct name, because getQueryParameter returns the first value:
        // "?a=1&a=2" yields {a=1}, and a name with no value maps to "".
        return deepLinkUri
            .queryParameterNames
            ?.map { it to (deepLinkUri.getQueryParameter(it) ?: "") }
            ?.toMap()
            ?: emptyMap()
    }

    /**
     * Three outcomes. No draft and a phone opens categories. No draft and no phone shows the
     * required-phone dialog, whose action opens EditAccountActivity. A stored draft is tracked and
     * offered for resuming. Each dialog is stored in dialogMap under a key and shown by that same
     * key.
     */
    private fun handleAdInsertOrPhoneDialogEvent(hasPhone: Boolean) {
        val settings = navigationViewModel.getDraftFormInfo()
        if (settings.isEmpty()) {
            if (hasPhone) {
                navigateToCategories()
            } else {
                dialogMap["requiredPhoneDialog"] = getRequiredPhoneDialog(this) {
                    startActivity(EditAccountActivity.newIntent(this))
                }
                showDialog("requiredPhoneDialog")
            }
        } else {
            navigationViewModel.trackClickAdInsertAdNotification(settings)
            showDraftConfirmDialog(settings)
        }
    }

    private fun showDraftConfirmDialog(
        settings: Map<String, String>,
    ) {
        navigationViewModel.trackDraftConfirmationMessageDialog(settings)
        // Positive resumes the draft in AdInsertActivity. Negative passes the settings along, so
        // navigateToCategories deletes the draft before opening categories. Cancel only logs.
        dialogMap["draftDialog"] =
            getDraftConfirmDialog(
                this,
                onPositive = { navigateToAdInsert(settings) },
                onNegative = { navigateToCategories(settings) },
                onCancel = { Timber.w("Dialog canceled") }
            )
        showDialog("draftDialog")
    }

    /**
     * Opens the URL from the update_app_play_store_url string resource with ACTION_VIEW;
     * startActivity throws ActivityNotFoundException if no app handles it.
     */
    private fun handlePlayStoreEvent() = with(Intent()) {
        action = Intent.ACTION_VIEW
        data = Uri.parse(getString(R.string.update_app_play_store_url))
        startActivity(this)
    }

    private fun navigateToAdInsert(settings: Map<String, String>) {
        // The draft settings go in as mapProperties, while the draft fields and merged extra
        // params travel in a nested Bundle under "bundle", keyed by literal strings that any
        // reader has to match.
        val intent = AdInsertActivity.newIntent(
            context = this,
            mapProperties = settings
        )
        navigationViewModel.trackClickConfirmationOnDialog(draftProperties = settings)
        val bundle = Bundle().apply {
            putSerializable(
                "fieldsValue",
                navigationViewModel.getAdDraft()
            )
            putSerializable(
                "AdInsertExtraParams",
                navigationViewModel.getMergedExtraParamsWithDraft()
            )
        }
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    private fun navigateToCategories(settings: Map<String, String> = LinkedHashMap()) {
        // Only a non-empty map, which comes from the draft dialog's negative button, deletes the
        // stored draft and tracks the choice; the no-draft path passes the empty default and just
        // opens categories.
        if (settings.isNotEmpty()) {
            navigationViewModel.deleteAllDraftInfo()
            navigationViewModel.trackClickIgnoreOnDialog(draftProperties = settings)
        }
        val intent = AdCategoriesActivity.newIntent(context = this)
        val bundle = Bundle().apply {
            putSerializable(
                "AdInsertExtraParams",
                HashMap(navigationViewModel.adInsertExtraParams)
            )
        }
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }

    private fun handleGetRemoteConfigValuesEvent(data: Pair<Long, Boolean>) {
        // The pair's first value is compared with a fixed threshold, and the second sets whether
        // the dialog can be dismissed. Example: 206801 shows the dialog, while 206800 or less does
        // not.
        if (206800L < data.first) {
            showUpdateAppDialog(data.second)
        }
    }

    private fun handleGetAccountStateData(stateData: StateData) {
        when (stateData) {
            is StateData.Success -> showAccountVerificationStatus((stateData.data as Account))
            is StateData.Error -> Timber.e("Error Get Account: ${stateData.error}")
            else -> Timber.i("Not handled state data")
        }
    }

    private fun showAccountVerificationStatus(account: Account) {
        binding.homeBottomMenuNavigation.getOrCreateBadge(R.id.account_item_navigation)
            .apply {
                // Shown while the account's email is unverified and hidden once it is verified.
                isVisible = !account.emailVerified
            }
    }

    override fun newInboxCount(count: Long) {
        // Called by the counter presenter; a count of zero or less hides the badge. The number is
        // count.toInt(), so a count beyond Int range is shown truncated.
        binding.homeBottomMenuNavigation.getOrCreateBadge(R.id.messaging_item_navigation)
            .apply {
                isVisible = count > 0L
                number = count.toInt()
            }
    }

    private fun showUpdateAppDialog(isCancelable: Boolean) {
        // Replaces any earlier dialog under the same key each time a value arrives. Confirming
        // asks the view model, whose navigateToPlayStoreEvent leads to handlePlayStoreEvent.
        dialogMap["updateAppDialog"] = getUpdateAppDialog(isCancelable, this) {
            navigationViewModel.navigateToPlayStore()
        }
        showDialog("updateAppDialog")
    }


}
