/*
 * Presents one inbox row. render stores a conversation, and update pushes its title, partner name,
 * bold state, last-message preview, unseen counter, avatar, item image and bulk-selection state to
 * the Ui. Clicks go through the InboxItemPresenterBinder, which decides bulk-selection and
 * single-selection changes across rows; the constructor binds this presenter to it. Every update
 * step and click handler reads displayConversation, so render must be called before any of them.
 */
package com.oblera.domain.messaging.ui.presenters;

import android.view.View;

import com.oblera.baseui.BasePresenter;
import com.oblera.baseui.error.ErrorFactory;
import com.oblera.baseui.error.UiError;
import com.oblera.baseui.scheduler.ExecutionContext;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay;

import java.util.Date;

public class InboxItemPresenter extends BasePresenter<InboxItemPresenter.Ui> implements InboxItemPresenterInterface {

    private final InboxItemPresenterBinder inboxPresenter;
    /**
     * Set only by render. It is protected so InboxItemWithTypingPresenter can read the current
     * row's partner and item ids.
     */
    protected DisplayConversation displayConversation;
    private final MessagingMemCacheSelectedConversation memCacheSelectedConversation;
    private final MessagingElapsedTimeDisplay elapsedTimeDisplay;
    /**
     * When false, syncBulkSelection makes the avatar container's visibility follow the
     * bulk-selection flag; when true, that call is skipped.
     */
    private final boolean isAvatarActive;

    public InboxItemPresenter(InboxItemPresenter.Ui ui, ExecutionContext executionContext,
                              InboxItemPresenterBinder inboxPresenter,
                              MessagingMemCacheSelectedConversation memCacheSelectedConversation,
                              MessagingElapsedTimeDisplay elapsedTimeDisplay, boolean isAvatarActive) {
        super(new ErrorFactory() {
            @Override
            protected UiError createConcreteError(Throwable throwable) {
                return null;
            }
        }, ui, executionContext);
        this.inboxPresenter = inboxPresenter;
        this.memCacheSelectedConversation = memCacheSelectedConversation;
        this.elapsedTimeDisplay = elapsedTimeDisplay;
        this.isAvatarActive = isAvatarActive;
        // The binder receives this presenter only after all final fields above are assigned.
        inboxPresenter.bind(this);
    }

    @Override
    public void update() {
        super.update();
        setTitle();
        setPartnerName();
        highlightPartnerName();
        showLastMessagePreview();
        displayCountersBubble();
        setAvatarImage();
        setAdImageViewSource();
        syncBulkSelection();
    }

    private void syncBulkSelection() {
        boolean selectedToBulkDeletion = displayConversation.isSelectedToBulkDeletion();
        // Example: with the avatar inactive and the row selected for deletion, the container is
        // shown; when the row is deselected, it is hidden again.
        if(!isAvatarActive) {
            getUi().showAvatarContainer(selectedToBulkDeletion);
        }
        getUi().syncBulkSelection(selectedToBulkDeletion);
    }

    @Override
    public synchronized void render(DisplayConversation conversation) {
        this.displayConversation = conversation;
        update();
    }

    @Override
    public void onLongClicked() {
        if (displayConversation.isSelectedToBulkDeletion()) {
            inboxPresenter.removeFromBulkSelection(displayConversation);
        } else {
            inboxPresenter.addToBulkSelection(displayConversation);
        }
        getUi().animateBulkSelectionStatus(displayConversation.isSelectedToBulkDeletion());
    }

    @Override
    public void onConversationClicked() {
        // True means the binder treated the click as a bulk-selection change, so only the
        // animation runs. Otherwise the previous selection is cleared first, this conversation is
        // cached as selected, and the Ui marks the row.
        boolean hasChanged = inboxPresenter.onConversationClicked(displayConversation);
        if (hasChanged) {
            getUi().animateBulkSelectionStatus(displayConversation.isSelectedToBulkDeletion());
        } else {
            inboxPresenter.removePreviousSelection();
            memCacheSelectedConversation.setConversationSelected(displayConversation);
            getUi().selectItem();
        }
    }

