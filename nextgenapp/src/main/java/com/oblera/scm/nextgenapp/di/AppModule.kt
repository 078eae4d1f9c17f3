/*
 * Binds the Application passed to the constructor as the singleton Context, which RemoteModule's
 * OkHttp client consumes.
 */
package com.oblera.scm.nextgenapp.di

import android.app.Application
import android.content.Context

import com.oblera.scm.nextgenapp.M
import com.oblera.scm.nextgenapp.backend.managers.TrafficManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideContext(): Context = application

    /**
     * Unscoped, so M.getTrafficManager() is called again for every injection.
     */
    @Provides
    fun provideTrafficManager(): TrafficManager = M.getTrafficManager()
}
