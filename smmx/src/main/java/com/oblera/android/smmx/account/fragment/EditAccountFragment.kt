/*
 * Loads the signed-in account into an editable form, lets the user pick a state and municipality
 * from list dialogs, and submits the changes through EditAccountViewModel. The view model and
 * every observer are set up in onCreate, and onViewCreated then wires the widgets and requests the
 * account, whose result fills the form. Pressing save asks the view model for a location list;
 * that result, arriving on makeAccountList, is combined with the form fields into an
 * AccountUpdate. A filled-in new password goes through a confirm dialog first. After the update
 * completes, the screen either returns to the account screen, or saves the new password with the
 * platform credential client and logs out.
 */
package com.oblera.android.smmx.account.fragment

import android.app.Activity
import android.content.IntentSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.identity.CredentialSavingClient
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.auth.api.identity.SignInPassword
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.extension.isGmsAvailable
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.extension.runIfNotEmpty
import com.oblera.android.core.view.StateData
import com.oblera.android.regions.domain.Municipality
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.exception.EditAccountExceptionHandler.EditAccountException
import com.oblera.android.smmx.account.viewmodel.EditAccountViewModel
import com.oblera.android.smmx.databinding.FragmentEditAccountBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.smmx.util.getMunicipalitiesDialog
import com.oblera.android.smmx.util.getStatesDialog
import com.oblera.android.smmx.util.getUpdatePasswordDialog
import com.oblera.android.ui.extension.color
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.enableAutoCleanError
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.widget.watcher.OnTextChangedWatcher
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.AccountUpdate
import com.oblera.android.user.model.StateAccount
import javax.inject.Inject
import timber.log.Timber

class EditAccountFragment : DaggerSupportViewBindingFragment<FragmentEditAccountBinding>() {

    /**
     * Assigned in initObservers during onCreate. The activity-result callbacks and onDestroyView
     * read it, so touching it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var editAccountViewModel: EditAccountViewModel

    /**
     * Injected factory that initObservers uses to build the view model, so it must be set before
     * onCreate runs.
     */
    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    /**
     * Client used only by savePassword to offer storing the new password after a password change.
     */
    @Inject
    lateinit var credentialSaving: CredentialSavingClient

