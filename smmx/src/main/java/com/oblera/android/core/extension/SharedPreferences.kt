/*
 * Kotlin extensions for SharedPreferences in which the put and remove helpers all go through the
 * edit helper below. That helper opens one Editor, runs the given block on it and then saves the
 * changes, so each call writes its change as a separate batch.
 */
package com.oblera.android.core.extension

import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * When commit is true the changes are saved synchronously with commit() and its Boolean result is
 * dropped. Otherwise apply() writes in the background, so by default the caller never blocks.
 */
fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = this.edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}

fun SharedPreferences.putString(key: String, value: String) {
    edit {
        putString(key, value)
    }
}

fun SharedPreferences.getString(key: String, value: String) {
    edit {
        getString(key, value)
    }
}

fun SharedPreferences.putInt(key: String, value: Int) {
    edit {
        putInt(key, value)
    }
}

fun SharedPreferences.putBoolean(key: String, value: Boolean) {
    edit {
        putBoolean(key, value)
    }
}

/**
 * SharedPreferences has no map type, so the map is stored under key as a Gson JSON string.
 */
fun SharedPreferences.putHashMap(key: String, value: HashMap<String, String>) {
    edit {
        putString(key, Gson().toJson(value))
    }
}

fun SharedPreferences.deleteByKey(key: String) {
    edit {
        remove(key)
    }
}

fun SharedPreferences.commit() {
    edit {
        commit()
    }
}
