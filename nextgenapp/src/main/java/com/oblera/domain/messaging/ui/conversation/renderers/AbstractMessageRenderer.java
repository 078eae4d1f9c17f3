/*
 * Base view holder for one chat message row: it finds the avatar, date, status and content views,
 * resolves four bubble backgrounds once, and lets subclasses supply the rest of the layout. render
 * stores the message and wires clicks on the row and long presses on the content to the
 * MessagePresenterInterface given by bind, which in turn drives the Ui callbacks here such as
 * status text, date text and expanding the info lines. decorateView picks a background from
 * grouping and direction, then sets avatar and date visibility. bind must precede any click, and
 * render must precede toggleMessageInfo, since both use fields those calls fill.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.DisplayMessage;
import com.oblera.domain.messaging.model.MessageTypeWrapper;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererFactory;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.presenters.MessagePresenterInterface;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

/**
 * Abstract implementation for a Message Renderer, containing all the boilerplate to render
 * the avatars, view text and handle background highlighting.
 */
public abstract class AbstractMessageRenderer extends RendererViewHolder<DisplayMessage> implements RendererFactory.Renderer, MessagePresenterInterface.Ui {

    /**
     * Set by render; toggleMessageInfo reads its direction.
     */
    protected DisplayMessage message;
    protected MessagePresenterInterface messagePresenter;
    protected TextView messageContent;
    @NonNull
    protected final RequestManager glideRequestManager;
    @NonNull
    protected final MessagingImageResourceProvider uiOptions;
    private ImageView avatar;
    private TextView messageDate;
    /**
     * May be absent from the layout and is set to null by removeStatus; every use checks for null.
     */
    private TextView messageStatus;
    private final View rootView;
    /**
     * Resolved once in the constructor, so decorateView only swaps ready Drawable objects on each
     * bind.
     */
    private final Drawable initialBackgroundIn;
    private final Drawable sameGroupBackgroundIn;
    private final Drawable initialBackgroundOut;
    private final Drawable sameGroupBackgroundOut;
    @NonNull
    private final ExpanderAnimationWrapper expanderAnimationWrapper;

    /**
     * Main constructor: all view lookups and drawable loads happen here through the supplied
     * DrawableProviderWrapper; the other two constructors default the wrappers they omit to new
     * instances.
     */
    AbstractMessageRenderer(View rootView,
                            @DrawableRes int initialBackgroundIn,
                            @DrawableRes int sameGroupBackgroundIn,
                            @DrawableRes int initialBackgroundOut,
                            @DrawableRes int sameGroupBackgroundOut,
                            @NonNull RequestManager glideRequestManager,
                            @NonNull MessagingImageResourceProvider messagingImageResourceProvider,
                            @NonNull DrawableProviderWrapper drawableProviderWrapper,
                            @NonNull ExpanderAnimationWrapper expanderAnimationWrapper) {
        super(rootView);
        avatar = rootView.findViewById(R.id.mc_message_view_avatar);
        messageStatus = rootView.findViewById(R.id.mc_message_status);
        messageDate = rootView.findViewById(R.id.mc_message_date);
        messageContent = rootView.findViewById(R.id.mc_message_view_message_content);
        this.glideRequestManager = glideRequestManager;
        this.uiOptions = messagingImageResourceProvider;
        this.rootView = rootView;
        this.expanderAnimationWrapper = expanderAnimationWrapper;
        Context context = rootView.getContext();
        this.initialBackgroundIn = drawableProviderWrapper.getDrawable(context, initialBackgroundIn);
        this.sameGroupBackgroundIn = drawableProviderWrapper.getDrawable(context, sameGroupBackgroundIn);
        this.initialBackgroundOut = drawableProviderWrapper.getDrawable(context, initialBackgroundOut);
        this.sameGroupBackgroundOut = drawableProviderWrapper.getDrawable(context, sameGroupBackgroundOut);
    }

    AbstractMessageRenderer(View rootView,
                            @DrawableRes int initialBackgroundIn,
                            @DrawableRes int sameGroupBackgroundIn,
                            @DrawableRes int initialBackgroundOut,
                            @DrawableRes int sameGroupBackgroundOut,
                            @NonNull RequestManager glideRequestManager,
                            @NonNull MessagingImageResourceProvider messagingImageResourceProvider) {
        this(rootView, initialBackgroundIn, sameGroupBackgroundIn, initialBackgroundOut, sameGroupBackgroundOut, glideRequestManager, messagingImageResourceProvider, new DrawableProviderWrapper(), new ExpanderAnimationWrapper());
    }

    AbstractMessageRenderer(View rootView,
                            @DrawableRes int initialBackgroundIn,
                            @DrawableRes int sameGroupBackgroundIn,
                            @DrawableRes int initialBackgroundOut,
                            @DrawableRes int sameGroupBackgroundOut,
                            @NonNull RequestManager glideRequestManager,
                            @NonNull MessagingImageResourceProvider messagingImageResourceProvider,
                            DrawableProviderWrapper drawableProviderWrapper) {
        this(rootView, initialBackgroundIn, sameGroupBackgroundIn, initialBackgroundOut, sameGroupBackgroundOut, glideRequestManager, messagingImageResourceProvider, drawableProviderWrapper, new ExpanderAnimationWrapper());
    }

    /**
     * Must run before the row, content or avatar can be clicked, since their listeners call
     * messagePresenter without a null check.
     */
    public void bind(MessagePresenterInterface messagePresenterLocal) {
        this.messagePresenter = messagePresenterLocal;
    }

    @Override
    public void render(DisplayMessage item) {
        // Delegates with getAdapterPosition(), which decides whether the status label shows.
        render(item, getAdapterPosition());
    }

