/*
 * Prints the given error's stack trace to the standard error stream.
 */
package com.oblera.android.smmx.home.viewmodel

internal object PageViewErrorPrinter : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
