/*
 * Shows the conversation inbox as a list driven by InboxViewModel. The view model's state flow
 * redraws the list, the view switcher, both toolbars, the auto-reply footer and the back handling,
 * and its event flow becomes navigation, dialogs, snackbars or background work. Each new view
 * decides its layout: when a tablet container is present, conversations open in a child container
 * beside the list, otherwise a separate activity is started. Row taps, toolbar actions, dialog
 * buttons, the report activity result and the auto-reply sheet result all go back to the view
 * model, so the fragment holds little state beyond isTabletLayout.
 */
package app.conversation.model

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.provideAutoReplyTimeFormat
import com.fenlelia.messaging.core.common.ui.provideConversationActivityIntent
import com.fenlelia.messaging.core.common.ui.provideInboxRouting
import com.fenlelia.messaging.core.common.ui.provideInboxToolbarRouting
import com.fenlelia.messaging.core.common.ui.provideInboxViewModelFactory
import com.fenlelia.messaging.core.common.ui.provideIsActiveAutoReplyConfiguration
import com.fenlelia.messaging.core.common.ui.provideIsActiveMarkConversationAsRead
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.inbox.ui.worker.InitializeConversationListMessagesWorker
import com.fenlelia.messaging.core.report.ui.ReportUserActivity
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.messaging.res.ColorIds
import app.messaging.res.LayoutIds
import app.messaging.res.PluralsIds
import app.messaging.res.StringIds
import app.messaging.res.ViewIds
import app.resources.DialogHelper
import app.ui.binding.ListBinding
import app.conversation.ui2.ConversationListAdapter
import app.adapter.ConversationFragment
import app.adapter.DefaultChildFragment
import app.snackbar.SnackbarErrorView
import autoreply.ui.AutoReplyConfigurationBottomSheetDialog
import messaging.conversation.AutoReplyBar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The layout id passed to Fragment is inflated by the base onCreateView, which the override below
 * calls with an inflater that may carry a custom theme.
 */
class InboxFragment : Fragment(LayoutIds.mc_fragment_inbox) {

    /**
     * Created lazily with the locator's factory on first access, which happens in onViewCreated
     * when the adapter callbacks are bound as method references.
     */
    private val viewModel by viewModels<InboxViewModel> {
        MessagingUiConfigurationHolder.objectLocator.provideInboxViewModelFactory(this)
    }
    /**
     * These initializers run when the fragment object is constructed, so the shared object locator
     * must already be usable before newInstance is called.
     */
    private val toolbarRouting = MessagingUiConfigurationHolder.objectLocator.provideInboxToolbarRouting()
    private val routing = MessagingUiConfigurationHolder.objectLocator.provideInboxRouting()
    private val timeFormat = MessagingUiConfigurationHolder.objectLocator.provideAutoReplyTimeFormat()
    /**
     * Set from the view in onViewCreated and false before that; openConversation,
     * showDefaultChildFragment and the adapter's showMenu all depend on it.
     */
    private var isTabletLayout: Boolean = false

