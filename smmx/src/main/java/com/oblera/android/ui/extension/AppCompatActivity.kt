/*
 * AppCompatActivity helpers: one obtains a ViewModel scoped to the activity through a supplied
 * factory, the other begins, configures and commits a fragment transaction in one call.
 */
package com.oblera.android.ui.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Scoping to the activity means repeated calls for the same class return the same ViewModel
 * instance for as long as that activity's ViewModelStore lives.
 */
inline fun <reified T : ViewModel> AppCompatActivity.viewModelProvidersOf(viewModelFactory: ViewModelProvider.Factory): T {
    return ViewModelProvider(this, viewModelFactory).get(T::class.java)
}

/**
 * The lambda must return the transaction, for example by ending with replace(...). The committed
 * transaction is returned.
 */
infix fun AppCompatActivity.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) = supportFragmentManager.beginTransaction().func().apply { commit() }
