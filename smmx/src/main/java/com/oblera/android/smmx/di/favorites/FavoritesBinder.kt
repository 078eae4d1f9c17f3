/*
 * Has Dagger generate a LiveFragment-scoped subcomponent that injects FavoriteAdsFragment from
 * bindings in the parent component.
 */
package com.oblera.android.smmx.di.favorites

import com.oblera.android.smmx.di.scopes.LiveFragment
import com.oblera.android.smmx.favorites.fragment.FavoriteAdsFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FavoritesBinder {
    @ContributesAndroidInjector
    @LiveFragment
    abstract fun bindFavoriteAdsFragment(): FavoriteAdsFragment
}
