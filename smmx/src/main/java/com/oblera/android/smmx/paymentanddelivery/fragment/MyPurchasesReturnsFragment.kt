/*
 * Lists the user's purchases that are in return. onCreate gets the view model and observes its
 * four streams, and onViewCreated wires the views and asks for the purchase list. When the list
 * arrives, each purchase that passes the status check triggers an ad payment-and-delivery request
 * and bumps a counter on the view model. Each ad answer adds its matching purchases to the adapter
 * and bumps a second counter, and the list appears once the two counters are equal. Swipe refresh
 * clears the adapter and resets both counters before loading again.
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
import com.oblera.android.smmx.databinding.FragmentMyPurchasesReturnsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.paymentanddelivery.adapter.MyPurchasesAdapter
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseUiEvent
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesReturnsViewModel
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.setResult
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.showError

import javax.inject.Inject

import timber.log.Timber

class MyPurchasesReturnsFragment :
    DaggerSupportViewBindingFragment<FragmentMyPurchasesReturnsBinding>() {

    /**
     * Constructor reference to the generated binding's inflate, taking inflater, parent and attach
     * flag.
     */
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyPurchasesReturnsBinding> = FragmentMyPurchasesReturnsBinding::inflate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in initObservers during onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myPurchasesReturnsViewModel: MyPurchasesReturnsViewModel

    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Built once per fragment instance on first use, so a recreated view gets back the same
     * adapter and the items it holds.
     */
    private val myPurchasesReturnsAdapter by lazy {
        MyPurchasesAdapter(MyPurchasesAdapter.MyPurchasesViewType.RETURNS)
    }

    companion object {
        /**
         * Both constants are compared by exact string equality in the checks below.
         */
        const val DELIVERED = "Entregado"
        const val STATUS_RETURN_ASKED = "return_asked"
        fun newInstance(): MyPurchasesReturnsFragment {
            return MyPurchasesReturnsFragment()
        }
    }

    /**
     * True only when both values match. For example, globalStatus "Entregado" with status
     * "return_asked" gives true, while any other globalStatus gives false without the status being
     * read.
     */
    private fun checkValidGlobalStatus(purchases: MyPurchases) =
        if (purchases.globalStatus == DELIVERED) {
            checkValidStatus(purchases)
        } else {
            false
        }

    private fun checkValidStatus(purchases: MyPurchases) =
        purchases.status == STATUS_RETURN_ASKED


    /**
     * Holds the last purchase and delivery pair built, and is replaced on every match.
     */
    private lateinit var messagesList: MyPurchasesResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before onViewCreated requests purchases and before
        // onDestroyView clears its disposables.
        initObservers()
    }

    override fun onDestroyView() {
        // Only the view model's subscriptions are cleared here, and the view model itself stays
        // alive.
        myPurchasesReturnsViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initContainerMyPurchasesReturnsEmpty()
        initErrorView()
        // Requested after the adapter and listeners are wired, so the handlers find the views
        // ready.
        myPurchasesReturnsViewModel.getMyPurchases()
    }

    /**
     * Loading, Success and Error each get a handler, and any other state is only logged.
     */
    internal fun handleGetMyPurchases(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetMyPurchasesLoading()
            is StateData.Success -> handleGetMyPurchasesStateSuccess()
            is StateData.Error -> handleGetMyPurchasesError(data)
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    /**
     * Network failures and authentication failures get their own handling, and any other error
     * shows the general error view.
     */
    private fun handleGetMyPurchasesError(errorState: StateData.Error) {
        binding.myPurchasesReturnsProgressBar.gone()
        when (errorState.error){
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    /**
     * Both requests use this, so every ad request also hides the error view and empty container
     * and shows progress again.
     */
    private fun handleGetMyPurchasesLoading() {
        binding.errorView.goneErrors()
        binding.containerMyPurchasesReturnsEmpty.root.gone()
        binding.myPurchasesReturnsProgressBar.visible()
    }

    /**
     * Reads the purchases kept on the view model, not the payload of the StateData.
     */
    private fun handleGetMyPurchasesStateSuccess() {
        if (myPurchasesReturnsViewModel.myPurchasesListResponse.isEmpty()) {
            binding.myPurchasesReturnsProgressBar.gone()
            binding.containerMyPurchasesReturnsEmpty.root.visible()
        } else {
            for (purchases in myPurchasesReturnsViewModel.myPurchasesListResponse) {
                if (checkValidGlobalStatus(purchases)) {
                    // For example, 5 purchases with 2 qualifying gives a count of 2 and sends two
                    // ad requests, one per listID.
                    myPurchasesReturnsViewModel.myPurchasesListCount += 1
                    myPurchasesReturnsViewModel.getPaymentAndDeliveryAd(purchases.listID.toString())
                }
            }
            // When nothing qualifies, no ad answer will arrive to hide the progress bar, so the
            // empty state is shown here.
            if (myPurchasesReturnsViewModel.myPurchasesListCount == 0 ) {
                binding.myPurchasesReturnsProgressBar.gone()
                binding.containerMyPurchasesReturnsEmpty.root.visible()
            }
        }
    }

    /**
     * A Success payload is cast to AdPaymentAndDelivery and throws ClassCastException if it is
     * anything else.
     */
    internal fun handleGetPaymentAndDeliveryAd(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetMyPurchasesLoading()
            is StateData.Success -> handleGetPaymentAndDeliveryAdSuccess(data.data as AdPaymentAndDelivery)
            is StateData.Error -> handleGetMyPurchasesError(data)
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    /**
     * Every qualifying purchase whose listID matches the ad is added, so duplicates in the list
     * become duplicate rows.
     */
    private fun handleGetPaymentAndDeliveryAdSuccess(delivery: AdPaymentAndDelivery) {
        for (purchases in myPurchasesReturnsViewModel.myPurchasesListResponse) {
            if (purchases.listID == delivery.listID) {
                if (checkValidGlobalStatus(purchases)) {
                    messagesList = MyPurchasesResponse(
                        purchases,
                        delivery
                    )
                    myPurchasesReturnsAdapter.add(messagesList)
                }
            }
        }
        // Show the list once every requested ad has been answered
        myPurchasesReturnsViewModel.adPaymentAndDeliveryCount += 1
        // With two requests, the first answer makes the counts 2 and 1 and keeps the progress bar
        // up, and the second makes them 2 and 2 and shows the list.
        if (myPurchasesReturnsViewModel.myPurchasesListCount == myPurchasesReturnsViewModel.adPaymentAndDeliveryCount) {
            binding.myPurchasesReturnsProgressBar.gone()
            binding.myPurchasesReturnsRecyclerView.visible()
        }
    }

    /**
     * Complete returns RESULT_OK to the host activity and closes it, and Error shows an
     * unknown-error snackbar.
     */
    internal fun handleNavigateToListingEvent(data: StateData) {
        when (data) {
            is StateData.Complete -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is StateData.Error -> snackbar(R.string.error_unknown).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Only the cost-of-delivery action is handled, and every other action is ignored.
     */
    internal fun handlePurchaseEvent(event: MyPurchaseUiEvent) {
        when (event.myPurchaseTypeAction) {
            MyPurchaseTypeAction.PURCHASE_COST_OF_DELIVERY -> showCostDialog()
            else -> {}
        }
    }

    private fun initAdapter() {
        // Item taps go to the view model, which reports back through navigateToPurchaseEvent.
        myPurchasesReturnsAdapter.onMyPurchaseItemListener = {
            myPurchasesReturnsViewModel.navigateToPurchaseEvent(it)
        }
    }

    private fun initContainerMyPurchasesReturnsEmpty() {
        binding.containerMyPurchasesReturnsEmpty.myPurchasesReturnsEmptyButton.setOnClickListener {
            // Passes a one-entry key map to the view model, which answers through
            // navigateToListingEvent.
            myPurchasesReturnsViewModel.getFilterFromRegistryByKey(mapOf("payment_and_delivery" to "true"))
        }

        binding.containerMyPurchasesReturnsEmpty.myPurchasesReturnsEmptyTextView.setOnClickListener {
            myPurchasesReturnsViewModel.trackClickMoreInfo()
            // The click is tracked before the information URL opens with an ACTION_VIEW intent.
            openUrlView(getString(R.string.payment_and_delivery_information_url))
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            // Retry only requests the purchases again and leaves the adapter and counters as they
            // are.
            myPurchasesReturnsViewModel.getMyPurchases()
        }
    }

    private fun initObservers() {
        myPurchasesReturnsViewModel =
            ViewModelProvider(this, viewModelFactory).get(MyPurchasesReturnsViewModel::class.java)

        liveDataObserve(myPurchasesReturnsViewModel.getMyPurchasesStateData) { data ->
            handleGetMyPurchases(data)
        }

        liveDataObserve(myPurchasesReturnsViewModel.getPaymentAndDeliveryAdStateData) { data ->
            handleGetPaymentAndDeliveryAd(data)
        }

        liveEventObserve(myPurchasesReturnsViewModel.navigateToPurchaseEvent) { data ->
            handlePurchaseEvent(data)
        }

        liveEventObserve(myPurchasesReturnsViewModel.navigateToListingEvent) { data ->
            handleNavigateToListingEvent(data)
        }
    }

    private fun initRecyclerView() {
        binding.myPurchasesReturnsRecyclerView.run {
            // Kept in a field, and the same manager is set as the RecyclerView's layout.
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = myPurchasesReturnsAdapter
        }
    }

    private fun initSwipeRefresh() {
        binding.myPurchasesReturnsSwipeRefresh.run {
            setColorSchemeResources(R.color.colorPrimary)
            // Pulling down reloads the whole list through refreshMyPurchasesView.
            setOnRefreshListener {
                refreshMyPurchasesView()
            }
        }
    }

    private fun openUrlView(url: String) {
        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        )
    }

    /**
     * The adapter and both counters are reset first so the next load's counts don't mix with the
     * last.
     */
    private fun refreshMyPurchasesView() {
        myPurchasesReturnsAdapter.clear()
        myPurchasesReturnsViewModel.myPurchasesListCount = 0
        myPurchasesReturnsViewModel.adPaymentAndDeliveryCount = 0
        // The swipe spinner stops at once, and the Loading state shows the progress bar in its
        // place.
        binding.myPurchasesReturnsSwipeRefresh.isRefreshing = false
        myPurchasesReturnsViewModel.getMyPurchases()
    }

    private fun showCostDialog() {
        // Uses the host activity as context and shows the cost message for the long duration.
        Toast.makeText(
            activity,
            getString(R.string.my_purchases_view_cost_message),
            Toast.LENGTH_LONG
        ).show()
    }
}