    /**
     * Registered as a property so it exists before the fragment is created, as the Activity Result
     * API requires.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val partnerId = result.data?.getStringExtra("PARTNER_ID")
        // Only result code 102 with a PARTNER_ID extra triggers onBlockAfterReport; a cancelled
        // result or a missing extra is ignored.
        if (result.resultCode == 102 && partnerId != null) {
            viewModel.onBlockAfterReport(partnerId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing argument, or the null that newInstance stores when no theme is given, reads
        // back as 0, meaning no custom theme.
        val customTheme = arguments?.getInt(INBOX_THEME_KEY) ?: 0
        val newContext = if (customTheme != 0) {
            // The cloned inflater resolves theme attributes for every inflated view against the
            // given style instead of the activity theme.
            inflater.cloneInContext(ContextThemeWrapper(requireContext(), customTheme))
        } else {
            inflater
        }
        return super.onCreateView(newContext, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the tablet layout contains this view; on phones the lookup returns null and the
        // bindings attach to the root view instead.
        val secondaryContainer = view.findViewById<View>(ViewIds.mc_inbox_tablet_view)
        val inbox = ContainerBinding.bind(secondaryContainer ?: view)
        // Child 0 of the switcher is the list page, the same index as SWITCHER_STATE_NORMAL.
        val listBinding = ListBinding.bind(inbox.mcViewSwitcher[0])
        isTabletLayout = secondaryContainer != null

        val adapter = ConversationListAdapter(
            requestManager = Glide.with(this),
            resourceProvider = MessagingUiConfigurationHolder.imageResourceProvider,
            typefaceProvider = MessagingUiConfigurationHolder.inboxTypefaceProvider,
            elapsedTimeDisplay = MessagingUiConfigurationHolder.objectLocator.provideElapsedTimeDisplay(requireContext()),
            showAvatar = MessagingUiConfigurationHolder.objectLocator.provideIsActiveDisplayAvatars(),
            showItemImage = MessagingUiConfigurationHolder.objectLocator.provideIsActiveReportUser(),
            animateSelection = isMarkAsReadActive(),
            showMenu = isTabletLayout,
            onItemDisplayed = viewModel::onItemDeleteClicked,
            onItemClicked = viewModel::onItemClicked,
            onItemLongClicked = viewModel::onItemStartSelect,
            onMenuItemClicked = viewModel::onMenuItemClicked,
            onUnBlockClicked = viewModel::onUnBlockClicked,
            onBlockClicked = viewModel::onBlockNegativeClicked,
            onReportClicked = viewModel::onReportClicked,
            onMarkAsReadClicked = viewModel::onMarkAsReadClicked,
            onDeleteClicked = viewModel::onDeleteClicked,
        ).apply {
            // Holds back the restored scroll position until the adapter has items, so a restore on
            // an empty list is not applied and lost.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        listBinding.recyclerView.adapter = adapter
        listBinding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Assumes the layout gives the recycler a LinearLayoutManager; any other manager makes
        // this cast throw.
        val linearLayoutManager = listBinding.recyclerView.layoutManager as LinearLayoutManager
        val snackbarErrorView = SnackbarErrorView(this)

        // Both toolbars are built here because their factories need requireView(); the tablet one
        // may be null, so every later use of it is null-safe.
        val tabletToolbar = createTabletToolbar()
        val navigationToolbar = createNavigationToolbar()

        // Bound to the view lifecycle, so it is removed with the view; the first state emission
        // sets its enabled flag from isSelectionMode.
        val onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.onCancelClicked() }

        //callback when user enable or disable or modify the auto reply configuration
        childFragmentManager.setFragmentResultListener("AutoRepliesSettingsBottomSheetDialog", this) { _, bundle ->
            if (bundle.getBoolean("update")) viewModel.onAutoReplyConfigurationChanged()
        }

        // flowWithLifecycle collects only while the fragment's view is at least STARTED. It
        // restarts collection when the view comes back.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { state ->
                val shouldScrollToTop = listBinding.recyclerView.computeVerticalScrollOffset() == 0 && linearLayoutManager.findFirstVisibleItemPosition() == 0
                // The top check is taken before submitList because the diff moves positions.
                // Example: offset 0 and row 0 visible, then a new conversation arrives at index 0;
                // without the scroll in the commit callback the old first row would stay in view
                // and the new one would sit above it.
                adapter.submitList(state.items) {
                    if (shouldScrollToTop) linearLayoutManager.scrollToPosition(0)
                }
                // Every emission reapplies all derived UI, so each helper below must be safe to
                // call repeatedly with the same state.
                updateViewSwitcher(inbox, state)
                // Runs on each emission; the check inside prevents repeated placeholder
                // transactions.
                showDefaultChildFragment(state.hasSelectedScreen)
                updateToolbars(tabletToolbar, navigationToolbar, state)
                // Back is intercepted only while selecting; otherwise the dispatcher falls through
                // to the activity's default behaviour.
                onBackPressedCallback.isEnabled = state.isSelectionMode
                updateAutoReplyBar(listBinding, state.autoReplyBar, state.loading)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.event
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach {
                // Every branch hands the event to one helper; where the shown UI offers a
                // follow-up choice, such as undo or confirm, that choice is sent back to the view
                // model.
                when (it) {
                    is InboxAction.NavigateToConversation -> openConversation(it.partnerId, it.itemData)
                    is InboxAction.UserBlocked -> showRetryMessage(snackbarErrorView, it.partnerId)
                    is InboxAction.NavigateToReport -> launchReportUser(it.partnerId, it.itemId, it.itemType)
                    is InboxAction.ConversationsDeleted -> showQuantityMessage(snackbarErrorView, it.count)
                    is InboxAction.DeleteSelected -> enqueueInitWorker()
                    is InboxAction.OpenSettings -> showAutoRepliesSettings()
                    is InboxAction.ConfirmDeleteSelectedConversations -> showCountDialog(it.count)
                    is InboxAction.ConfirmDeleteConversation -> showBlockDialog(it.itemKey)
                    is InboxAction.ArchiveSelected -> showFeedbackMessage(snackbarErrorView)
                    is InboxAction.SearchOpened -> showIntegrationDialog()
                    is InboxAction.MarkAsRead -> showOfflineDialog()
                    is InboxAction.MarkAsUnread -> showOfflineSnackbar(listBinding.recyclerView)
                    is InboxAction.Refresh -> showSyncErrorDialog()
                    is InboxAction.ScrollToTop -> showSyncDialog()
                    is InboxAction.UnblockUser -> showSnackbarMessage(snackbarErrorView)
                    is InboxAction.ReportUser -> showUnblockError(snackbarErrorView)
                    is InboxAction.Logout -> showConnectivityError(snackbarErrorView)
                    is InboxAction.SearchClosed -> showBlockingError(snackbarErrorView)
                    is InboxAction.ShowFilters -> showGenericError(snackbarErrorView)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateViewSwitcher(view: ContainerBinding, state: InboxState) {
        // Login wins over everything, then empty, then normal. Example: no items while loading
        // gives SWITCHER_STATE_NORMAL, so the list page stays up until loading ends.
        val targetState = when {
            state.loginRequired -> SWITCHER_STATE_LOGIN_REQUIRED
            state.items.isEmpty() && !state.loading -> SWITCHER_STATE_EMPTY
            else -> SWITCHER_STATE_NORMAL
        }
        // Changing the child only on a real change keeps the switcher from being reset on every
        // emission, and the login click listener is attached only when that page is entered.
        if (targetState != view.mcViewSwitcher.displayedChild) {
            view.mcViewSwitcher.displayedChild = targetState
            if (targetState == SWITCHER_STATE_LOGIN_REQUIRED) view.mcViewSwitcher.currentView?.setOnClickListener { routing.goToLoginScreen(requireContext()) }
        }
    }

    private fun updateAutoReplyBar(listBinding: ListBinding, autoReplyBar: AutoReplyBar?, isLoading: Boolean) {
        // With no bar or while loading nothing is touched, so the footer keeps what it showed
        // before.
        if (autoReplyBar != null && !isLoading) {
            listBinding.loadingView.isVisible = autoReplyBar.enabled
            listBinding.footerLayout.isVisible = autoReplyBar.enabled
            listBinding.footerText.text = when {
                autoReplyBar.isAlwaysSend -> context?.getString(StringIds.mc_auto_reply_always_active_message)
                // When the bar is not always-send and has no interval, the function returns early:
                // visibility is already updated, but text and click listener are left as they
                // were.
                autoReplyBar.timeInterval.isEmpty() -> return
                else -> context?.getString(
                    StringIds.mc_auto_reply_time_interval_message,
                    timeFormat.format(autoReplyBar.timeInterval[0].time),
                    timeFormat.format(autoReplyBar.timeInterval[1].time),
                )
            }
            // Set on each call; a new listener replaces the previous one, so repeated emissions do
            // not stack listeners.
            listBinding.footerLayout.setOnClickListener { viewModel.onAutoReplyConfigurationClicked() }
        }
    }

    private fun createTabletToolbar(): Toolbar? {
        // The three listener actions map to starting selection, opening auto-reply settings and
        // marking every conversation read; routing may return null.
        val result = toolbarRouting.createToolbar(requireActivity(), requireView(), object : ToolbarListener {
            override fun onFirstAction() = viewModel.onStartSelect()
            override fun onSecondAction() = viewModel.onAutoReplyConfigurationClicked()
            override fun onThirdAction() = viewModel.onMarkAllConversationsAsReadClicked()
        })

        // Initial visibility comes from the feature flags; updateToolbars later recomputes it
        // together with list and login state.
        result?.menu?.findItem(ViewIds.mc_mark_all_as_read_menu_item)?.isVisible = isMarkAsReadActive()
        result?.menu?.findItem(ViewIds.mc_auto_reply_menu_item)?.isVisible = isAutoReplyActive()

        return result
    }

    private fun createNavigationToolbar(): Toolbar {
        // Asserted non-null, so a null from routing throws here while the view is being set up.
        val toolbar = toolbarRouting.createDefaultToolbar(requireActivity(), requireView())!!
        toolbar.setNavigationIcon(toolbarRouting.navigationIconId)
        toolbar.setNavigationOnClickListener { viewModel.onCancelClicked() }
        toolbar.inflateMenu(toolbarRouting.menuId)
        // Menu clicks on this toolbar go to onMenuItemSelected, which returns false for ids it
        // does not handle.
        toolbar.setOnMenuItemClickListener(::onMenuItemSelected)

        val isMarkAsReadVisible = isMarkAsReadActive()
        toolbar.menu.findItem(toolbarRouting.subtitleId)?.isVisible = isMarkAsReadVisible

        return toolbar
    }

    private fun updateToolbars(tabletToolbar: Toolbar?, navigationToolbar: Toolbar, state: InboxState) {
        // The two toolbars swap: the tablet toolbar shows outside selection mode, the navigation
        // toolbar only during it.
        tabletToolbar?.isVisible = !state.isSelectionMode
        tabletToolbar?.menu?.findItem(ViewIds.mc_mark_all_as_read_menu_item)?.isEnabled = state.hasAnyUnreadConversation
        tabletToolbar?.menu?.forEach {
            // An item shows only with a non-empty list, no login required and, for the two flagged
            // ids, an active feature; an empty inbox hides every item whatever the flags say.
            it.isVisible = state.items.isNotEmpty() && !state.loginRequired && isMenuItemVisible(it)
        }

        navigationToolbar.isVisible = state.isSelectionMode
        // The count both selects the plural form and fills the format argument: with 3 selected,
        // the plural entry for 3 is used with 3 inserted.
        navigationToolbar.title = requireContext().resources.getQuantityString(
            toolbarRouting.selectedCountPluralId,
            state.selectedItemsCount,
            state.selectedItemsCount
        )
        navigationToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), ColorIds.mc_selection_toolbar_title_color))
        navigationToolbar.menu?.findItem(toolbarRouting.titleId)?.isVisible = (state.selectedItemsCount > 0)
        navigationToolbar.menu?.findItem(toolbarRouting.menuItemId)?.isVisible = (state.selectedItemsCount >= 0)
        // Enabled only when the view model reports the selected conversations as unread.
        navigationToolbar.menu?.findItem(toolbarRouting.subtitleId)?.isEnabled = state.areSelectedConversationsUnread
    }

    private fun isMenuItemVisible(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            ViewIds.mc_mark_all_as_read_menu_item -> isMarkAsReadActive()
            ViewIds.mc_auto_reply_menu_item -> isAutoReplyActive()
            else -> true
        }
    }

    /**
     * Read from the locator on every call rather than cached in the fragment.
     */
    private fun isAutoReplyActive() = MessagingUiConfigurationHolder.objectLocator.provideIsActiveAutoReplyConfiguration()

