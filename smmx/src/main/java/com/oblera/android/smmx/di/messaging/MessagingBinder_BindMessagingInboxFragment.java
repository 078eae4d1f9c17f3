/*
 * Messaging-package counterpart of the home binder for MessagingInboxFragment: a subcomponent that
 * injects that fragment, its Factory, and an abstract method presenting the Factory as
 * AndroidInjector.Factory<?>.
 */
package com.oblera.android.smmx.di.messaging;

import dagger.android.AndroidInjector;
import com.oblera.android.smmx.messaging.MessagingInboxFragment;
import com.oblera.android.smmx.di.scopes.LiveFragment;

public abstract class MessagingBinder_BindMessagingInboxFragment {

  private MessagingBinder_BindMessagingInboxFragment() {
  }

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessagingInboxFragmentSubcomponent.Factory builder);

  /**
   * Carries the LiveFragment annotation, as every subcomponent in these binders does.
   */
  @LiveFragment
  public interface MessagingInboxFragmentSubcomponent extends AndroidInjector<MessagingInboxFragment> {

    interface Factory extends AndroidInjector.Factory<MessagingInboxFragment> {

    }
  }
}
