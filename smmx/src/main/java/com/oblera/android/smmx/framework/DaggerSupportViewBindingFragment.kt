/*
 * A base fragment that gets Dagger injection on attach, watches logout results from an injected
 * LogoutViewModel, logs the concrete class name to Crashlytics on each resume, and dismisses its
 * keyed dialogs when destroyed. The order of lifecycle steps matters: injection runs in onAttach
 * before onCreate sets up the observer, so logoutViewModel is ready by then. restartSession starts
 * a logout, and the observer then shows an error snackbar or opens NavigationActivity for an
 * expired session.
 */
package com.oblera.android.smmx.framework

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.login.viewmodel.LogoutViewModel
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import dagger.android.support.AndroidSupportInjection
import java.util.LinkedHashMap
import javax.inject.Inject
import timber.log.Timber

abstract class DaggerSupportViewBindingFragment<T : ViewBinding> : SupportViewBindingFragment<T>() {

    @Inject
    lateinit var logoutViewModel: LogoutViewModel

    /**
     * Dialogs kept by key; LinkedHashMap keeps insertion order, so onDestroy dismisses them in the
     * order they were added.
     */
    var dialogMap: MutableMap<String, AlertDialog> = LinkedHashMap()
        protected set

    /**
     * An Error state shows the expired-session snackbar, a Complete state opens NavigationActivity
     * with isExpiredSession set, and any other state is only logged.
     */
    private fun handleLogoutEvent(data: StateData) =
        when (data) {
            is StateData.Error -> { snackbar(R.string.error_expired_session).showError() }
            is StateData.Complete -> {startActivity(NavigationActivity.newIntent(requireContext(), isExpiredSession = true))}
            else -> {Timber.i("Not handled state data")}
        }

    private fun initObservers(){
        liveEventObserve(this, logoutViewModel.logoutStateDataEvent) {handleLogoutEvent(it)}
    }

    private fun setNameClassCrashlytics(){
        FirebaseCrashlytics.getInstance().log(
            this::class.java.canonicalName.safeString()
        )
    }

    /**
     * With a null bundle the safe call gives null, so the cast only succeeds when T is nullable.
     */
    inline fun <reified T> getSerializable(bundle: Bundle?, name: String): T =
        bundle?.getSerializable(name) as T

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, so the lateinit logoutViewModel is set before onCreate
        // registers the observer.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onDestroy() {
        // Dismisses each dialog; the entries stay in the map.
        dialogMap.forEach {
            it.value.dismiss()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the Crashlytics log shows which fragment came to the front.
        setNameClassCrashlytics()
    }

    protected fun restartSession() {
        logoutViewModel.logout()
    }

    fun showDialog(key: String){
        // An unknown key gives null, and the safe call then skips show.
        dialogMap[key].run{this?.show()}
    }
}
