/*
 * Acts as the inbox presenter's Ui: onCreate builds the presenter with this fragment. The
 * presenter's callbacks feed conversations into an InboxAdapter, switch a ViewFlipper between the
 * list, loading, empty, error and login panels, and show snackbars for outcomes. Scrolling asks
 * the presenter for the next page through a LoadMoreDetector. A conversation's menu opens in two
 * steps, a blocked-status query and then its answer, with the tapped row kept in fields between
 * them. While several conversations are selected, a second toolbar takes the place of the main
 * one.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.oblera.baseui.BaseSupportV4Fragment;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.widget.SnackBarErrorWidget;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;
import com.oblera.domain.messaging.ui.utils.LoadMoreDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * The inbox screen: the user's conversations, newest first, paged as the list is scrolled, with
 * each conversation's menu (block, unblock, delete) and the selection of several conversations to
 * delete them together. The app shows it alone (InboxActivity) or inside its own screens.
 */
public class InboxFragment extends BaseSupportV4Fragment implements InboxPresenter.Ui {

    public static final String TAG = InboxFragment.class.getSimpleName();

    /**
     * Panel numbers are ViewFlipper child indexes, so they must follow the order of the flipper's
     * children in mc_inbox_fragment.
     */
    private static final int PANEL_LIST = 0;
    private static final int PANEL_LOADING = 1;
    private static final int PANEL_EMPTY = 2;
    private static final int PANEL_ERROR = 3;
    private static final int PANEL_LOGIN_REQUIRED = 4;

