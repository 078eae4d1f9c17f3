/*
 * Fragment helpers that reach through to the host activity for fragment transactions, intent
 * extras, window flags, results, keyboard, menus and the support action bar. Most use the nullable
 * activity and quietly do nothing or return a fallback when the fragment is detached. The status
 * bar, menu and action bar helpers instead require an attached host and throw otherwise. Menu
 * providers are tied to the fragment's view lifecycle, so register them only after the view
 * exists.
 */
package com.oblera.android.ui.extension

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.annotation.IntegerRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.extension.safeInt

inline fun <reified T : ViewModel> Fragment.viewModelProvidersOf(viewModelFactory: ViewModelProvider.Factory): T {
    return ViewModelProvider(this, viewModelFactory).get(T::class.java)
}

/**
 * Null when the fragment is not attached to an activity.
 */
fun Fragment.supportFragmentManager() = activity?.supportFragmentManager

infix fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) = beginTransaction().func().apply { commit() }

fun Fragment.finish() = activity?.finish()

fun Fragment.backPressed() = activity?.onBackPressed()

/**
 * These extras come from the host activity's launch intent, not from the fragment's arguments. A
 * missing string gives an empty string.
 */
fun Fragment.getStringExtra(name: String) = intentActivity?.getStringExtra(name) ?: ""

fun Fragment.getBooleanExtra(name: String) = intentActivity?.getBooleanExtra(name, false).orDefault()

fun Fragment.getIntExtra(name: String) = (intentActivity?.getIntExtra(name, 0)).safeInt()

fun Fragment.getBundleExtra(name: String): Bundle? = intentActivity?.getBundleExtra(name)

/**
 * The value is cast to the requested T. It is null when there is no host intent or no such extra.
 */
inline fun <reified T> Fragment.getSerializableExtra(name: String): T? {
    return intentActivity?.getSerializableExtra(name) as T?
}

val Fragment.intentActivity: Intent?
    get() = activity?.intent

/**
 * Clears FLAG_LAYOUT_NO_LIMITS, which statusBarTranslucent sets, so the two calls undo each other.
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the window to paint the status bar color.
 */
fun Fragment.statusBarColor(colorRes: Int) {
    requireActivity().window?.run {
        clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = this@statusBarColor.color(colorRes)
    }
}

/**
 * Lets the layout extend under the status bar. Call statusBarColor afterwards to restore normal
 * bounds.
 */
fun Fragment.statusBarTranslucent() {
    requireActivity().window?.run {
        addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
}

fun Fragment.inputMode(mode: Int) {
    activity?.window?.setSoftInputMode(mode)
}

fun Fragment.int_(@IntegerRes resId: Int) = resources.getInteger(resId)

fun Fragment.setResult(resultCode: Int, intent: Intent? = null) = activity?.setResult(resultCode, intent)

/**
 * Returns false when detached, otherwise the result of the activity's hideKeyboard.
 */
fun Fragment.hideKeyboard() = activity?.hideKeyboard() ?: false

// Menus

/**
 * Call this method to invalidate the menu of the host activity
 * */
fun Fragment.invalidateMenu() {
    // Throws if the fragment is detached or the host activity does not implement MenuHost.
    val menuHost = requireActivity() as MenuHost
    menuHost.invalidateMenu()
}

/**
 * Call this method to add [MenuProvider]
 * */
fun Fragment.menuProvider(menuProvider: MenuProvider) {
    val menuHost = requireActivity() as MenuHost
    // Binding to viewLifecycleOwner with RESUMED shows the items only while the view is resumed
    // and removes the provider when the view is destroyed. Reading viewLifecycleOwner throws
    // before onCreateView.
    menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
}

/**
 * Call this method to remove [MenuProvider]
 * */
fun Fragment.removeMenuProvider(menuProvider: MenuProvider) {
    val menuHost = requireActivity() as MenuHost
    menuHost.removeMenuProvider(menuProvider)
}

// End Menus

fun Fragment.setSupportActionBar(toolbar: Toolbar?) {
    (activity as AppCompatActivity).setSupportActionBar(toolbar)
}

/**
 * Requires the host to be an AppCompatActivity. A detached fragment makes the cast throw.
 */
fun Fragment.supportActionBar() = (activity as AppCompatActivity).supportActionBar
