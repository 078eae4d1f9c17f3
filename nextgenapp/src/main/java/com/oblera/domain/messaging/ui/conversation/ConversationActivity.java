/*
 * Hosts the conversation screen. newIntent packs the conversation and partner extras into an
 * intent aimed at this activity, and onCreate hands all of the intent's extras to a
 * ConversationFragment. That fragment is placed in the content area under the tag
 * "ConversationPresenterUi". Looking up that tag first lets a recreated activity keep its existing
 * fragment, and the home button goes back and then finishes.
 */
package com.oblera.domain.messaging.ui.conversation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class ConversationActivity extends AppCompatActivity {
    /**
     * Uses the same extra keys that MessagingConversationIntentInjector.execute writes, so intents
     * built by either path carry the same extras.
     */
    public static Intent newIntent(@NonNull Context context, String conversationId, String partnerId, String partnerName, String partnerProfilePictureUrl) {
        Intent intent = newIntent(context);
        intent.putExtra("CONVERSATION_ID", conversationId);
        intent.putExtra("PARTNER_ID", partnerId);
        intent.putExtra("PARTNER_USERNAME", partnerName);
        intent.putExtra("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl);
        return intent;
    }

    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, ConversationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showConversationFragment();
    }


    private void showConversationFragment() {
        // A fragment the fragment manager restored, for example after a configuration change, is
        // found here and reused instead of being rebuilt from the intent extras.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("ConversationPresenterUi");

        if (fragment == null) {
            fragment = ConversationFragment.newInstance(getIntent().getExtras());
        }

        // The instanceof check also skips the transaction when the tag is held by a fragment of
        // some other type.
        if (fragment instanceof ConversationFragment) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, "ConversationPresenterUi").commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // The up button runs the normal back handling and then calls finish to close this
            // activity.
            case android.R.id.home:
                onBackPressed();
                finish();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;

    }
}
