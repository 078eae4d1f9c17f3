/*
 * Shows the account-recovery form: the button wraps the typed email in UserCredentials and passes
 * it to the view model, which reports progress through its stateData LiveData. handleState maps
 * each state onto the screen. Loading starts the button spinner, Complete swaps the form for the
 * confirmation container, and Error shows a LoginException on the email field or any other error
 * in a snackbar. The view model must be assigned before onCreate. Its disposables are cleared
 * whenever the view is destroyed.
 */
package com.oblera.android.smmx.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentRecoverAccountBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.exception.LoginException
import com.oblera.android.smmx.login.viewmodel.RecoverAccountViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.hideKeyboard
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.statusBarColor
import com.oblera.android.ui.extension.string
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.login.domain.model.UserCredentials
import timber.log.Timber

/**
 * Recover Account flow screen.
 *
 */
class RecoverAccountFragment :
    DaggerSupportViewBindingFragment<FragmentRecoverAccountBinding>() {

    /**
     * This is not assigned here. It must be set before onCreate runs, because observeLiveData
     * reads it there and an unset lateinit throws.
     */
    lateinit var recoverAccountViewModel: RecoverAccountViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecoverAccountBinding
        get() = FragmentRecoverAccountBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation starts in onCreate, so it is registered once per fragment instance rather
        // than each time the view is recreated.
        observeLiveData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initInputText()
        initRecoverAccountButton()
    }

    override fun onDestroyView() {
        // This is called before super, so the view model's subscriptions are dropped while the
        // fragment still holds its view.
        recoverAccountViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }


    /**
     * Handle state data and decides what kind of information to be shown.
     */
    private fun handleState(data: StateData) {
        // Any StateData other than these three is only logged and leaves the screen unchanged.
        when (data) {
            is StateData.Loading -> {
                // The keyboard is hidden so the spinner and any later error are not covered by it.
                hideKeyboard()
                showProgress()
            }
            is StateData.Complete -> {
                hideProgress()
                // Once the form is gone it is not shown again, so a completed recovery cannot be
                // resubmitted from this screen.
                showConfirmation()
            }
            is StateData.Error -> {
                hideProgress()
                handleError(data)
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    /**
     * Hide loading spinner.
     */
    private fun hideProgress() {
        binding.containerRecoverAccount.recoverAccountButton.stopProgress()
    }

    /**
     * Init recover account button, sending the email to recover the account.
     */
    private fun initRecoverAccountButton() {
        with(binding) {
            // The email text is read when the button is pressed, not when the listener is set. The
            // other UserCredentials fields keep their defaults.
            containerRecoverAccount.recoverAccountButton.progressButtonListener {
                val email = containerRecoverAccount.emailEditText.string
                UserCredentials(email = email).let {
                    recoverAccountViewModel.recoverAccount(it)
                }
            }
        }
    }

    /**
     * Init input text fields.
     */
    private fun initInputText() {
        // This is the same layout that handleError writes LoginException messages into.
        binding.containerRecoverAccount.emailEditTextLayout.enableAutoCleanError()
    }

    /**
     * Observe state from viewmodel.
     */
    private fun observeLiveData() {
        liveDataObserve(recoverAccountViewModel.stateData, ::handleState)
    }

    /**
     * Hide the recover account form and show the confirmation.
     */
    private fun showConfirmation() {
        binding.containerRecoverAccount.root.gone()
        binding.containerRecoverAccountConfirmation.root.visible()
    }

    /**
     * Show loading spinner
     */
    private fun showProgress() {
        binding.containerRecoverAccount.recoverAccountButton.startProgress()
    }

    /**
     * Init toolbar as support action bar.
     */
    private fun initSupportActionBar() {
        // The white status bar is paired with a black back arrow so the icon stays visible.
        statusBarColor(colorRes = R.color.white)
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.run {
            displayHomeIcon(R.drawable.ic_arrow_black)
        }
    }

    /**
     * Handle state error data, showing it on the email field or in a snackbar.
     */
    private fun handleError(data: StateData.Error) =
        when (val error = data.error) {
            is LoginException -> {
                // Every LoginException subtype lands on the email field, because it is the only
                // input on this form.
                binding.containerRecoverAccount.emailEditTextLayout.error = error.message
            }
            is ApiHttpException ->
                snackbar(error.message, Snackbar.LENGTH_LONG).showError()
            else ->
                snackbar(error.message).showError()
        }

    /**
     * newInstance takes no arguments, so the fragment needs no bundle to start.
     */
    companion object {
        /**
         * Create a new instance of [RecoverAccountFragment]
         */
        fun newInstance() = RecoverAccountFragment()
    }
}
