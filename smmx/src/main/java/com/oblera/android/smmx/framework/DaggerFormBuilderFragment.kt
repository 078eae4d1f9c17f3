/*
 * Base for form-builder fragments that adds Dagger injection, the shared logout handling and a
 * Crashlytics breadcrumb. The fragment is injected in onAttach before super. In onCreate it
 * subscribes to the logout event and logs its own class name to Crashlytics. restartSession asks
 * LogoutViewModel to log out. Complete then restarts NavigationActivity with the expired-session
 * flag, Error shows the expired-session snackbar, and other states are only logged.
 */
package com.oblera.android.smmx.framework

import android.content.Context
import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.formui.fragment.FormBuilderFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

abstract class DaggerFormBuilderFragment : FormBuilderFragment() {

    @Inject
    lateinit var logoutViewModel: LogoutViewModel

    /**
     * Reads a serializable value from a possibly null bundle; a null bundle, a missing key or a
     * wrong type all give null. The inner call resolves to Bundle's member, not back to this
     * extension.
     */
    inline fun <reified T> Bundle?.getSerializable(name: String): T? {
        return this?.getSerializable(name) as? T
    }

    override fun onAttach(context: Context) {
        // Must precede super.onAttach so logoutViewModel is set before onCreate subscribes to it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
        setNameClassCrashlytics()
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

    private fun setNameClassCrashlytics() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        // canonicalName is null for anonymous and local classes, so the value goes through
        // safeString before it is logged.
        crashlytics.log(this::class.java.canonicalName.safeString())
    }
}
