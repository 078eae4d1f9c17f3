/*
 * Shows one closed sale in a RecyclerView row, built from a MySalesResponse that pairs a MySales
 * record with its ad. bind runs three steps in order: it fills the image, texts and view
 * visibility, then styles the status badge from globalStatus, then attaches click listeners that
 * send MySalesUiEvent values to an optional callback. The status step must come after the
 * information step, because the "Rechazado" branch hides tracking views that the information step
 * has just shown.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.ads.domain.models.ImagePaymentAndDelivery
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.search.listing.mysales.domain.models.MySalesResponse
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.MySalesItemBinding
import com.oblera.android.smmx.paymentanddelivery.model.MySalesTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.ui.extension.empty
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.setUrl

class MySalesClosedHolder(private val binding: MySalesItemBinding): RecyclerView.ViewHolder(binding.root) {

    private fun bindSalesInformation(sales: MySales, delivery: AdPaymentAndDelivery) {
        // An empty name list loads an empty URL. Otherwise the first element is cast to
        // ImagePaymentAndDelivery and its "android_thumb" URL is loaded, and the cast throws
        // ClassCastException if that element is of another type.
        if(delivery.name.isEmpty()) {
            binding.mySalesImage.setUrl(String.empty())
        } else {
            binding.mySalesImage.setUrl((delivery.name[0] as ImagePaymentAndDelivery).getImageUrl("android_thumb"))
        }
        binding.mySalesTitleTextView.text = delivery.title
        binding.mySalesOrderTextView.text = binding.root.getString(R.string.my_sales_view_order_text, sales.orderID)
        // paymentLastChange is parsed with the first pattern and rewritten with the second, a
        // Spanish-style phrase with day, month name and time.
        binding.mySalesBoughtTextView.text = binding.root.getString(R.string.my_purchases_view_bought_text, sales.paymentLastChange.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss", "'el' dd 'de' MMMM HH:mm 'hrs'"))
        // String.format uses the default locale and two decimals, so a price of 1234.5 shows as
        // "1234.50", or "1234,50" in comma-decimal locales. The shipping row shows serviceFee and
        // the total row shows disburseAmount.
        binding.mySalesPriceProductTextNumberView.text = binding.root.getString(R.string.my_purchases_view_pesos_sign_text, String.format("%.2f", delivery.price))
        binding.mySalesShippingPriceNumberTextView.text = binding.root.getString(R.string.my_purchases_view_pesos_sign_text, String.format("%.2f", sales.serviceFee))
        binding.mySalesTotalNumberTextView.text = binding.root.getString(R.string.my_purchases_view_total_pesos_sign_text, String.format("%.2f", sales.disburseAmount))
        // Assigning the flag replaces every paint flag the view had with underline alone.
        binding.mySalesTrackingNumberContentTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.mySalesTrackingNumberContentTextView.text = sales.trackingNumber
        // Visibility is set on every bind, so a recycled row starts with tracking shown and the
        // action views hidden, whatever an earlier bind did.
        binding.mySalesDeliveryTextView.gone()
        binding.mySalesCancelSaleButton.gone()
        binding.mySalesConfirmSaleButton.gone()
        binding.mySalesDownloadGuideTextView.gone()
        binding.mySalesTrackingNumberTextView.visible()
        binding.mySalesTrackingNumberContentTextView.visible()
    }

    /**
     * Each bind replaces both listeners, so a recycled row reports only the sale it currently
     * shows.
     */
    private fun bindSalesActions(sales: MySales, action: ((MySalesUiEvent) -> Unit)?) {
        binding.mySalesInterrogationImageView.setOnClickListener(onMySaleClickListener(action, sales, MySalesTypeAction.SALE_COST_OF_SERVICE))
        binding.mySalesTrackingNumberContentTextView.setOnClickListener(onMySaleClickListener(action, sales, MySalesTypeAction.TRACKING_NUMBER))
    }

    private fun bindExtraByGeneralStatus(sales: MySales) {
        // Matching is exact and case-sensitive. "return_rejected" gets the same green finished
        // badge as "Pagado". Any other status leaves the text, colour and background from this
        // view's previous bind.
        when (sales.globalStatus) {
            "Pagado" -> {
                binding.mySalesStatusTextView.text = binding.root.getString(R.string.my_sales_closed_global_status_finished)
                binding.mySalesStatusTextView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.payment_and_delivery_green))
                binding.mySalesStatusTextView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.my_purchases_status_green)
            }
            "return_accepted" -> {
                binding.mySalesStatusTextView.text = binding.root.getString(R.string.my_sales_closed_global_status_returned)
                binding.mySalesStatusTextView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.payment_and_delivery_yellow))
                binding.mySalesStatusTextView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.my_purchases_status_yellow)
            }
            "Rechazado" -> {
                // These views override the visible state set in bindSalesInformation, so cancelled
                // sales show no tracking number.
                binding.mySalesTrackingNumberTextView.gone()
                binding.mySalesTrackingNumberContentTextView.gone()
                binding.mySalesStatusTextView.text = binding.root.getString(R.string.my_sales_closed_global_status_cancelled)
                binding.mySalesStatusTextView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.payment_and_delivery_red))
                binding.mySalesStatusTextView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.my_purchases_status_red)
            }
            "return_rejected" -> {
                binding.mySalesStatusTextView.text = binding.root.getString(R.string.my_sales_closed_global_status_finished)
                binding.mySalesStatusTextView.setTextColor(ContextCompat.getColor(binding.root.context, R.color.payment_and_delivery_green))
                binding.mySalesStatusTextView.background = ContextCompat.getDrawable(binding.root.context, R.drawable.my_purchases_status_green)
            }
        }
    }

    /**
     * Pass a null action for rows whose clicks should do nothing.
     */
    fun bind(item: MySalesResponse, action: ((MySalesUiEvent) -> Unit)?) {
        bindSalesInformation(item.saleResponse, item.ad)
        bindExtraByGeneralStatus(item.saleResponse)
        bindSalesActions(item.saleResponse, action)
    }

    /**
     * A new MySalesUiEvent is built on each click from the captured sale and type. When action is
     * null, the click is ignored.
     */
    private fun onMySaleClickListener(action: ((MySalesUiEvent) -> Unit)?, sales: MySales, typeAction: MySalesTypeAction): View.OnClickListener {
        return View.OnClickListener {
            action?.invoke(MySalesUiEvent(sales, typeAction))
        }
    }
}
