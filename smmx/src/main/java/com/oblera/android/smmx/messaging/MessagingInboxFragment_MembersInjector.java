/*
 * Fills the injectable fields of a MessagingInboxFragment from three providers held since
 * construction. A caller obtains the injector through create and then calls injectMembers on each
 * fragment instance, and every call asks each provider for a value anew instead of caching one
 * here. The logout view model is written first through the base fragment's injector. The
 * view-model factory and the inbox view model are then assigned straight to fields this package
 * can reach. The static inject methods perform the same assignments with values already resolved,
 * without any provider.
 */
package com.oblera.android.smmx.messaging;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import javax.inject.Provider;

public final class MessagingInboxFragment_MembersInjector implements MembersInjector<MessagingInboxFragment> {
  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagingInboxViewModel> messagingInboxViewModelProvider;

  public MessagingInboxFragment_MembersInjector(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagingInboxViewModel> messagingInboxViewModelProvider) {
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagingInboxViewModelProvider = messagingInboxViewModelProvider;
  }

  public static MembersInjector<MessagingInboxFragment> create(
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagingInboxViewModel> messagingInboxViewModelProvider) {
    return new MessagingInboxFragment_MembersInjector(logoutViewModelProvider, viewModelFactoryProvider, messagingInboxViewModelProvider);
  }

  @Override
  public void injectMembers(MessagingInboxFragment instance) {
    // The inherited field is set through the superclass's injector, so base-class members are
    // filled before this class's own fields.
    DaggerSupportViewBindingFragment_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagingInboxViewModel(instance, messagingInboxViewModelProvider.get());
  }

  /**
   * Injects the specified {@code viewModelFactory} dependency into the {@code viewModelFactory}
   * field.
   */
  public static void injectViewModelFactory(MessagingInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment with no null check: a null from the provider is stored as is, and a later
    // call overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Injects the specified {@code messagingInboxViewModel} dependency into the
   * {@code messagingInboxViewModel} field.
   */
  public static void injectMessagingInboxViewModel(MessagingInboxFragment instance,
      MessagingInboxViewModel messagingInboxViewModel) {
    ((MessagingInboxFragment) instance).messagingInboxViewModel = messagingInboxViewModel;
  }
}
