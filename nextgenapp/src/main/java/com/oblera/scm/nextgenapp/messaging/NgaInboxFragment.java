/*
 * Reuses the library inbox screen but hides its own toolbar.
 */
package com.oblera.scm.nextgenapp.messaging;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.oblera.domain.messaging.ui.inbox.InboxFragment;
import com.oblera.scm.nextgenapp.R;

public class NgaInboxFragment extends InboxFragment {

  private Toolbar inboxToolbar;

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    inboxToolbar = view.findViewById(R.id.mc_inbox_toolbar);
    // Runs after the base view setup, so the library toolbar exists and is then hidden.
    inboxToolbar.setVisibility(View.GONE);
  }
}
