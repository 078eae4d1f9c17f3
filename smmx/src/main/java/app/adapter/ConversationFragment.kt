/*
 * Runs the conversation screen as a fragment that serves as the view for ConversationPresenter and
 * the input-action presenter, showing messages, partner status, alerts, attachment previews and
 * configurable custom areas. onCreate builds the presenter from the fragment arguments,
 * onCreateView and onViewCreated inflate and bind the views, and setupAdapters joins the typing
 * footer, messages, trust signals and header into one ConcatAdapter on a reversed list, so the
 * typing footer sits at position 0 at the bottom. Presenter callbacks arrive through the
 * overridden view methods and turn into adapter submissions or visibility changes. The keyboard
 * listener and the scroll listener share defaultKeyboardIsShowing, and together they decide when
 * the app bar collapses and when nested scrolling is allowed. The root view and the adapters must
 * exist before any of these callbacks touch them.
 */
package app.adapter

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import app.conversation.alert.ConversationAlertActionClickUi
import app.conversation.alert.ConversationAlertAdapter
import app.conversation.alert.ConversationAlertWebViewFragment
import app.messaging.provider.AttachmentProvider
import attachmentpreview.AttachmentPreviewFragment
import attachmentpreview.AttachmentPreviewListener
import attachmentpreview.DocumentPreviewDialogFragment
import base.BaseFragment
import app.resources.ConversationAlertResourceProvider
import app.resources.hideKeyboard
import app.resources.isPortrait
import app.resources.isTablet
import app.resources.showTitledMessageDialog
import app.resources.showMessageDialog
import app.list.diff.DiffAdapter
import app.list.diff.DiffUpdate
import app.messaging.support.isNotEmptyCollection
import app.messaging.support.isNotNull
import app.messaging.support.isNotNullOrEmpty
import extensions.reportIfNull
import app.messaging.CenteringSmoothScroller
import app.messaging.FileShareLauncher
import conversation.lookup.ConversationInfo
import app.integration3.IntegrationClickUi
import app.integration3.IntegrationWebViewFragment
import app.integration2.IntegrationListenerRegistry
import timber.log.Timber
import model.ConversationFooterModel
import model.ConversationHeaderModel
import app.notification2.ReceiverRegistrar
import app.notification3.NotificationDismisser
import app.messaging.presenter.ConversationInputActionPresenter
import app.messaging.presenter.ConversationPresenter
import res.AnimatorRes
import res.ColorIds
import res.DimenRes
import res.IntegerRes
import res.LayoutIds
import res.MenuRes
import res.DeleteConversationPlurals
import res.StringIds
import res.ViewIds
import app.messaging.worker.SendMessageRequestModel
import app.messaging.worker.errorKey
import app.messaging.worker.toWorkData
import app.snackbar.SnackbarErrorView
import systemmessage.SystemMessageClickUi
import systemmessage.SystemMessageWebViewFragment

import com.fenlelia.messaging.core.common.data.model.ExtraTrackingData
import com.fenlelia.messaging.core.common.ui.MessagingUiConfigurationHolder
import com.fenlelia.messaging.core.common.ui.MessagingUiObjectLocator
import com.fenlelia.messaging.core.common.ui.*
import com.fenlelia.messaging.core.common.ui.base.view.KeyboardAwareConstraintLayout
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.model.Conversation
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.CreateConversationData
import com.fenlelia.messaging.core.conversation.data.model.ItemData
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.model.SenderType
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import com.fenlelia.messaging.core.conversation.data.model.message.Message
import com.fenlelia.messaging.core.conversation.ui.ConversationActivity
import com.fenlelia.messaging.core.conversation.ui.CustomAreaRecyclerView
import com.fenlelia.messaging.core.conversation.ui.views.EvdeDexView
import com.fenlelia.messaging.core.conversation.ui.views.ConversationItemView
import com.fenlelia.messaging.core.conversation.ui.worker.SendMessageWorker
import com.fenlelia.messaging.core.forwardmessage.ui.ForwardMessageActivity
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider
import com.fenlelia.messaging.core.replybar.ui.ReplyBarFragment
import com.fenlelia.messaging.core.report.ui.ReportUserActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson

import java.io.File
import java.util.Date

/**
 * Implements several callback interfaces, so presenters, click handlers, the integration registry
 * and the attachment preview dialogs all call back into this one fragment. Each override below
 * turns such a call into view or adapter changes.
 */
