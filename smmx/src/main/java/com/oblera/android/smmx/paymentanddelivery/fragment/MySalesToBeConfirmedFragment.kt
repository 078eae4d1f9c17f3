/*
 * Shows the seller's sales that are waiting for a pickup to be scheduled, and pairs each one with
 * its payment and delivery data before listing it. Observers are registered in onCreate. Then
 * onViewCreated wires the views and calls refreshMySalesView, which resets the view model's two
 * counters and asks for the sales list. Each sale whose globalStatus equals BY_SCHEDULING_PICKUP
 * triggers one delivery request. Every answer adds a MySalesResponse to the adapter and bumps a
 * second counter until the two counters match. Taps on list items pass through the view model back
 * to handleSaleEvent, which opens pickup scheduling, asks to cancel the sale, or shows the cost
 * message.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager


import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.search.listing.mysales.domain.models.MySalesResponse
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.activity.AdCategoriesActivity
import com.oblera.android.smmx.databinding.FragmentMySalesToBeConfirmedBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.paymentanddelivery.activity.PackingGuideActivity
import com.oblera.android.smmx.paymentanddelivery.activity.SchedulePickupActivity
import com.oblera.android.smmx.paymentanddelivery.adapter.MySalesAdapter
import com.oblera.android.smmx.paymentanddelivery.model.MySalesTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesToBeConfirmedViewModel
import com.oblera.android.smmx.util.requestCancelSaleDialog
import com.oblera.android.ui.extension.getBooleanExtra
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible

import javax.inject.Inject

import timber.log.Timber

class MySalesToBeConfirmedFragment : DaggerSupportViewBindingFragment<FragmentMySalesToBeConfirmedBinding>() {

    companion object {
        /**
         * This is the exact globalStatus text a sale must carry to appear here;
         * checkValidGlobalStatus compares with ==, so spacing, case and accents must match.
         */
        const val BY_SCHEDULING_PICKUP = "Por agendar recolección"
        fun newInstance() = MySalesToBeConfirmedFragment()
    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds only the most recently built pair; every pair is also added to the adapter, and the
     * adapter is what the list shows.
     */
    private lateinit var saleResponse: MySalesResponse

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initObservers during onCreate, so every view callback that runs later can use
     * it; reading it earlier throws because it is lateinit.
     */
    lateinit var mySalesToBeConfirmedViewModel: MySalesToBeConfirmedViewModel

    /**
     * Created once per fragment instance and kept across view recreations; refreshMySalesView
     * clears its items and onDestroyView detaches it.
     */
    private val mySalesToBeConfirmedAdapter by lazy {
        MySalesAdapter(MySalesAdapter.MySalesViewType.TO_BE_CONFIRMED)
    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMySalesToBeConfirmedBinding> =
        FragmentMySalesToBeConfirmedBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are set here rather than in onViewCreated, so the view model exists before
        // refreshMySalesView uses it.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initContainerMySalesToBeConfirmedEmpty()
        initErrorView()
        initPackingGuide()
        // Runs after all views are set up because the loading handler touches the error view, the
        // packing guide and the empty container.
        refreshMySalesView()
        // A true schedule_pick_up extra shows the confirm-sale success snackbar on top of the
        // fresh load.
        if (getBooleanExtra("schedule_pick_up"))
            showRequestSchedulePickupComplete()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and survives view recreation, so its click listener and
        // the RecyclerView's reference to it are cleared before super tears the view down.
        mySalesToBeConfirmedViewModel.clearCompositeDisposable()
        mySalesToBeConfirmedAdapter.onMySalesItemListener = null
        binding.mySalesToBeConfirmedRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun initObservers() {
        mySalesToBeConfirmedViewModel =
            ViewModelProvider(this, viewModelFactory)[MySalesToBeConfirmedViewModel::class.java]
        // Four streams feed the screen: the sales list, one answer per delivery request, sale taps
        // delivered as one-off events, and the cancel-sale request state.
        liveDataObserve(mySalesToBeConfirmedViewModel.getMySalesStateData, ::handleGetMySales)
        liveDataObserve(
            mySalesToBeConfirmedViewModel.getPaymentAndDeliveryAdStateData,
            ::handleGetPaymentAndDeliveryAd
        )
        liveEventObserve(mySalesToBeConfirmedViewModel.navigateToSaleEvent, ::handleSaleEvent)
        liveDataObserve(
            mySalesToBeConfirmedViewModel.requestCancelSaleStateData,
            ::handleRequestCancelSaleStateData
        )
    }

    /**
     * Only sales that pass this check are requested, counted and later added to the list.
     */
    private fun checkValidGlobalStatus(sales: MySales): Boolean =
        sales.globalStatus == BY_SCHEDULING_PICKUP

    private fun handleGetMySales(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetMySalesLoading()
            is StateData.Success -> handleGetMySalesStateSuccess()
            is StateData.Error -> handleGetMySalesError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Shared by the sales load and by every delivery request, so each request hides the packing
     * guide and the empty container again and shows the progress bar.
     */
    private fun handleGetMySalesLoading() {
        binding.errorView.goneErrors()
        binding.containerPackingGuideSection.root.gone()
        binding.containerMySalesToBeConfirmedEmpty.root.gone()
        binding.mySalesToBeConfirmedProgressBar.visible()
    }

    private fun handleGetMySalesStateSuccess() {
        // An empty list shows the empty container and the packing guide straight away and sends no
        // delivery requests.
        if (mySalesToBeConfirmedViewModel.mySalesListResponse.isEmpty()) {
            binding.mySalesToBeConfirmedProgressBar.gone()
            binding.containerPackingGuideSection.root.visible()
            binding.containerMySalesToBeConfirmedEmpty.root.visible()
        } else {
            // Example: three sales of which two carry BY_SCHEDULING_PICKUP raise mySalesListCount
            // to 2 and send two delivery requests, each keyed by listID as a string.
            mySalesToBeConfirmedViewModel.mySalesListResponse.forEach { sales ->
                if (checkValidGlobalStatus(sales)) {
                    // mySalesListCount counts the delivery requests issued, so the success handler
                    // can tell when the last response arrives; it is reset by
                    // refreshMySalesView, which a retry from the error view also goes through.
                    mySalesToBeConfirmedViewModel.mySalesListCount =
                        mySalesToBeConfirmedViewModel.mySalesListCount + 1
                    mySalesToBeConfirmedViewModel.getPaymentAndDeliveryAd(sales.listID.toString())
                }
            }
            // When no sale passes the status check, no request was sent, so the empty state shows
            // just as it does for an empty list.
            if (mySalesToBeConfirmedViewModel.mySalesListCount == 0) {
                binding.mySalesToBeConfirmedProgressBar.gone()
                binding.containerPackingGuideSection.root.visible()
                binding.containerMySalesToBeConfirmedEmpty.root.visible()
            }
        }
    }

    /**
     * Used for both the sales load and the delivery requests; an authentication failure calls
     * restartSession instead of showing the error view, and any other error falls back to the
     * general error.
     */
    private fun handleGetMySalesError(e: StateData.Error) {
        with(binding) {
            mySalesToBeConfirmedProgressBar.gone()
            when (e.error) {
                is ApiHttpException.ConnectionNetwork -> errorView.showNetworkError()
                is ApiHttpException.Authentication -> restartSession()
                else -> errorView.showGeneralError()
            }
        }
    }

    /**
     * Success data is cast to AdPaymentAndDelivery, so only that type may be posted on this
     * stream; a failed delivery request shows the same error view as a failed sales load.
     */
    private fun handleGetPaymentAndDeliveryAd(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetMySalesLoading()
            is StateData.Success -> handleGetPaymentAndDeliveryAdSuccess((data.data as AdPaymentAndDelivery))
            is StateData.Error -> handleGetMySalesError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetPaymentAndDeliveryAdSuccess(delivery: AdPaymentAndDelivery) {
        // Matches the answer to its sale by listID and checks the status again, so an answer for a
        // sale that no longer qualifies adds nothing but is still counted below.
        mySalesToBeConfirmedViewModel.mySalesListResponse.forEach { sales ->
            if (sales.listID == delivery.listID && checkValidGlobalStatus(sales)) {
                // The packing guide reappears only once at least one sale has been added.
                binding.containerPackingGuideSection.root.visible()
                saleResponse = MySalesResponse(sales, delivery)
                mySalesToBeConfirmedAdapter.add(saleResponse)
            }
        }
        // Continuing the example, the first answer brings this count to 1 and the bar stays; the
        // second brings it to 2, which equals mySalesListCount, and the bar hides.
        mySalesToBeConfirmedViewModel.adPaymentAndDeliveryCount =
            mySalesToBeConfirmedViewModel.adPaymentAndDeliveryCount + 1
        // Hide the progress bar once every pending sale has received its delivery data
        if (mySalesToBeConfirmedViewModel.mySalesListCount == mySalesToBeConfirmedViewModel.adPaymentAndDeliveryCount) {
            binding.mySalesToBeConfirmedProgressBar.gone()
        }
    }

    private fun initAdapter() = with(mySalesToBeConfirmedAdapter) {
        // Each tap hands the item to the view model's navigateToSaleEvent, and the resulting event
        // comes back to handleSaleEvent through the observer set in initObservers.
        onMySalesItemListener = {
            mySalesToBeConfirmedViewModel.navigateToSaleEvent(it)
        }
    }

    private fun handleSaleEvent(event: MySalesUiEvent) {
        when (event.mySaleTypeAction) {
            MySalesTypeAction.CONFIRM_SALE -> navigateToSchedulePickUpActivity(event)
            MySalesTypeAction.CANCEL_SALE -> {
                // The cancel is tracked when the dialog opens, before the user confirms it.
                mySalesToBeConfirmedViewModel.trackCancelSaleEvent()
                showCancelSaleDialog(event)
            }
            MySalesTypeAction.SALE_COST_OF_SERVICE -> showCostDialog()
            else -> Unit
        }
    }

    private fun navigateToSchedulePickUpActivity(event: MySalesUiEvent) {
        mySalesToBeConfirmedViewModel.trackConfirmSaleEvent()
        // Pickup scheduling gets both the order ID and the shipment ID of the tapped sale.
        startActivity(
            SchedulePickupActivity.newIntent(
                context,
                event.saleResponse.orderID,
                event.saleResponse.shipmentID
            )
        )
    }

    private fun handleRequestCancelSaleStateData(stateData: StateData) {
        // Only Complete and Error change the screen; Loading is just logged.
        when (stateData) {
            is StateData.Loading -> Timber.d("Requesting cancel sale...")
            is StateData.Complete -> handleRequestCancelSaleComplete()
            is StateData.Error -> handleRequestCancelSaleStateDataError()
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleRequestCancelSaleComplete() {
        // After a cancel, the whole list is reloaded so the cancelled sale drops out, and then the
        // success snackbar shows.
        refreshMySalesView()
        snackbar(
            getString(R.string.my_sales_to_be_confirmed_request_cancel_sale_success)
        ).showSuccess()
    }

    private fun handleRequestCancelSaleStateDataError() {
        snackbar(getString(R.string.my_sales_error_message)).showError()
    }

    private fun initRecyclerView() = with(binding.mySalesToBeConfirmedRecyclerView) {
        linearLayoutManager = LinearLayoutManager(context)
        layoutManager = linearLayoutManager
        adapter = mySalesToBeConfirmedAdapter
    }

    private fun initContainerMySalesToBeConfirmedEmpty() = with(binding) {
        // The empty state offers two actions: the button opens AdCategoriesActivity, and the text
        // opens the payment_and_delivery_information_url page.
        containerMySalesToBeConfirmedEmpty.mySalesToBeConfirmedEmptyButton.setOnClickListener {
            startActivity(AdCategoriesActivity.newIntent(context))
        }
        containerMySalesToBeConfirmedEmpty.mySalesToBeConfirmedEmptyTextView.setOnClickListener {
            openUrlView(getString(R.string.payment_and_delivery_information_url))
        }
    }

    private fun initPackingGuide() = with(binding) {
        containerPackingGuideSection.packingGuideTextView.setOnClickListener {
            startActivity(PackingGuideActivity.newIntent(context))
        }
    }

    private fun initSwipeRefresh() =
        with(binding.mySalesToBeConfirmedSwipeRefresh) {
            setColorSchemeResources(R.color.colorPrimary)
            // Pulling to refresh runs the same reset and reload as the first load.
            setOnRefreshListener { refreshMySalesView() }
        }

    private fun initErrorView() = with(binding) {
        errorView.setRetryButtonClickListener {
            // A retry also goes through refreshMySalesView, so both counters are reset before the
            // reload.
            refreshMySalesView()
        }
    }

    /**
     * Order matters here: the adapter is cleared and both counters are zeroed before getMySales
     * runs, so counts or items left from an earlier load cannot hide the progress bar early or
     * list a sale twice.
     */
    private fun refreshMySalesView() = with(mySalesToBeConfirmedAdapter) {
        clear()
        mySalesToBeConfirmedViewModel.mySalesListCount = 0
        mySalesToBeConfirmedViewModel.adPaymentAndDeliveryCount = 0
        // The last load's ad answer would otherwise reach a new view again and be counted twice.
        mySalesToBeConfirmedViewModel.getPaymentAndDeliveryAdStateData.value = StateData.Loading
        // The swipe spinner stops at once; loading is then shown by the progress bar through the
        // Loading handler.
        binding.mySalesToBeConfirmedSwipeRefresh.isRefreshing = false
        mySalesToBeConfirmedViewModel.getMySales()
    }

    private fun showCancelSaleDialog(event: MySalesUiEvent) {
        // Nothing is shown when the fragment has no context. The dialog is stored under
        // requestCancelSale and shown by that key, and confirming it asks the view model to cancel
        // the sale by its order ID.
        context?.let { ctx ->
            dialogMap["requestCancelSale"] = requestCancelSaleDialog(ctx) {
                mySalesToBeConfirmedViewModel.requestCancelSale(event.saleResponse.orderID)
            }
            showDialog("requestCancelSale")
        }
    }

    private fun showCostDialog() {
        Toast.makeText(
            activity,
            getString(R.string.my_sales_view_cost_message),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun openUrlView(url: String) {
        // Hands the URL to whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException when no app can.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun showRequestSchedulePickupComplete() {
        snackbar(
            getString(R.string.my_sales_to_be_confirmed_request_confirm_sale_success)
        ).showSuccess()
    }
}
