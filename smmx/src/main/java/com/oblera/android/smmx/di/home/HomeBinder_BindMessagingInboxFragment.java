/*
 * Declares the injector subcomponent and factory for MessagingInboxFragment within the home
 * package. The messaging package holds a second binder for the same fragment with an identically
 * named subcomponent, and the two are separate types.
 */
package com.oblera.android.smmx.di.home;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.messaging.MessagingInboxFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class HomeBinder_BindMessagingInboxFragment {
  private HomeBinder_BindMessagingInboxFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagingInboxFragmentSubcomponent.Factory builder);

  @LiveFragment
  public interface MessagingInboxFragmentSubcomponent extends AndroidInjector<MessagingInboxFragment> {
    interface Factory extends AndroidInjector.Factory<MessagingInboxFragment> {
    }
  }
}