    private InboxPresenter inboxPresenter;
    private InboxToolbarRouting toolbarRouting;
    private InboxAdapter inboxAdapter;
    private LinearLayoutManager layoutManager;
    private LoadMoreDetector loadMoreDetector;
    private ViewFlipper viewFlipper;
    /**
     * This may be null when the toolbar routing provides none; every use checks it.
     */
    @Nullable private Toolbar toolbar;
    private Toolbar bulkSelectionToolbar;
    private SnackBarErrorWidget snackBarErrorWidget;
    /**
     * The row and conversation of the last menu tap, kept until the presenter reports whether the
     * partner is blocked.
     */
    @Nullable private View menuAnchor;
    @Nullable private DisplayConversation menuConversation;

    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MessagingUIObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();
        // The presenter is made before the views exist. showLoadingContainer and showPanel accept
        // a null adapter or flipper, but the other callbacks need onViewCreated to have run.
        inboxPresenter = objectLocator.provideInboxPresenter(this);
        toolbarRouting = MessagingUI.getInstance().getInboxToolbarRouting();
        snackBarErrorWidget = new SnackBarErrorWidget(this);
        setErrorWidget(snackBarErrorWidget);
        addPresenter(inboxPresenter);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mc_inbox_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final MessagingUIObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();
        viewFlipper = view.findViewById(R.id.mc_inbox_view_flipper);
        // The routing supplies both toolbars; the main one may be missing, while the
        // bulk-selection one must exist.
        toolbar = toolbarRouting.provideToolbar(getActivity(), view);
        bulkSelectionToolbar = toolbarRouting.provideBulkSelectionToolbar(getActivity(), view);
        bulkSelectionToolbar.inflateMenu(toolbarRouting.provideBulkSelectionMenu());
        bulkSelectionToolbar.setNavigationIcon(toolbarRouting.provideDeactivateBulkSelectionIcon());
        bulkSelectionToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inboxPresenter.onDeactivateBulkSelectionClicked();
            }
        });
        bulkSelectionToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the routing's delete item is handled; other items return false, so they are
                // not consumed.
                if (item.getItemId() == toolbarRouting.provideDeleteItemId()) {
                    inboxPresenter.onAttemptsToDeleteBulkConversations();
                    return true;
                }
                return false;
            }
        });

        // The adapter starts empty and is filled through prependOrUpdate and appendOrUpdate. Glide
        // is bound to this fragment, so image loads follow its lifecycle.
        inboxAdapter = new InboxAdapter(new ArrayList<DisplayConversation>(),
                MessagingUI.getInstance().provideInboxItemRendererBuilder(inboxPresenter)
                        .setRequestManager(Glide.with(this))
                        .setAvatarActive(objectLocator.provideMessagingAgentConfiguration().isActiveDisplayAvatars())
                        .setItemNotAvailableTitle(getString(R.string.mc_conversation_no_ad_title)),
                objectLocator.provideMemCacheSelectedConversation());
        final RecyclerView recyclerView = view.findViewById(R.id.mc_inbox_recycler_view);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(inboxAdapter);
        loadMoreDetector = new LoadMoreDetector(layoutManager);
        loadMoreDetector.setListener(new LoadMoreDetector.Listener() {
            @Override
            public void onLoadMore() {
                inboxPresenter.loadMoreConversations();
            }
        });
        // The detector watches scrolling and is the only caller of loadMoreConversations here.
        recyclerView.addOnScrollListener(loadMoreDetector);

        // Tapping the error panel retries the load. Tapping the login panel leaves it to the
        // presenter to decide whether the sign-in screen opens.
        view.findViewById(R.id.mc_inbox_error_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inboxPresenter.reload();
            }
        });
        view.findViewById(R.id.mc_inbox_login_panel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inboxPresenter.loginRequiredClicked();
            }
        });
    }

    @Override
    public void goToLoginScreen() {
        MessagingUI.getInstance().getInboxRouting().goToLoginScreen(getContext());
    }

    @Override
    public void loginRequired() {
        showPanel(PANEL_LOGIN_REQUIRED);
    }

    @Override
    public void onConversationsLoaded() {
        // hideLoadingContainer also uses this, so ending a load always picks the list or the empty
        // panel from the adapter's count.
        showPanel(inboxAdapter.getItemCount() == 0 ? PANEL_EMPTY : PANEL_LIST);
    }

    @Override
    public void onNewConversationsLoaded() {
        // Newly arrived conversations only ever switch to the list; an empty result leaves the
        // current panel alone.
        if (inboxAdapter.getItemCount() > 0) {
            showPanel(PANEL_LIST);
        }
    }

    @Override
    public void launchConversationScreen(DisplayConversation displayConversation) {
        startActivity(MessagingUI.getInstance().getObjectLocator().provideConversationActivityIntent(getContext(),
                displayConversation.getConversationId(), displayConversation.getPartnerId(),
                displayConversation.getPartnerName(), displayConversation.getPartnerProfilePictureUrl(), null));
    }

    @Override
    public void prependOrUpdate(List<DisplayConversation> result) {
        inboxAdapter.prependOrUpdate(result);
    }

    @Override
    public void appendOrUpdate(List<DisplayConversation> result) {
        inboxAdapter.appendOrUpdate(result);
        // The detector's loading flag is cleared here and in showConnectionError, the two ends of
        // a page request: one brought items, the other failed.
        loadMoreDetector.setLoading(false);
    }

    @Override
    public void showLoadingContainer() {
        // The loading panel only replaces an empty screen, so a reload with rows present keeps the
        // list visible. The adapter may not exist yet when this is called.
        if (inboxAdapter == null || inboxAdapter.getItemCount() == 0) {
            showPanel(PANEL_LOADING);
        }
    }

    @Override
    public void hideLoadingContainer() {
        onConversationsLoaded();
    }

    @Override
    public void showEmptyListPanel() {
        showPanel(PANEL_EMPTY);
    }

    @Override
    public void showErrorPanel() {
        // With rows present, a failure leaves them visible; only an empty inbox switches to the
        // error panel.
        if (inboxAdapter.getItemCount() == 0) {
            showPanel(PANEL_ERROR);
        }
    }

    @Override
    public void showConnectionError(Throwable throwable) {
        loadMoreDetector.setLoading(false);
        snackBarErrorWidget.showSnackBar(R.string.mc_generic_error_message);
    }

    @Override
    public void showDeleteConversationError(Throwable throwable) {
        snackBarErrorWidget.showSnackBar(R.string.mc_generic_error_message);
    }

    @Override
    public void willDeleteConversation(DisplayConversation displayConversation) {
    }

    @Override
    public void didDeleteConversation(DisplayConversation displayConversation) {
        // Removal goes by conversation id, and once the last row is gone the empty panel replaces
        // the list.
        inboxAdapter.removeWithId(displayConversation.getConversationId());
        snackBarErrorWidget.showSnackBar(R.string.mc_inbox_conversation_has_been_removed);
        if (inboxAdapter.getItemCount() == 0) {
            showPanel(PANEL_EMPTY);
        }
    }

    @Override
    public void removeConversationFromView(String conversationId) {
        inboxAdapter.removeWithId(conversationId);
    }

    /**
     * Opens the conversation's menu once it is known whether its partner is blocked.
     */
    @Override
    public void onMenuItemClick(View view, DisplayConversation displayConversation) {
        menuAnchor = view;
        menuConversation = displayConversation;
        // The menu opens only from didUserCheckedIsBlocked or didUserCheckedIsNotBlocked;
        // showErrorIsUserBlocked shows a snackbar and no menu.
        inboxPresenter.checkUserBlocked(displayConversation.getPartnerId());
    }

    @Override
    public void didUserCheckedIsBlocked(String partnerId, boolean userIsBlocked) {
        showConversationMenu(partnerId, userIsBlocked);
    }

    @Override
    public void didUserCheckedIsNotBlocked(String partnerId) {
        showConversationMenu(partnerId, false);
    }

    @Override
    public void showErrorIsUserBlocked(String partnerId) {
        snackBarErrorWidget.showSnackBar(R.string.mc_generic_error_message);
    }

    @Override
    public void didBlock(String partnerId, boolean userHasBeenBlocked) {
        snackBarErrorWidget.showSnackBar(R.string.mc_inbox_user_has_been_blocked);
    }

    @Override
    public void didUnblock(String partnerId, boolean userHasBeenUnblocked) {
        snackBarErrorWidget.showSnackBar(R.string.mc_inbox_user_has_been_unblocked);
    }

    @Override
    public void showErrorBlockingUser(String partnerId) {
        snackBarErrorWidget.showSnackBar(R.string.mc_inbox_error_blocking_user);
    }

    @Override
    public void showErrorUnblockingUser(String partnerId) {
        snackBarErrorWidget.showSnackBar(R.string.mc_generic_error_message);
    }

    @Override
    public void activateBulkSelection() {
        // The two toolbars take turns: the bulk one shows while selecting, and the main one, if
        // any, shows otherwise.
        bulkSelectionToolbar.setVisibility(View.VISIBLE);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void deactivateBulkSelection() {
        bulkSelectionToolbar.setVisibility(View.GONE);
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
        }
        // Leaving selection mode also clears the rows' selected state in the adapter.
        inboxAdapter.deactivateBulkSelection();
    }

    @Override
    public void updateBulkSelection(int size) {
        // The count picks the plural form and is also its format argument: in English, 3 selects
        // the "other" form, written with 3.
        bulkSelectionToolbar.setTitle(getResources().getQuantityString(
                toolbarRouting.provideBulkSelectionToolbarTitle(), size, size));
    }

    @Override
    public void showBulkDeletionConfirmationDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.mc_inbox_delete_selected_dialog_message)
                .setPositiveButton(R.string.mc_dialog_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the Yes button goes back to the presenter; No just closes the
                        // dialog.
                        inboxPresenter.onDeleteBulkConversationAfterVerificationClicked();
                    }
                })
                .setNegativeButton(R.string.mc_dialog_no, null)
                .show();
    }

    @Override
    public void removePreviousSelection() {
        inboxAdapter.removePreviousItemSelection();
    }

    @Override
    public void showMessage(int message) {
        snackBarErrorWidget.showSnackBar(message);
    }

    @Override
    public void showMessage(int message, InboxPresenter.UndoAction undoAction) {
        snackBarErrorWidget.showSnackBar(message, true, undoAction);
    }

    @Override
    public int getScrollPosition() {
        // Returns 0 before the view exists. With no rows, the layout manager reports
        // RecyclerView.NO_POSITION, which is -1.
        return layoutManager == null ? 0 : layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public void setScrollPosition(int position) {
        // Positions of 0 and below are ignored, so a saved -1 or 0 leaves the list where it is.
        if (layoutManager != null && position > 0) {
            layoutManager.scrollToPosition(position);
        }
    }

    private void showConversationMenu(String partnerId, final boolean partnerBlocked) {
        // Copied to a local final so this menu keeps acting on its own conversation even if
        // another row is tapped later.
        final DisplayConversation conversation = menuConversation;
        // An answer for a partner other than the last tapped row's is dropped. For example, tap A
        // with partner p1, then B with partner p2: a late answer for p1 opens nothing.
        if (menuAnchor == null || conversation == null || !partnerId.equals(conversation.getPartnerId())) {
            return;
        }
        final PopupMenu popupMenu = new PopupMenu(menuAnchor.getContext(), menuAnchor);
        final Menu menu = popupMenu.getMenu();
        menu.add(Menu.NONE, R.id.mc_conversation_block, Menu.NONE,
                partnerBlocked ? R.string.mc_conversation_menu_unblock : R.string.mc_conversation_menu_block);
        menu.add(Menu.NONE, R.id.mc_conversation_delete, Menu.NONE, R.string.mc_conversation_menu_delete);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.mc_conversation_block) {
                    if (partnerBlocked) {
                        inboxPresenter.unblockUser(conversation.getPartnerId());
                    } else {
                        inboxPresenter.blockUser(conversation.getPartnerId());
                    }
                } else {
                    // Any other item is the delete entry, which asks for confirmation first.
                    confirmDelete(conversation);
                }
                return true;
            }
        });
        popupMenu.show();
    }

    private void confirmDelete(final DisplayConversation conversation) {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.mc_inbox_delete_conversation_dialog_message)
                .setPositiveButton(R.string.mc_dialog_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        inboxPresenter.deleteConversation(conversation);
                    }
                })
                .setNegativeButton(R.string.mc_dialog_no, null)
                .show();
    }

    private void showPanel(int panel) {
        // Skips the switch when the panel is already shown, and does nothing before the view is
        // created.
        if (viewFlipper != null && viewFlipper.getDisplayedChild() != panel) {
            viewFlipper.setDisplayedChild(panel);
        }
    }
}