    @Override
    public void render(@NonNull MessageTypeWrapper typedMessage, int adapterPosition) {
        // A typed message that is not a DisplayMessage fails this cast with ClassCastException.
        this.message = (DisplayMessage) typedMessage;

        // Only the newest outgoing message shows its status label, when the label is present.
        if (messageStatus != null) {
            if (adapterPosition == 0 && typedMessage.isDirectionOut()) {
                messageStatus.setVisibility(View.VISIBLE);
            } else {
                messageStatus.setVisibility(View.GONE);
            }
        }

        // Listeners are set again on every render, replacing those of the previous message when
        // the holder is reused.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messagePresenter.onContentClick();
            }
        });

        messageContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                messagePresenter.onContentLongClick();
                // Returning true marks the long press as consumed.
                return true;
            }
        });
    }

    private void showAvatar(DisplayMessage message) {
        // Only incoming messages with an avatar view get a picture; for outgoing ones the avatar's
        // visibility is left as it was.
        if (message != null && message.isDirectionIn() && avatar != null) {
            avatar.setVisibility(View.VISIBLE);
            String profilePictureUrl = message.getProfilePictureUrl();
            // Clearing first cancels any Glide load still pending for this recycled ImageView, so
            // an earlier message's picture cannot land after the new one is set.
            glideRequestManager.clear(avatar);
            if (StringUtils.isEmpty(profilePictureUrl)) {
                avatar.setImageResource(uiOptions.getPlaceHolderAvatar());
            } else {
                showRemoteProfileImage(uiOptions.getPlaceHolderAvatar(), profilePictureUrl);
            }
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    messagePresenter.onAvatarClick();
                }
            });
        }
    }

    private void showRemoteProfileImage(int placeholder, String profilePictureUrl) {
        // Loads the URL as a Bitmap, showing the placeholder resource until it arrives.
        RequestBuilder<Bitmap> requestBuilder = glideRequestManager.asBitmap();
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholder);
        requestBuilder.load(profilePictureUrl).apply(requestOptions).into(avatar);
    }

    @Override
    public void showPublishedText(String publishedText) {
        // The text is parsed as HTML, so markup in it is rendered rather than shown literally.
        messageDate.setText(Html.fromHtml(publishedText));
    }

    @Override
    public void showSendingText() {
        if (messageStatus != null) {
            messageStatus.setText(messageStatus.getContext().getString(R.string.mc_message_view_sending));
        }
    }

    @Override
    public void showMessageStatus(int stringResource) {
        if(messageStatus != null) {
            messageStatus.setText(getContext().getString(stringResource));
        }
    }

    @Override
    public void toggleMessageInfo() {
        // The date's visibility is the toggle state: when shown, date and status collapse;
        // otherwise the date expands and, for outgoing messages only, the status too.
        if (messageDate.getVisibility() == View.VISIBLE) {
            expanderAnimationWrapper.collapse(messageDate);
            if (messageStatus != null) {
                expanderAnimationWrapper.collapse(messageStatus);
            }
        } else {
            expanderAnimationWrapper.expand(messageDate);
            if (message.isDirectionOut() && messageStatus != null) {
                expanderAnimationWrapper.expand(messageStatus);
            }
        }
    }

    @Override
    public void removeStatus() {
        if (messageStatus != null) {
            messageStatus.setVisibility(View.GONE);
            // Dropping the reference makes every later status call on this holder do nothing, even
            // after it is reused for another message.
            messageStatus = null;
        }
    }

    @Override
    public void decorateView(boolean isSameTimeline) {
        messageDate.setVisibility(isSameTimeline ? View.GONE : View.VISIBLE);
    }

    public void decorateView(boolean isSameGroup, @NonNull DisplayMessage displayMessage, boolean isSameTimeline, boolean nextIsSameGroup) {
        Drawable background = null;
        // Four cases by grouping and direction, e.g. isSameGroup true on an incoming message picks
        // sameGroupBackgroundIn. If the message is neither in nor out, background stays null and
        // the view keeps its current background.
        if (isSameGroup && displayMessage.isDirectionIn()) {
            background = sameGroupBackgroundIn;
        } else if (isSameGroup && displayMessage.isDirectionOut()) {
            background = sameGroupBackgroundOut;
        } else if (!isSameGroup && displayMessage.isDirectionIn()) {
            background = initialBackgroundIn;
        } else if (!isSameGroup && displayMessage.isDirectionOut()) {
            background = initialBackgroundOut;
        }

        if (background != null) {
            // setBackground exists from API 16 (Jelly Bean); older devices use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                getDecorateViewContent().setBackground(background);
            } else {
                getDecorateViewContent().setBackgroundDrawable(background);
            }
        }

        // nextIsSameGroup becomes hideAvatar: the avatar is hidden while the following message is
        // in the same group, so only the last message of a run shows it.
        decorateAvatar(nextIsSameGroup, displayMessage);
        decorateView(isSameTimeline);
    }

    protected Context getContext() {
        // rootView is final and set by the constructor, so the null branch only matters if a null
        // view was passed in.
        return rootView != null ? rootView.getContext() : null;
    }

    /**
     * Subclasses can override this to put the bubble background on a view other than the text.
     */
    protected View getDecorateViewContent() {
        return messageContent;
    }


    void decorateAvatar(boolean hideAvatar, DisplayMessage displayMessage) {
        // INVISIBLE keeps the avatar's space so bubbles in a group stay aligned. With no avatar
        // view this falls to showAvatar, which then does nothing.
        if (hideAvatar && avatar != null) {
            avatar.setVisibility(View.INVISIBLE);
        } else {
            showAvatar(displayMessage);
        }
    }

}
