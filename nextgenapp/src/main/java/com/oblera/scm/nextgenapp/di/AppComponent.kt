/*
 * Singleton-scoped Dagger graph assembled from AppModule and RemoteModule; each inject overload
 * fills the @Inject members of one fragment type.
 */
package com.oblera.scm.nextgenapp.di

import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsBottomSheetFragment
import com.oblera.scm.nextgenapp.bricks.ui.detail.BricksUnitsDetailFragment
import com.oblera.scm.nextgenapp.ui.fragments.AdDetailFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [AppModule::class, RemoteModule::class])
interface AppComponent {

    fun inject(fragment: BricksUnitsBottomSheetFragment)

    fun inject(fragment: BricksUnitsDetailFragment)

    fun inject(fragment: AdDetailFragment)
}
