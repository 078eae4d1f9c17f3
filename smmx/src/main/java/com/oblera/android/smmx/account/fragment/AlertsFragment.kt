/*
 * Shows the user's saved search alerts in a list, lets them delete an alert and open the search an
 * alert stores. The ViewModel and its observers are set up once in onCreate, before any view
 * exists. Each time a view is created, the toolbar, adapter callbacks, recycler and empty-state
 * button are wired and the alerts are requested. Results come back as StateData: loading shows the
 * progress bar, success switches between the list and the empty container, and errors either
 * restart the session or show a snackbar. Navigation events open the ads tab or the login screen,
 * and onDestroyView unhooks everything the view wiring set.
 */
package com.oblera.android.smmx.account.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.search.alerts.domain.Alert
import com.oblera.android.smmx.R
import com.oblera.android.smmx.account.adapter.AlertsAdapter
import com.oblera.android.smmx.account.analytics.*
import com.oblera.android.smmx.account.viewmodel.AlertsViewModel
import com.oblera.android.smmx.databinding.FragmentAlertsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.login.activity.LoginActivity
import com.oblera.android.smmx.navigation.activity.NavigationActivity
import com.oblera.android.ui.extension.*
import javax.inject.Inject
import timber.log.Timber

class AlertsFragment : DaggerSupportViewBindingFragment<FragmentAlertsBinding>() {

