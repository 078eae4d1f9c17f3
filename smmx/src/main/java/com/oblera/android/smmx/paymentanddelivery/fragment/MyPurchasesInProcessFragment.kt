/*
 * Shows the user's in-process purchases in a swipe-refreshable list, pairing each purchase with
 * its payment-and-delivery ad data before display. The view model is created and observed in
 * onCreate. onViewCreated wires the views and asks for the purchase list. On success, every
 * purchase with a qualifying status triggers one ad request and raises myPurchasesListCount. Each
 * ad response adds the matching purchases to the adapter and raises adPaymentAndDeliveryCount, and
 * the list is revealed once the two counters are equal. Item taps go through the view model back
 * to handlePurchaseEvent, which opens a tracking URL, shows a toast, or asks to confirm a return
 * request.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchasesResponse
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentMyPurchasesInProcessBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.paymentanddelivery.adapter.MyPurchasesAdapter
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseUiEvent
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesInProcessViewModel
import com.oblera.android.smmx.util.requestPurchaseReturnDialog
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setResult
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.showSuccess
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class MyPurchasesInProcessFragment : DaggerSupportViewBindingFragment<FragmentMyPurchasesInProcessBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initObservers, which runs from onCreate, so it must exist before onViewCreated
     * and every handler that uses it.
     */
    private lateinit var myPurchasesInProcessViewModel: MyPurchasesInProcessViewModel

    private var linearLayoutManager: LinearLayoutManager? = null

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyPurchasesInProcessBinding> = FragmentMyPurchasesInProcessBinding::inflate

    /**
     * Only written: it holds the last purchase/ad pair built in
     * handleGetPaymentAndDeliveryAdSuccess.
     */
    private lateinit var messagesList: MyPurchasesResponse
    /**
     * Created lazily once per fragment, so it outlives view recreation; onDestroyView detaches it
     * and its listener, but its items stay until refreshMyPurchasesView clears them.
     */
    private val myPurchasesInProcessAdapter: MyPurchasesAdapter by lazy {
        MyPurchasesAdapter(MyPurchasesAdapter.MyPurchasesViewType.IN_PROCESS)
    }

    /**
     * The Spanish strings are matched exactly, case included, against MyPurchases.globalStatus in
     * checkValidGlobalStatus; STATUS_DELIVERED is matched against MyPurchases.status.
     */
    companion object {
        const val STATUS_DELIVERED = "delivered"
        const val SCHEDULED_PICKUP = "Recolección programada"
        const val ON_MY_WAY = "En Camino"
        const val By_SCHEDULING_PICKUP = "Por agendar recolección"
        const val EXCEPTION = "Excepción"
        const val AWAITING_CONFIRMATION = "En espera de confirmación"
        const val DELIVERED = "Entregado"

        /**
         * Key and value of the single entry passed to getFilterFromRegistryByKey when the
         * empty-state button is tapped.
         */
        const val PAYMENT_AND_DELIVERY = "payment_and_delivery"
        const val TRUE = "true"

        fun newInstance() = MyPurchasesInProcessFragment()
    }

    private fun initObservers() {

        // The view model is scoped to the fragment and the observers use the fragment as lifecycle
        // owner, so they are registered once per fragment instance rather than once per view.
        myPurchasesInProcessViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(MyPurchasesInProcessViewModel::class.java)

        liveDataObserve(
            this@MyPurchasesInProcessFragment,
            myPurchasesInProcessViewModel.getMyPurchasesStateData,
            ::handleGetMyPurchases
        )

        liveDataObserve(
            this@MyPurchasesInProcessFragment,
            myPurchasesInProcessViewModel.getPaymentAndDeliveryAdStateData,
            ::handleGetPaymentAndDeliveryAd
        )

        // Adapter clicks are pushed into this event by initAdapter and come back to
        // handlePurchaseEvent, so every item action passes through the view model.
        liveEventObserve(
            this@MyPurchasesInProcessFragment,
            myPurchasesInProcessViewModel.navigateToPurchaseEvent,
            ::handlePurchaseEvent
        )

        liveDataObserve(
            this@MyPurchasesInProcessFragment,
            myPurchasesInProcessViewModel.requestPurchaseReturnStateData,
            ::handleRequestPurchaseReturnStateData
        )

        liveEventObserve(
            this@MyPurchasesInProcessFragment,
            myPurchasesInProcessViewModel.navigateToListingEvent,
            ::handleNavigateToListingEvent
        )
    }

    /**
     * The listener set here is cleared in onDestroyView, so it has to be set again each time the
     * view is created.
     */
    private fun initAdapter() {
        // Set listeners
        myPurchasesInProcessAdapter.onMyPurchaseItemListener = { myPurchaseUiEvent: MyPurchaseUiEvent ->
            myPurchasesInProcessViewModel.navigateToPurchaseEvent(myPurchaseUiEvent)
        }
    }

    private fun initRecyclerView() {
        binding.myPurchasesInProcessRecyclerView.apply {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = myPurchasesInProcessAdapter
        }
    }

    private fun initSwipeRefresh() {
        binding.myPurchasesInProcessSwipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            // The refresh clears the adapter and both counters before reloading, so the counters
            // start from zero again.
            setOnRefreshListener {
                refreshMyPurchasesView()
            }
        }
    }

    private fun initContainerMyPurchasesInProcessEmpty() {
        binding.containerMyPurchasesInProcessEmpty.myPurchasesInProcessEmptyButton.setOnClickListener {

            val launchParams = mapOf(PAYMENT_AND_DELIVERY to TRUE)
            // The view model's navigateToListingEvent result is handled in
            // handleNavigateToListingEvent, which closes the screen on completion.
            myPurchasesInProcessViewModel.getFilterFromRegistryByKey(launchParams)
        }
        binding.containerMyPurchasesInProcessEmpty.myPurchasesInProcessEmptyTextView.setOnClickListener {
            myPurchasesInProcessViewModel.trackClickMoreInfo()
            openUrlView(getString(R.string.payment_and_delivery_information_url))
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            // Retry only re-requests the purchase list; the adapter and counters are left as they
            // are.
            myPurchasesInProcessViewModel.getMyPurchases()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize ViewModel
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initContainerMyPurchasesInProcessEmpty()
        initErrorView()
        // The list is requested every time a view is created, including after the view is
        // recreated.
        myPurchasesInProcessViewModel.getMyPurchases()
    }

    override fun onDestroyView() {
        // The view model and adapter outlive the view, so pending work is disposed of and the
        // references back into this view are dropped before super clears the binding.
        myPurchasesInProcessViewModel.clearCompositeDisposable()
        myPurchasesInProcessAdapter.onMyPurchaseItemListener = null
        binding.myPurchasesInProcessRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Every listed global status except "Entregado" qualifies outright. "Entregado" qualifies only
     * through checkValidStatus. For example, "Entregado" with status "delivered" and returnable
     * true gives true, while any unlisted status gives false.
     */
    private fun checkValidGlobalStatus(myPurchase: MyPurchases): Boolean {
        return when (myPurchase.globalStatus) {
            By_SCHEDULING_PICKUP, SCHEDULED_PICKUP, ON_MY_WAY, EXCEPTION, AWAITING_CONFIRMATION -> true
            DELIVERED -> {
                checkValidStatus(myPurchase)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Returns the returnable flag only when status equals "delivered"; any other status yields
     * false.
     */
    private fun checkValidStatus(myPurchase: MyPurchases): Boolean {
        return if (myPurchase.status == STATUS_DELIVERED) {
            myPurchase.returnable
        } else {
            false
        }
    }

    fun handleGetMyPurchases(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                handleGetMyPurchasesLoading()
            }
            is StateData.Success -> {
                handleGetMyPurchasesStateSuccess()
            }
            is StateData.Error -> {
                handleGetMyPurchasesError(stateData)
            }
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * The progress bar is hidden in every error case. An authentication error restarts the session
     * instead of showing the error view.
     */
    private fun handleGetMyPurchasesError(stateData: StateData.Error) {
        binding.myPurchasesInProcessProgressBar.gone()

        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> {
                binding.errorView.showNetworkError()
            }
            is ApiHttpException.Authentication -> {
                restartSession()
            }
            else -> {
                binding.errorView.showGeneralError()
            }
        }
    }

    private fun handleGetMyPurchasesLoading() {
        binding.errorView.goneErrors()
        binding.containerMyPurchasesInProcessEmpty.root.gone()
        binding.myPurchasesInProcessProgressBar.visible()
    }

    /**
     * An empty response shows the empty state directly. Otherwise the progress bar stays visible
     * while ads load. For example, with three purchases of which two qualify, the count becomes 2
     * and two ad requests are sent; if none qualify, the empty state is shown.
     */
    private fun handleGetMyPurchasesStateSuccess() {
        if (myPurchasesInProcessViewModel.myPurchasesListResponse.isEmpty()) {
            // show empty state
            binding.myPurchasesInProcessProgressBar.gone()
            binding.containerMyPurchasesInProcessEmpty.root.visible()
        } else {
            myPurchasesInProcessViewModel.myPurchasesListResponse.forEach { myPurchase ->
                if (checkValidGlobalStatus(myPurchase)) {
                    // This counter is the target that handleGetPaymentAndDeliveryAdSuccess
                    // compares its response count against.
                    myPurchasesInProcessViewModel.myPurchasesListCount += 1
                    myPurchasesInProcessViewModel.getPaymentAndDeliveryAd(myPurchase.listID.toString())
                }
            }

            if (myPurchasesInProcessViewModel.myPurchasesListCount == 0) {
                binding.myPurchasesInProcessProgressBar.gone()
                binding.containerMyPurchasesInProcessEmpty.root.visible()
            }
        }
    }
    /**
     * The list's own loading and error handlers are reused, so a failed ad request shows the same
     * error view as a failed list request.
     */
    fun handleGetPaymentAndDeliveryAd(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> {
                handleGetMyPurchasesLoading()
            }
            is StateData.Success -> {
                handleGetPaymentAndDeliveryAdSuccess(stateData.data as AdPaymentAndDelivery)
            }
            is StateData.Error -> {
                handleGetMyPurchasesError(stateData)
            }
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Matches by listID and re-checks the status, so only purchases that triggered ad requests are
     * added. For example, with a target of 2, the first response brings the response count to 1
     * and the list stays hidden; the second makes it 2 and the list is shown.
     */
    private fun handleGetPaymentAndDeliveryAdSuccess(data: AdPaymentAndDelivery) {
        myPurchasesInProcessViewModel.myPurchasesListResponse.forEach { myPurchase ->
            if (myPurchase.listID == data.listID && checkValidGlobalStatus(myPurchase)) {
                messagesList = MyPurchasesResponse(myPurchase, data)
                myPurchasesInProcessAdapter.add(messagesList)
            }
        }

        // Incremented once per response, whether or not any purchase matched.
        myPurchasesInProcessViewModel.adPaymentAndDeliveryCount += 1

        if (myPurchasesInProcessViewModel.myPurchasesListCount == myPurchasesInProcessViewModel.adPaymentAndDeliveryCount) {
            binding.myPurchasesInProcessProgressBar.gone()
            binding.myPurchasesInProcessRecyclerView.visible()
        }
    }

    /**
     * On completion, RESULT_OK is set and the host is finished.
     */
    fun handleNavigateToListingEvent(stateData: StateData) {
        when (stateData) {
            is StateData.Complete -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is StateData.Error -> {
                snackbar(R.string.error_unknown).showError()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    private fun openUrlView(url: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            startActivity(this)
        }
    }

    /**
     * Every MyPurchaseTypeAction value is handled here, so this when has no else branch.
     */
    fun handlePurchaseEvent(purchaseEvent: MyPurchaseUiEvent) {
        when (purchaseEvent.myPurchaseTypeAction) {
            MyPurchaseTypeAction.PURCHASE_TRACKING_NUMBER -> {
                openUrlView(purchaseEvent.purchaseResponse.trackingURL)
            }
            MyPurchaseTypeAction.PURCHASE_COST_OF_DELIVERY -> {
                showCostDialog()
            }
            MyPurchaseTypeAction.PURCHASE_REQUEST_RETURN -> {
                showRequestPurchaseReturnDialog(purchaseEvent)
            }
        }
    }

    private fun showCostDialog() {
        Toast.makeText(
            activity,
            getString(R.string.my_purchases_view_cost_message),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The swipe spinner is turned off at once because the progress bar shows the reload, driven by
     * the loading state.
     */
    private fun refreshMyPurchasesView() {
        myPurchasesInProcessAdapter.clear()
        myPurchasesInProcessViewModel.myPurchasesListCount = 0
        myPurchasesInProcessViewModel.adPaymentAndDeliveryCount = 0
        binding.myPurchasesInProcessSwipeRefresh.isRefreshing = false
        myPurchasesInProcessViewModel.getMyPurchases()
    }

    private fun handleRequestPurchaseReturnStateDataError() {
        snackbar(getString(R.string.my_purchases_in_process_request_return_error)).showError()
    }

    private fun handleRequestPurchaseReturnComplete() {
        // The refresh reloads the list so it reflects the accepted return request.
        refreshMyPurchasesView()
        snackbar(getString(R.string.my_purchases_in_process_request_return_success)).showSuccess()
    }

    fun handleRequestPurchaseReturnStateData(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                // Loading only logs; no progress view is shown for return requests.
                Timber.d("Requesting return...")
            }
            is StateData.Complete -> {
                handleRequestPurchaseReturnComplete()
            }
            is StateData.Error -> {
                handleRequestPurchaseReturnStateDataError()
            }
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * The dialog is stored in dialogMap under a key and then shown by that key. Nothing happens if
     * the fragment has no context. The confirm action captures this event's orderID.
     */
    private fun showRequestPurchaseReturnDialog(purchaseEvent: MyPurchaseUiEvent) {
        this.context?.let { context ->
            dialogMap["requestPurchaseReturn"] = requestPurchaseReturnDialog(context,
                onPositive = {
                    myPurchasesInProcessViewModel.requestPurchaseReturn(
                        purchaseEvent.purchaseResponse.orderID
                    )
                }
            )
            showDialog("requestPurchaseReturn")
        }
    }
}
