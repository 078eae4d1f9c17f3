package com.oblera.domain.messaging.ui.conversation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblera.domain.messaging.model.ConversationItem;
import com.oblera.domain.messaging.ui.model.ConversationHeaderModel;
import com.oblera.domain.messaging.ui.utils.ConversationHeaderProvider;

import io.reactivex.Observable;

/**
 * Implementation of ConversationHeaderProvider with empty values.
 * It is used when a header is not necessary (i.e. when we don't need to display the item preview in the header)
 */
public final class EmptyConversationHeaderProvider implements ConversationHeaderProvider {

    @NonNull
    @Override
    public Observable<ConversationHeaderModel> provideConversationHeaderModel(@Nullable ConversationItem itemPreview, String conversationId, String partnerId) {
        // Emits nothing and completes, so subscribers never receive a header model and no header
        // is built from it.
        return Observable.empty();
    }

    @Override
    public void onHeaderClicked(View v, ConversationHeaderModel headerModel) {
        // Do nothing
    }
}