    /**
     * Read in initObservers during onCreate, so it must already be injected by then; an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in initObservers, so no handler, listener or launcher callback may run before
     * onCreate.
     */
    private lateinit var alertsViewModel: AlertsViewModel
    /**
     * Created once per fragment instance and kept across view recreation; onDestroyView detaches
     * it from the recycler and clears its listeners.
     */
    private val alertsAdapter by lazy { AlertsAdapter() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertsBinding =
        FragmentAlertsBinding::inflate

    // After a successful login the alerts are reloaded, otherwise the user goes back to the ads tab.
    private val responseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Result callbacks are delivered after onCreate, so alertsViewModel is already
            // assigned here.
            alertsViewModel.getAlerts()
        } else {
            alertsViewModel.navigateToHomeActivityWithAdsFragment()
        }
    }

    /**
     * A Success payload is read as the id of the deleted alert, which is handed to the adapter for
     * removal.
     */
    private fun handleDeleteAlertStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> binding.alertsProgressBar.visible()
            is StateData.Success -> handleDeleteAlertStateSuccess(data.data as String)
            is StateData.Error -> handleDeleteAlertStateError(data)

            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleDeleteAlertStateError(data: StateData.Error) {
        alertsViewModel.trackEvent("view_delete_my_alert_not_delete", createViewDeleteMyAlertNotDeleteParametersMap())
        binding.alertsProgressBar.gone()
        // An authentication failure restarts the session, a network failure shows the exception's
        // own message, and anything else shows the generic delete error.
        when (data.error) {
            is ApiHttpException.Authentication -> restartSession()
            is ApiHttpException.ConnectionNetwork ->
                snackbar(data.error.message).showError()
            else ->
                snackbar(R.string.alerts_delete_alert_error).showError()
        }
    }

    private fun handleDeleteAlertStateSuccess(data: String) {
        alertsViewModel.trackEvent("view_delete_my_alert_confirm_delete", createViewDeleteMyAlertConfirmDeleteParametersMap())
        snackbar(R.string.alerts_delete_alert_success).showSuccess()
        binding.alertsProgressBar.gone()

        // The row is removed locally instead of reloading the list, so the empty screen has to be
        // triggered here when the last alert goes, e.g. size 1 → 0.
        alertsAdapter.removeById(data)
        if (alertsAdapter.size() == 0) showEmptyAlertsScreen()
    }

    /**
     * Unlike the delete flow, a load error is logged and sends no analytics event; an unknown
     * error shows the generic error string.
     */
    private fun handleGetAlertsStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> binding.alertsProgressBar.visible()
            is StateData.Success -> handleAlertsStateSuccess(data.data as List<Alert>)
            is StateData.Error -> {
                binding.alertsProgressBar.gone()
                Timber.d("Error Alerts: ${data.error}")
                when (data.error) {
                    is ApiHttpException.Authentication -> restartSession()
                    is ApiHttpException.ConnectionNetwork ->
                        snackbar(data.error.message).showError()
                    else ->
                        snackbar(R.string.error_unknown).showError()
                }
            }
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleAlertsStateSuccess(data: List<Alert>) {
        binding.alertsProgressBar.gone()

        // An empty list shows the empty container; a non-empty one hides it and replaces the
        // adapter contents.
        if (data.isEmpty()) {
            showEmptyAlertsScreen()
        } else {
            showMyAlerts(data)
        }
    }

    private fun handleLoginEvent() {
        responseLauncher.launch(LoginActivity.newIntent(requireContext()))
    }

    /**
     * Complete means the selected alert's filters were stored, so the ads tab can open with them.
     */
    private fun handleStoreFiltersEvent(data: StateData) {
        when (data) {
            is StateData.Complete -> showAdsTab()
            is StateData.Error -> snackbar(R.string.error_unknown).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun initAdapter() {
        // Each delete tap is tracked first; the adapter's argument goes unchanged to deleteAlert,
        // whose result arrives through deleteAlertStateData.
        alertsAdapter.onDeleteAlertListener = {
            alertsViewModel.trackEvent("my_alerts_click_delete_my_alert", createMyAlertsClickDeleteMyAlertParametersMap())
            alertsViewModel.deleteAlert(it)
        }

        // Opening an alert does not navigate directly; navigation waits for
        // storeFiltersStateDataEvent to report Complete.
        alertsAdapter.onOpenSearchListener = {
            alertsViewModel.trackEvent("my_alerts_click_my_alert", createMyAlertsClickMyAlertParametersMap())
            alertsViewModel.getRegionMapAndStoreFilters(it)
        }
    }

    private fun initEmptyContainer() {
        binding.containerAlertsEmpty.searchAlertsButton.setOnClickListener {
            alertsViewModel.trackEvent("my_alerts_click_alerts_find", createMyAlertsClickAlertsFindParametersMap())
            alertsViewModel.navigateToHomeActivityWithAdsFragment()
        }
    }

    private fun initObservers() {
        // Scoped to this fragment, so the same ViewModel instance is returned across configuration
        // changes.
        alertsViewModel = ViewModelProvider(this, viewModelFactory)[AlertsViewModel::class.java]

        liveDataObserve(alertsViewModel.getAlertsStateData, ::handleGetAlertsStateData)
        liveDataObserve(alertsViewModel.deleteAlertStateData, ::handleDeleteAlertStateData)
        // Navigation and login go through the event variants, while list and delete states use
        // plain LiveData observation.
        liveEventObserve(alertsViewModel.storeFiltersStateDataEvent, ::handleStoreFiltersEvent)
        liveEventObserve(alertsViewModel.navigateToAdsEvent) { showAdsTab() }
        liveEventObserve(alertsViewModel.navigateToLoginEvent) { handleLoginEvent() }
    }

    private fun initRecycler() {
        binding.alertsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = alertsAdapter
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.apply {
            displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    private fun showAdsTab() {
        // Opens the navigation screen on tab index 1 keeping the filters the alert just stored.
        startActivity(NavigationActivity.newIntent(requireContext(), NavigationActivity.BOTTOM_TAB_ADS, clearFilters = false))
    }

    private fun showEmptyAlertsScreen() {
        alertsViewModel.trackEvent("my_alerts_view_alerts_empty", createMyAlertsViewAlertsEmptyParametersMap())

        // The list and the empty container are toggled together so that only one of them shows.
        binding.apply {
            alertsRecycler.gone()
            containerAlertsEmpty.root.visible()
        }
    }

    private fun showMyAlerts(data: List<Alert>) {
        binding.containerAlertsEmpty.root.gone()
        alertsAdapter.set(data)
        binding.alertsRecycler.visible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        // Runs on every view destruction, not just when the fragment is finally destroyed.
        alertsViewModel.clearCompositeDisposable()
        // Detaching the adapter and nulling its listeners stops the fragment-lived adapter from
        // holding the old view and callbacks; initAdapter and initRecycler set them again on the
        // next view.
        binding.alertsRecycler.adapter = null
        alertsAdapter.onDeleteAlertListener = null
        alertsAdapter.onOpenSearchListener = null
        binding.containerAlertsEmpty.searchAlertsButton.setOnClickListener(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initAdapter()
        initRecycler()
        initEmptyContainer()
        // Requested on every view creation, so coming back to this fragment from the back stack
        // reloads the alerts.
        alertsViewModel.getAlerts()
    }

    companion object {
        fun newInstance() = AlertsFragment()
    }
}
