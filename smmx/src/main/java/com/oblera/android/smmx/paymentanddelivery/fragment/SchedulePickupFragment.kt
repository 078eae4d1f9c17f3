/*
 * Loads pickup details for an order, lets the seller pick one of the offered dates, and submits a
 * pickup request for that date. onCreate builds the view model and subscribes to its two state
 * streams: one for loading pickup information and one for the pickup request. onViewCreated wires
 * the retry button and starts the first load with the "order_id" extra. A successful load fills
 * the pickup view and installs its click listeners. A completed request opens MySalesActivity. The
 * view model must be assigned in onCreate before onViewCreated or onDestroyView touch it.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.mysales.data.model.PickupDate
import com.oblera.android.search.listing.mysales.domain.models.PickupInformation
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmenSchedulePickupBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.paymentanddelivery.activity.MySalesActivity
import com.oblera.android.smmx.paymentanddelivery.viewmodel.SchedulePickupViewModel
import com.oblera.android.ui.extension.getStringExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class SchedulePickupFragment : DaggerSupportViewBindingFragment<FragmenSchedulePickupBinding>() {

    /**
     * Assigned only in initObservers; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var schedulePickupViewModel: SchedulePickupViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmenSchedulePickupBinding =
        FragmenSchedulePickupBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which calls into the view model this creates.
        initObservers()
    }

    override fun onDestroyView() {
        // Clears the view model's disposables before the base class tears the view down.
        schedulePickupViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initErrorView()

        // Runs on every view creation, so a recreated view reloads pickup information from
        // scratch.
        schedulePickupViewModel.getPickupInformation(getStringExtra("order_id"))
    }

    private fun dateNotSelectedError() {
        snackbar(getString(R.string.my_sales_to_be_confirmed_date_not_selected)).showError()
    }

    private fun handleGetPickupInformation(it: StateData) {
        // Success data is cast to PickupInformation, and any other payload type throws
        // ClassCastException. States outside the three handled ones are only logged.
        when (it) {
            is StateData.Loading -> handleGetPickupInformationLoading()
            is StateData.Success -> handleGetPickupInformationStateSuccess(it.data as PickupInformation)
            is StateData.Error -> handleGetPickupInformationError(it)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetPickupInformationError(it: StateData.Error) {
        binding.schedulePickUpProgressBar.gone()
        // A network failure shows the network error view and an authentication failure restarts
        // the session. Every other error shows the general error, which offers a retry.
        when (it.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    private fun handleGetPickupInformationLoading() {
        // Hides any earlier error so a retry shows only the progress bar.
        binding.errorView.goneErrors()
        binding.schedulePickUpProgressBar.visible()
    }

    private fun handleGetPickupInformationStateSuccess(it: PickupInformation) {
        binding.schedulePickUpProgressBar.gone()
        binding.mySchedulePickUpView.visible()
        binding.mySchedulePickUpView.setSellerInformation(
            alias = it.sellerAddress.alias,
            contact = it.sellerAddress.contact,
            phone = it.sellerAddress.phone,
            exteriorInfo = it.sellerAddress.exteriorInfo,
            interiorInfo = it.sellerAddress.interiorInfo,
            municipality = it.sellerAddress.municipality,
            region = it.sellerAddress.region,
            zipCode = it.sellerAddress.zipCode
        )
        binding.mySchedulePickUpView.showDates(it.dates)
        // Captured so the click listener maps the selected index onto the same dates map that was
        // shown.
        val pickupInformation = it
        // The index is a position in the map's key iteration order, so an index of 1 sends the
        // second key as the PickupDate. This relies on showDates listing the dates in that same
        // order.
        binding.mySchedulePickUpView.setOnClickSchedulePickupRequestListener { index ->
            // -1 means no date was selected
            if (index == -1) {
                dateNotSelectedError()
            } else {
                schedulePickupViewModel.trackSchedulePickupClickEvent()
                schedulePickupViewModel.requestSchedulePickup(
                    getStringExtra("shipment_id"),
                    PickupDate(pickupInformation.dates.keys.elementAt(index))
                )
            }
        }
        // The terms URL comes from a string resource and is opened outside this screen.
        binding.mySchedulePickUpView.setOnClickTermsOfUseListener {
            openUrlView(getString(R.string.schedule_pick_up_terms_of_use_url))
        }
    }

    private fun handleRequestSchedulePickupStateData(it: StateData) {
        // Only Complete counts as success here; a Success state falls through to the log branch.
        when (it) {
            is StateData.Loading -> Timber.d("Requesting Schedule Pickup...")
            is StateData.Complete -> handleRequestSchedulePickupComplete()
            is StateData.Error -> handleRequestSchedulePickupStateDataError()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleRequestSchedulePickupComplete() {
        // Passes true to MySalesActivity's factory method for this fragment.
        startActivity(MySalesActivity.newIntentFromSchedulePickupFragment(context, true))
    }

    private fun handleRequestSchedulePickupStateDataError() {
        // Records the error event before showing the snackbar; the user must tap the request
        // button again to retry.
        schedulePickupViewModel.trackSchedulePickupErrorEvent()
        snackbar(getString(R.string.my_sales_error_message)).showError()
    }

    private fun initErrorView() {
        // Repeats the same load that onViewCreated starts, with the same "order_id" extra.
        binding.errorView.setRetryButtonClickListener {
            schedulePickupViewModel.getPickupInformation(
                getStringExtra("order_id")
            )
        }
    }

    private fun initObservers() {
        // The view model is scoped to this fragment and built by the injected factory.
        schedulePickupViewModel = ViewModelProvider(this, viewModelFactory)[SchedulePickupViewModel::class.java]
        schedulePickupViewModel.apply {
            liveDataObserve(
                this@SchedulePickupFragment,
                getPickupInformationStateData,
                ::handleGetPickupInformation
            )
            liveDataObserve(
                this@SchedulePickupFragment,
                requestSchedulePickupStateData,
                ::handleRequestSchedulePickupStateData
            )
        }
    }

    private fun openUrlView(webViewUrl: String) {
        // Hands the URL to whichever activity resolves ACTION_VIEW for it.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(webViewUrl)
            )
        )
    }

    companion object {

        fun newInstance() = SchedulePickupFragment()
    }
}
