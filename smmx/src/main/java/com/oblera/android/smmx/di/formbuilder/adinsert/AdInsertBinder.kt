/*
 * Declares Dagger Android injectors for the six fragments of the ad-insertion flow, from choosing
 * a category and subcategory, through the insert form and address selection, to the paid and free
 * thank-you pages. Each method generates its own subcomponent with the LiveFragment scope, so an
 * object scoped that way lives for the life of a single fragment injection.
 */
package com.oblera.android.smmx.di.formbuilder.adinsert

import com.oblera.android.smmx.adinsert.fragment.AdCategoriesFragment
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment
import com.oblera.android.smmx.adinsert.fragment.AdInsertFreeThankYouPageFragment
import com.oblera.android.smmx.adinsert.fragment.AdInsertThankYouPageFragment
import com.oblera.android.smmx.adinsert.fragment.AdSubcategoriesFragment
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment
import com.oblera.android.smmx.di.scopes.LiveFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module abstract class AdInsertBinder {
  @LiveFragment
  @ContributesAndroidInjector
  internal abstract fun bindAdInsertFragment(): AdInsertFragment
  @LiveFragment
  @ContributesAndroidInjector
  abstract fun bindAdInsertThankYouPageFragment(): AdInsertThankYouPageFragment
  @LiveFragment
  @ContributesAndroidInjector
  abstract fun bindAdInsertFreeThankYouPageFragment(): AdInsertFreeThankYouPageFragment
  /**
   * The injector is for ExpressSelectAddressFragment, the type this method returns, whatever its
   * method name says.
   */
  @LiveFragment
  @ContributesAndroidInjector
  abstract fun bindExpressAdInsertFragment(): ExpressSelectAddressFragment
  @LiveFragment
  @ContributesAndroidInjector
  abstract fun bindAdCategoriesFragment(): AdCategoriesFragment
  @LiveFragment
  @ContributesAndroidInjector
  abstract fun bindAdSubcategoriesFragment(): AdSubcategoriesFragment
}
