/*
 * Fills one closed-purchase row of a RecyclerView from a MyPurchasesResponse and reuses the
 * in-process item layout to do it. bind fills the product and price text first, then styles the
 * status badge and tracking number from the purchase's global status, then attaches click
 * listeners. Each listener sends a MyPurchaseUiEvent to an optional callback. Rows are recycled,
 * so each bind must overwrite every view it touches. For a status that no branch matches, the
 * badge and tracking views keep whatever an earlier bind left in them.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.changeDateFormat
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

class MyPurchasesClosedHolder(
    private val binding: MyPurchasesInProcessItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Turns shipmentDiscount into a fraction in the discount formula. With shipmentDiscount 10
         * and shipmentCost 150, the discount is 10 * 150 / 100 = 15, shown as 15.00.
         */
        private const val DIVISOR = 100
    }

    /**
     * Runs the three binding steps in this order for the given item. When clickEvent is null, the
     * listeners are still attached, but tapping them does nothing.
     */
    fun bind(item: MyPurchasesResponse, clickEvent: ((MyPurchaseUiEvent) -> Unit)?) {
        bindPurchaseInformation(item.purchaseResponse, item.ad)
        bindExtraByGeneralStatus(item.purchaseResponse)
        bindPurchaseActions(item.purchaseResponse, clickEvent)
    }

    private fun bindPurchaseInformation(purchase: MyPurchases, ad: AdPaymentAndDelivery) {
        // An empty ad.name gives the image an empty URL. Otherwise the first entry's
        // "android_thumb" image URL is loaded.
        binding.myPurchasesInProcessImage.setUrl(
            if (ad.name.isEmpty()) String.empty() else ad.name[0].getImageUrl(
                "android_thumb"
            )
        )
        binding.myPurchasesInProcessTitleTextView.text = ad.title
        binding.myPurchasesInProcessOrderTextView.text = binding.root.getString(
            R.string.my_purchases_view_order_text,
            purchase.orderID
        )
        // Reads paymentLastChange in the yyyy-MM-dd'T'HH:mm:ss pattern and rewrites it as day,
        // month name and time, with quoted literal words around them. The result is then placed
        // into the "bought" string resource.
        binding.myPurchasesInProcessBoughtTextView.text = binding.root.getString(
            R.string.my_purchases_view_bought_text,
            purchase.paymentLastChange.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                "'el' dd 'de' MMMM HH:mm 'hrs'"
            )
        )
        // String.format with "%.2f" always shows two decimals. It uses the device's default
        // locale, so the decimal separator depends on that locale.
        binding.myPurchasesInProcessPriceProductTextNumberView.text =
            binding.root.getString(
                R.string.my_purchases_view_pesos_sign_text,
                String.format("%.2f", ad.price)
            )
        binding.myPurchasesInProcessShippingPriceNumberTextView.text =
            binding.root.getString(
                R.string.my_purchases_view_pesos_sign_text,
                String.format("%.2f", purchase.shipmentCost)
            )
        // The discount label and amount are made visible on every bind, so a recycled row always
        // shows them whatever state it was in before.
        binding.myPurchasesDiscountNumberTextView.visible()
        binding.myPurchasesDiscountTextView.visible()
        // The shipment discount is a percentage of the shipment cost
        val discount = (purchase.shipmentDiscount * purchase.shipmentCost) / DIVISOR
        // Uses a separate string resource from the other amounts, so the discount line is
        // formatted with its own sign text.
        binding.myPurchasesDiscountNumberTextView.text =
            binding.root.getString(
                R.string.my_purchases_view_pesos_discount_sign_text,
                String.format("%.2f", discount)
            )
        // The total comes straight from paymentTotalAmount. It is not recomputed from price,
        // shipping and discount, so it can differ from what the lines above it add up to.
        binding.myPurchasesInProcessTotalNumberTextView.text =
            binding.root.getString(
                R.string.my_purchases_view_total_pesos_sign_text,
                String.format("%.2f", purchase.paymentTotalAmount)
            )

        // The delivery line is always hidden in this holder.
        binding.myPurchasesInProcessDeliveryTextView.gone()
    }

    private fun bindExtraByGeneralStatus(
        purchase: MyPurchases
    ) {
        binding.run {
            // Statuses are matched by exact, case-sensitive string comparison. Spanish labels and
            // snake_case codes are both accepted as separate cases.
            when (purchase.globalStatus) {
                "Rechazado" -> {
                    // A rejected purchase has no tracking number to show. Its badge is red and
                    // shows the localized "cancelled" text.
                    myPurchasesInProcessTrackingNumberTextView.gone()
                    myPurchasesInProcessTrackingNumberTextTextView.gone()
                    myPurchasesInProcessStatusTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.payment_and_delivery_red
                        )
                    )
                    myPurchasesInProcessStatusTextView.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.my_purchases_status_red
                        )
                    myPurchasesInProcessStatusTextView.text =
                        binding.root.getString(R.string.my_purchases_closed_global_status_cancelled)
                }
                "Reembolsado" -> {
                    // Hides tracking and shows a green badge. The badge shows the raw status
                    // string, not a string resource.
                    myPurchasesInProcessTrackingNumberTextView.gone()
                    myPurchasesInProcessTrackingNumberTextTextView.gone()
                    myPurchasesInProcessStatusTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.payment_and_delivery_green
                        )
                    )
                    myPurchasesInProcessStatusTextView.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.my_purchases_status_green
                        )
                    myPurchasesInProcessStatusTextView.text = purchase.globalStatus
                }
                "return_accepted" -> {
                    // A return that was accepted shows the tracking number, underlined to mark it
                    // as tappable; its click listener is set in bindPurchaseActions. setPaintFlags
                    // replaces the view's whole set of paint flags with the underline flag alone.
                    // The badge is yellow with the "returned" text.
                    myPurchasesInProcessTrackingNumberTextView.visible()
                    myPurchasesInProcessTrackingNumberTextTextView.visible()
                    myPurchasesInProcessTrackingNumberTextTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                    myPurchasesInProcessTrackingNumberTextTextView.text =
                        purchase.trackingNumber
                    myPurchasesInProcessStatusTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.payment_and_delivery_yellow
                        )
                    )
                    myPurchasesInProcessStatusTextView.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.my_purchases_status_yellow
                        )
                    myPurchasesInProcessStatusTextView.text =
                        binding.root.getString(R.string.my_purchases_closed_global_status_returned)
                }
                "return_rejected" -> {
                    // Styled the same as "Entregado": tracking shown, green badge, "finished"
                    // text.
                    myPurchasesInProcessTrackingNumberTextView.visible()
                    myPurchasesInProcessTrackingNumberTextTextView.visible()
                    myPurchasesInProcessTrackingNumberTextTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                    myPurchasesInProcessTrackingNumberTextTextView.text =
                        purchase.trackingNumber
                    myPurchasesInProcessStatusTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.payment_and_delivery_green
                        )
                    )
                    myPurchasesInProcessStatusTextView.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.my_purchases_status_green
                        )
                    myPurchasesInProcessStatusTextView.text =
                        binding.root.getString(R.string.my_purchases_closed_global_status_finished)
                }
                "Devuelto" -> {
                    // Hides tracking and shows a yellow badge with the raw status string, like
                    // "Reembolsado" but in yellow.
                    myPurchasesInProcessTrackingNumberTextView.gone()
                    myPurchasesInProcessTrackingNumberTextTextView.gone()
                    myPurchasesInProcessStatusTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.payment_and_delivery_yellow
                        )
                    )
                    myPurchasesInProcessStatusTextView.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.my_purchases_status_yellow
                        )
                    myPurchasesInProcessStatusTextView.text = purchase.globalStatus
                }
                "Entregado" -> {
                    // A delivered purchase shows the underlined tracking number and a green badge
                    // with the localized "finished" text.
                    myPurchasesInProcessTrackingNumberTextView.visible()
                    myPurchasesInProcessTrackingNumberTextTextView.visible()
                    myPurchasesInProcessTrackingNumberTextTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                    myPurchasesInProcessTrackingNumberTextTextView.text =
                        purchase.trackingNumber
                    myPurchasesInProcessStatusTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.payment_and_delivery_green
                        )
                    )
                    myPurchasesInProcessStatusTextView.background =
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.my_purchases_status_green
                        )
                    myPurchasesInProcessStatusTextView.text =
                        binding.root.getString(R.string.my_purchases_closed_global_status_finished)
                }
                else ->
                    Unit
            }
        }
    }

    /**
     * Listeners are attached again on every bind, so a recycled row reports the purchase it now
     * shows, not an earlier one.
     */
    private fun bindPurchaseActions(
        purchase: MyPurchases,
        clickEvent: ((MyPurchaseUiEvent) -> Unit)?
    ) {
        // The question-mark icon reports PURCHASE_COST_OF_DELIVERY for this purchase.
        binding.myPurchasesInProcessInterrogationImageView.setOnClickListener(
            onMyPurchaseClickListener(
                clickEvent,
                purchase,
                MyPurchaseTypeAction.PURCHASE_COST_OF_DELIVERY
            )
        )
        // This listener is attached even for statuses that hide the tracking view. A view set to
        // gone receives no taps, so it fires only when the view is visible.
        binding.myPurchasesInProcessTrackingNumberTextTextView.setOnClickListener(
            onMyPurchaseClickListener(
                clickEvent,
                purchase,
                MyPurchaseTypeAction.PURCHASE_TRACKING_NUMBER
            )
        )
    }

    /**
     * Builds a listener that captures the purchase and the action at bind time. Each tap creates a
     * new MyPurchaseUiEvent from them.
     */
    private fun onMyPurchaseClickListener(
        clickEvent: ((MyPurchaseUiEvent) -> Unit)?,
        purchase: MyPurchases,
        action: MyPurchaseTypeAction
    ): View.OnClickListener {
        // The safe call skips the callback when it is null, so tapping a row bound without a
        // callback does nothing.
        return View.OnClickListener { clickEvent?.invoke(MyPurchaseUiEvent(purchase, action)) }
    }
}