    private fun isMarkAsReadActive() = MessagingUiConfigurationHolder.objectLocator.provideIsActiveMarkConversationAsRead()

    //region Alerts, Dialogs, SnackbarErrorView...
    private fun showAutoRepliesSettings() {
        // The tag matches the key of the fragment result listener in onViewCreated, and using
        // childFragmentManager makes the sheet's result reach that listener.
        AutoReplyConfigurationBottomSheetDialog().show(childFragmentManager, "AutoRepliesSettingsBottomSheetDialog")
    }

    private fun showFeedbackMessage(snackbarErrorView: SnackbarErrorView) = snackbarErrorView.showMessageResource(StringIds.mc_conversation_feedback_message)
    private fun showSnackbarMessage(snackbarErrorView: SnackbarErrorView) = snackbarErrorView.showMessageResource(StringIds.mc_inbox_snackbar_message)

    private fun showQuantityMessage(snackbarErrorView: SnackbarErrorView, count: Int) =
        snackbarErrorView.showMessage(resources.getQuantityString(PluralsIds.mc_deleted_conversation_plural, count))

    /**
     * The undo action passes the same partnerId back to onUndoBlockedClicked.
     */
    private fun showRetryMessage(snackbarErrorView: SnackbarErrorView, partnerId: String) =
        snackbarErrorView.showMessageResource(StringIds.mc_user_blocked_message) { viewModel.onUndoBlockedClicked(partnerId) }