    /**
     * Registered at construction because activity-result launchers must be registered before the
     * fragment is created. Whatever the user does with the save-password prompt, the callback logs
     * out, so a password change always ends the session.
     */
    private val savePasswordHandler =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            editAccountViewModel.logout()
        }

    /**
     * Receives the result of LoginActivity. RESULT_OK reloads the account into the form; any other
     * result, such as the user backing out, moves to the ads tab instead.
     */
    private val responseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                editAccountViewModel.getEditAccount()
            } else {
                editAccountViewModel.navigateToAds()
            }
        }

    /**
     * Set only when the password-confirm dialog is accepted; decides whether a completed update
     * ends with logout or with a return to the account screen. It is cleared when an update is sent
     * without a password.
     */
    private var updatingPassword = false
    /**
     * Used by the view-binding base class to inflate the layout into binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditAccountBinding =
        FragmentEditAccountBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the view model here guarantees it exists before onViewCreated calls
        // getEditAccount and before any launcher callback can fire.
        initObservers()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the view model's disposables are cleared while this
        // fragment's view still exists.
        editAccountViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initInputLayoutText()
        initShowPhoneSwitch()
        initRegionsSelectors()
        // The listeners above are attached first, so the phone watcher already reacts when
        // handleAccountState later sets the loaded phone text.
        editAccountViewModel.getEditAccount()
        initUpdateAccountButton()
    }

    private fun handleAccountError() {
        binding.editAccountProgressBar.gone()
        snackbar(R.string.error_failed_to_get_account).showError()
    }

    /**
     * Fills the form from a loaded account. The switch means "show phone", so it is the inverse of
     * phoneHidden. Empty region or municipality names leave those fields as the layout defines
     * them. The container becomes visible only here, so a failed load keeps the form hidden.
     */
    private fun handleAccountState(account: Account) {
        binding.apply {
            emailEditText.setText(account.email)
            nameEditText.setText(account.userName)
            phoneEditText.setText(account.phone)
            showPhoneSwitch.isChecked = !account.phoneHidden
            account.regionName.runIfNotEmpty { stateEditText.setText(it) }
            account.municipalityName.runIfNotEmpty { municipalityEditText.setText(it) }

            editAccountProgressBar.gone()
            editAccountContainer.visible()
        }
    }

    /**
     * Maps each validation failure to its field. Name and phone errors also show a snackbar, while
     * password and municipality errors only mark the field. Password errors are placed on the
     * confirm field, not on the new-password field.
     */
    private fun handleEditAccountException(e: EditAccountException) {
        val errorMessage = e.message
        binding.apply {
            when (e) {
                is EditAccountException.Name -> {
                    snackbar(errorMessage).showError()
                    nameEditTextLayout.error = errorMessage
                }
                is EditAccountException.Phone -> {
                    snackbar(errorMessage).showError()
                    phoneEditTextLayout.error = errorMessage
                }
                is EditAccountException.Password -> {
                    newPasswordConfirmEditTextLayout.error = errorMessage
                }
                is EditAccountException.Municipalities -> {
                    municipalityEditTextLayout.error = errorMessage
                }
            }
        }
    }

    /**
     * Loading shows the progress bar. Success must carry an Account, and Error hides the bar and
     * shows a snackbar. Other states are only logged.
     */
    fun handleGetEditAccountState(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                binding.editAccountProgressBar.visible()
            }
            is StateData.Success -> {
                handleAccountState(data.data as Account)
            }
            is StateData.Error -> {
                handleAccountError()
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    /**
     * The municipality field was disabled when tapped. Both Success and Error re-enable it, so it
     * stays disabled only while Loading. Success maps each Municipality to its name, and an empty
     * list re-enables the field without showing any dialog or message.
     */
    fun handleGetMunicipalitiesState(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                binding.editAccountProgressBar.visible()
            }
            is StateData.Success -> {
                binding.editAccountProgressBar.gone()
                binding.municipalityEditText.isEnabled = true
                val municipalities = (data.data as List<Municipality>).map { it.name }.toList()
                val title = getString(R.string.edit_account_municipality_hint)
                showMunicipalitiesDialog(municipalities, title)
            }
            is StateData.Error -> {
                binding.editAccountProgressBar.gone()
                binding.municipalityEditText.isEnabled = true
                snackbar(R.string.error_failed_to_get_municipalities).showError()
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    /**
     * Unlike municipalities, Loading here shows no progress and only logs. An empty state list
     * produces no dialog.
     */
    fun handleGetStatesState(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                Timber.d("Loading States...")
            }
            is StateData.Success -> {
                val states = data.data as List<String>
                val title = getString(R.string.edit_account_state_hint)
                showStatesDialog(states, title)
            }
            is StateData.Error -> {
                snackbar(R.string.error_failed_to_get_states).showError()
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    /**
     * A completed logout opens NavigationActivity on its default tab. A failed logout leaves the
     * user on this screen with an error.
     */
    fun handleLogoutEvent(data: StateData) {
        when (data) {
            is StateData.Complete -> {
                startActivity(NavigationActivity.newIntent(requireContext()))
            }
            is StateData.Error -> {
                snackbar(R.string.error_close_session).showError()
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    /**
     * Reached through navigateToMyAccountEvent after an update that did not change the password;
     * it closes this screen.
     */
    private fun handleMyAccountEvent() {
        finish()
    }

    private fun handleNavigateToAdsEvent() {
        startActivity(NavigationActivity.newIntent(requireContext(), NavigationActivity.BOTTOM_TAB_ADS))
    }

    private fun handleNavigateToLoginEvent() {
        val intent = LoginActivity.newIntent(requireContext())
        responseLauncher.launch(intent)
    }

    /**
     * Chooses how a successful update ends. After a confirmed password change with Play services
     * available, savePassword runs and logs out later from its own callbacks. Without Play
     * services it logs out at once. Without a password change it goes back to the account screen.
     */
    private fun handleUpdateAccountComplete() {
        binding.saveChangesButton.stopProgress()
        if (updatingPassword) {
            if (requireContext().isGmsAvailable()){
                savePassword()
                return
            }

            editAccountViewModel.logout()
            return
        }

        editAccountViewModel.navigateToMyAccountFragment()
    }

    /**
     * An authentication failure calls restartSession. Validation failures go to the per-field
     * mapping, and anything else shows its message in a snackbar. Progress is stopped in every
     * case.
     */
    private fun handleUpdateAccountError(e: StateData.Error) {
        binding.saveChangesButton.stopProgress()
        when (e.error) {
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            is EditAccountException -> {
                handleEditAccountException(e.error as EditAccountException)
            }
            else -> {
                snackbar(e.error.message).showError()
            }
        }
    }

    /**
     * Second stage of saving, triggered by makeAccountList. A Success carries the
     * List<StateAccount> built from the chosen state and municipality, and any other state just
     * stops the button progress. The confirm dialog is used only when both password fields are
     * non-empty. For example, new "abc" with an empty confirm is sent straight through
     * updateAccountInfo with updatingPassword false, still carrying both password strings.
     */
    fun handleUpdateAccountEvent(data: StateData) {
        binding.apply {
            if (data is StateData.Success) {
                val locations = data.data as List<StateAccount>
                val name = nameEditText.getString()
                val newPassword = newPasswordEditText.getString()
                val newPasswordConfirm = newPasswordConfirmEditText.getString()
                val phone = phoneEditText.getString()
                val hideNumber = !showPhoneSwitch.isChecked

                val accountUpdate = AccountUpdate(
                    locations,
                    name,
                    newPassword,
                    newPasswordConfirm,
                    phone,
                    hideNumber
                )
                if (newPasswordEditText.text?.isNotEmpty().orDefault()
                    && newPasswordConfirmEditText.text?.isNotEmpty().orDefault()
                ) {
                    // Progress stops before the dialog because the dialog may be dismissed without
                    // any update ever being sent.
                    saveChangesButton.stopProgress()
                    showUpdatePasswordConfirmDialog(accountUpdate)
                } else {
                    updatingPassword = false
                    editAccountViewModel.updateAccountInfo(accountUpdate)
                }
            } else {
                saveChangesButton.stopProgress()
            }
        }
    }

    /**
     * The save button's progress starts on Loading and is stopped inside both the Complete and
     * Error handlers.
     */
    fun handleUpdateAccountState(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                binding.saveChangesButton.startProgress()
            }
            is StateData.Complete -> {
                handleUpdateAccountComplete()
            }
            is StateData.Error -> {
                handleUpdateAccountError(data)
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    private fun initInputLayoutText() {
        binding.apply {
            nameEditTextLayout.enableAutoCleanError()
            phoneEditTextLayout.enableAutoCleanError()
            newPasswordEditTextLayout.enableAutoCleanError()
            newPasswordConfirmEditTextLayout.enableAutoCleanError()
            municipalityEditTextLayout.enableAutoCleanError()
        }
    }

    private fun initObservers() {
        // Scoped to this fragment, so the view model lives as long as the fragment does, not just
        // its view.
        editAccountViewModel = ViewModelProvider(
            this, viewModelFactoryModule
        ).get(EditAccountViewModel::class.java)

        editAccountViewModel.run {
            liveDataObserve(getEditAccountStateData, ::handleGetEditAccountState)
            liveDataObserve(getStatesStateData, ::handleGetStatesState)
            liveDataObserve(getMunicipalitiesStateData, ::handleGetMunicipalitiesState)
            liveDataObserve(updateAccountStateData, ::handleUpdateAccountState)
            liveEventObserve(navigateToMyAccountEvent) { handleMyAccountEvent() }
            liveEventObserve(logoutStateDataEvent, ::handleLogoutEvent)
            liveEventObserve(navigateToLoginEvent) { handleNavigateToLoginEvent() }
            liveEventObserve(navigateToAdsEvent) { handleNavigateToAdsEvent() }
            // This observer links the save button to the actual update: its result is handled by
            // handleUpdateAccountEvent.
            liveDataObserve(makeAccountList, ::handleUpdateAccountEvent)
        }
    }

    /**
     * Tapping the state field fetches the state list, which arrives in handleGetStatesState.
     * Tapping the municipality field disables it against repeated taps and asks for municipalities
     * of whatever text the state field currently holds.
     */
    private fun initRegionsSelectors() {
        binding.apply {
            stateEditText.setOnClickListener {
                editAccountViewModel.getStates()
            }
            municipalityEditText.setOnClickListener {
                municipalityEditText.apply {
                    isEnabled = false
                }
                editAccountViewModel.getOrFetchMunicipalitiesByStateName(stateEditText.text.toString())
            }
        }
    }

    /**
     * The show-phone switch is enabled only while the phone field has text; the watcher
     * re-evaluates this on every edit.
     */
    private fun initShowPhoneSwitch() {
        binding.phoneEditText.addTextChangedListener(
            OnTextChangedWatcher { text, _, _, _ ->
                toggleShowPhoneSwitch(text?.isNotEmpty() == true)
            }
        )
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.run {
            displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    /**
     * Saving starts with a request for the location list built from the current state and
     * municipality text, which later drives handleUpdateAccountEvent.
     */
    private fun initUpdateAccountButton() {
        binding.apply {
            saveChangesButton.progressButtonListener {
                saveChangesButton.startProgress()
                editAccountViewModel.makeAccountLocationList(
                    stateEditText.text.toString(),
                    municipalityEditText.text.toString()
                )
            }
        }
    }

    /**
     * Offers to store the account email with the new password. On success the returned pending
     * intent is launched, and the logout then comes from savePasswordHandler. A send failure or a
     * failed request logs out directly, so every path ends in logout.
     */
    private fun savePassword() {
        val saveRequest = SavePasswordRequest.builder().setSignInPassword(
            SignInPassword(
                binding.emailEditText.getString(),
                binding.newPasswordEditText.getString()
            )
        ).build()

        credentialSaving.savePassword(saveRequest)
            .addOnSuccessListener { data ->
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(data.pendingIntent.intentSender)
                        .build()
                        savePasswordHandler.launch(intentSenderRequest)
                } catch (e: IntentSender.SendIntentException) {
                    Timber.e(e)
                    editAccountViewModel.logout()
                }
            }
            .addOnFailureListener {
                editAccountViewModel.logout()
            }
    }

    /**
     * Sets the picked name and closes the municipality dialog stored under MUNICIPALITIES_DIALOG,
     * if one exists.
     */
    private fun selectMunicipality(item: String) {
        binding.municipalityEditText.setText(item)
        (dialogMap[MUNICIPALITIES_DIALOG] as AlertDialog?)?.dismiss()
    }

    /**
     * Choosing a state resets the municipality text to the hint string, so a municipality from the
     * previous state is not kept. If the user saves without picking again, that hint text is what
     * initUpdateAccountButton sends.
     */
    private fun selectState(item: String) {
        binding.apply {
            stateEditText.setText(item)
            municipalityEditText.setText(getString(R.string.edit_account_municipality_hint))
        }

        (dialogMap[STATES_DIALOG] as AlertDialog?)?.dismiss()
    }

    /**
     * A new dialog is built for each list received and replaces the one stored under
     * MUNICIPALITIES_DIALOG.
     */
    private fun showMunicipalitiesDialog(municipalities: List<String>, title: String) {
        if (municipalities.isNotEmpty()) {
            context?.also {
                dialogMap[MUNICIPALITIES_DIALOG] = getMunicipalitiesDialog(it, title, municipalities) {
                    selectMunicipality(it)
                }
            }
            showDialog(MUNICIPALITIES_DIALOG)
        }
    }

    /**
     * Same pattern as the municipality dialog, keyed by STATES_DIALOG, with selections going to
     * selectState.
     */
    private fun showStatesDialog(states: List<String>, title: String) {
        if (states.isNotEmpty()) {
            context?.also {
                dialogMap[STATES_DIALOG] = getStatesDialog(it, title, states) {
                    selectState(it)
                }
            }
            showDialog(STATES_DIALOG)
        }
    }

    /**
     * The update is sent only if the user accepts the dialog. Accepting also sets
     * updatingPassword, which makes handleUpdateAccountComplete take the save-password and logout
     * path.
     */
    private fun showUpdatePasswordConfirmDialog(accountUpdate: AccountUpdate) {
        context?.also {
            dialogMap[PASSWORD_REQUIRED_DIALOG] = getUpdatePasswordDialog(it) {
                editAccountViewModel.updateAccountWithPassword(accountUpdate)
                updatingPassword = true
            }
        }
        showDialog(PASSWORD_REQUIRED_DIALOG)
    }

    /**
     * Greys out both switch labels with grey_b6 when there is no phone; otherwise they use their
     * normal text and primary colors.
     */
    private fun toggleShowPhoneSwitch(enabled : Boolean) {
        binding.apply {
            showPhoneSwitch.isEnabled = enabled
            showPhoneSwitchText.setTextColor(
                showPhoneSwitchText.context.color(
                    if (enabled) {
                        R.color.primary_text_black
                    } else {
                        R.color.grey_b6
                    }
                )
            )
            showPhoneSwitchSubtext.setTextColor(
                showPhoneSwitchSubtext.context.color(
                    if (enabled) {
                        R.color.colorPrimary_500
                    } else {
                        R.color.grey_b6
                    }
                )
            )
        }
    }

    /**
     * The string constants are keys into dialogMap, shared by the show and select methods so each
     * can find the dialog the other stored.
     */
    companion object {
        private const val MUNICIPALITIES_DIALOG = "municipalitiesDialog"
        private const val STATES_DIALOG = "statesDialog"
        private const val PASSWORD_REQUIRED_DIALOG = "passwordRequiredDialog"

        fun newInstance() = EditAccountFragment()
    }
}
