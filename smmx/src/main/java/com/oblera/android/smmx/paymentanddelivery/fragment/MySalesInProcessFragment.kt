/*
 * Shows the seller's in-process sales as a list, where each sale is paired with its
 * payment-and-delivery ad before it appears. Observers are wired to the view model in onCreate,
 * and onViewCreated sets up the views and starts a load. A successful sales load filters sales by
 * status and requests one ad per kept sale. Each ad answer adds the matching sales to the adapter.
 * Two counters in the view model, one for requests and one for answers, decide when the progress
 * bar gives way to the list, and every refresh resets them together with the adapter.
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
import com.oblera.android.smmx.databinding.FragmentMySalesInProcessBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.paymentanddelivery.adapter.MySalesAdapter
import com.oblera.android.smmx.paymentanddelivery.model.MySalesTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesInProcessViewModel
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class MySalesInProcessFragment : DaggerSupportViewBindingFragment<FragmentMySalesInProcessBinding>() {

    companion object {
        /**
         * Global status labels compared against MySales.globalStatus in checkValidGlobalStatus.
         */
        const val ON_MY_WAY = "En Camino"
        const val EXCEPTION = "Excepción"
        const val AWAITING_PICKUP = "En espera de recolección"
        const val DELIVERED = "Entregado"

        /**
         * Values of MySales.status that still let a sale whose global status is DELIVERED count as
         * in process.
         */
        const val STATUS_DELIVERED = "delivered"
        const val STATUS_RETURN_ASKED = "return_asked"

        fun newInstance() = MySalesInProcessFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in initObservers from onCreate, so it is ready before onViewCreated triggers the first
     * load.
     */
    lateinit var mySalesInProcessViewModel: MySalesInProcessViewModel

    private val mySalesInProcessAdapter by lazy {
        MySalesAdapter(MySalesAdapter.MySalesViewType.IN_PROCESS)
    }

    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Holds the pair most recently built in handleGetPaymentAndDeliveryAdSuccess, the only place
     * it is written.
     */
    private lateinit var saleResponse: MySalesResponse

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMySalesInProcessBinding =
        FragmentMySalesInProcessBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are registered from onCreate with the fragment passed as owner, so this
        // happens once per fragment rather than once per view.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initContainerMySalesInProcessEmpty()
        initErrorView()

        // Each new view starts a fresh load with a cleared adapter and cleared counters.
        refreshMySalesView()
    }

    override fun onDestroyView() {
        mySalesInProcessViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }

    /**
     * ON_MY_WAY, EXCEPTION and AWAITING_PICKUP always pass, and DELIVERED passes only through
     * checkValidStatus. Any other global status is rejected, including an unknown label. Example:
     * globalStatus DELIVERED with status return_asked passes, and with any other status it fails.
     */
    private fun checkValidGlobalStatus(sales: MySales) = when (sales.globalStatus) {
        ON_MY_WAY,
        EXCEPTION,
        AWAITING_PICKUP -> true
        DELIVERED -> checkValidStatus(sales)
        else -> false
    }

    /**
     * String equals compares content, so only exact, case-sensitive matches of the two constants
     * pass.
     */
    private fun checkValidStatus(sales: MySales) = sales.status.equals(STATUS_DELIVERED) ||
        sales.status.equals(STATUS_RETURN_ASKED)

    /**
     * Null or any other StateData subtype is only logged.
     */
    private fun handleGetMySales(data: StateData?) {
        when (data) {
            is StateData.Loading -> handleGetMySalesLoading()
            is StateData.Success -> handleGetMySalesStateSuccess()
            is StateData.Error -> handleGetMySalesError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * The progress bar is hidden for every error kind. Network errors and other errors show
     * different views in errorView, while an authentication error restarts the session instead.
     */
    private fun handleGetMySalesError(e: StateData.Error) {
        binding.mySalesInProcessProgressBar.gone()
        when (e.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    private fun handleGetMySalesLoading() {
        binding.errorView.goneErrors()
        binding.containerMySalesInProcessEmpty.root.gone()
        binding.mySalesInProcessProgressBar.visible()
    }

    /**
     * The recycler view is not shown here. It appears only once every requested ad has answered in
     * handleGetPaymentAndDeliveryAdSuccess. Example: five sales with two passing the status check
     * give mySalesListCount 2 and two ad requests.
     */
    private fun handleGetMySalesStateSuccess() {
        if (mySalesInProcessViewModel.mySalesListResponse.isEmpty()) {
            binding.mySalesInProcessProgressBar.gone()
            binding.containerMySalesInProcessEmpty.root.visible()
        } else {
            for (sales in mySalesInProcessViewModel.mySalesListResponse) {
                if (checkValidGlobalStatus(sales)) {
                    // The count rises once per request, so the ad handler knows how many answers
                    // to wait for.
                    mySalesInProcessViewModel.mySalesListCount += 1
                    mySalesInProcessViewModel.getPaymentAndDeliveryAd(sales.listID.toString())
                }
            }
            // Sales existed but none passed the status check, so no ad request was made and no
            // answer will arrive to hide the progress bar. The empty view is shown instead.
            if (mySalesInProcessViewModel.mySalesListCount == 0) {
                binding.mySalesInProcessProgressBar.gone()
                binding.containerMySalesInProcessEmpty.root.visible()
            }
        }
    }

    private fun handleGetPaymentAndDeliveryAd(data: StateData?) {
        // Loading and Error reuse the sales handlers, so an ad request in flight shows the
        // progress bar and a failed one shows the same error views.
        when (data) {
            is StateData.Loading -> handleGetMySalesLoading()
            is StateData.Success -> handleGetPaymentAndDeliveryAdSuccess(data.data as AdPaymentAndDelivery)
            is StateData.Error -> handleGetMySalesError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetPaymentAndDeliveryAdSuccess(delivery: AdPaymentAndDelivery) {
        for (sales in mySalesInProcessViewModel.mySalesListResponse) {
            // Every sale whose listID matches is added, so several sales sharing a listID each get
            // a row paired with this one ad.
            if (sales.listID == delivery.listID) {
                if (checkValidGlobalStatus(sales)) {
                    saleResponse = MySalesResponse(sales, delivery)
                    mySalesInProcessAdapter.add(saleResponse)
                }
            }
        }
        // The answer is counted even if no sale matched, so the comparison below can still be
        // reached. Example: with two requests, the first answer leaves the counts at 2 and 1, and
        // the second brings them to 2 and 2 so the list is shown.
        mySalesInProcessViewModel.adPaymentAndDeliveryCount += 1

        // The list is shown once every requested ad has been answered
        if (mySalesInProcessViewModel.mySalesListCount == mySalesInProcessViewModel.adPaymentAndDeliveryCount) {
            binding.mySalesInProcessProgressBar.gone()
            binding.mySalesInProcessRecyclerView.visible()
        }
    }

    private fun handleSaleEvent(event: MySalesUiEvent) {
        when (event.mySaleTypeAction) {
            MySalesTypeAction.SALE_COST_OF_SERVICE -> showCostDialog()
            // Both URL actions open a field of the sale response outside the app through
            // openUrlView.
            MySalesTypeAction.DOWNLOAD_GUIDE -> openUrlView(event.saleResponse.shipmentLabel)
            MySalesTypeAction.TRACKING_NUMBER -> openUrlView(event.saleResponse.trackingURL)
            else -> {}
        }
    }

    private fun initAdapter() {
        // Item taps go through the view model, which emits them as navigateToSaleEvent, and they
        // come back to handleSaleEvent.
        mySalesInProcessAdapter.onMySalesItemListener = {
            mySalesInProcessViewModel.navigateToSaleEvent(it)
        }
    }

    private fun initContainerMySalesInProcessEmpty() {
        // The empty state offers a button that starts a new ad and a link to an information page.
        binding.containerMySalesInProcessEmpty.mySalesInProcessEmptyButton.setOnClickListener {
            startActivity(AdCategoriesActivity.newIntent(context))
        }
        binding.containerMySalesInProcessEmpty.mySalesInProcessEmptyTextView.setOnClickListener {
            openUrlView(getString(R.string.payment_and_delivery_information_url))
        }
    }

    private fun initErrorView() {
        // Retrying runs the same full reset as a pull-to-refresh.
        binding.errorView.setRetryButtonClickListener {
            refreshMySalesView()
        }
    }

    private fun initObservers() {
        mySalesInProcessViewModel = ViewModelProvider(this, viewModelFactory).get(MySalesInProcessViewModel::class.java)
        liveDataObserve(this, mySalesInProcessViewModel.getMySalesStateData) { handleGetMySales(it) }
        liveDataObserve(this, mySalesInProcessViewModel.getPaymentAndDeliveryAdStateData) { handleGetPaymentAndDeliveryAd(it) }
        liveEventObserve(this, mySalesInProcessViewModel.navigateToSaleEvent) { handleSaleEvent(it) }
    }

    private fun initRecyclerView() {
        binding.mySalesInProcessRecyclerView.apply {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = mySalesInProcessAdapter
        }
    }

    private fun initSwipeRefresh() {
        binding.mySalesInProcessSwipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener {
                refreshMySalesView()
            }
        }
    }

    private fun openUrlView(url: String) {
        // ACTION_VIEW lets the system choose which app opens the parsed URI.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun refreshMySalesView() {
        // The adapter and both counters are cleared before getMySales, so rows and answers from
        // the new load start from zero.
        mySalesInProcessAdapter.clear()
        mySalesInProcessViewModel.mySalesListCount = 0
        mySalesInProcessViewModel.adPaymentAndDeliveryCount = 0
        // The last load's ad answer would otherwise reach a new view again and be counted twice.
        mySalesInProcessViewModel.getPaymentAndDeliveryAdStateData.value = StateData.Loading
        // The swipe spinner is turned off at once, and the progress bar shows loading instead.
        binding.mySalesInProcessSwipeRefresh.isRefreshing = false
        mySalesInProcessViewModel.getMySales()
    }

    private fun showCostDialog() {
        // Cost information is shown only as a long toast.
        Toast.makeText(activity, getString(R.string.my_sales_view_cost_message), Toast.LENGTH_LONG).show()
    }
}
