/*
 * Provides a property delegate that reads a string extra from the activity's intent on first
 * access and yields an empty string when the extra is missing.
 */
package com.oblera.formui.base.extensions

import androidx.appcompat.app.AppCompatActivity
import kotlin.properties.ReadOnlyProperty

fun AppCompatActivity.stringExtra(id: String): ReadOnlyProperty<AppCompatActivity, String> = activityStringExtra(id, this)

private fun activityStringExtra(id: String, activity: AppCompatActivity): ReadOnlyProperty<AppCompatActivity, String> = Lazy<AppCompatActivity, String> { _, _ ->
    activity.intent.getStringExtra(id) ?: ""
}
