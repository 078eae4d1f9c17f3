/*
 * Shows one messaging conversation and acts as the view for a ConversationPresenter. onCreate
 * builds the presenter from the fragment arguments. onViewCreated then finds the views, builds the
 * reverse-layout message list, and wires the keyboard and scroll listeners. The presenter calls
 * back through the Ui methods to fill the list, the header, the partner status and the panels.
 * Taps, menu choices and load-more requests go back to the presenter. The app bar slides up while
 * the soft keyboard is shown and back down when it hides; keyboardIsShowing and appBarHeight are
 * shared between that listener, the scroll listener and the animation end handler.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.oblera.baseui.BaseSupportV4Fragment;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.ItemDataUi;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.model.CreateConversationData;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.actions.CancelNotification;
import com.oblera.domain.messaging.ui.base.view.KeyboardAwareRelativeLayout;
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget;
import com.oblera.domain.messaging.ui.conversation.views.ConversationItemView;
import com.oblera.domain.messaging.ui.model.ConversationFooterModel;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter;
import com.oblera.domain.messaging.ui.utils.LoadMoreDetector;
import com.oblera.domain.messaging.ui.utils.ScreenUtils;
import com.oblera.domain.messaging.utils.FileOpener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends BaseSupportV4Fragment implements ConversationPresenter.Ui{

    /**
     * Key for a nested bundle read from the saved state in initRecyclerView and handed to the
     * message renderer factory; it is null on a first creation.
     */
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";

    /**
     * Sentinel meaning "show the message list, not a flipper child". Because it is -1 it can never
     * equal a ViewFlipper child index, so showPanel branches on it rather than passing it on.
     */
    private static final int CONVERSATION_LIST_VIEW_POSITION = -1;
    /**
     * The following values are passed straight to ViewFlipper.setDisplayedChild, so they must
     * match the order of the flipper's children in the fragment layout.
     */
    private static final int CONVERSATION_ERROR_VIEW_POSITION = 0;
    private static final int CONVERSATION_LOGIN_REQUIRED = 1;
    private static final int CONVERSATION_LOADING_VIEW_POSITION = 2;

    /**
     * Created once in onCreate and also registered through addPresenter. The reply bar, the
     * adapter, the menu and every click listener route user actions to it.
     */
    private ConversationPresenter conversationPresenter;
    /**
     * Set by the presenter through setConversationHeader. It may still be null when
     * initRecyclerView builds the adapter; later values are pushed to the adapter directly.
     */
    private ConversationHeaderModel conversationHeader;
    /**
     * Exists only after onViewCreated, so lifecycle callbacks and status updates check it for
     * null.
     */
    private MessagesAdapter messagesAdapter;
    /**
     * Both flags are read once from the agent configuration. When a flag is false, the matching
     * partner-status update is ignored and the previous status stays on screen.
     */
    private boolean isActiveTypingIndicator;
    private boolean isActivePresenceIndicator;

    private RecyclerView recyclerView;
    private ViewFlipper viewFlipper;
    private Toolbar toolbar;

    private TextView userName;
    private ConversationItemView itemView;
    private TextView realTimeStatus;
    private ImageView statusBullet;
    private View partnerStatusContainer;
    private View reconnecting;
    private ReplyBarFragment replyBarFragment;
    private KeyboardAwareRelativeLayout keyboardAwareRelativeLayout;
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private AnimatorSet animAppBarDown;
    private AnimatorSet animAppBarUp;
    private View toolbarShadowView;

    private LoadMoreDetector loadMoreDetector;
    private Menu optionsMenu;
    private CancelNotification cancelNotification;

    private SnackBarErrorWidget snackBarErrorWidget;

    /**
     * Tracks the last state reported by the keyboard listener; the scroll listener reads it to
     * decide whether nested scrolling may stay on.
     */
    private boolean keyboardIsShowing = false;
    /**
     * Taken from the arguments and used as the avatar in the typing footer; may be null.
     */
    @Nullable
    private String partnerProfilePictureUrl;
    /**
     * Saved by the up-animation end handler just before the bar height is set to 0, and written
     * back by animateAppBarDown. It stays 0 until the first up animation ends.
     */
    private int appBarHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessagingUIObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();
        // The presenter must exist before addPresenter below, and before onViewCreated hands it to
        // the reply bar, the adapter and the listeners.
        initConversationPresenter(objectLocator, savedInstanceState);
        cancelNotification = objectLocator.provideCancelNotification(getActivity());
        snackBarErrorWidget = new SnackBarErrorWidget(this);
        addPresenter(conversationPresenter);
        // With this set, onPrepareOptionsMenu runs, and it asks the presenter which block or
        // unblock item to show.
        setHasOptionsMenu(true);
        isActiveTypingIndicator = objectLocator.provideMessagingAgentConfiguration().isActiveUserTypingIndicator();
        isActivePresenceIndicator = objectLocator.provideMessagingAgentConfiguration().isActiveUserPresenceIndicator();
    }

    /**
     * Picks one of three presenter factories. With CreateConversationData present, it starts a new
     * conversation from that data. Otherwise, when there is no CONVERSATION_ID key, it starts a
     * new conversation from an item, partner and subject. Otherwise it opens the existing
     * conversation. The arguments are read without a null check, so the fragment must be created
     * with arguments.
     */
    private void initConversationPresenter(MessagingUIObjectLocator objectLocator, Bundle savedInstanceState) {
        boolean enterToConversation = false;
        if (savedInstanceState != null) {
            // Only a saved state can turn this on; a fresh start always passes false to the
            // presenter.
            enterToConversation = savedInstanceState.getBoolean("ENTER_TO_CONVERSATION", false);
        }
        partnerProfilePictureUrl = getArguments().getString("PARTNER_PROFILE_PICTURE_URL");
        String extraTrackingData = getArguments().getString("CONVERSATION_EXTRA_TRACKING_DATA");
        // Decided by the presence of the CONVERSATION_ID key, not its value. For example,
        // newInstance(null, "p1", null, null) stores a null id, yet containsKey is true, so the
        // existing-conversation path runs with a null id.
        if (isNewConversation()) {
            CreateConversationData createConversationData = (CreateConversationData) getArguments().get("CREATE_CONVERSATION_DATA");
            if (createConversationData != null) {
                conversationPresenter = objectLocator.provideConversationPresenter(createConversationData,
                        enterToConversation, extraTrackingData, this);
            } else {
                String partnerId = getArguments().getString("PARTNER_ID");
                String subject = getArguments().getString("CONVERSATION_SUBJECT");
                conversationPresenter = objectLocator.provideConversationPresenter(
                        extractConversationItem(getArguments()),
                        partnerId, enterToConversation, subject, extraTrackingData, this);
            }
        } else {
            String conversationId = getArguments().getString("CONVERSATION_ID");
            String partnerId = getArguments().getString("PARTNER_ID");
            conversationPresenter = objectLocator.provideConversationPresenter(conversationId, partnerId, enterToConversation, extraTrackingData, this);
        }
    }

    /**
     * Prefers a ready ConversationItem stored under CONVERSATION_ITEM. Otherwise it builds one
     * from the ITEM_TYPE and ITEM_ID strings, either of which may be null when absent.
     */
    private ConversationItem extractConversationItem(Bundle bundle) {
        return bundle.get("CONVERSATION_ITEM") != null ?
                (ConversationItem) bundle.get("CONVERSATION_ITEM") :
                ConversationItem.builder()
                        .setType(bundle.getString("ITEM_TYPE"))
                        .setId(bundle.getString("ITEM_ID"))
                        .build();
    }

    /**
     * Uses the caller's bundle as is. The keys read later (CONVERSATION_ID, PARTNER_ID,
     * CREATE_CONVERSATION_DATA, CONVERSATION_ITEM and others) decide which presenter is built.
     */
    public static ConversationFragment newInstance(Bundle arguments) {
        ConversationFragment conversationFragment = new ConversationFragment();
        conversationFragment.setArguments(arguments);
        return conversationFragment;
    }

    /**
     * A null DisplayConversation still produces a bundle holding all four keys with null values.
     * Its CONVERSATION_ID key therefore sends it down the existing-conversation path.
     */
    public static ConversationFragment newInstance(DisplayConversation displayConversation) {
        return displayConversation == null ?
                newInstance(null, null, null, null) :
                newInstance(displayConversation.getConversationId(),
                        displayConversation.getPartnerId(),
                        displayConversation.getPartnerName(),
                        displayConversation.getPartnerProfilePictureUrl());
    }

    /**
     * Always writes CONVERSATION_ID and PARTNER_USERNAME, even when null. Fragments built here
     * never take the new-conversation path, and showInitialState checks the name for them.
     */
    public static ConversationFragment newInstance(String conversationId, String partnerId, String partnerName, String partnerProfilePictureUrl) {
        ConversationFragment conversationFragment = new ConversationFragment();
        Bundle arguments = new Bundle();
        arguments.putString("CONVERSATION_ID", conversationId);
        arguments.putString("PARTNER_ID", partnerId);
        arguments.putString("PARTNER_USERNAME", partnerName);
        arguments.putString("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl);
        conversationFragment.setArguments(arguments);
        return conversationFragment;
    }

    /**
     * Set in onViewCreated only when the parent fragment implements the interface. It stays null
     * when an activity hosts the fragment directly, and then deletion finishes the activity and
     * counter updates are dropped.
     */
    @Nullable
    private ConversationNavigationHandler navigationHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mc_conversation_fragment, container, false);
    }

    @Override
    public void setSoftKeyboardVisibility(boolean visibility) {
        ScreenUtils.setSoftKeyboardVisibility(getActivity(), visibility);
    }

    @Override
    public boolean isKeyboardShown() {
        // Returns false before the view exists, since the layout reference is still null then.
        return keyboardAwareRelativeLayout != null && keyboardAwareRelativeLayout.isKeyboardShown();
    }


    @Override
    public void cancelNotification(String conversationId) {
        cancelNotification.execute(conversationId, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle events are forwarded so the adapter can pass them on to its renderers;
        // onCreate runs before the adapter exists, hence the checks.
        if (messagesAdapter != null) {
            messagesAdapter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (messagesAdapter != null) {
            messagesAdapter.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messagesAdapter != null) {
            messagesAdapter.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (messagesAdapter != null) {
            messagesAdapter.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (messagesAdapter != null) {
            // The adapter may write into the same outState; initRecyclerView later reads the
            // MAP_VIEW_BUNDLE_KEY entry back from it.
            messagesAdapter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (messagesAdapter != null) {
            messagesAdapter.onStop();
        }
    }

    /**
     * The view passed in must be the KeyboardAwareRelativeLayout root, because of the cast. A
     * shown keyboard collapses the app bar and disables list nested scrolling; a hidden one
     * reverses both.
     */
    private void initKeyBoardListener(View v) {
        ((KeyboardAwareRelativeLayout) v).setListener(new KeyboardAwareRelativeLayout.KeyboardListener() {
            @Override
            public void keyboardIsShowing(boolean shown) {
                if (!shown) {
                    appBarLayoutExpanded();
                } else {
                    appBarLayoutCollapsed();
                }
            }
        });
    }

    /**
     * Whenever a scroll state arrives while the keyboard is showing, or the state is anything but
     * idle, nested scrolling is switched off. Only appBarLayoutExpanded turns it back on.
     */
    private void initRecyclerScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!isExpandableAppBarLayout(newState)) {
                    recyclerView.setNestedScrollingEnabled(false);
                }
            }
        });
    }

    private void setupToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        if (!ScreenUtils.isTablet(getContext())) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    private void appBarLayoutExpanded() {
        // The bar animates only on phones, or on tablets in portrait; in tablet landscape it stays
        // put, but the scrolling and keyboard flag still change.
        if (!ScreenUtils.isTablet(getContext()) || ScreenUtils.isPortrait(getContext())) {
            animateAppBarDown();
        }
        enableRecyclerScrolling(true);
        keyboardIsShowing = false;
        // Drops focus from the reply box once the keyboard is gone.
        replyBarFragment.clearFocus();
    }

    private void appBarLayoutCollapsed() {
        if (!ScreenUtils.isTablet(getContext()) || ScreenUtils.isPortrait(getContext())) {
            animateAppBarUp();
        }
        enableRecyclerScrolling(false);
        keyboardIsShowing = true;
    }

    private void animateAppBarUp() {
        animAppBarUp.setTarget(appBarLayout);
        animAppBarUp.start();
    }

    private void animateAppBarDown() {
        // Restores the height saved when the bar slid up, so the down animation works on a
        // full-size bar rather than the zero height left behind. The shadow is hidden again
        // because the bar is back in view.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        lp.height = appBarHeight;
        appBarLayout.setLayoutParams(lp);
        toolbarShadowView.setVisibility(View.GONE);
        animAppBarDown.setTarget(appBarLayout);
        animAppBarDown.start();
    }

    private void enableRecyclerScrolling(boolean isEnabled) {
        recyclerView.setNestedScrollingEnabled(isEnabled);
    }

    private boolean isExpandableAppBarLayout(int newState) {
        // True only when the keyboard is hidden and the list has stopped scrolling.
        return !keyboardIsShowing && newState == RecyclerView.SCROLL_STATE_IDLE;
    }

    @Override
    public void showInitialState() {
        if (isPartnerNameAvailable()) {
            String partnerName = getArguments().getString("PARTNER_USERNAME");
            if (!StringUtils.isEmpty(partnerName)) {
                userName.setText(partnerName);
            }
        }
    }

    private boolean isPartnerNameAvailable() {
        Bundle bundle = getArguments();
        return bundle != null && bundle.containsKey("PARTNER_USERNAME");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Fragment parentFragment = getParentFragment();
        // Any other parent, or none, leaves navigationHandler null.
        if (parentFragment instanceof ConversationNavigationHandler) {
            navigationHandler = (ConversationNavigationHandler) parentFragment;
        }
        // Views and the adapter must exist before the toolbar setup and the listeners below, which
        // use toolbar, the root layout and recyclerView.
        initUiComponents(view, savedInstanceState);
        setupToolbar();
        // The conversation opens with the keyboard hidden, so the app bar starts expanded.
        setSoftKeyboardVisibility(false);
        initKeyBoardListener(view);
        initRecyclerScrollListener();
    }

    private void initUiComponents(View view, Bundle savedInstanceState) {
        toolbar = (Toolbar) view.findViewById(R.id.mc_inbox_toolbar);
        toolbarShadowView = view.findViewById(R.id.shadow_toolbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.mc_recycler_view_messages);
        viewFlipper = (ViewFlipper) view.findViewById(R.id.mc_conversation_view_flipper);
        itemView = (ConversationItemView) view.findViewById(R.id.mc_conversation_item_header);
        // Glide.with(this) ties image loads to this fragment's lifecycle.
        itemView.setRequestManager(Glide.with(this));
        userName = (TextView) view.findViewById(R.id.mc_toolbar_user_name);
        userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conversationPresenter.onUsernameClicked();
            }
        });
        partnerStatusContainer = view.findViewById(R.id.mc_partner_status_container);
        reconnecting = view.findViewById(R.id.mc_reconnecting_view);
        realTimeStatus = (TextView) view.findViewById(R.id.mc_toolbar_status);
        statusBullet = (ImageView) view.findViewById(R.id.mc_status_bullet);
        keyboardAwareRelativeLayout = (KeyboardAwareRelativeLayout) view.findViewById(R.id.mc_conversation_fragment_keyboard_aware_relative_layout);
        // The reply bar is a child fragment declared in the layout. It gets the same presenter so
        // that sent replies go through it; the check covers the case where it is not found.
        replyBarFragment = (ReplyBarFragment) getChildFragmentManager().findFragmentById(R.id.mc_conversation_reply_bar_view);
        if (replyBarFragment != null) {
            replyBarFragment.setConversationPresenter(conversationPresenter);
        }
        appBarLayout = (AppBarLayout) view.findViewById(R.id.mc_app_bar);
        coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.mc_coordinator);
        initAppBar();
        initRecyclerView(savedInstanceState);
    }

    private void initAppBar() {
        // Both animator resources must inflate to AnimatorSet because of the casts; their target
        // is set each time before starting.
        animAppBarDown = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.down_animation);
        animAppBarUp = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.up_animation);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conversationPresenter.onItemClick();
            }
        });
        animAppBarUp.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // After sliding up, the current height is saved for the next down animation. The bar
            // is then collapsed to height 0 so the list takes its space, and the shadow marks the
            // edge.
            @Override
            public void onAnimationEnd(Animator animation) {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                appBarHeight = lp.height;
                lp.height = 0;
                appBarLayout.setLayoutParams(lp);
                toolbarShadowView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void initRecyclerView(Bundle savedInstanceState) {
        MessagingUIObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();
        // With reverseLayout true, adapter position 0 is drawn at the bottom and the list starts
        // there. Scrolling up reaches higher positions, which is where the load-more detector
        // looks.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext(),
                LinearLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(layoutManager);
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
        }
        // The adapter starts with no messages and a header that may still be null. The presenter
        // is passed as both of the first two arguments of the message presenter factory.
        messagesAdapter = new MessagesAdapter(new ArrayList<DisplayMessage>(),
                conversationHeader, objectLocator.provideConversationHeaderProvider(),
                layoutManager, Glide.with(this), conversationPresenter,
                objectLocator.provideMessageRendererFactory(mapViewBundle, Glide.with(this)),
                objectLocator.provideMessagePresenterFactory(conversationPresenter, conversationPresenter ,getActivity()));
        recyclerView.setAdapter(messagesAdapter);
        recyclerView.addItemDecoration(new MessagesDecoration(messagesAdapter));
        // The detector watches the layout manager's scroll and calls onLoadMore. appendMessages
        // clears its loading flag so another page can be requested.
        loadMoreDetector = new LoadMoreDetector(layoutManager);
        recyclerView.addOnScrollListener(loadMoreDetector);
        loadMoreDetector.setListener(new LoadMoreDetector.Listener() {
            @Override
            public void onLoadMore() {
                conversationPresenter.loadMoreConversationMessages();
            }
        });
    }

    private boolean isNewConversation() {
        // A key that is present but holds a null value still counts as an existing conversation.
        return !getArguments().containsKey("CONVERSATION_ID");
    }

    @Override
    public void showItemInfo(ItemDataUi itemDataUi) {
        itemView.setTitle(itemDataUi.getItemName());
        itemView.setPrice(itemDataUi.getItemPrice());
        itemView.setImage(itemDataUi.getItemMainImage());
    }

    @Override
    public void showEmptyInfo() {
        // Clearing the listener means taps on the empty header no longer reach onItemClick;
        // showItemInfo does not set it again.
        itemView.setEmpty();
        itemView.setOnClickListener(null);
    }

    @Override
    public void executeFileOpener(FileOpener fileOpener, File imageFile, String fileType) {
        fileOpener.execute(getContext(), imageFile, fileType);
    }

    @Override
    public void requestRuntimePermissions(String[] permission, int requestCode) {
        requestPermissions(permission, requestCode);
    }

    @Override
    public void setReplyBoxEnable(boolean enable) {
        if (replyBarFragment != null) {
            replyBarFragment.setReplyBoxEnable(enable);
        }
    }

    @Override
    public void initializingReplyBox() {
        //not used in this implementation
    }

    @Override
    public void showErrorBlockingUser() {
        snackBarErrorWidget.showSnackBar(R.string.mc_inbox_error_blocking_user);
    }

    @Override
    public void showErrorUnblockingUser() {
        snackBarErrorWidget.showSnackBar(R.string.mc_inbox_error_blocking_user);
    }

    @Override
    public void showErrorCheckingUser() {
        //not used in this implementation
    }

    @Override
    public void willLoadConversationMessages() {

    }

    @Override
    public void appendMessages(List<DisplayMessage> displayMessages) {
        if (loadMoreDetector != null) {
            loadMoreDetector.setLoading(false);
        }
        messagesAdapter.appendOrUpdate(displayMessages);
        hideLoadingContainer();
    }

    @Override
    public void appendMessage(DisplayMessage displayMessage) {
        messagesAdapter.appendOrUpdate(displayMessage);
    }

    @Override
    public void prependMessages(List<DisplayMessage> displayMessages) {
        messagesAdapter.prependOrUpdate(displayMessages);
    }

    @Override
    public void didLoadConversationMessages() {

    }

    @Override
    public void willReplyToMessage() {

    }

    @Override
    public void addProvisionalMessage(DisplayMessage displayMessage) {
        messagesAdapter.prependOrUpdate(displayMessage);
    }

    @Override
    public void updateMessage(DisplayMessage message, DisplayMessage provisionalMessage) {
        messagesAdapter.replaceProvisionalMessage(message, provisionalMessage);
    }

    @Override
    public void messageReplyFailed(DisplayMessage displayMessage) {
        // The failed message is redrawn in place with its new state rather than removed.
        messagesAdapter.update(displayMessage);
    }

    @Override
    public void willDeleteConversation() {
        // nothing here
    }

    @Override
    public void sentMessage() {
    }

    @Override
    public void didDeleteConversation() {
        // The snackbar is shown first. Then the parent fragment removes the conversation, or,
        // without one, the host activity is finished.
        snackBarErrorWidget.showSnackBar(R.string.mc_inbox_conversation_has_been_removed);
        if (navigationHandler != null) {
            navigationHandler.deleteConversationFromConversationFragment();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void copyToClipboard(String message) {
        // Does nothing for an empty message or when the fragment is detached (null context).
        if (!StringUtils.isEmpty(message) && getContext() != null) {
            // Before Honeycomb only the text clipboard exists. Later versions use ClipData, with
            // the "copied" string as its label.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard =
                        (android.text.ClipboardManager) getContext().
                                getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(message);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                        getContext().
                                getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(getContext()
                        .getString(R.string.mc_conversation_message_copied_to_clipboard), message);
                clipboard.setPrimaryClip(clip);
            }
        }
    }

    @Override
    public void showToastCopiedToClipboard() {
        snackBarErrorWidget.showSnackBar(R.string.mc_conversation_message_copied_to_clipboard);
    }

    @Override
    public void showConnectionError(Throwable throwable) {
        snackBarErrorWidget.showSnackBar(R.string.mc_generic_error_message);
    }

    @Override
    public void loginRequired() {
        // The listener is attached after switching, so getCurrentView returns the login panel, and
        // tapping anywhere on it goes to the presenter.
        showPanel(CONVERSATION_LOGIN_REQUIRED);
        viewFlipper.getCurrentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conversationPresenter.loginRequiredClicked();
            }
        });
    }

    /**
     * For example, showPanel(2) hides the list and coordinator and shows flipper child 2, flipping
     * only if another child is displayed. showPanel(-1) hides the flipper but leaves its displayed
     * child as it was.
     */
    private void showPanel(int panelPos) {
        if (panelPos == CONVERSATION_LIST_VIEW_POSITION) {
            viewFlipper.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            coordinatorLayout.setVisibility(View.VISIBLE);
        } else {
            viewFlipper.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            coordinatorLayout.setVisibility(View.GONE);
            if (viewFlipper.getDisplayedChild() != panelPos) {
                viewFlipper.setDisplayedChild(panelPos);
            }
        }
    }

    @Override
    public int getScrollPosition() {
        // Returns 0 before the view exists. With the reversed layout, the first visible position
        // is the lowest item on screen.
        return recyclerView != null && recyclerView.getLayoutManager() != null ?
                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition()
                : 0;
    }

    @Override
    public void setScrollPosition(int firstViewIndex) {
        if (recyclerView != null) {
            // Ignored before the view exists.
            recyclerView.scrollToPosition(firstViewIndex);
        }
    }

    @Override
    public void showLoadingContainer() {
        showPanel(CONVERSATION_LOADING_VIEW_POSITION);
    }

    @Override
    public void hideLoadingContainer() {
        showPanel(CONVERSATION_LIST_VIEW_POSITION);
    }

    @Override
    public void showErrorPanel() {
        showPanel(CONVERSATION_ERROR_VIEW_POSITION);
    }

    @Override
    public void removeMessage(DisplayMessage displayMessage) {
        messagesAdapter.delete(displayMessage);
    }

    @Override
    public void showGenericError(int resMessageId) {
        snackBarErrorWidget.showSnackBar(R.string.hl_generic_error);
    }

    @Override
    public void setPartnerStatus(String status) {
        // The status must be non-null, since a switch on a null String throws
        // NullPointerException. Only the exact strings "typing" and "connected" are recognised;
        // any other value hides the status.
        switch (status) {
            case "typing":
                showPartnerTyping();
                break;
            case "connected":
                showPartnerConnected();
                break;
            default:
                hideUserStatus();
                break;
        }
    }

    private void showPartnerTyping() {
        // Hides the online bullet, shows the typing text in the typing colour, and adds a footer
        // row with the partner's avatar to the list.
        if(isActiveTypingIndicator) {
            showUserStatus();
            statusBullet.setVisibility(View.GONE);
            realTimeStatus.setText(getString(R.string.mc_user_typing));
            int typingColor = ContextCompat.getColor(realTimeStatus.getContext(),
                                                    R.color.mc_typing_color);
            realTimeStatus.setTextColor(typingColor);
            if (messagesAdapter != null) {
                messagesAdapter.setFooter(ConversationFooterModel.create(partnerProfilePictureUrl));
            }
        }
    }

    private void showPartnerConnected() {
        // Shows the online bullet and text and removes the typing footer, so the list drops that
        // row.
        if(isActivePresenceIndicator){
            showUserStatus();
            statusBullet.setVisibility(View.VISIBLE);
            int lastMessageColor = ContextCompat.getColor(realTimeStatus.getContext(),
                                                        R.color.mc_conversation_preview_color);
            realTimeStatus.setText(getString(R.string.mc_conversation_user_online));
            realTimeStatus.setTextColor(lastMessageColor);
            if (messagesAdapter != null) {
                messagesAdapter.setFooter(null);
            }
        }
    }

    private void showUserStatus() {
        partnerStatusContainer.setVisibility(View.VISIBLE);
        reconnecting.setVisibility(View.GONE);
    }

    private void hideUserStatus() {
        partnerStatusContainer.setVisibility(View.GONE);
        reconnecting.setVisibility(View.GONE);
    }

    @Override
    public void showReconnectingMessage() {
        // Reconnecting takes the place of the partner status. hideReconnectingMessage does not
        // bring the status back; the next setPartnerStatus does.
        reconnecting.setVisibility(View.VISIBLE);
        partnerStatusContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideReconnectingMessage() {
        reconnecting.setVisibility(View.GONE);
    }

    @Override
    public void displayMessageAsRead(String messageId) {
        messagesAdapter.markAsRead(messageId);
    }

    @Override
    public void decrementCounter(String conversationId) {
        if (navigationHandler != null) {
            // Unread-counter changes reach only a parent fragment handler; without one they are
            // dropped.
            navigationHandler.decrementCounter(conversationId);
        }
    }

    @Override
    public void goToLoginScreen() {
        MessagingUI.getInstance().getConversationRouting().goToLoginScreen(getContext());
    }

    @Override
    public void goToUserProfile(String partnerId) {
        MessagingUI.getInstance().getConversationRouting().goToPartnerProfile(getContext(), partnerId);
    }

    @Override
    public void goToItemView(String itemId) {
        MessagingUI.getInstance().getConversationRouting().goToItemView(getContext(), itemId);
    }

    @Override
    public void showPartnerName(String partnerName) {
        userName.setText(partnerName);
    }

    @Override
    public void showFileNotSupportedError(MessagingException e) {
        snackBarErrorWidget.showSnackBar(R.string.mc_file_not_supported_error);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.mc_conversation_menu, menu);
    }

    @Override
    public void prepareOptionsMenu(boolean isPartnerBlocked) {
        // Relies on the item order in the menu resource: item 0 is shown only while the partner is
        // blocked, item 1 only while not. optionsMenu must already be set, which
        // onPrepareOptionsMenu does before asking the presenter.
        optionsMenu.getItem(0).setVisible(isPartnerBlocked);
        optionsMenu.getItem(1).setVisible(!isPartnerBlocked);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu is stored before the presenter is asked, so its prepareOptionsMenu(boolean)
        // callback can reach it.
        optionsMenu = menu;
        conversationPresenter.prepareOptionsMenu();
    }

    @Override
    public void setConversationHeader(@NonNull ConversationHeaderModel conversationHeaderModel) {
        // Kept in the field as well, so the value set before the adapter exists is passed to the
        // adapter's constructor in initRecyclerView.
        conversationHeader = conversationHeaderModel;
        if (messagesAdapter != null) {
            messagesAdapter.setHeader(conversationHeader);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Block and unblock go straight to the presenter, delete asks for confirmation first, and
        // any other item, such as home, is left to the superclass.
        boolean result = true;
        int menuId = item.getItemId();
        if (menuId == R.id.mc_conversation_block) {
            conversationPresenter.blockUser();
        } else if (menuId == R.id.mc_conversation_delete) {
            showDeleteConversationDialog();
        } else if (menuId == R.id.mc_conversation_unblock) {
            conversationPresenter.unblockUser();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void showDeleteConversationDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button deletes; the negative button and any other choice just
                // dismiss the dialog.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        conversationPresenter.deleteConversation();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                    default:
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.mc_inbox_delete_conversation_dialog_message))
                .setPositiveButton(getString(R.string.mc_dialog_yes), dialogClickListener)
                .setNegativeButton(getString(R.string.mc_dialog_no), dialogClickListener).show();
    }

    /**
     * Implemented by a parent fragment that wants unread-counter decrements and conversation
     * deletions from this screen.
     */
    public interface ConversationNavigationHandler {
        void decrementCounter(String conversationId);

        void deleteConversationFromConversationFragment();
    }
}
