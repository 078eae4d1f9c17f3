/*
 * Declares an injector subcomponent for AdWhatsappSendDialogFragment and exposes its Factory as a
 * general AndroidInjector.Factory<?> through an abstract method.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.AdWhatsappSendDialogFragment;

public abstract class AdsBinder_BindAdWhatsappSendDialogFragment {
  private AdsBinder_BindAdWhatsappSendDialogFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdWhatsappSendDialogFragmentSubcomponent.Factory builder);

  /**
   * LiveFragment scope: each scoped binding yields one object per subcomponent instance.
   */
  @LiveFragment
  public interface AdWhatsappSendDialogFragmentSubcomponent extends AndroidInjector<AdWhatsappSendDialogFragment> {
    interface Factory extends AndroidInjector.Factory<AdWhatsappSendDialogFragment> {
    }
  }
}
