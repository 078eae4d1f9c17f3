/*
 * Shows the user's saved addresses in a list with swipe-to-refresh, adding, editing and deleting.
 * The view model is created and observed in onCreate, and onViewCreated wires the views and then
 * asks for the list. Each state the view model reports for loading the list switches which view is
 * visible: the progress bar, the list with its add button, the empty container or the error view.
 * Adding is started for a result and reloads the list on RESULT_OK. Deleting goes through a
 * confirmation dialog, and a completed delete reloads the list and shows a success snackbar.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment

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
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.activity.AddAddressActivity
import com.oblera.android.smmx.adinsert.activity.SomethingWentWrongActivity
import com.oblera.android.smmx.databinding.FragmentMyAddressesBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.paymentanddelivery.adapter.MyAddressesAdapter
import com.oblera.android.smmx.paymentanddelivery.model.MyAddressTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MyAddressesUiEvent
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyAddressesViewModel
import com.oblera.android.smmx.util.requestDeleteAddressDialog
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.model.Address
import javax.inject.Inject
import timber.log.Timber

class MyAddressesFragment :
    DaggerSupportViewBindingFragment<FragmentMyAddressesBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initObservers, which runs from onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myAddressesViewModel: MyAddressesViewModel

    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Lazy and held by the fragment, so the same adapter outlives each view; callers clear it
     * before every reload.
     */
    private val myAddressesAdapter by lazy {
        MyAddressesAdapter()
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment starts. Any result other than RESULT_OK, such as backing out, leaves the
     * list as it is.
     */
    private val addressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                refreshMyAddressesView()
            }
        }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyAddressesBinding> =
        FragmentMyAddressesBinding::inflate

    /**
     * Observers are attached here rather than in onViewCreated so the view model exists before any
     * view code calls it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so the view model drops its pending work while the
        // binding still exists.
        myAddressesViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initContainerMyAddressesEmpty()
        initErrorView()
        initAddAddressButton()
        // The adapter is kept across view recreation, so it is emptied here before the fresh
        // request fills it again. Without this, old items would stay in the list.
        myAddressesAdapter.clear()
        myAddressesViewModel.getMyAddresses()
    }

    private fun initAddAddressButton() {
        binding.myAddressesAddAddressButton.setOnClickListener {
            addressLauncher.launch(
                AddAddressActivity.newIntentFromMyAddresses(
                    context
                )
            )
        }
    }

    private fun initAdapter() {
        // Item taps are routed through the view model's event rather than handled here, so
        // handleAddressEvent gets them through the observer.
        myAddressesAdapter.onMyAddressesItemListener = {
            myAddressesViewModel.navigateToAddressEvent(it)
        }
    }

    private fun initContainerMyAddressesEmpty() {
        binding.containerMyAddressesEmpty.myAddressesEmptyButton.setOnClickListener {
            // Only this empty-state button tracks the add click. The header add button launches
            // the same screen without tracking.
            myAddressesViewModel.trackAddAddressClickEvent()
            addressLauncher.launch(
                AddAddressActivity.newIntentFromMyAddresses(
                    context
                )
            )
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            myAddressesViewModel.getMyAddresses()
        }
    }

    /**
     * The observers are bound to the fragment's lifecycle, not the view's. Their handlers touch
     * binding, so they rely on events arriving only while a view exists.
     */
    private fun initObservers() {
        myAddressesViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(MyAddressesViewModel::class.java)
        with(myAddressesViewModel) {
            liveDataObserve(this@MyAddressesFragment, getMyAddressesStateData, ::handleGetMyAddresses)
            liveEventObserve(this@MyAddressesFragment, navigateToAddressEvent, ::handleAddressEvent)
            liveDataObserve(this@MyAddressesFragment, deleteAddressStateData, ::handleDeleteAddress)
        }
    }

    private fun initRecyclerView() {
        with(binding.myAddressesRecyclerView) {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = myAddressesAdapter
        }
    }

    private fun initSwipeRefresh() {
        binding.myAddressesSwipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                refreshMyAddressesView()
            }
        }
    }

    private fun refreshMyAddressesView() {
        // The swipe spinner is stopped at once because the Loading state shows the progress bar
        // instead.
        binding.myAddressesSwipeRefresh.isRefreshing = false
        myAddressesAdapter.clear()
        myAddressesViewModel.getMyAddresses()
    }

    private fun handleAddressEvent(eventData: MyAddressesUiEvent) {
        when (eventData.myAddressTypeAction) {
            MyAddressTypeAction.EDIT_ADDRESS -> {
                myAddressesViewModel.trackEditAddressClickEvent()
                // Edit opens the screen with the address id through plain startActivity, so
                // nothing here reloads the list when it returns.
                startActivity(
                    AddAddressActivity.newIntentFromMyAddresses(
                        context,
                        eventData.address.id
                    )
                )
            }
            MyAddressTypeAction.DELETE_ADDRESS -> {
                myAddressesViewModel.trackDeleteAddressClickEvent()
                showDeleteAddressDialog(eventData)
            }
        }
    }

    private fun showDeleteAddressDialog(eventData: MyAddressesUiEvent) {
        context?.let {
            // The dialog is stored under a key and then shown by that same key. Confirming it
            // deletes by the address id captured in this event.
            dialogMap["DeleteAddress"] = requestDeleteAddressDialog(it) {
                myAddressesViewModel.callDeleteAddress(eventData.address.id)
            }
            showDialog("DeleteAddress")
        }
    }

    /**
     * The unchecked cast assumes Success for this stream always carries a List<Address>.
     */
    private fun handleGetMyAddresses(stateData: StateData?) = when (stateData) {
        is StateData.Loading -> handleGetMyAddressesLoading()
        is StateData.Success -> handleGetMyAddressesStateSuccess(stateData.data as List<Address>)
        is StateData.Error -> {
            // The repository's read of the first of no addresses means the user has none yet
            if (stateData.error is IndexOutOfBoundsException) {
                showEmptyAddressView()
            } else {
                handleGetMyAddressesError(stateData)
            }
        }
        else -> {
            Timber.i("Not handled state data")
        }
    }

    private fun handleGetMyAddressesError(stateData: StateData.Error) {
        binding.myAddressesProgressBar.gone()
        // Authentication and AccessDenied both restart the session. A network failure gets its own
        // error view, and every other error gets the general one.
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            is ApiHttpException.AccessDenied -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    private fun showEmptyAddressView() {
        binding.myAddressesProgressBar.gone()
        binding.containerMyAddressesEmpty.root.visible()
    }

    /**
     * Hides every content view, including the add button, so only the progress bar shows until the
     * next state arrives.
     */
    private fun handleGetMyAddressesLoading() {
        with(binding) {
            errorView.goneErrors()
            containerMyAddressesEmpty.root.gone()
            myAddressesAddAddressButton.gone()
            myAddressesRecyclerView.gone()
            myAddressesProgressBar.visible()
        }
    }

    /**
     * The list and the add button are shown only after the items are added. The empty container
     * stays hidden from the Loading state.
     */
    private fun handleGetMyAddressesStateSuccess(addresses: List<Address>) {
        myAddressesAdapter.addAll(
            addresses
        )
        binding.myAddressesProgressBar.gone()
        binding.myAddressesAddAddressButton.visible()
        binding.myAddressesRecyclerView.visible()
    }

    /**
     * Delete reports Complete rather than Success. Loading only logs, because the dialog is the
     * only feedback before the result.
     */
    private fun handleDeleteAddress(stateData: StateData?) = when (stateData) {
        is StateData.Loading -> Timber.d("Requesting delete address...")
        is StateData.Complete -> handleDeleteAddressComplete()
        is StateData.Error -> handleDeleteAddressStateDataError(stateData)
        else -> Timber.i("Not handled state data")
    }

    private fun handleDeleteAddressComplete() {
        // Reloading before the snackbar clears the deleted item and loads the list again.
        refreshMyAddressesView()
        snackbar(
            getString(R.string.my_addresses_success_message)
        ).showSuccess()
    }

    private fun handleDeleteAddressStateDataError(stateData: StateData.Error) {
        // Only AccessDenied restarts the session here. Every other delete error, including
        // authentication errors, opens the error screen.
        if (stateData.error is ApiHttpException.AccessDenied) {
            restartSession()
        } else {
            startActivity(SomethingWentWrongActivity.newIntentFromMyAddresses(requireContext(), true))
        }
    }

    companion object {
        fun newInstance(): MyAddressesFragment {
            return MyAddressesFragment()
        }
    }
}
