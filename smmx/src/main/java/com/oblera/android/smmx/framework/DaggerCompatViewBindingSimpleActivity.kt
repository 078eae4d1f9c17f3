/*
 * Adds Dagger injection and the shared logout handling to CompatViewBindingSimpleActivity, with no
 * dialog registry and no fragment container. The activity is injected before super.onCreate and
 * then observes the logout event stream of the injected LogoutViewModel. restartSession starts the
 * logout. Complete opens NavigationActivity marked as an expired session, Error shows an error
 * snackbar on the window's root view, and any other state, null included, is only logged.
 */
package com.oblera.android.smmx.framework

import android.os.Bundle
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

abstract class DaggerCompatViewBindingSimpleActivity<T : ViewBinding> :
    CompatViewBindingSimpleActivity<T>(),
    HasAndroidInjector {

    @Inject
    lateinit var supportFragmentInjector: AndroidInjector<Any>

    /**
     * Exposes the injected injector so that fragments added by subclasses can be injected through
     * this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> = this.supportFragmentInjector

    @Inject
    lateinit var logoutViewModel: LogoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Runs after injection because it reads the lateinit logoutViewModel, which would throw
        // UninitializedPropertyAccessException if read first.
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
}
