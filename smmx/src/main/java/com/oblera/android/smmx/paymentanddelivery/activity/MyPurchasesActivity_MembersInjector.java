/*
 * Fills the injected fields of a MyPurchasesActivity from four Providers captured at construction.
 * The constructor and create only store the Providers and call none of them. Each call to
 * injectMembers calls get() on every Provider once and writes the results into the given activity.
 * The two inherited fields go first, through
 * DaggerCompatViewBindingSimpleActivity_MembersInjector, and then viewModelFactory and
 * myPurchasesActivityViewModel. The static inject methods each assign one field directly, and
 * injectMembers reuses them for the class's own fields.
 */
package com.oblera.android.smmx.paymentanddelivery.activity;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity_MembersInjector;
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel;
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesActivityViewModel;
import javax.inject.Provider;
import dagger.android.DispatchingAndroidInjector;

public final class MyPurchasesActivity_MembersInjector implements MembersInjector<MyPurchasesActivity> {
  /**
   * Source of the DispatchingAndroidInjector<Object> handed to the superclass injector; it is
   * resolved only when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider;
  private final Provider<LogoutViewModel> logoutViewModelProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<MyPurchasesActivityViewModel> myPurchasesActivityViewModelProvider;

  public MyPurchasesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyPurchasesActivityViewModel> myPurchasesActivityViewModelProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myPurchasesActivityViewModelProvider = myPurchasesActivityViewModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector interface
   * so callers need not name this class.
   */
  public static MembersInjector<MyPurchasesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> supportFragmentInjectorProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyPurchasesActivityViewModel> myPurchasesActivityViewModelProvider) {
    return new MyPurchasesActivity_MembersInjector(supportFragmentInjectorProvider, logoutViewModelProvider, viewModelFactoryProvider, myPurchasesActivityViewModelProvider);
  }

  /**
   * Plain field write with no null check; it compiles only because the target field is not private
   * and this class shares the activity's package.
   */
  public static void injectMyPurchasesActivityViewModel(MyPurchasesActivity instance,
      MyPurchasesActivityViewModel myPurchasesActivityViewModel) {
    instance.myPurchasesActivityViewModel = myPurchasesActivityViewModel;
  }

  public static void injectViewModelFactory(MyPurchasesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(MyPurchasesActivity instance) {
    // The superclass-owned fields are filled before this class's own, so the inherited members are
    // already in place when the subclass fields are written.
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerCompatViewBindingSimpleActivity_MembersInjector.injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model is taken straight from its Provider, not built through the factory set on the
    // line above; the two fields are filled independently.
    injectMyPurchasesActivityViewModel(instance, myPurchasesActivityViewModelProvider.get());
  }
}
