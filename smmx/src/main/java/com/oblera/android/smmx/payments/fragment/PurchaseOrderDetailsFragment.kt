/*
 * Shows a purchase order's details: a toolbar, a summary line and a list of the product's selected
 * ads. The view model is created and observed in onCreate, before the view exists. onViewCreated
 * then sets up the recycler and toolbar and requests product info for the "product_type" extra. A
 * Success state fills the adapter and the summary text; any other state shows an error snackbar.
 */
package com.oblera.android.smmx.payments.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.view.StateData
import com.oblera.android.payments.shopping.cart.domain.Product
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentPurchaseOrderDetailsBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.payments.adapter.PurchaseOrderAdsAdapter
import com.oblera.android.smmx.payments.viewmodel.PurchaseOrderDetailsViewModel
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.getStringExtra
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import javax.inject.Inject

class PurchaseOrderDetailsFragment :
    DaggerSupportViewBindingFragment<FragmentPurchaseOrderDetailsBinding>() {

    companion object {

        fun newInstance() = PurchaseOrderDetailsFragment()

    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPurchaseOrderDetailsBinding> = FragmentPurchaseOrderDetailsBinding::inflate

    private lateinit var purchaseOrderDetailsViewModel: PurchaseOrderDetailsViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A getter with no backing field, so the extra is read again through getStringExtra on every
     * access.
     */
    private val productType: String
        get() = getStringExtra("product_type")

    /**
     * Created once per fragment instance, so a recreated view gets the same adapter attached in
     * initAdsRecycler.
     */
    private val purchaseOrderAdsAdapter: PurchaseOrderAdsAdapter by lazy {
        PurchaseOrderAdsAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observation starts here because onViewCreated calls getProductInfo on the lateinit view
        // model, which must already be assigned.
        initObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdsRecycler()
        initSupportActionBar()

        purchaseOrderDetailsViewModel.getProductInfo(productType)
    }

    private fun handleProductInfoState(stateData: StateData) {
        // The cast assumes Success always carries a Product; other data would throw
        // ClassCastException. Every non-Success subtype leads to the same unknown-error snackbar.
        when (stateData) {
            is StateData.Success -> showProductInfo(stateData.data as Product)
            else -> snackbar(R.string.error_unknown)
        }
    }

    private fun initAdsRecycler() {
        with(binding.moreAdsRecycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = purchaseOrderAdsAdapter
            setHasFixedSize(true)
            // With nested scrolling off, the recycler does not take part in nested scrolling with
            // an enclosing scrolling parent.
            isNestedScrollingEnabled = false
        }
    }

    private fun initObservers() {
        purchaseOrderDetailsViewModel = ViewModelProvider(this, viewModelFactory).get(
            PurchaseOrderDetailsViewModel::class.java
        )

        liveDataObserve(this, purchaseOrderDetailsViewModel.getProductInfoStateData, ::handleProductInfoState)
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    private fun showProductInfo(product: Product) {
        purchaseOrderAdsAdapter.set(product.selectAds)
        // The ad count selects the plural form and the product name fills the text, so 1 ad and 3
        // ads can use different wording.
        binding.productInformationTextView.text = requireContext().getPluralString(
            R.plurals.purchase_order_detail_info_text,
            product.selectAds.size,
            product.name
        )
    }

}