    private fun showConnectivityError(snackbarErrorView: SnackbarErrorView) = snackbarErrorView.showMessage(getString(StringIds.mc_connectivity_error_message))
    private fun showUnblockError(snackbarErrorView: SnackbarErrorView) = snackbarErrorView.showMessage(getString(StringIds.mc_error_unblocking_user))
    private fun showGenericError(snackbarErrorView: SnackbarErrorView) = snackbarErrorView.showMessage(getString(StringIds.mc_generic_error_message))
    private fun showBlockingError(snackbarErrorView: SnackbarErrorView) = snackbarErrorView.showMessage(getString(StringIds.mc_error_blocking_user))

    private fun showOfflineSnackbar(recyclerView: View) {
        // Shown only when routing allows it for this context, anchored to the list view.
        if (routing.shouldShowOfflineBar(requireContext())) Snackbar.make(recyclerView, StringIds.mc_offline_message, Snackbar.LENGTH_LONG).show()
    }

    private fun showSyncErrorDialog() = DialogHelper.showMessageDialog(
        childFragmentManager, getString(StringIds.mc_error_refresh_when_integration_on_going), getString(StringIds.mc_dialog_ok)
    )

    private fun showSyncDialog() = DialogHelper.showMessageDialog(
        childFragmentManager, getString(StringIds.mc_error_scroll_when_integration_on_going), getString(StringIds.mc_dialog_ok)
    )

