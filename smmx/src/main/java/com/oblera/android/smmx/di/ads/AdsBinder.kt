/*
 * Registers seven ad fragments with dagger-android so that each gets an injector generated at
 * compile time. For each abstract method, Dagger creates a subcomponent for the returned fragment
 * type and scopes it with LiveFragment. The fragment is then injected through that subcomponent.
 */
package com.oblera.android.smmx.di.ads

import com.oblera.android.smmx.ads.fragment.AdDetailFragment
import com.oblera.android.smmx.ads.fragment.AdReplyFragment
import com.oblera.android.smmx.ads.fragment.AdReportFragment
import com.oblera.android.smmx.ads.fragment.AdUnitDetailFragment
import com.oblera.android.smmx.ads.fragment.AdUnitsDialogFragment
import com.oblera.android.smmx.ads.fragment.AdWhatsappSendDialogFragment
import com.oblera.android.smmx.ads.fragment.DevelopmentsAdDetailFragment
import com.oblera.android.smmx.di.scopes.LiveFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract because the methods have no bodies and it is never instantiated. It exists
 * only to carry annotations for Dagger's annotation processor.
 */
@Module
abstract class AdsBinder {

    /**
     * The scope annotation goes on the generated subcomponent. dagger-android builds one
     * subcomponent per injection, so LiveFragment-scoped bindings are shared only within one
     * injected fragment instance.
     */
    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAdsFragment(): AdDetailFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindDevelopmentsAdDetailFragment(): DevelopmentsAdDetailFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAdReplyFragment(): AdReplyFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAdWhatsappSendDialogFragment(): AdWhatsappSendDialogFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAdReportFragment(): AdReportFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAdUnitsDialogFragment(): AdUnitsDialogFragment

    @LiveFragment
    @ContributesAndroidInjector
    abstract fun bindAdUnitDetailFragment(): AdUnitDetailFragment

}
