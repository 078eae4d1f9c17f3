/*
 * Binds one inbox row to a conversation and acts as the Ui side of an inbox item presenter. The
 * builder's build() stores the property values, then init finds the row's child views, loads the
 * two flip animators and obtains a presenter from the messaging object locator, passing this
 * renderer in as its Ui. render(conversation) hands the conversation to that presenter and points
 * the click, long-click and menu listeners at it. The Ui methods update text, Glide images,
 * visibility and the bulk-selection flip between avatar and check mark. onViewRecycled cancels
 * pending image loads when the row is reused.
 */
package com.oblera.domain.messaging.ui.inbox.renderers;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayConversation;
import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation;
import com.oblera.domain.messaging.ui.MessagingUI;
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenter;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder;
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterInterface;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider;
import com.oblera.domain.messaging.ui.utils.ScreenUtils;

public abstract class InboxItemRenderer implements InboxItemPresenter.Ui {

    private TextView txtViewTitle;
    private ImageView imageView;
    private ImageView moreOptionsMenuView;
    private LinearLayout linearLayoutItem;
    private TextView txtPartnerName;
    private TextView lastMessagePreview;
    private TextView counterBubble;
    private ImageView avatar;
    private ImageView itemSelectorCheck;
    private FrameLayout avatarCircleContainer;
    /**
     * Created in init, so every renderer returned by build() already has it set.
     */
    private InboxItemPresenterInterface presenter;
    /**
     * Loaded once per renderer in bindViews and retargeted on each bulk-selection animation.
     */
    private AnimatorSet mSetRightOut;
    private AnimatorSet mSetLeftIn;

    @NonNull
    protected abstract String getItemNotAvailableTitle();

    @NonNull
    protected abstract MessagingInboxTypefaceProvider getTypefaceProvider();

    @NonNull
    protected abstract MessagingMemCacheSelectedConversation getMemCacheSelectedConversation();

    @NonNull
    protected abstract MessagingImageResourceProvider getUiOptions();

    @NonNull
    protected abstract View getRootView();

    @NonNull
    protected abstract RequestManager getRequestManager();

    public abstract boolean getAvatarActive();

    public abstract static class Builder {

        /**
         * Not one of the value properties; it is kept apart from them and required by build().
         */
        InboxItemPresenterBinder binder;

        public abstract Builder setItemNotAvailableTitle(final String itemNotAvailableTitle);

        public abstract Builder setTypefaceProvider(final MessagingInboxTypefaceProvider typefaceProvider);

        public abstract Builder setMemCacheSelectedConversation(final MessagingMemCacheSelectedConversation memCacheSelectedConversation);

        public abstract Builder setUiOptions(final MessagingImageResourceProvider uiOptions);

        public abstract Builder setRootView(final View rootView);

        public abstract Builder setRequestManager(final RequestManager requestManager);

        public abstract Builder setAvatarActive(final boolean avatarActive);

        public Builder withBinder(InboxItemPresenterBinder binderLocal) {
            binder = binderLocal;
            return this;
        }

        abstract InboxItemRenderer autoBuild();

        /**
         * autoBuild runs first, so missing properties are reported before a missing binder; the
         * binder check then fails before init, so no half-wired renderer is ever returned.
         */
        public InboxItemRenderer build() {
            final InboxItemRenderer inboxItemRenderer = autoBuild();
            if (binder == null) {
                throw new IllegalStateException(
                        InboxItemRenderer.class.getSimpleName() + " requires a InboxItemPresenterBinder to be built."
                );
            }
            // init is private and called only here, so build() is the only way to get a renderer
            // whose views and presenter are set.
            inboxItemRenderer.init(binder);
            return inboxItemRenderer;
        }
    }

    public static Builder builder(){
        return new AutoValue_InboxItemRenderer.Builder();
    }

    private void init(InboxItemPresenterBinder binder) {
        // Views are bound before the presenter is created, so the fields are already set if the
        // presenter calls into this Ui straight away.
        bindViews(getRootView());
        MessagingUIObjectLocator objectLocator = MessagingUI.getInstance().getObjectLocator();
        presenter = objectLocator.provideInboxItemPresenter(this, binder, getRootView().getContext());
    }

