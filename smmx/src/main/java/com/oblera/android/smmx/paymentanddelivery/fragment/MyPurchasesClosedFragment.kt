/*
 * Shows the user's closed purchases. It loads the purchase list through the view model, keeps the
 * purchases whose global and detailed status count as closed, and requests payment-and-delivery
 * data once per distinct listing ID. As each answer arrives, it adds a row to the adapter for each
 * matching purchase. Two counters in the view model, requests sent and answers received, decide
 * when the progress bar gives way to the list. Observers are registered in onCreate before the
 * view exists, and onViewCreated wires the views and starts the first load.
 */
package com.oblera.android.smmx.paymentanddelivery.fragment

import android.app.Activity.RESULT_OK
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
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchasesResponse
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentMyPurchasesClosedBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.paymentanddelivery.adapter.MyPurchasesAdapter
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseUiEvent
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MyPurchasesClosedViewModel
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.setResult
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class MyPurchasesClosedFragment : DaggerSupportViewBindingFragment<FragmentMyPurchasesClosedBinding>() {

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentMyPurchasesClosedBinding> =
            FragmentMyPurchasesClosedBinding::inflate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var myPurchasesClosedViewModel: MyPurchasesClosedViewModel
    /**
     * Built once per fragment instance, so it outlives view recreation; only
     * refreshMyPurchasesView empties it.
     */
    private val myPurchasesClosedAdapter by lazy {
        MyPurchasesAdapter(MyPurchasesAdapter.MyPurchasesViewType.CLOSED)
    }
    private var linearLayoutManager: LinearLayoutManager? = null

    companion object {
        /**
         * The first six values are matched against globalStatus and the STATUS_ values against
         * status, so RETURN_REJECTED and STATUS_RETURN_REJECTED share a string but test different
         * fields.
         */
        const val DELIVERED = "Entregado"
        const val RETURNED = "Devuelto"
        const val REJECTED = "Rechazado"
        const val REFUNDED = "Reembolsado"
        const val RETURN_ACCEPTED = "return_accepted"
        const val RETURN_REJECTED = "return_rejected"
        const val STATUS_COMPLETED = "completed"
        const val STATUS_DELIVERED = "delivered"
        const val STATUS_RETURN_REJECTED = "return_rejected"
        fun newInstance(): MyPurchasesClosedFragment {
            return MyPurchasesClosedFragment()
        }
    }

    /**
     * Holds only the most recently built row; each matching answer overwrites it before adding it
     * to the adapter.
     */
    private lateinit var messagesList: MyPurchasesResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model has to exist before onViewCreated calls getMyPurchases, and creating it
        // needs viewModelFactory to be set already.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initErrorView()
        initContainerMyPurchasesClosedEmpty()
        myPurchasesClosedViewModel.getMyPurchases()
    }

    override fun onDestroyView() {
        // Clears the view model's pending subscriptions before the view goes, so late results do
        // not reach handlers that touch a destroyed binding.
        myPurchasesClosedViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    /**
     * Collects the listing IDs of closed purchases and requests each ID once, raising
     * myPurchasesListCount per request. For example, closed purchases with IDs 5, 5 and 8 send two
     * requests and add 2 to the count.
     */
    private fun callGetPaymentAndDeliveryAdWithoutRepeatedElements() {
        val list = ArrayList<Int>()
        myPurchasesClosedViewModel.myPurchasesListResponse.forEach { myPurchase ->
            if (checkValidGlobalStatus(myPurchase)) {
                list.add(myPurchase.listID)
            }
        }
        list.distinct().forEach { adId ->
            myPurchasesClosedViewModel.myPurchasesListCount += 1
            myPurchasesClosedViewModel.getPaymentAndDeliveryAd(adId.toString())
        }
    }

    /**
     * Purchases whose global status is delivered are decided by checkValidStatus, and the five
     * other listed global statuses always count as closed. Any other value, null included, falls
     * to else and is excluded.
     */
    private fun checkValidGlobalStatus(myPurchase: MyPurchases): Boolean {
        when (myPurchase.globalStatus) {
            DELIVERED -> {
                return checkValidStatus(myPurchase)
            }
            RETURNED -> {
                return true
            }
            REJECTED -> {
                return true
            }
            REFUNDED -> {
                return true
            }
            RETURN_ACCEPTED -> {
                return true
            }
            RETURN_REJECTED -> {
                return true
            }
            else -> return false
        }
    }

    /**
     * A delivered purchase counts as closed only while returnable is false, so a returnable one
     * stays out of this list.
     */
    private fun checkValidStatus(myPurchase: MyPurchases): Boolean {
        when (myPurchase.status) {
            STATUS_COMPLETED -> return true
            STATUS_DELIVERED -> return !myPurchase.returnable
            STATUS_RETURN_REJECTED -> return true
            else -> return false
        }
    }

    // region handle
    private fun handleGetMyPurchases(stateData: StateData?) {
        when (stateData) {
            is StateData.Loading -> handleGetMyPurchasesLoading()
            is StateData.Success -> handleGetMyPurchasesStateSuccess()
            is StateData.Error -> handleGetMyPurchasesError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Shared by both requests. Network and authentication failures get their own handling, and
     * every other error shows the general error view.
     */
    private fun handleGetMyPurchasesError(stateData: StateData.Error) {
        binding.myPurchasesClosedProgressBar.gone()
        when (stateData.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    /**
     * Also runs when the ad request reports loading, so each stage hides the error and empty views
     * again.
     */
    private fun handleGetMyPurchasesLoading() {
        binding.errorView.goneErrors()
        binding.containerMyPurchasesClosedEmpty.root.gone()
        binding.myPurchasesClosedProgressBar.visible()
    }

    /**
     * An empty response shows the empty state at once. Otherwise the counter test catches
     * purchases where none passed the status filter: no request went out, so myPurchasesListCount
     * is still 0. This holds only if the counter was zero beforehand, which refreshMyPurchasesView
     * ensures.
     */
    private fun handleGetMyPurchasesStateSuccess() {
        if (myPurchasesClosedViewModel.myPurchasesListResponse.isEmpty()) {
            binding.myPurchasesClosedProgressBar.gone()
            binding.containerMyPurchasesClosedEmpty.root.visible()
        } else {
            callGetPaymentAndDeliveryAdWithoutRepeatedElements()
            if (myPurchasesClosedViewModel.myPurchasesListCount == 0) {
                binding.myPurchasesClosedProgressBar.gone()
                binding.containerMyPurchasesClosedEmpty.root.visible()
            }
        }
    }

    private fun handleGetPaymentAndDeliveryAd(stateData: StateData?) {
        when (stateData) {
            is StateData.Loading -> handleGetMyPurchasesLoading()
            is StateData.Success -> handleGetPaymentAndDeliveryAdSuccess(stateData.data as AdPaymentAndDelivery)
            is StateData.Error -> handleGetMyPurchasesError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * The status is checked again because one request serves every purchase with that listing ID,
     * and not all of them need be closed. With two requests sent, the first answer brings
     * adPaymentAndDeliveryCount to 1 and the spinner stays; the second brings it to 2, and the
     * list is shown.
     */
    private fun handleGetPaymentAndDeliveryAdSuccess(adPaymentAndDelivery: AdPaymentAndDelivery) {
        myPurchasesClosedViewModel.myPurchasesListResponse.forEach { myPurchase ->
            if (myPurchase.listID == adPaymentAndDelivery.listID) {
                if (checkValidGlobalStatus(myPurchase)) {
                    messagesList = MyPurchasesResponse(myPurchase, adPaymentAndDelivery)
                    myPurchasesClosedAdapter.add(messagesList)
                }
            }
        }
        myPurchasesClosedViewModel.adPaymentAndDeliveryCount += 1
        if (myPurchasesClosedViewModel.myPurchasesListCount == myPurchasesClosedViewModel.adPaymentAndDeliveryCount) {
            binding.myPurchasesClosedProgressBar.gone()
            binding.myPurchasesClosedRecyclerView.visible()
        }
    }

    /**
     * Reacts to the outcome of getFilterFromRegistryByKey. On Complete it returns RESULT_OK to the
     * caller and closes the host activity; on Error it shows a generic snackbar.
     */
    private fun handleNavigateToListingEvent(stateData: StateData?) {
        when (stateData) {
            is StateData.Complete -> {
                setResult(RESULT_OK)
                finish()
            }
            is StateData.Error -> snackbar(R.string.error_unknown).showError()
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * Cost opens a toast and tracking opens the purchase's tracking URL. A return request is only
     * logged.
     */
    private fun handlePurchaseEvent(purchaseUiEvent: MyPurchaseUiEvent) {
        when (purchaseUiEvent.myPurchaseTypeAction) {
            MyPurchaseTypeAction.PURCHASE_COST_OF_DELIVERY -> showCostDialog()
            MyPurchaseTypeAction.PURCHASE_TRACKING_NUMBER -> openUrlView(purchaseUiEvent.purchaseResponse.trackingURL)
            MyPurchaseTypeAction.PURCHASE_REQUEST_RETURN -> Timber.i("purchase request return...")
            else -> {
            }
        }
    }
    // endregion

    // region init
    private fun initAdapter() {
        // Item clicks go through the view model, which sends them back as navigateToPurchaseEvent
        // to handlePurchaseEvent.
        myPurchasesClosedAdapter.onMyPurchaseItemListener = { purchaseUiEvent ->
            myPurchasesClosedViewModel.navigateToPurchaseEvent(purchaseUiEvent)
        }
    }

    private fun initContainerMyPurchasesClosedEmpty() {
        binding.containerMyPurchasesClosedEmpty.myPurchasesClosedEmptyButton.setOnClickListener {
            // The empty-state button passes this map to getFilterFromRegistryByKey, and its result
            // comes back through navigateToListingEvent.
            val googleAnalyticsMap = mapOf("payment_and_delivery" to "true")
            myPurchasesClosedViewModel.getFilterFromRegistryByKey(googleAnalyticsMap)
        }
        binding.containerMyPurchasesClosedEmpty.myPurchasesClosedEmptyTextView.setOnClickListener {
            // The click is tracked before the information URL opens.
            myPurchasesClosedViewModel.trackClickMoreInfo()
            openUrlView(getString(R.string.payment_and_delivery_information_url))
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            // Retry reloads the list without clearing the adapter or the counters.
            myPurchasesClosedViewModel.getMyPurchases()
        }
    }

    private fun initObservers() {
        myPurchasesClosedViewModel = ViewModelProvider(this, viewModelFactory)[MyPurchasesClosedViewModel::class.java]
        liveDataObserve(myPurchasesClosedViewModel.getMyPurchasesStateData, ::handleGetMyPurchases)
        liveDataObserve(myPurchasesClosedViewModel.getPaymentAndDeliveryAdStateData, ::handleGetPaymentAndDeliveryAd)
        liveEventObserve(myPurchasesClosedViewModel.navigateToPurchaseEvent, ::handlePurchaseEvent)
        liveEventObserve(myPurchasesClosedViewModel.navigateToListingEvent, ::handleNavigateToListingEvent)
    }

    private fun initRecyclerView() {
        binding.myPurchasesClosedRecyclerView
            .apply {
                linearLayoutManager = LinearLayoutManager(context)
                layoutManager = linearLayoutManager
                adapter = myPurchasesClosedAdapter
            }
    }

    private fun initSwipeRefresh() {
        binding.myPurchasesClosedSwipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { refreshMyPurchasesView() }
        }
    }

    // endregion init
    private fun openUrlView(url: String) {
        // Hands the URL to whichever app handles ACTION_VIEW for it.
        val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(urlIntent)
    }

    private fun refreshMyPurchasesView() {
        // Rows and both counters are reset before reloading, so the count comparison in
        // handleGetPaymentAndDeliveryAdSuccess starts from zero.
        myPurchasesClosedAdapter.clear()
        myPurchasesClosedViewModel.myPurchasesListCount = 0
        myPurchasesClosedViewModel.adPaymentAndDeliveryCount = 0
        // The swipe spinner is hidden at once; loading is then shown by the progress bar through
        // handleGetMyPurchasesLoading.
        binding.myPurchasesClosedSwipeRefresh.isRefreshing = false
        myPurchasesClosedViewModel.getMyPurchases()
    }

    private fun showCostDialog() {
        // Uses the host activity as the toast context.
        Toast.makeText(
            activity, getString(R.string.my_purchases_view_cost_message),
            Toast.LENGTH_LONG
        ).show()
    }
}
