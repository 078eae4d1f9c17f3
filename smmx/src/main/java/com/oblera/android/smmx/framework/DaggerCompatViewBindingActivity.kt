/*
 * Extends CompatViewBindingActivity with Dagger injection, a shared logout flow and a set of keyed
 * alert dialogs. restartSession starts the logout. A Complete event then opens NavigationActivity
 * flagged as an expired session, and an Error event shows an error snackbar on the window's root
 * view. Dialogs that subclasses put into dialogMap are shown by key and dismissed on destroy.
 */
package com.oblera.android.smmx.framework

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import javax.inject.Inject
import timber.log.Timber

abstract class DaggerCompatViewBindingActivity<T : ViewBinding> : CompatViewBindingActivity<T>(),
    HasAndroidInjector {

    companion object {
        const val RESULT_OK_FROM_EXPRESS = 1000
    }

    @Inject
    lateinit var supportFragmentInjector: AndroidInjector<Any>

    /**
     * Returns the injected injector, so fragments hosted here can be injected through this
     * activity as their HasAndroidInjector.
     */
    override fun androidInjector(): AndroidInjector<Any> = this.supportFragmentInjector

    @Inject
    lateinit var logoutViewModel: LogoutViewModel

    protected var dialogMap: MutableMap<String, AlertDialog> = mutableMapOf()

    /**
     * Reified helper that reads a serializable extra and casts it with as?, giving null when the
     * extra is missing or of another type; the inner call resolves to Intent's own member, since
     * members win over extensions, so it does not recurse.
     */
    inline fun <reified T> Intent.getSerializableExtra(name: String): T? {
        return this.getSerializableExtra(name) as? T
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because the superclass may add a fragment
        // there, and that fragment's injection goes through supportFragmentInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        initObservers()
    }

    protected fun restartSession() {
        logoutViewModel.logout()
    }

    private fun initObservers() {
        liveEventObserve(logoutViewModel.logoutStateDataEvent, ::handleLogoutEvent)
    }

    private fun handleLogoutEvent(data: StateData?) {
        when (data) {
            is StateData.Complete -> {
                startActivity(
                    NavigationActivity.newIntent(
                        this,
                        isExpiredSession = true
                    )
                )
            }
            is StateData.Error -> {
                snackbar(window.decorView.rootView, R.string.error_expired_session).showError()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    override fun onDestroy() {
        // Every stored dialog is dismissed before the window goes away, since a dialog still
        // showing past onDestroy leaks its window.
        for ((_, dialog) in dialogMap) {
            dialog.dismiss()
        }
        super.onDestroy()
    }

    protected fun showDialog(key: String) {
        // A key with no stored dialog does nothing.
        dialogMap[key]?.show()
    }
}
