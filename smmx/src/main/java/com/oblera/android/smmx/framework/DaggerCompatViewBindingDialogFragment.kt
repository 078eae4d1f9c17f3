/*
 * Dialog-fragment counterpart of DaggerCompatViewBindingActivity. It injects itself through the
 * support injector in onAttach, observes the logout event from onCreate and keeps keyed alert
 * dialogs that are dismissed in onDestroy. On logout completion it starts NavigationActivity with
 * the expired-session flag, using the host context. On an error it shows the expired-session
 * snackbar through the fragment snackbar helper.
 */
package com.oblera.android.smmx.framework

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import dagger.android.support.AndroidSupportInjection
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.R
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import javax.inject.Inject
import timber.log.Timber

abstract class DaggerCompatViewBindingDialogFragment<T : ViewBinding> :
    CompatViewBindingDialogFragment<T>() {

    @Inject
    lateinit var logoutViewModel: LogoutViewModel

    protected var dialogMap: MutableMap<String, AlertDialog> = mutableMapOf()

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets logoutViewModel before onCreate reads it in
        // initObservers; the injector is looked up through the host activity or application.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which may already have applied the full-screen style.
        initObservers()
    }

    private fun initObservers() {
        liveEventObserve(logoutViewModel.logoutStateDataEvent, ::handleLogoutEvent)
    }

    private fun handleLogoutEvent(data: StateData?) {
        when (data) {
            is StateData.Complete -> {
                startActivity(
                    NavigationActivity.newIntent(
                        requireContext(),
                        isExpiredSession = true
                    )
                )
            }
            is StateData.Error -> {
                snackbar(R.string.error_expired_session).showError()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    protected fun restartSession() {
        logoutViewModel.logout()
    }

    override fun onDestroy() {
        for ((_, dialog) in dialogMap) {
            dialog.dismiss()
        }
        super.onDestroy()
    }

    protected fun showDialog(key: String) {
        dialogMap[key]?.show()
    }
}
