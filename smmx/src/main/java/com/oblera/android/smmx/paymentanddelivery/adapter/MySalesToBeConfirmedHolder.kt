/*
 * Fills one "to be confirmed" sale row from a MySalesResponse and wires its buttons. bind passes
 * the sale and its ad to bindSalesInformation, which sets the thumbnail, title, order number, two
 * reformatted dates, three two-decimal amounts and a fixed red status label. It then calls
 * bindSalesActions, which gives the help icon, cancel button and confirm button listeners that
 * each send a MySalesUiEvent with their own MySalesTypeAction to the optional callback. bind
 * should run on every rebind, because setOnClickListener replaces the listeners, so a recycled
 * holder reports the sale it was last bound to.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.core.extension.changeDateFormatMySalesConfirmSale
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.search.listing.mysales.domain.models.MySalesResponse
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.MySalesItemBinding
import com.oblera.android.smmx.paymentanddelivery.model.MySalesTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.visible

class MySalesToBeConfirmedHolder(private val binding: MySalesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Each listener captures salesResponse when bind runs, so a click reports the sale shown at
     * that moment. If myAdEvent is null, taps do nothing.
     */
    private fun bindSalesActions(salesResponse: MySales, myAdEvent: ((MySalesUiEvent) -> Unit)?) {
        with(binding) {
            mySalesInterrogationImageView.setOnClickListener(
                onMySaleClickListener(
                    myAdEvent,
                    salesResponse,
                    MySalesTypeAction.SALE_COST_OF_SERVICE
                )
            )

            mySalesCancelSaleButton.setOnClickListener(
                onMySaleClickListener(
                    myAdEvent,
                    salesResponse,
                    MySalesTypeAction.CANCEL_SALE
                )
            )

            mySalesConfirmSaleButton.setOnClickListener(
                onMySaleClickListener(
                    myAdEvent,
                    salesResponse,
                    MySalesTypeAction.CONFIRM_SALE
                )
            )
        }
    }

    private fun bindSalesInformation(salesResponse: MySales, adPaymentAndDelivery: AdPaymentAndDelivery) {
        with(binding) {
            // Only the first element of name feeds the thumbnail URL. An empty name gets an empty
            // URL instead, so the code never reads index 0 of an empty value.
            if(adPaymentAndDelivery.name.isEmpty())
                mySalesImage.setUrl(String.empty())
            else
                mySalesImage.setUrl(adPaymentAndDelivery.name[0]
                    .getImageUrl("android_thumb"))
            mySalesTitleTextView.text = adPaymentAndDelivery.title
            mySalesOrderTextView.text =
                root.getString(R.string.my_sales_view_order_text, salesResponse.orderID)
            // paymentLastChange must match the first pattern to parse. It is shown with the
            // second, Spanish-worded pattern; the quoted parts are literal text.
            mySalesBoughtTextView.text = root.getString(
                R.string.my_purchases_view_bought_text,
                salesResponse.paymentLastChange
                    .changeDateFormat(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "'el' dd 'de' MMMM HH:mm 'hrs'"
                    )
            )

            // This line uses createdAt, not paymentLastChange, and goes through a different
            // extension than the bought line, with a date-only output pattern.
            mySalesDeliveryTextView.text =
                root.getString(
                    R.string.my_sales_view_delivery_text,
                    salesResponse.createdAt.changeDateFormatMySalesConfirmSale(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "dd 'de' MMMM 'del' yyyy"
                    )
                )

            // "%.2f" rounds to two decimals, so 1234.5 becomes "1234.50". With no locale given,
            // String.format uses the device default, so the decimal separator can vary.
            mySalesPriceProductTextNumberView.text =
                root.getString(
                    R.string.my_purchases_view_pesos_sign_text,
                    String.format("%.2f", adPaymentAndDelivery.price)
                )

            mySalesShippingPriceNumberTextView.text =
                root.getString(
                    R.string.my_purchases_view_pesos_sign_text,
                    String.format("%.2f", salesResponse.serviceFee)
                )

            // The status text, its red color and its red background are always the same for this
            // holder and never depend on the sale's data.
            mySalesStatusTextView.text =
                root.getString(R.string.my_sales_to_be_confirmed_global_status)

            mySalesTotalNumberTextView.text =
                root.getString(
                    R.string.my_purchases_view_total_pesos_sign_text,
                    String.format("%.2f", salesResponse.disburseAmount)
                )
            mySalesStatusTextView.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.payment_and_delivery_red
                )
            )
            mySalesStatusTextView.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.my_purchases_status_red)
            // Both action buttons are made visible on every bind, and this holder never hides
            // them.
            mySalesCancelSaleButton.visible()
            mySalesConfirmSaleButton.visible()
        }
    }

    /**
     * The callback is looked up only when the view is clicked. Each listener wraps the sale and
     * action into a new MySalesUiEvent.
     */
    private fun onMySaleClickListener(
        myAdEvent: ((MySalesUiEvent) -> Unit)?,
        mySales: MySales,
        action: MySalesTypeAction
    ) =
        View.OnClickListener {
            myAdEvent?.invoke(
                MySalesUiEvent(
                    mySales,
                    action
                )
            )
        }

    /**
     * Both steps read saleResponse. The ad data is only used for display and is not sent in click
     * events.
     */
    fun bind(salesResponse: MySalesResponse, myAdEvent: ((MySalesUiEvent) -> Unit)?) {
        bindSalesInformation(salesResponse.saleResponse, salesResponse.ad)
        bindSalesActions(salesResponse.saleResponse, myAdEvent)
    }
}