    @Override
    public void onMenuItemClick(View view, DisplayConversation displayConversation) {
        // Forwards the conversation passed in, not the stored displayConversation.
        inboxPresenter.onMenuItemClick(view, displayConversation);
    }

    private void displayCountersBubble() {
        boolean hasUnseenCounter = displayConversation.hasUnseenCounter();
        getUi().enableCounterBubble(hasUnseenCounter);
        // The text is set only while the bubble is enabled; for example, an unseen count of 3
        // becomes "3".
        if (hasUnseenCounter) {
            getUi().setCounterBubbleText(String.valueOf(displayConversation.getUnseenCounter()));
        }
    }

    /**
     * Package-private so the typing subclass can restore the preview once typing stops.
     */
    void showLastMessagePreview() {
        String timeToShow = extractTimeToShow();
        String messagePreview = displayConversation.getLastMessagePreview();
        int numberOfAttachments = displayConversation.getLastMessageAttachmentsCount();

        // Example: empty text with 2 attachments shows the attachment form with 2. Any non-empty
        // text wins even if attachments exist, and empty text with 0 attachments goes to the plain
        // preview.
        if (StringUtils.isEmpty(messagePreview) && numberOfAttachments > 0) {
            getUi().showLastMessagePreviewWithAttachments(timeToShow, numberOfAttachments);
        } else {
            getUi().showLastMessagePreview(timeToShow, messagePreview);
        }
    }

    private String extractTimeToShow() {
        Date lastMessageDate = displayConversation.getLastMessageDate();
        return elapsedTimeDisplay.elapsedTimeToString(lastMessageDate);
    }

    private void highlightPartnerName() {
        // Bold follows the same unseen flag that drives the counter bubble.
        if (displayConversation.hasUnseenCounter()) {
            getUi().highlightPartnerName(true);
        } else {
            getUi().highlightPartnerName(false);
        }
    }

    private void setPartnerName() {
        getUi().setPartnerName(displayConversation.getPartnerName());
    }

    private void setTitle() {
        if (displayConversation.hasItemTitle()) {
            getUi().setTitle(displayConversation.getItemTitle());
        } else {
            getUi().showItemNotAvailableTitle();
        }
    }

    private void setAvatarImage() {
        // An empty URL falls back to the placeholder instead of loading a remote image.
        if (StringUtils.isEmpty(displayConversation.getPartnerProfilePictureUrl())) {
            getUi().showPlaceHolderAvatar();
        } else {
            getUi().showRemoteProfileImage(displayConversation.getPartnerProfilePictureUrl());
        }
    }


    private void setAdImageViewSource() {
        if (displayConversation.hasAdImage()) {
            getUi().showItemImage(displayConversation.getItemImage());
        } else {
            getUi().showItemPlaceholder();
        }
    }

    /**
     * The view operations a row implements. In this code, showIsTyping is called only by
     * InboxItemWithTypingPresenter.
     */
    public interface Ui extends BasePresenter.Ui {
        void showIsTyping();

        void animateBulkSelectionStatus(boolean selected);

        void showItemImage(String itemImage);

        void showAvatarContainer(boolean visibility);

        void showPlaceHolderAvatar();

        void showItemPlaceholder();

        void showItemNotAvailableTitle();

        void showRemoteProfileImage(String profileImageUrl);

        void enableCounterBubble(boolean visibility);

        void setCounterBubbleText(String counterText);

        void setTitle(String title);

        void setPartnerName(String partnerName);

        void highlightPartnerName(boolean bold);

        void showLastMessagePreview(String time, String messagePreview);

        void showLastMessagePreviewWithAttachments(String time, int numberOfAttachments);

        void syncBulkSelection(boolean selectedBulkDeletion);

        void selectItem();
    }

}
