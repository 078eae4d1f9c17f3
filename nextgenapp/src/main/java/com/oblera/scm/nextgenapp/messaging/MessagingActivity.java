/*
 * Screen for the messaging centre that requires sign-in, sets its title and hosts the app's inbox
 * fragment.
 */
package com.oblera.scm.nextgenapp.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.RequireSignInDrawerActivity;

public class MessagingActivity extends RequireSignInDrawerActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The title is set after the base onCreate so it is not overwritten by the base setup.
    setTitle(R.string.main_menu_messaging_center);
  }

  @Override public void onSignedIn() {
    // There is nothing to be done.
  }

  @Override
  protected Fragment createFragment() {
    // The base activity hosts whatever fragment this returns; here it is the app's inbox variant.
    return new NgaInboxFragment();
  }

  public static Intent newIntent(final Context context) {
    return new Intent(context, MessagingActivity.class);
  }

}
