/*
 * Hosts the inbox screen by placing one InboxFragment in the window's content view, reusing one
 * already held under its tag.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

public class InboxActivity extends AppCompatActivity {
    public static Intent newIntent(@NonNull Context context) {
        return new Intent(context, InboxActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInboxFragment();
    }

    private void showInboxFragment() {
        // After recreation the fragment manager may already hold the fragment, so a lookup by tag
        // avoids a second instance.
        Fragment inboxFragment = getSupportFragmentManager().findFragmentByTag(InboxFragment.TAG);
        if (inboxFragment == null) {
            inboxFragment = InboxFragment.newInstance();
        }
        // If the tag belongs to another fragment type, no transaction runs and the content stays
        // empty.
        if(inboxFragment instanceof InboxFragment) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, inboxFragment, InboxFragment.TAG).commit();
        }
    }
}
