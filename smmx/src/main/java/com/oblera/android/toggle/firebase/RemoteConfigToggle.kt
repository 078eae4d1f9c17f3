/*
 * Wraps a FirebaseRemoteConfig so callers read boolean, long or string values by key name without
 * touching the Firebase API directly.
 */
package com.oblera.android.toggle.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class RemoteConfigToggle(private val remoteConfig: FirebaseRemoteConfig) {

    /**
     * For a key with no fetched or default value, Firebase returns its static default for the
     * type.
     */
    fun getBooleanValue(key: String) = remoteConfig.getBoolean(key)

    fun getLongValue(key: String) = remoteConfig.getLong(key)

    fun getStringValue(key: String): String = remoteConfig.getString(key)
}
