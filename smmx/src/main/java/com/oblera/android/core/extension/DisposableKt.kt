package com.oblera.android.core.extension

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Explicitly ignores this disposable; it does nothing with it.
 */
fun Disposable.ignoreDisposable() = this.let {}
