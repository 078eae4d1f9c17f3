/*
 * Declares a second marker annotation whose runtime retention lets reflection find it on annotated
 * elements.
 */
package com.oblera.android.smmx.di.scopes

@Retention(value = AnnotationRetention.RUNTIME)
annotation class LiveFragment
