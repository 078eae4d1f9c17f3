/*
 * Gives each view model one CompositeDisposable that is cleared together with the ViewModel,
 * ending the subscriptions added to it.
 */
package com.oblera.android.core.view

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class RxViewModel : ViewModel() {

    val compositeDisposable by lazy { CompositeDisposable() }

    fun clearCompositeDisposable() {
        // clear disposes the current entries but, unlike dispose, leaves the container open for
        // new ones.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        super.onCleared()
        clearCompositeDisposable()
    }
}
