/*
 * Fills one purchase-return row of a RecyclerView from a MyPurchasesResponse. bind first writes
 * image, title, order, date and amounts from the purchase and its ad, then restyles the delivery
 * and status labels only for the "Entregado" global status, and finally attaches the
 * cost-of-delivery help click. The holder keeps no state beyond its view binding. The optional
 * event callback is captured in a click listener.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.empty
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchases
import com.oblera.android.search.listing.mypurchases.domain.models.MyPurchasesResponse
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.MyPurchasesInProcessItemBinding
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MyPurchaseUiEvent
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.visible

class MyPurchasesReturnsHolder(private val binding: MyPurchasesInProcessItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * A null onEventClicked still installs a click listener, which then does nothing.
     */
    fun bind(
        item: MyPurchasesResponse, onEventClicked: ((MyPurchaseUiEvent) -> Unit)?
    ) {
        bindPurchaseInformation(item.purchaseResponse, item.ad)
        bindExtraByGeneralStatus(item.purchaseResponse)
        bindPurchaseActions(item.purchaseResponse, onEventClicked)
    }

    private fun bindExtraByGeneralStatus(
        purchases: MyPurchases
    ) {
        with(binding) {
            // The comparison is exact and case-sensitive. For any other status this method leaves
            // the delivery and status labels as they were.
            if (purchases.globalStatus == "Entregado") {
                //hiding shipping price label
                myPurchasesInProcessDeliveryTextView.gone()

                //Showing return status
                myPurchasesInProcessStatusTextView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.payment_and_delivery_yellow
                    )
                )
                // The color is taken from itemView's context and the drawable from root's. They
                // are the same view, since the holder passes binding.root to ViewHolder.
                myPurchasesInProcessStatusTextView.background =
                    ContextCompat.getDrawable(
                        root.context, R.drawable.my_purchases_status_yellow
                    )
                myPurchasesInProcessStatusTextView.text =
                    root.getString(R.string.my_purchases_returns_global_status_return)
            }
        }
    }

    private fun bindPurchaseActions(
        purchases: MyPurchases, onEventClicked: ((MyPurchaseUiEvent) -> Unit)?
    ) {
        with(binding) {
            // The listener is replaced on every bind, so a recycled row reports the purchase it
            // currently shows.
            myPurchasesInProcessInterrogationImageView.setOnClickListener(
                onMyPurchaseClickListener(
                    onEventClicked, purchases, MyPurchaseTypeAction.PURCHASE_COST_OF_DELIVERY
                )
            )
        }
    }

    private fun bindPurchaseInformation(
        purchases: MyPurchases, delivery: AdPaymentAndDelivery
    ) {
        with(binding) {
            // Only the first element of delivery.name becomes a thumbnail URL. Checking isEmpty
            // first keeps [0] from throwing, and an empty URL is set instead.
            if (delivery.name.isEmpty()) {
                myPurchasesInProcessImage.setUrl(String.empty())
            } else {
                myPurchasesInProcessImage.setUrl(
                    delivery.name[0].getImageUrl(
                        "android_thumb"
                    )
                )
            }
            myPurchasesInProcessTitleTextView.text = delivery.title
            myPurchasesInProcessOrderTextView.text = root.getString(
                R.string.my_purchases_view_order_text, purchases.orderID
            )

            // paymentLastChange is parsed with the first pattern and rendered with the second,
            // whose quoted parts are literal text.
            myPurchasesInProcessBoughtTextView.text = root.getString(
                R.string.my_purchases_view_bought_text, purchases.paymentLastChange.changeDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "'el' dd 'de' MMMM HH:mm 'hrs'"
                )
            )
            // Amounts get two decimals, for example 1234.5 becomes 1234.50. The decimal separator
            // follows the device's default locale.
            myPurchasesInProcessPriceProductTextNumberView.text =
                root.getString(
                    R.string.my_purchases_view_pesos_sign_text, "%.2f".format(
                        delivery.price
                    )
                )
            myPurchasesInProcessShippingPriceNumberTextView.text =
                root.getString(
                    R.string.my_purchases_view_pesos_sign_text, "%.2f".format(
                        purchases.shipmentCost
                    )
                )

            myPurchasesDiscountNumberTextView.visible()
            myPurchasesDiscountTextView.visible()

            // shipmentDiscount is treated as a percentage of shipmentCost: 20 and 150 give
            // 20*150/100 = 30, shown as 30.00.
            val discount = purchases.shipmentDiscount * purchases.shipmentCost / DIVISOR
            myPurchasesDiscountNumberTextView.text =
                root.getString(
                    R.string.my_purchases_view_pesos_discount_sign_text, "%.2f".format(
                        discount
                    )
                )

            // The total is shown as stored and is not recomputed, so it need not equal price plus
            // shipping minus discount.
            myPurchasesInProcessTotalNumberTextView.text =
                root.getString(
                    R.string.my_purchases_view_total_pesos_sign_text, "%.2f".format(
                        purchases.paymentTotalAmount
                    )
                )
        }
    }

    private fun onMyPurchaseClickListener(
        action: ((MyPurchaseUiEvent) -> Unit)?,
        actionPurchases: MyPurchases,
        actionPurchasesType: MyPurchaseTypeAction
    ): View.OnClickListener {
        return View.OnClickListener {
            action?.invoke(MyPurchaseUiEvent(actionPurchases, actionPurchasesType))
        }
    }

    companion object {
        private const val DIVISOR = 100
    }
}