    private void preparePopupWindow(View view, DisplayConversation conversation) {
        presenter.onMenuItemClick(view, conversation);
    }

    private void bindViews(View itemView) {
        linearLayoutItem = (LinearLayout)itemView.findViewById(R.id.mc_item_linear_layout);
        moreOptionsMenuView = (ImageView) itemView.findViewById(R.id.mc_item_view_expand_more);
        txtViewTitle = (TextView) itemView.findViewById(R.id.mc_item_title);
        imageView = (ImageView) itemView.findViewById(R.id.mc_item_image);
        txtPartnerName = (TextView) itemView.findViewById(R.id.mc_conversation_partner_name);
        lastMessagePreview = (TextView)itemView.findViewById(R.id.mc_message_preview);
        counterBubble = (TextView)itemView.findViewById(R.id.mc_counter_bubble);
        itemSelectorCheck = (ImageView)itemView.findViewById(R.id.mc_inbox_item_selected);
        avatar = (ImageView) itemView.findViewById(R.id.mc_image_avatar);
        avatarCircleContainer = (FrameLayout)itemView.findViewById(R.id.mc_inbox_item_circle_container);
        // Each renderer inflates its own animator sets, so animations on different rows never
        // share a target.
        mSetRightOut = (AnimatorSet) AnimatorInflater.loadAnimator(itemView.getContext(), R.animator.out_animation);
        mSetLeftIn = (AnimatorSet) AnimatorInflater.loadAnimator(itemView.getContext(), R.animator.in_animation);
    }