    private fun showIntegrationDialog() = DialogHelper.showMessageDialog(
        childFragmentManager, getString(StringIds.mc_error_integration_on_going), getString(StringIds.mc_dialog_ok)
    )

    private fun showOfflineDialog() = DialogHelper.showMessageDialogWithCancel(
        childFragmentManager, getString(StringIds.mc_device_offline_error), getString(StringIds.mc_dialog_ok), getString(StringIds.mc_dialog_offline_cancel)
    )

    /**
     * Confirm calls onDeleteSelectedConversationsConfirmed, cancel only dismisses, and count
     * chooses the plural wording.
     */
    private fun showCountDialog(count: Int) = MaterialAlertDialogBuilder(requireContext())
        .setPositiveButton(StringIds.mc_dialog_confirm) { _, _ -> viewModel.onDeleteSelectedConversationsConfirmed() }
        .setNegativeButton(StringIds.mc_dialog_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        .setMessage(resources.getQuantityString(PluralsIds.mc_delete_conversation_confirmation_plural, count))
        .show()

    /**
     * Single-item variant: the captured itemKey goes to onDeleteConversationsConfirmed, and the
     * wording is fixed to the plural form for 1.
     */
    private fun showBlockDialog(itemKey: InboxItemKey) = MaterialAlertDialogBuilder(requireContext())
        .setPositiveButton(StringIds.mc_dialog_confirm) { _, _ -> viewModel.onDeleteConversationsConfirmed(itemKey) }
        .setNegativeButton(StringIds.mc_dialog_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
        .setMessage(resources.getQuantityString(PluralsIds.mc_delete_conversation_confirmation_plural, 1))
        .show()

    private fun openConversation(partnerId: String, itemData: ItemData) {
        if (isTabletLayout) {
            val fragment = ConversationFragment.newInstanceForItem(null, partnerId, itemData)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(ViewIds.mc_conversation_container, fragment, TAG)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // commitNow applies the swap synchronously, so the next isChildFragmentAbsent check
            // already sees the conversation fragment in the container.
            transaction.commitNow()
        } else {
            // Requires non-null id and type on itemData; the !! operators throw a
            // NullPointerException if either is null.
            val createConversationData = CreateConversationData(itemData.id!!, itemData.type!!, partnerId)
            val intent = MessagingUiConfigurationHolder.objectLocator.provideConversationActivityIntent(
                requireContext(),
                createConversationData,
                itemData,
            ).apply { addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) }
            startActivity(intent)
        }
    }

    private fun showDefaultChildFragment(hasSelectedScreen: Boolean) {
        // Only on tablets with no selected screen, and only if the placeholder is not already
        // shown, which stops every state emission from replacing it again.
        if (isTabletLayout && !hasSelectedScreen && isChildFragmentAbsent()) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(ViewIds.mc_conversation_container, DefaultChildFragment(), TAG)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.commitNow()
        }
    }
    //endregion

    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // Maps routing ids to selection actions; returning true marks the click as consumed.
        when (item.itemId) {
            toolbarRouting.titleId -> viewModel.onDeleteSelectedConversationsClicked()
            toolbarRouting.subtitleId -> viewModel.onMarkSelectedConversationsAsReadClicked()
            toolbarRouting.toolbarId -> viewModel.onCancelClicked()
            toolbarRouting.searchViewId -> viewModel.onSelectAllClicked()
            else -> return false
        }
        return true
    }

    private fun launchReportUser(partnerId: String, itemId: String, itemType: String) {
        val intent = ReportUserActivity.newItemIntent(requireContext(), partnerId, itemType, itemId)
        // The activity's result comes back through activityLauncher, which may trigger
        // onBlockAfterReport.
        activityLauncher.launch(intent)
    }

    private fun enqueueInitWorker() {
        // Each call enqueues a new independent one-time request; nothing here deduplicates
        // repeated DeleteSelected events.
        val workRequest = OneTimeWorkRequest.Builder(InitializeConversationListMessagesWorker::class.java).build()
        WorkManager.getInstance(requireContext()).enqueue(workRequest)
    }

    private fun isChildFragmentAbsent(): Boolean {
        // Returns true when the container is empty or holds any other fragment, such as a
        // conversation, and false only when the placeholder is already there.
        return childFragmentManager.findFragmentById(ViewIds.mc_conversation_container) !is DefaultChildFragment
    }

    companion object {

        private const val INBOX_THEME_KEY = "INBOX_THEME_KEY"

        /**
         * These values are child indexes of mcViewSwitcher, so they must match the order of its
         * children in the layout.
         */
        private const val SWITCHER_STATE_NORMAL = 0
        private const val SWITCHER_STATE_EMPTY = 1
        private const val SWITCHER_STATE_LOGIN_REQUIRED = 2

        /**
         * Tag for every child transaction in the conversation container, also exposed through
         * getTag.
         */
        private val TAG: String = InboxFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun newInstance(@StyleRes customTheme: Int? = null): InboxFragment {
            return InboxFragment().apply {
                // A null theme is stored as null, which onCreateView reads back as 0 and treats as
                // no custom theme.
                arguments = bundleOf(INBOX_THEME_KEY to customTheme)
            }
        }
    }
}
