/*
 * Shows the seller's closed sales and fetches the payment-and-delivery ad for each listing before
 * the list is shown. The view model is created in onCreate and kept across view re-creation, and
 * the fragment observes three of its streams. Each load starts in refreshMySalesView, which clears
 * the adapter and the view model's two counters and then requests the sales. The sales success
 * handler requests one ad per distinct closed listing and raises mySalesListCount. Each ad answer
 * adds its matching rows and raises adPaymentAndDeliveryCount, and the list is shown once the two
 * counters are equal.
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
import com.oblera.android.smmx.databinding.FragmentMySalesClosedBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.paymentanddelivery.adapter.MySalesAdapter
import com.oblera.android.smmx.paymentanddelivery.model.MySalesTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.smmx.paymentanddelivery.viewmodel.MySalesClosedViewModel
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class MySalesClosedFragment : DaggerSupportViewBindingFragment<FragmentMySalesClosedBinding>() {

    /**
     * Status values matched exactly, and case-sensitively, against MySales.globalStatus by
     * checkValidGlobalStatus.
     */
    companion object {
        const val PAID_OUT = "Pagado"
        const val REJECTED = "Rechazado"
        const val RETURN_ACCEPTED = "return_accepted"
        const val RETURN_REJECTED = "return_rejected"

        fun newInstance(): MySalesClosedFragment = MySalesClosedFragment()
    }

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
        ) -> FragmentMySalesClosedBinding = FragmentMySalesClosedBinding::inflate

    /**
     * Must be injected before onCreate runs initObservers, or reading this lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it and its counters outlive any one
     * view.
     */
    lateinit var mySalesClosedViewModel: MySalesClosedViewModel

    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Built on first use and kept for the fragment's life, so rows survive view re-creation until
     * refreshMySalesView clears them.
     */
    private val mySalesClosedAdapter: MySalesAdapter by lazy {
        MySalesAdapter(MySalesAdapter.MySalesViewType.CLOSED)
    }

    /**
     * Holds only the most recently built row. Each row is handed to the adapter as soon as it is
     * built.
     */
    private lateinit var saleResponse: MySalesResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered once per fragment instance, before any view exists.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecyclerView()
        initSwipeRefresh()
        initContainerMySalesClosedEmpty()
        initErrorView()

        refreshMySalesView()
    }

    private fun initObservers() {
        mySalesClosedViewModel = ViewModelProvider(this, viewModelFactory).get(
            MySalesClosedViewModel::class.java
        )

        liveDataObserve(this, mySalesClosedViewModel.getMySalesStateData, ::handleGetMySales)
        liveDataObserve(this, mySalesClosedViewModel.getPaymentAndDeliveryAdStateData, ::handleGetPaymentAndDeliveryAd)
        liveEventObserve(this, mySalesClosedViewModel.navigateToSaleEvent, ::handleSaleEvent)
    }

    /**
     * Requests each closed listing once, even when several sales share a listID. Example: sales
     * with listIDs 7 (paid), 7 (rejected) and 9 (any other status) give idList [7, 7]. distinct()
     * leaves [7], so the counter becomes 1 and one request is made.
     */
    private fun callGetPaymentAndDeliveryAdWithoutRepeatedElements() {
        val idList: ArrayList<Int> = arrayListOf()

        for (sales in mySalesClosedViewModel.mySalesListResponse) {
            if (checkValidGlobalStatus(sales)) {
                idList.add(sales.listID)
            }
        }

        idList.distinct().forEach { id ->
            mySalesClosedViewModel.mySalesListCount++
            mySalesClosedViewModel.getPaymentAndDeliveryAd(id.toString())
        }
    }

    /**
     * Check the global status of a sale to determine if it should be shown in the list.
     */
    private fun checkValidGlobalStatus(sales: MySales): Boolean =
        when (sales.globalStatus) {
            PAID_OUT -> true
            REJECTED -> true
            RETURN_ACCEPTED -> true
            RETURN_REJECTED -> true
            else -> false
        }

    @Suppress("USELESS_CAST")
    private fun handleGetMySales(data: StateData) {
        // Success carries no list here. The handler reads mySalesListResponse from the view model
        // instead.
        when (data) {
            is StateData.Loading -> handleGetMySalesLoading()
            is StateData.Success -> handleGetMySalesStateSuccess()
            is StateData.Error -> handleGetMySalesError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetMySalesLoading() {
        binding.errorView.goneErrors()
        binding.containerMySalesClosedEmpty.root.gone()
        binding.mySalesClosedProgressBar.visible()
    }

    private fun handleGetMySalesStateSuccess() {
        if (mySalesClosedViewModel.mySalesListResponse.isEmpty()) {
            // there is no mySales
            binding.mySalesClosedProgressBar.gone()
            binding.containerMySalesClosedEmpty.root.visible()
        } else {
            // This raises mySalesListCount once per request, so the check below sees zero only
            // when no request was made.
            callGetPaymentAndDeliveryAdWithoutRepeatedElements()

            if (mySalesClosedViewModel.mySalesListCount == 0) {
                // no sale has a closed status
                binding.mySalesClosedProgressBar.gone()
                binding.containerMySalesClosedEmpty.root.visible()
            }
        }
    }

    /** Handle error when getting my sales or their payment and delivery data.  */
    private fun handleGetMySalesError(data: StateData.Error) {
        binding.mySalesClosedProgressBar.gone()
        // This handler serves both streams, so one failed ad request hides the progress bar even
        // while other requests are still pending.
        when (data.error) {
            is ApiHttpException.ConnectionNetwork -> binding.errorView.showNetworkError()
            is ApiHttpException.Authentication -> restartSession()
            else -> binding.errorView.showGeneralError()
        }
    }

    @Suppress("USELESS_CAST")
    private fun handleGetPaymentAndDeliveryAd(data: StateData) {
        when (data) {
            is StateData.Loading -> handleGetMySalesLoading()
            is StateData.Success -> handleGetPaymentAndDeliveryAdSuccess(data.data as AdPaymentAndDelivery)
            is StateData.Error -> handleGetMySalesError(data)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetPaymentAndDeliveryAdSuccess(response: AdPaymentAndDelivery) {
        // Every sale with this listID and a closed status becomes its own row. In the example
        // above, the answer for 7 adds two rows.
        for (sales in mySalesClosedViewModel.mySalesListResponse) {
            if (sales.listID == response.listID && checkValidGlobalStatus(sales)) {
                saleResponse = MySalesResponse(sales, response)
                mySalesClosedAdapter.add(saleResponse)
            }
        }

        mySalesClosedViewModel.adPaymentAndDeliveryCount++

        if (mySalesClosedViewModel.mySalesListCount == mySalesClosedViewModel.adPaymentAndDeliveryCount) {
            binding.mySalesClosedProgressBar.gone()
            binding.mySalesClosedRecyclerView.visible()
        }
    }

    private fun handleSaleEvent(data: MySalesUiEvent) {
        // Only cost-of-service and tracking actions have a visible effect. Other actions are
        // ignored.
        when (data.mySaleTypeAction) {
            MySalesTypeAction.SALE_COST_OF_SERVICE -> showCostDialog()
            MySalesTypeAction.TRACKING_NUMBER -> openUrlView(data.saleResponse.trackingURL)
            else -> Unit
        }
    }

    private fun initAdapter() {
        // Item clicks go to the view model. handleSaleEvent reacts to events on its
        // navigateToSaleEvent stream.
        mySalesClosedAdapter.onMySalesItemListener = {
            mySalesClosedViewModel.navigateToSaleEvent(it)
        }
    }

    private fun initContainerMySalesClosedEmpty() {
        // The empty state offers two routes: inserting a new ad, or opening the
        // payment-and-delivery information page.
        binding.containerMySalesClosedEmpty.mySalesClosedEmptyButton.setOnClickListener {
            startActivity(AdCategoriesActivity.newIntent(context))
        }
        binding.containerMySalesClosedEmpty.mySalesClosedEmptyTextView.setOnClickListener {
            openUrlView(getString(R.string.payment_and_delivery_information_url))
        }
    }

    private fun initErrorView() {
        // Retry runs the same full reset and reload as the initial load.
        binding.errorView.setRetryButtonClickListener {
            // Retry loading my sales
            refreshMySalesView()
        }
    }

    private fun initRecyclerView() {
        with(binding.mySalesClosedRecyclerView) {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = mySalesClosedAdapter
        }
    }

    private fun initSwipeRefresh() {
        binding.mySalesClosedSwipeRefresh.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { refreshMySalesView() }
        }
    }

    private fun openUrlView(url: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
            startActivity(it)
        }
    }

    private fun refreshMySalesView() {
        // Clearing the rows and zeroing both counters before getMySales makes each load count from
        // zero. Otherwise old rows or counts would stop the two counters from matching.
        mySalesClosedAdapter.clear()
        mySalesClosedViewModel.mySalesListCount = 0
        mySalesClosedViewModel.adPaymentAndDeliveryCount = 0
        // The last load's ad answer would otherwise reach a new view again and be counted twice.
        mySalesClosedViewModel.getPaymentAndDeliveryAdStateData.value = StateData.Loading
        // The swipe spinner is stopped at once, because the progress bar shows loading instead.
        binding.mySalesClosedSwipeRefresh.isRefreshing = false
        mySalesClosedViewModel.getMySales()
    }

    private fun showCostDialog() {
        Toast.makeText(
            activity,
            getString(R.string.my_sales_view_cost_message),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        // This runs on every view teardown. The next onViewCreated starts a fresh load through
        // refreshMySalesView.
        mySalesClosedViewModel.clearCompositeDisposable()
        super.onDestroyView()
    }
}
