/*
 * Registers AdEditFragment with Dagger Android so that a subcomponent carrying the LiveFragment
 * scope is generated to inject it.
 */
package com.oblera.android.smmx.di.formbuilder.adedit

import com.oblera.android.smmx.adinsert.fragment.AdEditFragment
import com.oblera.android.smmx.di.scopes.LiveFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AdEditBinder {
  @LiveFragment
  @ContributesAndroidInjector
  internal abstract fun bindAdEditFragment(): AdEditFragment
}
