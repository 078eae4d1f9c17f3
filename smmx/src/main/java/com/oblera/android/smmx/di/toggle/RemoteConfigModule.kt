/*
 * Provides the default FirebaseRemoteConfig with a minimum fetch interval and XML defaults
 * applied, and wraps it in RemoteConfigToggle.
 */
package com.oblera.android.smmx.di.toggle

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblera.android.smmx.R
import com.oblera.android.toggle.firebase.RemoteConfigToggle

import dagger.Module
import dagger.Provides

@Module
class RemoteConfigModule {

    @Provides
    fun provideRemoteConfigInstance(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Both setters return Tasks that are not awaited, so the instance can be returned before
        // the settings or defaults take effect. Because getInstance returns the same object each
        // time, every provision re-applies them.
        remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchInterval(CACHE_EXPIRATION)
            .build())
        remoteConfig.setDefaultsAsync(R.xml.default_map)
        return remoteConfig
    }

    @Provides
    fun provideRemoteConfigToggle(remoteConfig: FirebaseRemoteConfig): RemoteConfigToggle {
        return RemoteConfigToggle(remoteConfig)
    }

    companion object {
        /**
         * This is in seconds, so a fetch within 15 seconds of the previous one is served from the
         * cache.
         */
        private const val CACHE_EXPIRATION: Long = 15
    }

}
