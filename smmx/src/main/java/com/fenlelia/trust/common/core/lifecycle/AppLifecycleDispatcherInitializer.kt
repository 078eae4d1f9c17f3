/*
 * Registers AppLifecycleDispatcher with the context in a content provider's onCreate, which the
 * platform runs for a manifest-declared provider before Application.onCreate; the provider serves
 * no data.
 */
package com.fenlelia.trust.common.core.lifecycle

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.lifecycle.AppLifecycleDispatcher

/**
 * Initializes [AppLifecycleDispatcher] early in the process lifecycle.
 */
internal class AppLifecycleDispatcherInitializer : ContentProvider() {

    override fun onCreate(): Boolean {
        AppLifecycleDispatcher.register(context!!)
        // Returning true reports that the provider loaded successfully.
        return true
    }

    /**
     * Every data operation returns null or zero rows affected.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null

}
