/*
 * Lets Dagger inject FiltersFragment by generating a dedicated subcomponent and injector for it.
 */
package com.oblera.android.smmx.di.formbuilder.filters

import com.oblera.android.smmx.filters.fragment.FiltersFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FiltersBinder {

    @ContributesAndroidInjector
    abstract fun bindFiltersFragment(): FiltersFragment
}
