/*
 * Declares how the conversation screen navigates to an item, a partner profile or the login
 * screen. The nested NullConversationRouting throws nothing and navigates nowhere. It only writes
 * debug logs for the item and login calls and ignores the profile call.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.content.Context;
import android.util.Log;

public interface ConversationRouting {

    void goToItemView(Context context, String itemId);
    void goToPartnerProfile(Context context, String partnerId);
    void goToLoginScreen(Context context);

    class NullConversationRouting implements ConversationRouting {
        private static final String TAG = NullConversationRouting.class.getSimpleName();

        @Override
        public void goToLoginScreen(Context context) {
            Log.d(TAG, "goToLoginScreen");
        }

        @Override
        public void goToPartnerProfile(Context context, String partnerId) {

        }

        @Override
        public void goToItemView(Context context, String itemId) {
            // The debug log says "onItemClick" rather than the method name.
            Log.d(TAG, "onItemClick");
        }
    }

}
