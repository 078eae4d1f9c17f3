package com.oblera.android.core.extension

import pk.d_2

/**
 * Explicitly ignores this disposable; it does nothing with it.
 */
fun d_2.ignoreDisposable() = this.let {}
