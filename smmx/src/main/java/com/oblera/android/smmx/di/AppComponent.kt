/*
 * Singleton Dagger graph built from four modules, with the Application bound in at build time.
 */
package com.oblera.android.smmx.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import com.oblera.android.smmx.di.ads.AdsModule
import com.oblera.android.smmx.di.network.NetworkModule

/**
 * Dagger component that injects the application.
 */

@Singleton
@Component(modules = [ActivityBinder::class, NetworkModule::class, AdsModule::class, AppModule::class])
interface AppComponent {

    @Component.Builder
    interface Builder {

        /**
         * Makes Application injectable; AppModule turns it into Context.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }

    fun inject(app: App)
}
