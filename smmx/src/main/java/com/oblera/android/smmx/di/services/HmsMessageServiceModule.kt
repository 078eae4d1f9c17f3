/*
 * Registers AppMessagingServiceHms with dagger.android, which generates a subcomponent so that
 * service can have its fields injected.
 */
package com.oblera.android.smmx.di.services

import com.oblera.android.smmx.services.AppMessagingServiceHms

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class HmsMessageServiceModule {

    @ContributesAndroidInjector
    abstract fun contributeMyHmsService(): AppMessagingServiceHms
}
