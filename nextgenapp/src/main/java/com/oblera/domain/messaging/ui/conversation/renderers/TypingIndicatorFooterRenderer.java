/*
 * Renders the conversation footer row: an avatar plus a click anywhere on the row. Each render
 * first clears any Glide load still attached to the avatar and sets a row-wide listener that calls
 * the MessageClickListener. It then picks the avatar source. If the model's profile picture URL is
 * empty, the placeholder resource is set directly; otherwise the URL is loaded with Glide, with
 * the same placeholder shown meanwhile.
 */
package com.oblera.domain.messaging.ui.conversation.renderers;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.base.renderers.RendererViewHolder;
import com.oblera.domain.messaging.ui.conversation.MessageClickListener;
import com.oblera.domain.messaging.ui.model.ConversationFooterModel;
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider;

public class TypingIndicatorFooterRenderer extends RendererViewHolder<ConversationFooterModel> {

    private final View rootView;
    private final ImageView avatar;
    @NonNull
    private final MessagingImageResourceProvider uiOptions;
    @NonNull
    private final RequestManager requestManager;
    @NonNull
    private final MessageClickListener messageClickListener;

    public TypingIndicatorFooterRenderer(View rootView, @NonNull MessagingImageResourceProvider imageResourceProvider, @NonNull RequestManager requestManager, @NonNull MessageClickListener messageClickListener) {
        super(rootView);
        this.rootView = rootView;
        this.avatar = (ImageView) rootView.findViewById(R.id.mc_message_view_avatar);
        this.uiOptions = imageResourceProvider;
        this.requestManager = requestManager;
        this.messageClickListener = messageClickListener;
    }


    @Override
    public void render(ConversationFooterModel item) {
        // Clearing first cancels a load started by an earlier render of this reused holder, so an
        // old image cannot land after the new one is set.
        requestManager.clear(avatar);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageClickListener.onMessageClicked();
            }
        });
        // An empty URL takes the direct path, with no Glide request at all.
        if(StringUtils.isEmpty(item.getProfilePictureUrl())){
            avatar.setImageResource(uiOptions.getPlaceHolderAvatar());
        }else {
            showRemoteProfileImage(uiOptions.getPlaceHolderAvatar(), item.getProfilePictureUrl());
        }

    }

    private void showRemoteProfileImage(int placeholder, String profilePictureUrl) {
        // The image is loaded as a Bitmap, and the placeholder stays until it arrives. into ties
        // the request to the avatar view, so a later clear on it cancels this load.
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
        RequestOptions requestOptions = new RequestOptions().placeholder(placeholder);
        requestBuilder.load(profilePictureUrl).apply(requestOptions).into(avatar);
    }

    @Nullable
    protected Context getContext() {
        // Null only when rootView is null; rootView comes straight from the constructor argument.
        return rootView != null ? rootView.getContext() : null;
    }
}
