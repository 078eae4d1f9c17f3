/*
 * Fills one row of the in-process sales list from a MySalesResponse. bind runs three steps in a
 * fixed order. First it writes the sale's fixed details and hides the delivery, cancel and confirm
 * views. Next it picks the status badge text and colour from the sale's global status, along with
 * which of the guide and tracking views to show. Last it attaches click listeners that report this
 * row's sale together with an action type. The holder keeps no state apart from the binding, so a
 * view set here stays as it is until a later bind of the recycled row writes it again.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblera.android.core.extension.changeDateFormat
import com.oblera.android.search.listing.ads.domain.models.AdPaymentAndDelivery
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.search.listing.mysales.domain.models.MySales
import com.oblera.android.search.listing.mysales.domain.models.MySalesResponse
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.MySalesItemBinding
import com.oblera.android.smmx.paymentanddelivery.model.MySalesTypeAction
import com.oblera.android.smmx.paymentanddelivery.model.MySalesUiEvent
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.visible
import com.oblera.android.ui.extension.empty

class MySalesInProcessHolder(private val binding: MySalesItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every step reads item.saleResponse, and only bindSalesInformation also reads item.ad, for
     * the image, title and price. A null listener is passed on unchanged and makes every click do
     * nothing.
     */
    fun bind(item: MySalesResponse, listener: ((event: MySalesUiEvent) -> Unit)?) {
        bindSalesInformation(item.saleResponse, item.ad)
        bindExtraByGeneralStatus(item.saleResponse)
        bindSalesActions(item.saleResponse, listener)
    }

    private fun bindSalesInformation(sales: MySales, paymentAndDelivery: AdPaymentAndDelivery) {
        with(binding) {
            // If the ad's name list is empty, the image gets an empty URL. Otherwise the first
            // entry is turned into a URL by getImageUrl with the android_thumb argument.
            if (paymentAndDelivery.name.isEmpty()) {
                mySalesImage.setUrl(String.empty())
            } else {
                mySalesImage.setUrl(paymentAndDelivery.name[0].getImageUrl("android_thumb"))
            }
            mySalesTitleTextView.text = paymentAndDelivery.title
            mySalesOrderTextView.text =
                root.getString(R.string.my_sales_view_order_text, sales.orderID)
            // paymentLastChange is parsed with the first pattern and rewritten with the second,
            // which keeps the quoted Spanish words as literals around the day, month name and
            // time.
            mySalesBoughtTextView.text = root.getString(
                R.string.my_purchases_view_bought_text,
                sales.paymentLastChange.changeDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "'el' dd 'de' MMMM HH:mm 'hrs'"
                )
            )
            // %.2f rounds to two decimals in the default locale, so a price of 12.5 shows as
            // 12.50, or as 12,50 in a locale that uses a comma separator.
            mySalesPriceProductTextNumberView.text = root.getString(
                R.string.my_purchases_view_pesos_sign_text,
                String.format("%.2f", paymentAndDelivery.price)
            )
            // The shipping line shows serviceFee.
            mySalesShippingPriceNumberTextView.text = root.getString(
                R.string.my_purchases_view_pesos_sign_text,
                String.format("%.2f", sales.serviceFee)
            )
            // The total is disburseAmount as received. Nothing here adds the price and the fee
            // together.
            mySalesTotalNumberTextView.text = root.getString(
                R.string.my_purchases_view_total_pesos_sign_text,
                String.format("%.2f", sales.disburseAmount)
            )
            // No code in this holder ever shows these three views. Hiding them on every bind also
            // clears whatever an earlier item left in a recycled row.
            mySalesDeliveryTextView.gone()
            mySalesCancelSaleButton.gone()
            mySalesConfirmSaleButton.gone()
        }
    }

    private fun bindExtraByGeneralStatus(sales: MySales) {
        // Matching is exact and case-sensitive. Any other globalStatus, or an "Entregado" sale
        // whose status is neither delivered nor return_asked, leaves the badge, guide and tracking
        // views as they were.
        when (sales.globalStatus) {
            "En espera de recolecci\u00f3n" -> {
                bindAwaitingPickup()
            }

            "En Camino" -> {
                bindOnMyWay(sales)
            }

            "Entregado" -> {
                // Under "Entregado", the finer status decides the badge: green for delivered, and
                // yellow with a return-request text for return_asked.
                when (sales.status) {
                    "delivered" -> {
                        bindStatusDelivered(sales)

                    }
                    "return_asked" -> {
                        bindStatusReturnAsked(sales)
                    }
                }
            }

            "Excepci\u00f3n" -> {
                bindException(sales)
            }
        }
    }

    /**
     * Shows the global status itself in yellow, hides the download-guide link and reveals the
     * tracking number. The value returned is the tracking TextView from apply, and the caller
     * ignores it.
     */
    private fun bindOnMyWay(sales: MySales): TextView = with(binding) {
        with(mySalesStatusTextView) {
            text = sales.globalStatus
            setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.payment_and_delivery_yellow
                )
            )
            background = ContextCompat.getDrawable(
                root.context,
                R.drawable.my_purchases_status_yellow
            )
        }
        mySalesDownloadGuideTextView.gone()
        mySalesTrackingNumberTextView.visible()
        mySalesTrackingNumberContentTextView.apply {
            visible()
            // underline the tracking number
            paintFlags = 8
            text = sales.trackingNumber
        }
    }

    /**
     * This is the only state that shows the download-guide link. It hides both tracking views, and
     * its red badge uses a string resource instead of the raw status.
     */
    private fun bindAwaitingPickup() = with(binding) {
        with(mySalesStatusTextView) {
            text = root.getString(R.string.my_sales_in_process_global_status_pickup_pending)
            setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.payment_and_delivery_red
                )
            )
            background = ContextCompat.getDrawable(
                root.context,
                R.drawable.my_purchases_status_red
            )
        }
        mySalesDownloadGuideTextView.visible()
        mySalesTrackingNumberTextView.gone()
        mySalesTrackingNumberContentTextView.gone()
    }

    /**
     * Uses the same view layout as bindOnMyWay, but with the green colour and drawable.
     */
    private fun bindStatusDelivered(sales: MySales): TextView = with(binding) {
        with(mySalesStatusTextView) {
            text = sales.globalStatus
            setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.payment_and_delivery_green
                )
            )
            background = ContextCompat.getDrawable(
                root.context,
                R.drawable.my_purchases_status_green
            )
        }
        mySalesDownloadGuideTextView.gone()
        mySalesTrackingNumberTextView.visible()
        mySalesTrackingNumberContentTextView.apply {
            visible()
            // underline the tracking number
            paintFlags = 8
            text = sales.trackingNumber
        }
    }

    /**
     * Shows the return-request string instead of the global status, in yellow, with the tracking
     * number visible.
     */
    private fun bindStatusReturnAsked(sales: MySales): TextView = with(binding) {
        with(mySalesStatusTextView) {
            text = root.getString(R.string.my_sales_in_process_global_status_return_request)
            setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.payment_and_delivery_yellow
                )
            )
            background = ContextCompat.getDrawable(
                root.context,
                R.drawable.my_purchases_status_yellow
            )
        }
        mySalesDownloadGuideTextView.gone()
        mySalesTrackingNumberTextView.visible()
        mySalesTrackingNumberContentTextView.apply {
            visible()
            // underline the tracking number
            paintFlags = 8
            text = sales.trackingNumber
        }
    }

    /**
     * Shows the "Excepción" status as an in-review string in yellow, with the guide hidden and the
     * tracking number shown.
     */
    private fun bindException(sales: MySales): TextView = with(binding) {
        with(mySalesStatusTextView) {
            text = root.getString(R.string.my_sales_in_process_global_status_in_review)
            setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.payment_and_delivery_yellow
                )
            )
            background = ContextCompat.getDrawable(
                root.context,
                R.drawable.my_purchases_status_yellow
            )
        }
        mySalesDownloadGuideTextView.gone()
        mySalesTrackingNumberTextView.visible()
        mySalesTrackingNumberContentTextView.apply {
            visible()
            // underline the tracking number
            paintFlags = 8
            text = sales.trackingNumber
        }
    }

    private fun bindSalesActions(
        sales: MySales,
        listener: ((event: MySalesUiEvent) -> Unit)?
    ) {
        // All three listeners are replaced on every bind, so a recycled row reports its current
        // sale. They are attached even while the guide or tracking view is gone.
        binding.mySalesInterrogationImageView.setOnClickListener(
            onMySaleClickListener(
                listener,
                sales,
                MySalesTypeAction.SALE_COST_OF_SERVICE
            )
        )

        binding.mySalesDownloadGuideTextView.setOnClickListener(
            onMySaleClickListener(
                listener,
                sales,
                MySalesTypeAction.DOWNLOAD_GUIDE
            )
        )

        binding.mySalesTrackingNumberContentTextView.setOnClickListener(
            onMySaleClickListener(
                listener,
                sales,
                MySalesTypeAction.TRACKING_NUMBER
            )
        )
    }

    /**
     * Captures sales and type when the row is bound, then sends one MySalesUiEvent per click. With
     * a null listener the click is ignored.
     */
    private fun onMySaleClickListener(
        listener: ((event: MySalesUiEvent) -> Unit)?,
        sales: MySales,
        type: MySalesTypeAction
    ) =
        View.OnClickListener {
            listener?.invoke(
                MySalesUiEvent(
                    saleResponse = sales,
                    mySaleTypeAction = type
                )
            )
        }
}
