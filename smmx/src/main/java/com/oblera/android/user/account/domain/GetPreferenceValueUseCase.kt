/*
 * Reads and writes single typed values in the injected SharedPreferences, using the project's core
 * extensions for writes, commits and key removal.
 */
package com.oblera.android.user.account.domain

import android.content.SharedPreferences

import com.oblera.android.core.extension.commit
import com.oblera.android.core.extension.deleteByKey
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.putBoolean
import com.oblera.android.core.extension.putInt
import com.oblera.android.core.extension.putString
import com.oblera.android.core.extension.zero

class GetPreferenceValueUseCase(
    private val sharedPreferences: SharedPreferences
) {

    fun getBooleanValue(key: String, defaultValue: Boolean = false) : Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getIntValue(key: String, defaultValue: Int = Int.zero()) : Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getStringValue(key: String, defaultValue: String = String.empty()) : String {
        // The elvis branch turns a null result from getString into an empty string, so callers
        // always get a non-null String.
        return sharedPreferences.getString(key, defaultValue) ?: ""
    }

    /**
     * Calls commit after the put, so the written value is committed before the method returns.
     */
    fun putBooleanValue(key: String, value: Boolean = false) {
        sharedPreferences.putBoolean(key, value)
        sharedPreferences.commit()
    }

    fun putIntValue(key: String, value: Int = Int.zero()) {
        sharedPreferences.putInt(key, value)
    }

    /**
     * The value stored under key is the one passed as defaultValue, and commit follows the put as
     * in putBooleanValue.
     */
    fun putStringValue(key: String, defaultValue: String = String.empty()) {
        sharedPreferences.putString(key, defaultValue)
        sharedPreferences.commit()
    }

    fun removeValueByKey(key: String) {
        sharedPreferences.deleteByKey(key)
    }
}