class ConversationFragment : BaseFragment(), ConversationPresenter.ConversationView, IntegrationClickUi,
    ConversationAlertActionClickUi, SystemMessageClickUi, IntegrationListenerRegistry.IntegrationListener,
    ConversationInputActionPresenter.ConversationInputView, AttachmentPreviewListener {
    /**
     * True between a keyboard-shown event and the next keyboard-hidden event.
     * shouldBlockNestedScroll reads it, so scroll-state changes keep nested scrolling off while
     * the keyboard is up.
     */
    private var defaultKeyboardIsShowing: Boolean = false
    private lateinit var glideRequestManager: RequestManager

    private lateinit var conversationRVLayoutManager: LinearLayoutManager
    private lateinit var messagesAdapter: MessageAdapter
    /**
     * Lazy because its constructor needs conversationPresenter, which is assigned in onCreate; the
     * first access comes later, from createAreaAdapter or the count helpers. Every EndMarker area
     * gets this same instance, so templates submitted once appear in each such area.
     */
    private val messageTemplateAdapter: TemplateAdapter by lazy {
        TemplateAdapter(
            conversationPresenter
        )
    }
    /**
     * Holds one ConversationAdapter per StartMarker element across all custom areas, filled by
     * createAreaAdapter. showItems pushes integration items to every entry, while
     * getHeaderItemCount reads only the first.
     */
    private val headerAdapters = mutableListOf<ConversationAdapter>()
    private lateinit var conversationAdapter: ConcatAdapter

    private lateinit var infoAreaAdapter: ConversationHeaderAdapter
    private lateinit var trustSignalsAdapter: TrustSignalsAdapter
    private lateinit var typingIndicatorAdapter: FooterAdapter
    private lateinit var conversationAlertActionAdapter: ConversationAlertAdapter

    private lateinit var conversationPresenter: ConversationPresenter
    private lateinit var conversationRouting: Navigator
    private lateinit var gson: Gson

    private lateinit var registerToNetworkChangesReceiver: ReceiverRegistrar

    private lateinit var integrationListenerManager: IntegrationListenerRegistry
    private lateinit var snackBarErrorWidget: SnackbarErrorView
    private lateinit var cancelNotification: NotificationDismisser

    private lateinit var replyBarFragment: ReplyBarFragment

    private lateinit var toolbar: Toolbar

    private lateinit var userName: TextView
    private lateinit var partnerAvatarShapeableImageView: ShapeableImageView
    private lateinit var partnerStatusContainer: View
    private lateinit var realTimeStatus: TextView
    private lateinit var statusBullet: ImageView
    private lateinit var reconnecting: View

    private lateinit var itemView: ConversationItemView

    private lateinit var animAppBarUp: AnimatorSet
    private lateinit var animAppBarDown: AnimatorSet

    private var menu: Menu? = null

    /**
     * Full app bar height. It is taken from the layout params in onCreateView, and again in the
     * collapse animation's end callback just before the height is set to 0, so expandAppBar can
     * restore it.
     */
    private var appBarHeight: Int = 0
    private lateinit var appBarLayoutToolbar: AppBarLayout

    private lateinit var conversationAnchor: LinearLayout

    private var closeListener: ConversationListener? = null

    private var typingIndicatorEnabled = false
    private var presenceIndicatorEnabled = false
    private var reportUserEnabled = false
    /**
     * Fallback pixel size for the alert icon when there is no context to resolve the dimension
     * resource.
     */
    private val defaultAvatarSize = 24

    /**
     * Set in onCreateView. The view getters below call findViewById on it at every access, so none
     * of them may be used before the layout is inflated.
     */
    private lateinit var root: View
    private val mcRecyclerViewConversation get() = root.findViewById<RecyclerView>(ViewIds.mc_recycler_view_conversation)
    private val mcConversationFragmentKeyboardAwareConstraintLayout get() = root.findViewById<KeyboardAwareConstraintLayout>(
        ViewIds.mc_conversation_fragment_keyboard_aware_constraint_layout
    )
    /**
     * Nullable because the layout may lack this view. Code that touches it uses safe calls, and
     * appBarHeight falls back to 0 when it is missing.
     */
    private val appBarLayout: AppBarLayout? get() = root.findViewById<AppBarLayout>(ViewIds.mc_conversation_app_bar)
    //Empty layout and required login
    private val mcConversationLoginRequiredView get() = root.findViewById<View>(ViewIds.mc_conversation_login_required_view)

    /**
     * Keeps the last header model the presenter submitted.
     */
    private var conversationHeader: ConversationHeaderModel? = null

    private val mcConversationAlertLayout get() = root.findViewById<EvdeDexView>(ViewIds.mc_conversation_alert_layout)
    private val mcConversationAlertTitle get() = root.findViewById<TextView>(ViewIds.mc_conversation_alert_title)
    private val mcConversationAlertText get() = root.findViewById<TextView>(ViewIds.mc_conversation_alert_text)
    private val mcConversationAlertIcon get() = root.findViewById<ImageView>(ViewIds.mc_conversation_alert_icon)
    private val mcConversationAlertClose get() = root.findViewById<ImageView>(ViewIds.mc_conversation_alert_close)
    private val mcRecyclerViewConversationAlertAction get() = root.findViewById<RecyclerView>(ViewIds.mc_recycler_view_conversation_alert_action)

    private val mcConversationGroup get() = root.findViewById<Group>(ViewIds.mc_conversation_group)

    private val mcRecyclerViewAreaTopFirst get() = root.findViewById<CustomAreaRecyclerView>(ViewIds.mc_recycler_view_area_top_first)
    private val mcRecyclerViewAreaBottomFirst get() = root.findViewById<CustomAreaRecyclerView>(ViewIds.mc_recycler_view_area_bottom_first)
    private val mcRecyclerViewAreaBottomSecond get() = root.findViewById<CustomAreaRecyclerView>(ViewIds.mc_recycler_view_area_bottom_second)

    /**
     * Delays in milliseconds. The keyboard listener is installed initDelayMs after view creation,
     * the reply bar opens the keyboard focusDelayMs after binding, and alerts are filled and shown
     * alertDelayMs after the presenter asks.
     */
    private val initDelayMs = 500L
    private val focusDelayMs = 500L
    private val alertDelayMs = 500L

    /**
     * Separate main-thread handlers let hideConversationAlert drop every pending alert post with
     * removeCallbacksAndMessages(null) without cancelling the delayed reply-bar focus.
     */
    private val alertHandler = Handler(Looper.getMainLooper())
    private val focusHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so only non-view state is set here.
        // initConversationPresenter comes first because later steps, such as the lazy template
        // adapter, need the presenter.
        with(MessagingUiConfigurationHolder) {
            initConversationPresenter(objectLocator, savedInstanceState)
            gson = objectLocator.provideGson()
            cancelNotification = objectLocator.provideCancelNotification(requireActivity())
            integrationListenerManager = objectLocator.provideIntegrationListenerManager()
            snackBarErrorWidget = SnackbarErrorView(this@ConversationFragment)
            setHasOptionsMenu(true)
            typingIndicatorEnabled = objectLocator.provideIsActiveUserTypingIndicator()
            presenceIndicatorEnabled = objectLocator.provideIsActiveUserPresenceIndicator()
            reportUserEnabled = objectLocator.provideIsActiveReportUser()
            registerToNetworkChangesReceiver = objectLocator.provideRegisterToNetworkChanges()
            // The qualified left side is this fragment's field. The unqualified right side is
            // resolved against the with receiver first, because it is the innermost implicit
            // receiver.
            this@ConversationFragment.conversationRouting = conversationRouting
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(LayoutIds.mc_conversation_fragment, container, false)
        // Records the inflated app bar height for later expansion, or 0 when the layout has no app
        // bar.
        appBarHeight = (appBarLayout
            ?.layoutParams
            ?.height ?: 0)
        // Only the bottom edge gets the base list padding here. updateContentPadding later
        // recomputes both the top and the bottom.
        mcRecyclerViewConversation.setPadding(
            mcRecyclerViewConversation.paddingLeft,
            mcRecyclerViewConversation.paddingTop,
            mcRecyclerViewConversation.paddingRight,
            mcRecyclerViewConversation.context.resources.getDimension(DimenRes.mc_conversation_list_padding).toInt(),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a parent fragment that implements ConversationListener receives close events.
        // Otherwise closeListener stays null and onConversationDeleted finishes the activity
        // instead.
        parentFragment.let {
            if (it is ConversationListener) {
                closeListener = it
            }
        }
        // bindViews must run before the listener setup below, because those steps use views and
        // adapters that bindViews assigns.
        bindViews(view, savedInstanceState)
        // Added with each view, as onDestroyView removes it with the view.
        integrationListenerManager.addListener(this)
        setupToolbar()
        // The keyboard listener is installed only after initDelayMs, so keyboard changes during
        // the first half second after view creation neither collapse nor expand the app bar.
        mcConversationFragmentKeyboardAwareConstraintLayout.postDelayed({ setupKeyboardListener() }, initDelayMs)
        setupScrollListener()
    }

    // Extra room above and below the list when a custom area shows items
    private fun updateContentPadding() {
        // Starts from the base list padding on both edges and adds the area padding once for each
        // visible area that holds at least one item. For example, with a base of 8 px and an area
        // padding of 16 px, a filled visible top area gives a top of 24. Two filled visible bottom
        // areas give a bottom of 40. An area that is visible but empty adds nothing. Float
        // dimensions are truncated to int.
        var topPadding = mcRecyclerViewConversation.context.resources
            .getDimension(DimenRes.mc_conversation_list_padding).toInt()

        var bottomPadding = mcRecyclerViewConversation.context.resources
            .getDimension(DimenRes.mc_conversation_list_padding).toInt()
        if (mcRecyclerViewAreaTopFirst.visibility == View.VISIBLE &&
            MessagingUiConfigurationHolder.objectLocator
                .provideConversationAreaTopFirstConfiguration()?.hasAreaItems() == true
        ) {
            topPadding += mcRecyclerViewConversation.context.resources
                .getDimension(DimenRes.mc_conversation_area_padding).toInt()
        }
        if (mcRecyclerViewAreaBottomFirst.visibility == View.VISIBLE &&
            MessagingUiConfigurationHolder.objectLocator
                .provideConversationAreaBottomFirstConfiguration()?.hasAreaItems() == true
        ) {
            bottomPadding += mcRecyclerViewConversation.context.resources
                .getDimension(DimenRes.mc_conversation_area_padding).toInt()
        }

        if (mcRecyclerViewAreaBottomSecond.visibility == View.VISIBLE &&
            MessagingUiConfigurationHolder.objectLocator
                .provideConversationAreaBottomSecondConfiguration()?.hasAreaItems() == true
        ) {
            bottomPadding += mcRecyclerViewConversation.context.resources
                .getDimension(DimenRes.mc_conversation_area_padding).toInt()
        }

        mcRecyclerViewConversation.setPadding(
            mcRecyclerViewConversation.paddingLeft,
            topPadding,
            mcRecyclerViewConversation.paddingRight,
            bottomPadding
        )
    }

    /**
     * An area counts as filled when its header adapter and template adapter together hold any
     * item. Each count is 0 unless the area's elements include the matching marker.
     */
    private fun AreaConfiguration.hasAreaItems(): Boolean {
        var size = 0
        size += getTemplateItemCount()
        size += getHeaderItemCount()
        return size > 0
    }

    private fun setupToolbar() {
        val activity = activity
        // The cast requires an AppCompatActivity host. The up arrow appears on phones, and on
        // tablets only when the host is ConversationActivity.
        if (activity != null) {
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            // The bar shows the partner's name in its own views, not the activity's title.
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
            if (!isTablet(context) || activity is ConversationActivity) {
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    /**
     * True when the keyboard is not opened automatically for this conversation and the device is
     * not a tablet in portrait. The keyboard is not opened automatically when routing turns that
     * off or the conversation already exists. Only when this is true do keyboard events collapse
     * or expand the app bar. Example: a new conversation on a phone, with routing opening the
     * keyboard, gives false, so the app bar stays put.
     */
    private fun shouldOpenKeyboard(): Boolean =
        (!conversationRouting.openKeyboardForNewConversation(context) || !isNewConversation()) &&
            (!isTablet(context) || !isPortrait(context))

    private fun updateStackFromEnd() {
        // stackFromEnd becomes true only when every item is completely visible: the first
        // completely visible position is 0 and the last reaches itemCount - 1. With 5 items,
        // positions 0 to 4 visible gives true, while 0 to 3 gives false. An empty list reports -1
        // for the first position, so the result is false.
        if (ViewCompat.isLaidOut(mcRecyclerViewConversation) && !mcRecyclerViewConversation.isLayoutRequested) {
            conversationRVLayoutManager.stackFromEnd =
                conversationRVLayoutManager
                    .findFirstCompletelyVisibleItemPosition() == 0 &&
                conversationRVLayoutManager
                    .findLastCompletelyVisibleItemPosition() >= conversationRVLayoutManager.itemCount - 1
        } else {
            // While a layout is pending the visible positions are stale, so the same check runs
            // once in the next layout pass. The listener removes itself first so that it fires
            // only once.
            mcRecyclerViewConversation.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    conversationRVLayoutManager.stackFromEnd =
                        conversationRVLayoutManager
                            .findFirstCompletelyVisibleItemPosition() == 0 &&
                        conversationRVLayoutManager
                            .findLastCompletelyVisibleItemPosition() >= conversationRVLayoutManager.itemCount - 1
                }
            })
        }
    }

    /**
     * Restores the saved height before the down animation, since the collapse end callback left
     * the height at 0. The down animator's start callback makes the bar visible again.
     */
    private fun expandAppBar() {
        appBarLayout?.let {
            val params = it.layoutParams
            params.height = appBarHeight
            it.layoutParams = params
            animAppBarDown.setTarget(appBarLayout)
            animAppBarDown.start()
        }
    }

    /**
     * The up animator's end callback, set in initAppBar, hides the bar, saves its height and sets
     * it to 0.
     */
    private fun collapseAppBar() {
        animAppBarUp.setTarget(appBarLayout)
        animAppBarUp.start()
    }

    override fun showIntegrationOnGoingError() {
        // Dialogs are skipped, not queued, while the fragment is below STARTED, so an error
        // reported in the background shows nothing later. The other error dialogs below follow the
        // same rule.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            showMessageDialog(
                childFragmentManager,
                getString(StringIds.mc_error_message_when_integration_on_going),
                getString(StringIds.mc_dialog_ok),
            )
        }
    }

    override fun onConversationDeleted() {
        // Shows the singular "deleted" message, then closes the screen.
        activity?.resources?.getQuantityString(DeleteConversationPlurals.mc_conversation_deleted, 1)?.let {
            snackBarErrorWidget.showMessage(it)
        }
        // The inner safe call yields null when closeListener is null, which triggers the elvis
        // branch and finishes the activity. When a listener exists, only that listener is
        // notified.
        closeListener.let { closeListener?.onConversationClose() } ?: activity?.finish()
    }

    override fun showIntegrationOnGoingActionError() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            showMessageDialog(
                childFragmentManager,
                getString(StringIds.mc_error_action_when_integration_on_going),
                getString(StringIds.mc_dialog_ok),
            )
        }
    }

    override fun showFileTypeMismatchError() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            showTitledMessageDialog(
                childFragmentManager,
                getString(StringIds.mc_file_extension_type_mismatch_error),
                getString(StringIds.mc_dialog_ok),
                getString(StringIds.mc_file_extension_type_mismatch_error_detail),
            )
        }
    }

    override fun showDeviceOfflineError() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            showTitledMessageDialog(
                childFragmentManager,
                getString(StringIds.mc_device_offline_error),
                getString(StringIds.mc_dialog_ok),
                getString(StringIds.mc_device_offline_error_detail),
            )
        }
    }

    override fun showCopyConfirmation() {
        snackBarErrorWidget.showMessageResource(StringIds.mc_message_copied)
    }

    override fun enqueueSendMessage(
        sendMessageRequestModel: SendMessageRequestModel,
        request: ConversationRequest
    ) {
        // Nothing is enqueued when the fragment has no context. The worker input is serialized
        // with the shared Gson instance.
        context?.let { context ->
            val data = toWorkData(sendMessageRequestModel, request, gson)
            val workRequest = OneTimeWorkRequestBuilder<SendMessageWorker>()
                .setInputData(data)
                .build()
            val instance = WorkManager.getInstance(context)
            instance.enqueue(workRequest)
            // The observer is tied to viewLifecycleOwner, so outcomes that arrive after the view
            // is destroyed are not delivered here. Only a FAILED state whose error output equals
            // the mismatch code reaches the presenter, keyed by the message id. Successes and
            // other failures are ignored here.
            instance.getWorkInfoByIdLiveData(workRequest.id).observe(
                viewLifecycleOwner
            ) { workInfo ->
                if (workInfo.state == WorkInfo.State.FAILED &&
                    workInfo.outputData.getString(errorKey) == "ATTACHMENT_TYPE_MISMATCH"
                ) {
                    conversationPresenter.onAttachmentTypeMismatch(sendMessageRequestModel.message.id)
                }
            }
        }
    }

    override fun showItem(conversation: Conversation) {
        // Title, price and image come straight from the conversation.
        itemView.setTitle(conversation.itemName)
        itemView.setPrice(conversation.itemPrice)
        itemView.setImage(conversation.itemImage)
    }

    /**
     * Showing the status container also hides the reconnecting view, so this path never leaves
     * both visible.
     */
    private fun showPartnerStatusContainer() {
        partnerStatusContainer.visibility = View.VISIBLE
        reconnecting.visibility = View.GONE
    }

    /**
     * Collapses the app bar only when shouldOpenKeyboard allows it. Nested scrolling is switched
     * off so list scrolling does not move the app bar while the user types.
     */
    private fun onKeyboardShown() {
        if (shouldOpenKeyboard()) {
            collapseAppBar()
        }
        setListNestedScrolling(false)
        defaultKeyboardIsShowing = true
    }

    /**
     * Expands the app bar under the same condition. This is the only place in the class that turns
     * nested scrolling back on; the reply bar is then told the keyboard is gone.
     */
    private fun onKeyboardHidden() {
        if (shouldOpenKeyboard()) {
            expandAppBar()
        }
        setListNestedScrolling(true)
        defaultKeyboardIsShowing = false
        replyBarFragment.onKeyboardHidden()
    }

    /**
     * Non-zero only when the area's elements include EndMarker. The count belongs to the shared
     * template adapter, so every such area reports the same number.
     */
    private fun AreaConfiguration.getTemplateItemCount(): Int =
        if (elements.contains(ItemMarker.EndMarker)) messageTemplateAdapter.itemCount else 0

    private fun updateMessages(updatedValues: DiffUpdate<MessageModel>) {
        messagesAdapter.applyUpdate(updatedValues)
        // stackFromEnd is recomputed after each diff, because the item count, and so whether
        // everything fits on screen, may have changed.
        updateStackFromEnd()
    }

    override fun onMessagesUpdated(updatedValues: DiffUpdate<MessageModel>) {
        // Presenter updates may arrive off the main thread, so the diff is applied on the UI
        // thread. With no activity attached, the update is dropped.
        activity?.runOnUiThread {
            updateMessages(updatedValues)
        }
    }

    private fun setListNestedScrolling(enabled: Boolean) {
        mcRecyclerViewConversation.isNestedScrollingEnabled = enabled
    }

    override fun setReplyBarInputEnabled(enabled: Boolean) {
        replyBarFragment.setInputEnabled(enabled)
    }

    override fun updateAreas(reset: Boolean) {
        // A reset re-derives each area's visibility from its adapters; otherwise all three areas
        // are hidden. Padding is recomputed either way, because it depends on area visibility.
        if (reset) {
            clearAreas()
        } else {
            mcRecyclerViewAreaTopFirst.visibility = View.GONE
            mcRecyclerViewAreaBottomFirst.visibility = View.GONE
            mcRecyclerViewAreaBottomSecond.visibility = View.GONE
        }
        updateContentPadding()
    }

    override fun showConversationAlert(conversationAlert: ConversationAlert) {
        // The layout's tag holds the id of the alert it shows. A different id first hides the old
        // alert and cancels its pending posts. A repeat of the same id keeps the current alert and
        // rewrites it in place.
        if (mcConversationAlertLayout.tag != conversationAlert.id) {
            hideConversationAlert()
            mcConversationAlertLayout.tag = conversationAlert.id
        }

        // The views are filled and shown after alertDelayMs. The presenter is notified through the
        // lambda passed to show, so it hears nothing if hideConversationAlert cancels the post
        // first.
        alertHandler.postDelayed({
            val resourceProvider =
                MessagingUiConfigurationHolder.conversationAlertResourceProvider
            conversationAlertWrite(conversationAlert, resourceProvider)
            mcConversationAlertLayout.show {
                conversationPresenter.onConversationAlertShown(
                    conversationAlert,
                )
            }
        }, alertDelayMs)
    }

    private fun conversationAlertWrite(
        conversationAlert: ConversationAlert,
        resourceProvider: ConversationAlertResourceProvider
    ) {
        // Title style, text style and background come from the alert type through the resource
        // provider. The body text is made scrollable so a long alert stays inside the layout.
        mcConversationAlertTitle.apply {
            this.text = conversationAlert.title
            TextViewCompat.setTextAppearance(this, resourceProvider.getTitleStyle(conversationAlert.type))
        }
        mcConversationAlertText.apply {
            this.text = conversationAlert.text
            movementMethod = ScrollingMovementMethod()
            TextViewCompat.setTextAppearance(this, resourceProvider.getBubbleStyle(conversationAlert.type))
        }
        loadAlertIcon(conversationAlert.iconUrl)
        conversationAlertActionAdapter.setAlert(conversationAlert)
        mcConversationAlertLayout.setBackgroundResource(resourceProvider.getDrawableForType(conversationAlert.type))
    }

    override fun hideConversationAlert() {
        mcConversationAlertLayout.hide()
        // Passing null removes every pending post on alertHandler, so a delayed show queued
        // earlier cannot bring the alert back after it was hidden.
        alertHandler.removeCallbacksAndMessages(null)
    }

    override fun showTrustSignals(signals: TrustSignals?) {
        // The adapter takes a list: one element shows the signals and an empty list clears them.
        if (signals != null) {
            trustSignalsAdapter.submitItems(listOf(signals))
        } else {
            trustSignalsAdapter.submitItems(emptyList())
        }
    }

    override fun showConversationHeader(conversationHeader: ConversationHeaderModel) {
        this.conversationHeader = conversationHeader
        infoAreaAdapter.submitItems(listOf(conversationHeader))
    }

    override fun showPartnerTyping(request: ConversationRequest) {
        // Does nothing when the typing indicator is disabled by configuration. Otherwise the
        // toolbar shows the typing text without the bullet, and the footer adapter gets one item
        // for this request. That item is drawn at the bottom of the reversed list until
        // clearTypingIndicator removes it.
        if (typingIndicatorEnabled) {
            showPartnerStatusContainer()
            statusBullet.visibility = View.GONE
            realTimeStatus.text = getString(StringIds.mc_status_typing)
            val color = ContextCompat
                .getColor(realTimeStatus.context, ColorIds.mc_status_typing_color)
            realTimeStatus.setTextColor(color)
            if (conversationAdapter.isNotNull()) {
                typingIndicatorAdapter.submitItems(listOf(ConversationFooterModel(request)))
            }
        }
    }

    override fun showLoginRequired() {
        // The login view sits over the conversation and sends taps to the presenter.
        mcConversationLoginRequiredView.visibility = View.VISIBLE
        mcConversationLoginRequiredView.setOnClickListener {
            conversationPresenter.onLoginClick()
        }
        // INVISIBLE, not GONE, so the conversation group keeps its layout space under the login
        // view.
        mcConversationGroup.visibility = View.INVISIBLE
    }

    override fun hideLoginRequired() {
        // Acts only while the login view is visible, so repeated calls change nothing.
        if (mcConversationLoginRequiredView.visibility == View.VISIBLE) {
            mcConversationGroup.visibility = View.VISIBLE
            mcConversationLoginRequiredView.visibility = View.INVISIBLE
        }
    }

    override fun showAttachmentPreview(attachmentProvider: AttachmentProvider, data: Intent) {
        val previewFragment = AttachmentPreviewFragment()
        val bundle = Bundle()
        // The provider's request code travels inside the Intent as an extra, and the Intent itself
        // becomes the dialog argument. showDocumentPreview builds the same bundle for a different
        // dialog and also uses AttachmentPreviewFragment's class name as its tag.
        data.putExtra(
            "ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE",
            attachmentProvider.requestCode,
        )
        bundle.putParcelable("ATTACHMENT_PREVIEW_DATA_INTENT", data)
        previewFragment.arguments = bundle
        previewFragment.show(childFragmentManager, AttachmentPreviewFragment::class.java.name)
    }

    override fun showDocumentPreview(attachmentProvider: AttachmentProvider, data: Intent) {
        val dialogFragment = DocumentPreviewDialogFragment()
        val bundle = Bundle()
        data.putExtra(
            "ATTACHMENT_PROVIDER_PREVIEW_REQUEST_CODE",
            attachmentProvider.requestCode,
        )
        bundle.putParcelable("ATTACHMENT_PREVIEW_DATA_INTENT", data)
        dialogFragment.arguments = bundle
        dialogFragment.show(childFragmentManager, AttachmentPreviewFragment::class.java.name)
    }

    override fun cancelConversationNotification(conversationId: String) {
        // Nothing is dismissed when no activity is attached.
        activity?.let {
            cancelNotification.dismiss(conversationId, it)
        }
    }

    override fun onAttachmentResult(messageText: String, data: Intent) {
        // The activity is passed as is and may be null.
        conversationPresenter.sendAttachment(messageText, data, activity)
    }

    override fun openLogin() {
        conversationRouting.goToLoginScreen(context)
    }

    override fun openReportUser(partnerId: String, itemType: String, itemId: String) {
        // Started with request code 101. onActivityResult reacts to result code 102 and does not
        // check which request it came from.
        context?.let {
            startActivityForResult(
                ReportUserActivity.newItemIntent(
                    it,
                    partnerId,
                    itemType,
                    itemId,
                ),
                101,
            )
        }
    }

    override fun openFiles(
        fileOpener: FileShareLauncher,
        files: List<File>,
        position: Int,
        mimeType: String,
        messageText: String,
        messageDate: Date,
        initialIndex: Int
    ) {
        // Nothing happens without an activity, because the launcher needs one.
        activity?.also {
            fileOpener.launch(
                it,
                files,
                position,
                mimeType,
                messageText,
                messageDate,
                initialIndex,
            )
        }
    }

    override fun showGenericError() {
        snackBarErrorWidget.showMessageResource(StringIds.mc_generic_error)
    }

    override fun scrollToBottom() {
        // The list layout is reversed, so position 0 is drawn at the bottom. That item is the
        // typing footer when one is present, otherwise the first message item.
        mcRecyclerViewConversation.smoothScrollToPosition(0)
    }

    override fun openItem(
        itemType: String,
        itemId: String,
        itemName: String?,
        itemPrice: String?,
        itemImage: String?
    ) {
        conversationRouting.goToItemView(
            context,
            itemType,
            itemId,
            itemName,
            itemPrice,
            itemImage,
        )
    }

    override fun copyToClipboard(text: String) {
        // Blank text is skipped.
        if (text.isNotNullOrEmpty()) {
            context?.let { context ->
                try {
                    // The clip label is the "copied" string. A SecurityException from the
                    // clipboard is logged and swallowed, so the caller sees no error.
                    val clipboard = context
                        .getSystemService(Context.CLIPBOARD_SERVICE)
                            as ClipboardManager?
                    clipboard?.setPrimaryClip(
                        ClipData.newPlainText(
                            context.getString(StringIds.mc_message_copied),
                            text,
                        )
                    )
                } catch (e: SecurityException) {
                    Timber.tag("MESSAGING_TAG").e(
                        e,
                        "Security exception when copy to clipboard",
                    )
                }
            }
        }
    }

    override fun forwardMessage(
        message: Message,
        partnerId: String,
        conversationId: String,
        itemId: String,
        senderType: SenderType
    ) {
        // Sends the message id as a string, a null text as empty, the message direction and the
        // sender type's value to the forwarding screen.
        context?.let { context ->
            startActivity(
                ForwardMessageActivity.createIntent(
                    context,
                    message.id.toString(),
                    message.text.orEmpty(),
                    message.isDirectionOut(),
                    partnerId,
                    conversationId,
                    itemId,
                    senderType.value,
                )
            )
        }
    }

    override fun smoothScrollToMessage(position: Int) {
        val manager = mcRecyclerViewConversation
            .layoutManager
        // CenteringSmoothScroller drives the scroll to the given position; nothing happens if the
        // list has no layout manager.
        manager?.let {
            val smoothScroller = CenteringSmoothScroller(mcRecyclerViewConversation.context)
            smoothScroller.targetPosition = position
            it.startSmoothScroll(smoothScroller)
        }
    }

    override fun showPartnerAvatar(imageUrl: String?, visible: Boolean) {
        val imageResourceProvider = MessagingUiConfigurationHolder.imageResourceProvider
        // Any load already tied to the avatar view is cleared first, so an earlier slow request
        // cannot set an image after the avatar is hidden or replaced.
        glideRequestManager.clear(partnerAvatarShapeableImageView)
        if (visible) {
            glideRequestManager
                .asBitmap()
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .placeholder(imageResourceProvider.getPlaceHolderAvatar()),
                )
                .into(partnerAvatarShapeableImageView)
            partnerAvatarShapeableImageView.visibility = View.VISIBLE
        } else {
            partnerAvatarShapeableImageView.visibility = View.GONE
        }
    }

    override fun showPartnerName(userName: String?) {
        this.userName.text = userName
    }

    override fun showIntegrationFragment(
        integrationProvider: IntegrationProvider,
        integrationName: String?,
        url: String?,
        integrationCallback: String?,
        integrationMessageId: String?,
    ) {
        // Closes the keyboard before the integration dialog opens.
        closeKeyboard()

        val argument: Intent = IntegrationWebViewFragment.newIntent(
            integrationName.orEmpty(),
            url,
            integrationCallback.orEmpty(),
            integrationProvider.displayName,
            integrationMessageId,
        )

        // The provider's fragment receives, as its arguments, the extras of an Intent built for
        // IntegrationWebViewFragment. If the provider supplies no fragment, or the fragment is
        // already added, nothing is shown. It goes into parentFragmentManager under the tag that
        // onDismiss looks up.
        val dialogFragment = integrationProvider.provideIntegrationFragment?.apply { arguments = argument.extras }
        if (dialogFragment != null && !dialogFragment.isAdded) {
            dialogFragment.show(
                parentFragmentManager,
                IntegrationWebViewFragment.getTag(),
            )
        }
    }

    override fun onDismiss() {
        (parentFragmentManager.findFragmentByTag(IntegrationWebViewFragment.getTag()) as? DialogFragment)?.dismiss()
    }

    override fun connectivityManager(): ConnectivityManager? =
        (context?.applicationContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)

    override fun refreshData() {
    }

    override fun updateMenu(isAuthenticatedUser: Boolean) {
        // menu is cached in onPrepareOptionsMenu, so this does nothing until the menu is first
        // prepared. The authenticated and login items are mutually exclusive, and report-user
        // visibility follows only the configuration flag.
        menu?.apply {
            findItem(ViewIds.mc_menu_authenticated)?.isVisible = isAuthenticatedUser
            findItem(ViewIds.mc_menu_login)?.isVisible = !isAuthenticatedUser
            findItem(ViewIds.mc_menu_report_user)?.isVisible = reportUserEnabled
        }
    }

    /**
     * Delegates to the keyboard-aware layout.
     */
    override fun isKeyboardVisible(): Boolean = mcConversationFragmentKeyboardAwareConstraintLayout.isKeyboardVisible()

    override fun showPartnerOnline() {
        // With presence disabled, the status area is hidden instead. Both paths clear the typing
        // footer.
        if (presenceIndicatorEnabled) {
            showPartnerStatusContainer()
            statusBullet.visibility = View.VISIBLE
            val color = ContextCompat.getColor(
                realTimeStatus.context,
                ColorIds.mc_status_online_color,
            )
            realTimeStatus.text = getString(StringIds.mc_status_online)
            realTimeStatus.setTextColor(color)
            clearTypingIndicator()
        } else {
            hidePartnerStatus()
        }
    }

    override fun showReconnecting() {
        // The reconnecting view replaces the status container, and the typing footer is cleared.
        reconnecting.visibility = View.VISIBLE
        partnerStatusContainer.visibility = View.GONE
        clearTypingIndicator()
    }

    override fun hideReconnecting() {
        reconnecting.visibility = View.GONE
    }

    override fun hidePartnerStatus() {
        partnerStatusContainer.visibility = View.GONE
        reconnecting.visibility = View.GONE
        clearTypingIndicator()
    }

    override fun showOfflineBar() {
        val context = context
        // Routing decides, per context, whether the offline message appears at all.
        if (context != null && conversationRouting.shouldShowOfflineBar(context)) {
            snackBarErrorWidget.showMessageResource(StringIds.mc_offline_bar_message)
        }
    }

    override fun onStart() {
        // The network receiver is registered here and unregistered in onStop, so it listens only
        // while the fragment is started. The message adapter receives the same start and stop
        // calls, and also the resume, pause, save and low-memory calls below.
        super.onStart()
        messagesAdapter.onStart()
        registerToNetworkChangesReceiver.register(context)
    }

    override fun onStop() {
        super.onStop()
        messagesAdapter.onStop()
        registerToNetworkChangesReceiver.unregister(context)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its own state into the same bundle. setupAdapters reads a map view
        // bundle back from it on recreation.
        messagesAdapter.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        messagesAdapter.onLowMemory()
    }

    private fun clearTypingIndicator() {
        typingIndicatorAdapter.submitItems(emptyList())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result code is checked: 102 from any request tells the presenter the user was
        // reported. super is not called.
        if (resultCode == 102) {
            conversationPresenter.onUserReported()
        }
    }

    override fun onResume() {
        super.onResume()
        messagesAdapter.onResume()
    }

    override fun onPause() {
        super.onPause()
        messagesAdapter.onPause()
    }

    override fun showDeleteConversationDialog() {
        // A dialog appears only when both a context and the activity's resources are available.
        context?.let {
            // The positive button deletes through the presenter, and every other button only
            // dismisses.
            val dialogListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> conversationPresenter.deleteConversation()
                    DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                    else -> dialog.dismiss()
                }
            }

            activity?.resources?.let { resources ->

                MaterialAlertDialogBuilder(it)
                    .setMessage(resources.getQuantityString(DeleteConversationPlurals.mc_delete_conversation_question, 1))
                    .setPositiveButton(
                        resources.getString(StringIds.mc_dialog_delete),
                        dialogListener,
                    )
                    .setNegativeButton(
                        resources.getString(StringIds.mc_dialog_cancel),
                        dialogListener,
                    )
                    .show()
            }
        }
    }

    override fun closeKeyboard() {
        hideKeyboard(activity)
    }

    override fun showError(@StringRes id: Int) {
        snackBarErrorWidget.showMessageResource(id)
    }

    override fun onIntegrationsChanged() {
        conversationPresenter.reloadIntegrations()
    }

    /**
     * Returns the adapter's current list, so the presenter reads exactly what is displayed.
     */
    override fun currentMessages(): List<MessageModel> = messagesAdapter.items

    @Suppress("UNCHECKED_CAST")
    override fun <T> showItems(items: List<T>) {
        // Each area's scroll state is saved here and restored at the end, so new items do not
        // reset where the user had scrolled within an area.
        val topFirstStatus = mcRecyclerViewAreaTopFirst.layoutManager?.onSaveInstanceState()
        val bottomFirstStatus = mcRecyclerViewAreaBottomFirst.layoutManager?.onSaveInstanceState()
        val bottomSecondStatus = mcRecyclerViewAreaBottomSecond.layoutManager?.onSaveInstanceState()

        if (items.isNotEmptyCollection()) {
            // The first item's type picks the path. Integration items go to every header adapter.
            // Message templates go to the shared template adapter, and each header adapter is told
            // the template count through setPosition. An empty list, or any other type, skips
            // submission but still refreshes the areas.
            when (items.first()) {
                is IntegrationItem -> {
                    val model: List<IntegrationItem> = items as List<IntegrationItem>
                    headerAdapters.forEach { it.submitItems(model) }
                }
                is MessageTemplate -> {
                    val listTemplate = items as List<MessageTemplate>
                    messageTemplateAdapter.submitItems(listTemplate)
                    headerAdapters.forEach { it.setPosition(items.size) }
                }
            }
        }
        // Visibility is re-derived from the adapters only while the presenter reports the areas as
        // not hidden. Padding and widths are recomputed in both cases.
        if (!conversationPresenter.isAreaHidden()) {
            clearAreas()
        }
        updateContentPadding()
        updateAreaWidths()

        mcRecyclerViewAreaTopFirst.layoutManager
            ?.onRestoreInstanceState(topFirstStatus)
        mcRecyclerViewAreaBottomFirst.layoutManager
            ?.onRestoreInstanceState(bottomFirstStatus)
        mcRecyclerViewAreaBottomSecond.layoutManager
            ?.onRestoreInstanceState(bottomSecondStatus)
    }

    override fun showModal(
        label: String?,
        link: String,
        subType: String,
        callbackUrl: String
    ) {
        // Shown in childFragmentManager under the system-message tag, built from the label, link,
        // subtype and callback URL.
        val dialogFragment = SystemMessageWebViewFragment
            .newInstance(label, link, subType, callbackUrl)
        if (!dialogFragment.isAdded) {
            dialogFragment
                .show(childFragmentManager, SystemMessageWebViewFragment.fragmentTag)
        }
    }

    override fun onActionClicked(conversationAlertAction: ConversationAlertAction) {
        // Shows a web-view dialog built from the action's text and url in childFragmentManager.
        val dialogFragment =
            ConversationAlertWebViewFragment.newInstance(
                conversationAlertAction.text,
                conversationAlertAction.url,
            )
        if (!dialogFragment.isAdded) {
            dialogFragment.show(
                childFragmentManager,
                ConversationAlertWebViewFragment.getTagName(),
            )
        }
    }

    override fun hideItem() {
        // Clears the item header and removes its click listener. showItem does not reinstall the
        // listener that initAppBar set.
        itemView.reset()
        itemView.setOnClickListener(null)
    }

    /**
     * A parent fragment implements this to handle closing the conversation, in place of finishing
     * the activity.
     */
    interface ConversationListener {
        fun onConversationClose()
    }

    override fun showMessageOptions(view: View, message: Message, visibility: Boolean) {
        context?.also { context ->
            val popup = PopupMenu(context, view)
            // Returns true for forward and copy so the selection is consumed; other items are not
            // handled.
            popup.setOnMenuItemClickListener { item ->
                when {
                    item.itemId == ViewIds.mc_message_forward -> {
                        conversationPresenter.onForwardMessageSelected(message)
                        true
                    }
                    item.itemId == ViewIds.mc_message_copy -> {
                        conversationPresenter.onCopyMessageSelected(message)
                        true
                    }
                    else -> false
                }
            }
            popup.inflate(MenuRes.mc_message_options)
            val copyItem = popup.menu.findItem(ViewIds.mc_message_copy)
            // The visibility flag controls only the copy item.
            copyItem.isVisible = visibility
            popup.show()
        }
    }

    override fun openPartnerProfile(conversationInfo: ConversationInfo) {
        conversationRouting.goToPartnerProfile(context, conversationInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the registration done in onViewCreated and releases adapter resources.
        // setupAdapters assigns new message, trust-signal and typing adapters when the view is
        // created again.
        integrationListenerManager.removeListener(this)
        messagesAdapter.onDestroy()
        headerAdapters.forEach { it.clearState() }
        messageTemplateAdapter.clearDisposables()
        trustSignalsAdapter.clearDisposables()
        typingIndicatorAdapter.clearDisposables()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        conversationPresenter.onOptionsItemSelected(item)

    override fun onPrepareOptionsMenu(menuLocal: Menu) {
        super.onPrepareOptionsMenu(menuLocal)
        // Stores the menu for updateMenu before the presenter adjusts it.
        this.menu = menuLocal
        conversationPresenter.onPrepareOptionsMenu()
    }

    private fun isNewConversation(): Boolean {
        reportIfNull(arguments, "Attempting to create a ConversationFragment without arguments")

        // A conversation counts as new when the arguments lack the CONVERSATION_ID key.
        // requireArguments throws when the arguments are null.
        return requireArguments().containsKey("CONVERSATION_ID").not()
    }

    override fun onCreateOptionsMenu(menuLocal: Menu, inflaterLocal: MenuInflater) {
        super.onCreateOptionsMenu(menuLocal, inflaterLocal)
        // The presenter fills the menu.
        conversationPresenter.onCreateOptionsMenu(menuLocal, inflaterLocal)
    }

    /**
     * An area gets a fitted width only when its configuration exists, it has exactly one header
     * item and no templates, and the configuration asks for fitWidth. Otherwise setWidth receives
     * false.
     */
    private fun updateAreaWidths() {
        val holder = MessagingUiConfigurationHolder

        val topFirst = holder.objectLocator.provideConversationAreaTopFirstConfiguration()
        mcRecyclerViewAreaTopFirst.setWidth(topFirst != null && topFirst.isHeaderOnly() && topFirst.fitWidth)

        val bottomFirst = holder.objectLocator.provideConversationAreaBottomFirstConfiguration()
        mcRecyclerViewAreaBottomFirst.setWidth(bottomFirst != null && bottomFirst.isHeaderOnly() && bottomFirst.fitWidth)

        val bottomSecond = holder.objectLocator.provideConversationAreaBottomSecondConfiguration()
        mcRecyclerViewAreaBottomSecond.setWidth(bottomSecond != null && bottomSecond.isHeaderOnly() && bottomSecond.fitWidth)
    }

    /**
     * Example: an area with StartMarker, whose first header adapter holds one item, and no
     * EndMarker is header-only. A second header item, or any template in an EndMarker area, makes
     * it false.
     */
    private fun AreaConfiguration.isHeaderOnly(): Boolean =
        getHeaderItemCount() == 1 && getTemplateItemCount() == 0

    /**
     * Reads only the first header adapter, however many StartMarker areas exist.
     */
    private fun AreaConfiguration.getHeaderItemCount(): Int =
        if (elements.contains(ItemMarker.StartMarker)) headerAdapters.firstOrNull()?.itemCount ?: 0
        else 0

    /**
     * Blocks while the keyboard is showing or the list is dragging or settling. When the list is
     * idle and the keyboard is hidden, the flag is left as it is.
     */
    private fun shouldBlockNestedScroll(newState: Int) : Boolean =
        (defaultKeyboardIsShowing || newState != RecyclerView.SCROLL_STATE_IDLE)

    /**
     * StartMarker builds a new ConversationAdapter, sized by the area's element count, and records
     * it in headerAdapters. EndMarker reuses the single lazy template adapter.
     */
    private fun AreaConfiguration.createAreaAdapter(
        key: ItemMarker,
        areaSize: Int,
    ): DiffAdapter<*, *> =
        when (key) {
            ItemMarker.StartMarker -> {
                ConversationAdapter(this@ConversationFragment, areaSize, fitWidth).also {
                    headerAdapters.add(it)
                }
            }
            ItemMarker.EndMarker -> messageTemplateAdapter
        }

    private fun bindViews(view: View, savedInstanceState: Bundle?) {
        // The Glide request manager follows this fragment's lifecycle. It must be assigned before
        // itemView and setupAdapters use it.
        glideRequestManager = Glide.with(this@ConversationFragment)

        toolbar = view.findViewById(ViewIds.mc_inbox_toolbar)
        appBarLayoutToolbar = view.findViewById(ViewIds.mc_app_bar_top)
        conversationAnchor = view.findViewById(ViewIds.mc_conversation_anchor)
        conversationAnchor.setOnClickListener {
            conversationPresenter.onConversationAnchorClick()
        }
        itemView = view.findViewById(ViewIds.mc_conversation_item_header)
        itemView.setRequestManager(glideRequestManager)

        userName = view.findViewById(ViewIds.mc_toolbar_user_name)
        userName.setOnClickListener {
            conversationPresenter.onPartnerNameClick()
        }
        partnerAvatarShapeableImageView = view.findViewById(ViewIds.mc_toolbar_avatar)
        partnerAvatarShapeableImageView.setOnClickListener {
            conversationPresenter.onPartnerAvatarClick()
        }

        partnerStatusContainer = view.findViewById(ViewIds.mc_partner_status_container)
        reconnecting = view.findViewById(ViewIds.mc_reconnecting_view)
        realTimeStatus = view.findViewById(ViewIds.mc_toolbar_status)
        statusBullet = view.findViewById(ViewIds.mc_status_bullet)

        // The reply bar is a child fragment declared in the layout, and the cast fails if another
        // fragment sits at that id. It receives the presenter before focusReplyBarIfNeeded may
        // open its keyboard.
        replyBarFragment = childFragmentManager.findFragmentById(ViewIds.mc_reply_bar_fragment) as ReplyBarFragment
        replyBarFragment.setConversationPresenter(conversationPresenter)
        focusReplyBarIfNeeded()
        initAppBar()
        setupAdapters(savedInstanceState)
        setupAlertCloseClick()
    }

    private fun initAppBar() {
        // Both animators are loaded from resources. The up animator's end callback makes the bar
        // GONE and zeroes its height so the list can take the space; the down animator's start
        // callback shows the bar again before it slides in.
        animAppBarDown = AnimatorInflater.loadAnimator(context, AnimatorRes.mc_app_bar_down) as AnimatorSet
        animAppBarUp = AnimatorInflater.loadAnimator(context, AnimatorRes.mc_app_bar_up) as AnimatorSet
        itemView.setOnClickListener {
            conversationPresenter.onItemClick()
        }
        animAppBarUp.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                appBarLayout?.let { layout ->
                    layout.visibility = View.GONE
                    layout.layoutParams.let {
                        if (it is CoordinatorLayout.LayoutParams) {
                            // Records the height before zeroing it, so expandAppBar restores the
                            // size the bar had when it collapsed.
                            appBarHeight = it.height
                            it.height = 0
                            layout.layoutParams = it
                            // isAdded guards the resource lookup, because the animation can end
                            // after the fragment is detached.
                            if (isAdded) {
                                activity?.resources?.getDimensionPixelSize(DimenRes.mc_app_bar_elevation)?.toFloat()
                                    ?.let { elevation ->
                                        appBarLayoutToolbar.elevation = elevation
                                    }
                            }
                        }
                    }
                }
            }

            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animAppBarDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                appBarLayout?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private fun setupScrollListener() {
        // Nested scrolling is switched off whenever the list leaves the idle state or the keyboard
        // is up. Only onKeyboardHidden turns it back on.
        mcRecyclerViewConversation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (shouldBlockNestedScroll(newState)) {
                    recyclerView.isNestedScrollingEnabled = false
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With the reversed layout, direction 1 points toward position 0 at the bottom.
                // The anchor therefore shows whenever the list is scrolled away from the bottom
                // and hides once the bottom is reached.
                if (recyclerView.canScrollVertically(1)) {
                    conversationAnchor.visibility = View.VISIBLE
                } else {
                    conversationAnchor.visibility = View.GONE
                }
            }
        })
    }

    private fun setupAdapters(savedInstanceState: Bundle?) {
        // The third argument reverses the layout, so adapter position 0 is drawn at the bottom and
        // later positions stack upward.
        conversationRVLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        mcRecyclerViewConversation.layoutManager = conversationRVLayoutManager
        // A map view bundle saved under this key, if there is one, is passed to the renderer
        // factory.
        val mapViewSavedInstanceState =
            savedInstanceState?.getBundle("MapViewBundleKey")
        // All four list adapters are built only when a context is available. The concat order puts
        // the typing footer at the bottom, then the messages and trust signals, with the header at
        // the top.
        context?.let { c ->
            messagesAdapter = MessageAdapter(
                conversationRVLayoutManager,
                MessagingUiConfigurationHolder
                    .objectLocator.provideMessageRendererFactory(
                        mapViewSavedInstanceState,
                        glideRequestManager,
                        c,
                        conversationPresenter,
                    ),
                MessagingUiConfigurationHolder
                    .objectLocator.provideMessagePresenterFactory(
                        conversationPresenter,
                        conversationPresenter,
                        conversationPresenter,
                        requireActivity(),
                    ),
                this,
                this,
                MessagingUiConfigurationHolder
                    .objectLocator
                    .providePreviousMessages(conversationPresenter),
            )
            infoAreaAdapter = ConversationHeaderAdapter(
                MessagingUiConfigurationHolder.objectLocator.provideConversationHeaderProvider(),
                conversationPresenter,
                MessagingUiConfigurationHolder.objectLocator.provideTrackerManager(),
            )
            typingIndicatorAdapter = FooterAdapter(
                conversationRVLayoutManager,
                glideRequestManager,
                conversationPresenter,
                MessagingUiConfigurationHolder
                    .objectLocator.provideFooterPresenterFactory(),
            )
            trustSignalsAdapter = TrustSignalsAdapter(glideRequestManager)
            conversationAdapter = ConcatAdapter(
                typingIndicatorAdapter,
                messagesAdapter,
                trustSignalsAdapter,
                infoAreaAdapter,
            )
        }
        mcRecyclerViewConversation.itemAnimator = MessagingUiConfigurationHolder
            .objectLocator.provideMessagesAnimator()
        mcRecyclerViewConversation.adapter = conversationAdapter
        // The decoration works from messagesAdapter together with the locator's timeline-and-group
        // updater.
        mcRecyclerViewConversation.addItemDecoration(
            TimelineDecoration(
                messagesAdapter,
                MessagingUiConfigurationHolder
                    .objectLocator.provideUpdateMessageTimelineAndGroup(),
            ),
        )

        // Each configured area gets a ConcatAdapter of its element adapters, in element order,
        // with areaSize equal to the element count. When a configuration is absent, that area's
        // list gets no adapter. The same steps repeat for both bottom areas.
        MessagingUiConfigurationHolder
            .objectLocator
            .provideConversationAreaTopFirstConfiguration()
            ?.apply {
                val adapters = elements.map { createAreaAdapter(it, elements.size) }
                mcRecyclerViewAreaTopFirst.adapter = ConcatAdapter(adapters)
                mcRecyclerViewAreaTopFirst.setupConfiguration(this)
            }

        MessagingUiConfigurationHolder
            .objectLocator
            .provideConversationAreaBottomFirstConfiguration()
            ?.apply {
                val adapters = elements.map { createAreaAdapter(it, elements.size) }
                mcRecyclerViewAreaBottomFirst.adapter = ConcatAdapter(adapters)
                mcRecyclerViewAreaBottomFirst.setupConfiguration(this)
            }

        MessagingUiConfigurationHolder
            .objectLocator
            .provideConversationAreaBottomSecondConfiguration()
            ?.apply {
                val adapters = elements.map { createAreaAdapter(it, elements.size) }
                mcRecyclerViewAreaBottomSecond.adapter = ConcatAdapter(adapters)
                mcRecyclerViewAreaBottomSecond.setupConfiguration(this)
            }

        // Action clicks in the alert come back to this fragment through onActionClicked.
        conversationAlertActionAdapter =
            ConversationAlertAdapter(this@ConversationFragment)
        mcRecyclerViewConversationAlertAction.adapter = conversationAlertActionAdapter

        // Flex direction and justification come from integer resources. Direction 0 maps to ROW
        // and 1 to COLUMN. Justification 0, 1 and 2 map to FLEX_START, FLEX_END and CENTER. Any
        // other value falls back to ROW or FLEX_START.
        mcRecyclerViewConversationAlertAction.layoutManager =
            FlexboxLayoutManager(context).apply {
                val resources = requireContext().resources
                flexDirection = when (resources.getInteger(IntegerRes.mc_alert_actions_flex_direction)) {
                    0 -> FlexDirection.ROW
                    1 -> FlexDirection.COLUMN
                    else -> FlexDirection.ROW
                }

                justifyContent = when (resources.getInteger(IntegerRes.mc_alert_actions_justify_content)) {
                    0 -> JustifyContent.FLEX_START
                    1 -> JustifyContent.FLEX_END
                    2 -> JustifyContent.CENTER
                    else -> JustifyContent.FLEX_START
                }
            }
    }

    private fun initConversationPresenter(locator: MessagingUiObjectLocator, savedInstanceState: Bundle?) {
        reportIfNull(arguments, "Attempt to open a conversation with null arguments")
        // Read from saved state; on a first launch, with no saved state, it is false.
        val enterToConversation = savedInstanceState?.getBoolean("ENTER_TO_CONVERSATION", false) ?: false

        arguments?.apply {
            val extraTrackingData = getParcelable<ExtraTrackingData>(
                "CONVERSATION_EXTRA_TRACKING_DATA",
            )
            // The creation data is read by key and cast. A PARTNER_ID in the arguments takes
            // precedence over the partner in the creation data.
            val createConversationData = get("CREATE_CONVERSATION_DATA") as CreateConversationData?
            val conversationId = getString("CONVERSATION_ID")

            val partnerId = getString("PARTNER_ID") ?: createConversationData?.partnerId
            val conversationRequest = ConversationRequest(
                conversationId,
                partnerId,
                createConversationData?.itemType,
                createConversationData?.itemId,
            )
            // When there is neither a conversation id nor the full item type, item id and partner
            // triple, a toast is shown and the activity finishes. Presenter creation still
            // continues below.
            if (conversationRequest.hasNoConversationId && conversationRequest.hasNoItemTypeItemIdAndPartnerId) {
                activity?.also {
                    Toast.makeText(it, StringIds.mc_conversation_open_error, Toast.LENGTH_SHORT).show()
                    it.finish()
                }
            }
            // Picks one of three presenter shapes: a new conversation with creation data, a new
            // one without it (built from the request, partner and optional subject), or an
            // existing conversation looked up by request.
            conversationPresenter = if (isNewConversation()) {
                if (createConversationData != null) {
                    locator.provideConversationPresenter(
                        createConversationData,
                        enterToConversation,
                        extraTrackingData,
                        this@ConversationFragment,
                    )
                } else {
                    locator.provideConversationPresenter(
                        conversationRequest,
                        partnerId,
                        enterToConversation,
                        getString("CONVERSATION_SUBJECT"),
                        extraTrackingData,
                        this@ConversationFragment,
                    )
                }
            } else {
                locator.provideConversationPresenter(
                    conversationRequest,
                    enterToConversation,
                    extraTrackingData,
                    this@ConversationFragment,
                )
            }
        }

        // Both the conversation presenter and the input-action presenter are bound to this
        // fragment.
        bindPresenter(conversationPresenter)
        bindPresenter(locator.provideConversationInputActionPresenter(this))
    }

    private fun focusReplyBarIfNeeded() {
        // For a new conversation where routing opens the keyboard, the reply bar opens it after
        // focusDelayMs. Otherwise the keyboard is closed right away.
        if (conversationRouting.openKeyboardForNewConversation(context) && isNewConversation()) {
            focusHandler.postDelayed({
                replyBarFragment.openKeyboard()
            }, focusDelayMs)
        } else {
            closeKeyboard()
        }
    }

    private fun setupAlertCloseClick() {
        // Closing hides the alert, cancels its pending posts, and then tells the presenter.
        mcConversationAlertClose.setOnClickListener {
            hideConversationAlert()
            conversationPresenter.onConversationAlertClosed()
        }
    }

    private fun setupKeyboardListener() {
        // Sends each change reported by the keyboard-aware layout to onKeyboardShown or
        // onKeyboardHidden.
        mcConversationFragmentKeyboardAwareConstraintLayout.setListener { isOpen ->
            Timber.tag("MESSAGING_TAG").d("keyboardIsShown: $isOpen")
            if (isOpen) {
                onKeyboardShown()
            } else {
                onKeyboardHidden()
            }
        }
    }

    private fun clearAreas() {
        // Re-derives the visibility of each of the three areas from its adapters.
        mcRecyclerViewAreaTopFirst.updateVisibilityFromAdapters()
        mcRecyclerViewAreaBottomFirst.updateVisibilityFromAdapters()
        mcRecyclerViewAreaBottomSecond.updateVisibilityFromAdapters()
    }

    fun loadAlertIcon(url: String?) {
        // The icon is requested as a center-cropped square at the dimension-resource size, or 24
        // px without a context. A null or empty URL hides the icon.
        val iconSize = context?.resources?.getDimensionPixelSize(DimenRes.mc_alert_icon_size)
            ?: defaultAvatarSize
        val requestManager = glideRequestManager
        if (requestManager.isNotNull() && url.isNotNullOrEmpty()) {
            requestManager
                .asBitmap()
                .load(url)
                .apply(
                    RequestOptions()
                        .override(iconSize, iconSize)
                        .centerCrop()
                )
                .into(mcConversationAlertIcon)
            mcConversationAlertIcon.visibility = View.VISIBLE
        } else {
            mcConversationAlertIcon.visibility = View.GONE
        }
    }

    companion object Factory {
        /**
         * Runs once when the class is first initialized, so vector drawables from resources are
         * enabled before any instance inflates its layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * The arguments are passed through unchanged; initConversationPresenter reads them in
         * onCreate.
         */
        fun newInstance(args: Bundle?): ConversationFragment {
            val fragment = ConversationFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * To open an existing conversation or to create a new one
         */
        fun newInstanceForItem(
            providerConversationId: String?,
            partnerId: String?,
            itemData: ItemData
        ): ConversationFragment {
            val fragment = ConversationFragment()
            val args = Bundle()
            val itemId = itemData.id
            val providerItemType = itemData.type
            // Creation data is added only when the partner, item id and item type are all present.
            // Otherwise the fragment relies on the conversation id alone.
            if (partnerId != null && itemId != null && providerItemType != null) {
                args.putParcelable(
                    "CREATE_CONVERSATION_DATA",
                    CreateConversationData(
                        itemId,
                        providerItemType,
                        partnerId,
                    ),
                )
            }
            // putString stores the key even when the id is null. isNewConversation therefore
            // reports false for every fragment built here.
            args.putString("CONVERSATION_ID", providerConversationId)
            args.putString("PARTNER_ID", partnerId)
            args.putParcelable("ITEM_DATA", itemData)
            fragment.arguments = args
            return fragment
        }
    }
}
