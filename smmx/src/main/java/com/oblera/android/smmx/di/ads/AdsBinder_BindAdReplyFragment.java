/*
 * Declares an injector subcomponent for AdReplyFragment and exposes its Factory as a general
 * AndroidInjector.Factory<?> through an abstract method.
 */
package com.oblera.android.smmx.di.ads;

import com.oblera.android.smmx.di.scopes.LiveFragment;
import dagger.android.AndroidInjector;
import com.oblera.android.smmx.ads.fragment.AdReplyFragment;

public abstract class AdsBinder_BindAdReplyFragment {
  private AdsBinder_BindAdReplyFragment() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdReplyFragmentSubcomponent.Factory builder);

  /**
   * LiveFragment scope: each scoped binding yields one object per subcomponent instance.
   */
  @LiveFragment
  public interface AdReplyFragmentSubcomponent extends AndroidInjector<AdReplyFragment> {
    interface Factory extends AndroidInjector.Factory<AdReplyFragment> {
    }
  }
}
