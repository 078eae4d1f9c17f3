/*
 * Fills one row of a purchases list from a MyPurchasesResponse by combining the purchase record
 * with its ad data. bind is the only public entry. It first writes the text, the thumbnail and the
 * amounts. It then sets the status colors and shows or hides the return and tracking views from
 * the status string. Last, it attaches click listeners that send a MyPurchaseUiEvent back to the
 * caller. Money values are printed with two decimals, and the shipping discount is computed here
 * as a percentage of the shipping cost.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.graphics.Paint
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
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.visible

/**
 * Holds one inflated row binding for its whole life. The same instance is bound again to other
 * purchases as the list scrolls, so anything a bind does not set carries over from the previous
 * item.
 */
class MyPurchasesInProcessHolder(
    private val binding: MyPurchasesInProcessItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Turns shipmentDiscount from a percentage into a fraction of shipmentCost in the discount
         * calculation.
         */
        private const val DIVISOR = 100
    }

    /**
     * ViewHolders are recycled, so every branch that matters sets visibility, color and background
     * itself. Any status outside the listed ones falls to else and keeps whatever the previous
     * item bound.
     */
    private fun bindExtraByGeneralStatus(purchases: MyPurchases) {
        // Matched against the exact server strings, accents and capitalization included; any other
        // spelling lands in else.
        when (purchases.globalStatus) {
            "Entregado" -> {
                // This is the only status that shows the return request link and its message, and
                // it also keeps the tracking number visible.
                binding.myPurchasesInProcessRequestReturnTextView.visible()
                binding.myPurchasesInProcessReturnMessageTextView.visible()
                binding.myPurchasesInProcessTrackingNumberTextView.visible()
                binding.myPurchasesInProcessTrackingNumberTextTextView.visible()
                // Assigning replaces every existing paint flag with just the underline, so the
                // tracking number looks like a link.
                binding.myPurchasesInProcessTrackingNumberTextTextView.paintFlags =
                    Paint.UNDERLINE_TEXT_FLAG
                // Only the branches that show the tracking views write this text. The red branch
                // hides the views and leaves the old text in place.
                binding.myPurchasesInProcessTrackingNumberTextTextView.text =
                    purchases.trackingNumber
                // Each branch sets the text color and the badge background together, so the two
                // match whenever a listed status is bound.
                binding.myPurchasesInProcessStatusTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.payment_and_delivery_green)
                )
                binding.myPurchasesInProcessStatusTextView.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.my_purchases_status_green
                    )
            }
            "Recolecci\u00f3n programada",
            "En Camino",
            "Excepci\u00f3n" -> {
                // These three statuses share one look: the return options are hidden, the tracking
                // number is shown and underlined, and the badge is yellow.
                binding.myPurchasesInProcessRequestReturnTextView.gone()
                binding.myPurchasesInProcessReturnMessageTextView.gone()
                binding.myPurchasesInProcessTrackingNumberTextView.visible()
                binding.myPurchasesInProcessTrackingNumberTextTextView.visible()
                binding.myPurchasesInProcessTrackingNumberTextTextView.paintFlags =
                    Paint.UNDERLINE_TEXT_FLAG
                binding.myPurchasesInProcessTrackingNumberTextTextView.text =
                    purchases.trackingNumber
                binding.myPurchasesInProcessStatusTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.payment_and_delivery_yellow)
                )
                binding.myPurchasesInProcessStatusTextView.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.my_purchases_status_yellow
                    )
            }
            "Por agendar recolecci\u00f3n",
            "En espera de confirmaci\u00f3n" -> {
                // These two statuses hide both the return views and the tracking views, so neither
                // the return link nor the tracking link can be tapped for them.
                binding.myPurchasesInProcessRequestReturnTextView.gone()
                binding.myPurchasesInProcessReturnMessageTextView.gone()
                binding.myPurchasesInProcessTrackingNumberTextView.gone()
                binding.myPurchasesInProcessTrackingNumberTextTextView.gone()
                binding.myPurchasesInProcessStatusTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.payment_and_delivery_red)
                )
                binding.myPurchasesInProcessStatusTextView.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.my_purchases_status_red
                    )
            }
            else -> {
                //No action required.
            }
        }
    }

    /**
     * Registers all three listeners again on every bind, replacing the ones set for the previous
     * item. The return and tracking listeners are attached even when the status branch has hidden
     * those views.
     */
    private fun bindPurchaseActions(
        purchases: MyPurchases,
        onItemClick: ((myPurchaseUiEvent: MyPurchaseUiEvent) -> Unit)?,
    ) {
        binding.myPurchasesInProcessRequestReturnTextView.setOnClickListener(
            onMyPurchaseClickListener(onItemClick, purchases, MyPurchaseTypeAction.PURCHASE_REQUEST_RETURN)
        )
        binding.myPurchasesInProcessInterrogationImageView.setOnClickListener(
            onMyPurchaseClickListener(onItemClick, purchases, MyPurchaseTypeAction.PURCHASE_COST_OF_DELIVERY)
        )
        binding.myPurchasesInProcessTrackingNumberTextTextView.setOnClickListener(
            onMyPurchaseClickListener(onItemClick, purchases, MyPurchaseTypeAction.PURCHASE_TRACKING_NUMBER)
        )
    }

    /**
     * Writes every text field and the thumbnail from the purchase and its ad. Amounts are
     * formatted but not checked, so a zero or negative value prints as it is.
     */
    private fun bindPurchaseInformation(purchases: MyPurchases, adPayment: AdPaymentAndDelivery) {
        if (adPayment.name.isEmpty()) {
            binding.myPurchasesInProcessImage.setUrl(String.empty())
        } else {
            // Only the first entry of name is used for the thumbnail; an empty list is handled
            // above by binding an empty URL.
            val imagePayment = adPayment.name.run {
                this[0].getImageUrl("android_thumb")
            }
            binding.myPurchasesInProcessImage.setUrl(imagePayment)
        }
        binding.myPurchasesInProcessTitleTextView.text = adPayment.title
        binding.myPurchasesInProcessOrderTextView.text =
            binding.root.getString(R.string.my_purchases_view_order_text, purchases.orderID)
        // Both dates are parsed with a pattern that has no fraction or zone part, so the server
        // value must match yyyy-MM-dd'T'HH:mm:ss. The bought date keeps the time, while the
        // delivery date below keeps only day, month and year.
        binding.myPurchasesInProcessBoughtTextView.text =
            binding.root.getString(
                R.string.my_purchases_view_bought_text,
                purchases.paymentLastChange.changeDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "'el' dd 'de' MMMM HH:mm 'hrs'"
                )
            )
        // Words inside single quotes are literal text in the output pattern and are not read as
        // pattern letters.
        binding.myPurchasesInProcessDeliveryTextView.text =
            binding.root.getString(
                R.string.my_purchases_view_delivery_text,
                purchases.estimatedDeliveryDate.changeDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "dd 'de' MMMM 'del' yyyy"
                )
            )
        // String.format without a Locale uses the device's default locale. So 1234.5 shows as
        // 1234.50 in some locales and 1234,50 in others, with no thousands separator either way.
        binding.myPurchasesInProcessPriceProductTextNumberView.text =
            binding.root.getString(
                R.string.my_purchases_view_pesos_sign_text,
                String.format("%.2f", adPayment.price)
            )
        // The shipping cost is shown before the discount, and the discount line below is computed
        // from this same value.
        binding.myPurchasesInProcessShippingPriceNumberTextView.text =
            binding.root.getString(
                R.string.my_purchases_view_pesos_sign_text,
                String.format("%.2f", purchases.shipmentCost)
            )
        purchases.shipmentDiscount
        // Shown for every purchase, so a zero discount still shows a 0.00 line.
        binding.myPurchasesDiscountNumberTextView.visible()
        binding.myPurchasesDiscountTextView.visible()
        // Takes shipmentDiscount as a percentage of shipmentCost, so a 25 discount on a cost of
        // 80.00 shows 20.00.
        val discount = (purchases.shipmentDiscount * purchases.shipmentCost) / DIVISOR.toFloat()
        binding.myPurchasesDiscountNumberTextView.text =
            binding.root.getString(
                R.string.my_purchases_view_pesos_discount_sign_text,
                String.format("%.2f", (discount))
            )
        // The raw server status is shown as text and is also the key that bindExtraByGeneralStatus
        // matches on. A status outside its list is still displayed, just without new colors.
        binding.myPurchasesInProcessStatusTextView.text = purchases.globalStatus
        // The total comes straight from paymentTotalAmount and is not recomputed from price,
        // shipping and the locally computed discount, so the lines above need not add up to it.
        binding.myPurchasesInProcessTotalNumberTextView.text =
            binding.root.getString(
                R.string.my_purchases_view_total_pesos_sign_text,
                String.format("%.2f", purchases.paymentTotalAmount)
            )
    }

    /**
     * Builds a new listener on each bind that captures this row's purchase, so a recycled view
     * reports the item it currently shows. A null onItemClick makes taps do nothing.
     */
    private fun onMyPurchaseClickListener(
        onItemClick: ((myPurchaseUiEvent: MyPurchaseUiEvent) -> Unit)?,
        purchases: MyPurchases,
        myPurchaseTypeAction: MyPurchaseTypeAction,
    ) = View.OnClickListener {
        // Each event carries the purchase and the action that was tapped, so one callback serves
        // all three views.
        onItemClick?.invoke(MyPurchaseUiEvent(purchases, myPurchaseTypeAction))
    }

    /**
     * Order matters: bindPurchaseInformation writes the status text first, and
     * bindExtraByGeneralStatus then recolors it and shows or hides the return and tracking views.
     */
    fun bind(
        item: MyPurchasesResponse,
        onItemClick: ((myPurchaseUiEvent: MyPurchaseUiEvent) -> Unit)?,
    ) {
        bindPurchaseInformation(item.purchaseResponse, item.ad)
        bindExtraByGeneralStatus(item.purchaseResponse)
        // Listeners are set last, after visibility is decided, and each bind replaces the previous
        // item's listeners.
        bindPurchaseActions(item.purchaseResponse, onItemClick)
    }
}
