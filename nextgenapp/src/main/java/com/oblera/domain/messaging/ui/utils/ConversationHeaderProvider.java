package com.oblera.domain.messaging.ui.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;

import io.reactivex.Observable;

/**
 * Supplies the title, subtitle and photo shown in the conversation header, and receives header
 * clicks.
 */
public interface ConversationHeaderProvider {

    /**
     * Asks the provider to generate the information that will be displayed as title, subtitle and user photo
     * in the header.
     *
     * @param conversationItem         item (ad, event, etc.) model linked to the conversation
     * @param partnerUsername          username of the person you are talking with
     * @param partnerProfilePictureUrl profile picture url of the person you are talking with
     * @return the model to be displayed
     */
    @NonNull
    Observable<ConversationHeaderModel> provideConversationHeaderModel(
            @Nullable ConversationItem conversationItem, String partnerUsername, String partnerProfilePictureUrl);

    /**
     * Notify when the header is clicked, giving the data used to populate it in case it's useful.
     *
     * @param view        the clicked view
     * @param headerModel the data for the clicked header item
     */
    void onHeaderClicked(View view, ConversationHeaderModel headerModel);
}