    public void render(final DisplayConversation displayConversation) {
        // Only tablets show a lasting selected state, read from the shared in-memory record of the
        // selected conversation.
        if (ScreenUtils.isTablet(getRootView().getContext())) {
            linearLayoutItem.setSelected(getMemCacheSelectedConversation().isConversationSelected(displayConversation));
        }

        presenter.render(displayConversation);

        // Listeners are replaced on each render, so a reused row always acts on the conversation
        // it last rendered.
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onConversationClicked();
            }
        });

        moreOptionsMenuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preparePopupWindow(view, displayConversation);
            }
        });

        getRootView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                presenter.onLongClicked();
                // Returning true consumes the long press, so the ordinary click listener does not
                // also fire.
                return true;
            }
        });
    }

    @Override
    public void showItemImage(String adImage) {
        RequestBuilder<Bitmap> requestBuilder = getRequestManager().asBitmap();

        // Center-crops into the item image; the placeholder shows while the image loads and the
        // fallback when the image reference is null.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(getUiOptions().getPlaceHolderAd())
                .fallback(getUiOptions().getPlaceHolderAd());

        requestBuilder.load(adImage).apply(requestOptions).into(imageView);
    }

    public void onViewRecycled() {
        // Cancels pending loads for both images, so a late result cannot land in a row that now
        // shows another conversation.
        getRequestManager().clear(imageView);
        getRequestManager().clear(avatar);
    }

    @Override
    public void showItemPlaceholder() {
        imageView.setImageResource(getUiOptions().getPlaceHolderAd());
    }

    @Override
    public void setTitle(String adTitle) {
        txtViewTitle.setText(adTitle);
    }

    @Override
    public void setPartnerName(String partnerName) {
        txtPartnerName.setText(partnerName);
    }

    @Override
    public void highlightPartnerName(boolean highlight){
        if(highlight){
            // The typeface and the text style both come from the provider, in the highlighted and
            // default cases alike.
            txtPartnerName.setTypeface(getTypefaceProvider().getHighlightedPartnerTypeFace(txtPartnerName.getContext()), getTypefaceProvider().getHighlightedPartnerTextStyle());
        }else {
            txtPartnerName.setTypeface(getTypefaceProvider().getDefaultPartnerTypeFace(txtPartnerName.getContext()), getTypefaceProvider().getDefaultPartnerTextStyle());
        }
    }

    @Override
    public void setCounterBubbleText(String unreadMessages) {
        counterBubble.setText(unreadMessages);
    }

    @Override
    public void enableCounterBubble(boolean visible) {
        if(visible) {
            counterBubble.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden bubble takes up no room in the layout.
            counterBubble.setVisibility(View.GONE);
        }
    }

    @Override
    public void showItemNotAvailableTitle() {
        txtViewTitle.setText(getItemNotAvailableTitle());
    }

    @Override
    public void showIsTyping() {
        // Switches to the typing color; the preview methods below restore the normal color through
        // setTextColor.
        lastMessagePreview.setText(R.string.mc_user_typing);
        int typingColor = ContextCompat.getColor(lastMessagePreview.getContext(), R.color.mc_inbox_item_typing_color);
        lastMessagePreview.setTextColor(typingColor);
    }

    @Override
    public void showLastMessagePreview(String timeToShow, final String messagePreview) {
        String messagePreviewText = messagePreview;
        // An empty preview is replaced by the attachment text; otherwise time "10:30" with text
        // "Hi" renders as "10:30 - Hi".
        if(StringUtils.isEmpty(messagePreviewText)){
            messagePreviewText = getRootView().getContext().getString(R.string.mc_inbox_preview_attachment);
        }
        lastMessagePreview.setText(timeToShow.concat(" - ").concat(messagePreviewText));
        // Restores the normal color, since a recycled row may still carry the typing color.
        setTextColor();
    }

    @Override
    public void showLastMessagePreviewWithAttachments(String timeToShow, int attachments) {
        // The count both picks the plural form and fills in its format argument, so 1 and 3
        // attachments can read differently.
        final String attachmentsText = getRootView().getContext().getResources().getQuantityString(R.plurals.mc_inbox_number_of_attachments, attachments, attachments);
        final String text = timeToShow.concat(" - ").concat(attachmentsText);
        lastMessagePreview.setText(text);
        setTextColor();
    }

    @Override
    public void selectItem() {
        // Phones never mark the row selected here, matching the tablet-only check in render.
        if(ScreenUtils.isTablet(getRootView().getContext())) {
            linearLayoutItem.setSelected(true);
        }
    }

    @Override
    public void showRemoteProfileImage(final String profileImageUrl) {
        RequestBuilder<Bitmap> requestBuilder = getRequestManager().asBitmap();

        // Unlike the item image, no center crop is applied; the avatar placeholder covers both
        // loading and a null URL.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(getUiOptions().getPlaceHolderAvatar())
                .fallback(getUiOptions().getPlaceHolderAvatar());

        requestBuilder.load(profileImageUrl).apply(requestOptions).into(avatar);
    }

    @Override
    public void showPlaceHolderAvatar() {
        avatar.setImageResource(getUiOptions().getPlaceHolderAvatar());
    }

    @Override
    public void animateBulkSelectionStatus(boolean active) {
        // Both views are made visible first so each can animate; when active is true the avatar
        // flips out and the check mark flips in, and when it is false the reverse happens.
        avatar.setVisibility(View.VISIBLE);
        itemSelectorCheck.setVisibility(View.VISIBLE);

        mSetRightOut.setTarget(active ? avatar : itemSelectorCheck);
        mSetLeftIn.setTarget(active ? itemSelectorCheck : avatar);
        mSetLeftIn.start();
        mSetRightOut.start();

        // With avatars turned off, the circle container is shown only while bulk selection is
        // active.
        if (!getAvatarActive()) {
            avatarCircleContainer.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showAvatarContainer(boolean visibility) {
        avatarCircleContainer.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void syncBulkSelection(boolean active) {
        // Sets the end state directly, with no animation; alpha goes back to 1 so that a shown
        // avatar is fully opaque.
        if(active){
            avatar.setVisibility(View.GONE);
        }else {
            avatar.setVisibility(View.VISIBLE);
            avatar.setAlpha(1f);
        }
        itemSelectorCheck.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    private void setTextColor() {
        int lastMessageColor = ContextCompat.getColor(lastMessagePreview.getContext(), R.color.mc_inbox_preview_color);
        lastMessagePreview.setTextColor(lastMessageColor);
    }

}
