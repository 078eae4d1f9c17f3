/*
 * Provides one shared Gson instance, created lazily on first use.
 */
package com.oblera.formbuilder.di

import com.google.gson.Gson

object FormBuilderObjectLocator {
    @JvmStatic
    val gson: Gson by lazy {
        Gson()
    }
}
