/*
 * Fills one grid card in a RecyclerView row from an AdList entry. bind passes its arguments to
 * buildAdItemBinding, which sets the image, title, date and price, then runs one helper each for
 * the badge, favorite, shop/company icon, payment-and-delivery icon and parameter line. The badge,
 * shop/company, payment-and-delivery and parameter helpers set their view visible or gone on every
 * branch. Category code 1100 gets special handling in the price, badge, logo and parameter line.
 * Both click listeners are replaced on each bind and capture that bind's ad and position.
 */
package com.oblera.android.smmx.ads.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.categories.Ranges
import com.oblera.android.search.listing.ads.domain.models.Ad
import com.oblera.android.search.listing.ads.domain.models.AdDetail
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.toAdPriceLabel
import com.oblera.android.search.listing.data.createImageUrl
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.AdItemGridBinding
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.listTime
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.setUrlAd
import com.oblera.android.ui.extension.visible

/**
 * Holds a single AdItemGridBinding, and every card view is reached through its
 * adItemDataGridContainer.
 */
class ShopAdsHolder(private val binding: AdItemGridBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The string constants are keys into Ad.adDetailMap or codes compared against its values, and
     * NO_SHOP is the shopId value that means the ad has no shop icon.
     */
    companion object {
        const val SEPARATOR = " - "
        const val SINCE = "Desde "
        const val NO_SHOP = 0
        const val PAYMENT_AND_DELIVERY_BADGE = 1
        const val CATEGORY_VEHICLE_MILEAGE = "mileage"
        const val CATEGORY_VEHICLE_GEARBOX = "gearbox"
        const val CATEGORY_VEHICLE_CUBICCMS = "cubiccms_text"
        const val CATEGORY_REAL_ESTATE_BATHROOMS = "bathrooms"
        const val CATEGORY_REAL_ESTATE_ROOMS = "rooms"
        const val CATEGORY_REAL_ESTATE_SIZE = "size"
        const val AD_DETAIL_KEY_LABEL = "label"
        const val AD_DETAIL_KEY_LOGO = "logo"
        const val LABEL_URGENT_CODE = "1"
    }

    /**
     * When a callback is null, its click does nothing, because both listeners use safe calls.
     */
    fun bind(
        adList: AdList,
        position: Int,
        onAdClick: ((AdList, Int) -> Unit)?,
        onFavoriteClick: ((Boolean, String) -> Unit)?
    ) {
        buildAdItemBinding(binding, adList, position, onAdClick, onFavoriteClick)
    }

    private fun buildAdItemBinding(
        localBinding: AdItemGridBinding,
        adList: AdList,
        position: Int,
        onAdClick: ((AdList, Int) -> Unit)?,
        onFavoriteClick: ((Boolean, String) -> Unit)?
    ) {
        with(localBinding.adItemDataGridContainer) {
            // The thumbnail URL is requested with the "android_card_grid" size key, and the
            // category code is passed along to setUrlAd as well.
            adItemImage.setUrlAd(
                adList.ad.thumbnail.getImageUrl("android_card_grid"),
                adList.ad.category.code
            )
            adItemTitleTextView.text = adList.ad.subject
            adItemDate.text = root.context.listTime(adList.ad.listTime.value)

            // 1100 is the "Bricks" category
            if (1100 == adList.ad.category.code) {
                // For code 1100 the price text becomes "Desde " followed by the price label, and
                // every other category shows the bare label.
                adItemPriceTextView.text = SINCE + adList.toAdPriceLabel()
            } else {
                adItemPriceTextView.text = adList.toAdPriceLabel()
            }
            showLabelBadge(adList.ad)
            showIconFavoriteInView(adItemIconFavorite, adList.ad, onFavoriteClick)
            showIconShopOrCompanyInView(adList.ad, adItemIconShopOrCompany)
            showIconPaymentAndDeliveryInView(
                adList.ad.paymentAndDelivery,
                adItemIconPaymentAndDelivery
            )
            showAdParametersInView(adList.ad, adItemParameters)
        }

        // The position is captured when the row is bound, so the callback receives that value
        // until the row is bound again.
        binding.root.setOnClickListener {
            onAdClick?.invoke(
                adList,
                position
            )
        }
    }

    /**
     * Runs the given block with adItemLabelBadge as its receiver, whatever the caller's block is.
     */
    private fun getTextViewBinding(function: TextView.() -> Unit) {
        with(binding.adItemDataGridContainer) {
            adItemLabelBadge.function()
        }
    }

    /**
     * Builds the category-specific text, then appends the location. For example, a vehicle with
     * mileage and gearbox gives mileage, separator resource, gearbox, " - ", location. A category
     * outside both ranges gives just the location. The gone branch is reached only if the
     * parameters and the location are both empty.
     */
    private fun showAdParametersInView(ad: Ad, view: TextView) {
        val parameters: StringBuilder
        val context = view.context
        val code = ad.category.code
        when {
            code in Ranges.VEHICLE_CATEGORIES ->
                parameters = createVehicleParameters(ad.adDetailMap, context)
            // Code 1100 uses the real-estate builder even when it lies outside
            // REAL_ESTATE_CATEGORIES.
            code in Ranges.REAL_ESTATE_CATEGORIES || code == 1100 -> parameters =
                createRealEstateParameters(ad.adDetailMap, context)
            else -> parameters = StringBuilder()
        }

        with(parameters) {
            // SEPARATOR goes in only after category text, so a location on its own gets no leading
            // " - ".
            if (isNotEmpty()) {
                append(SEPARATOR)
            }
            append(ad.adLocation)
        }

        with(view) {
            if (parameters.isNotEmpty()) {
                visible()
            } else {
                gone()
            }
            text = parameters.toString()
        }
    }

    private fun showIconFavoriteInView(
        view: ImageView,
        ad: Ad,
        onFavoriteClick: ((Boolean, String) -> Unit)?
    ) {
        // The icon shows isFavorite as it was at bind time. The click reports that same captured
        // value and listId and does not change the icon, so the icon only updates on a later bind.
        view.setImageResource(getFavoriteIcon(ad.isFavorite))
        view.setOnClickListener {
            onFavoriteClick?.invoke(
                ad.isFavorite,
                ad.listId
            )
        }
    }

    private fun getFavoriteIcon(favorite: Boolean) = if (favorite) {
        R.drawable.ic_favorite_selected
    } else {
        R.drawable.ic_favorite_initial
    }

    /**
     * Hides the icon on every bind, whatever paymentAndDelivery holds.
     */
    private fun showIconPaymentAndDeliveryInView(paymentAndDelivery: Int, view: ImageView) {
        view.gone()
    }

    private fun showIconShopOrCompanyInView(ad: Ad, view: ImageView) {
        // The checks run in order: a 1100 ad with a logo entry shows its logo even if it also has
        // a shopId, an ad with a shop shows the placeholder, and any other ad hides the icon.
        when {
            1100 == ad.category.code &&
                    ad.adDetailMap.containsKey(AD_DETAIL_KEY_LOGO) -> {
                ad.adDetailMap[AD_DETAIL_KEY_LOGO]?.single?.let {
                    // The logo path is "bricks-logo/" plus the single value's code, requested at
                    // the "in-card-logo" size.
                    view.setUrl(
                        createImageUrl(
                            "bricks-logo/" + it.code,
                            "in-card-logo"
                        )
                    )
                }
                view.visible()
            }
            ad.shopId != NO_SHOP -> {
                view.setImageDrawable(view.context.drawable(R.drawable.img_placeholder_shop))
                view.visible()
            }
            else -> view.gone()
        }
    }

    /**
     * Appends mileage, cubic cms and gearbox in that fixed order, each only if its key is present.
     * Mileage and cubic cms go through format resources, and gearbox is appended as its raw label.
     */
    private fun createVehicleParameters(
        adDetails: Map<String, AdDetail>,
        context: Context
    ): StringBuilder {
        val parameters = StringBuilder()
        if (adDetails.containsKey(CATEGORY_VEHICLE_MILEAGE)) {
            parameters.append(
                context.getString(
                    R.string.vehicle_param_millage,
                    adDetails[CATEGORY_VEHICLE_MILEAGE]?.single?.label
                )
            )
        }
        if (adDetails.containsKey(CATEGORY_VEHICLE_CUBICCMS)) {

            // The separator goes only between items, never before the first present one.
            if (parameters.isNotEmpty()) {
                parameters.append(context.getString(R.string.vehicle_param_separator))
            }

            parameters.append(
                context.getString(
                    R.string.vehicle_param_cubiccms,
                    adDetails[CATEGORY_VEHICLE_CUBICCMS]?.single?.label
                )
            )
        }
        if (adDetails.containsKey(CATEGORY_VEHICLE_GEARBOX)) {

            if (parameters.isNotEmpty()) {
                parameters.append(context.getString(R.string.vehicle_param_separator))
            }

            parameters.append(adDetails[CATEGORY_VEHICLE_GEARBOX]?.single?.label)
        }

        return parameters
    }

    /**
     * Appends size as a raw label, then rooms and bathrooms through format resources, with the
     * vehicle separator resource between present items.
     */
    private fun createRealEstateParameters(
        adDetails: Map<String, AdDetail>,
        context: Context
    ): StringBuilder {
        val parameters = StringBuilder()
        if (adDetails.containsKey(CATEGORY_REAL_ESTATE_SIZE)) {
            parameters.append(adDetails[CATEGORY_REAL_ESTATE_SIZE]?.single?.label)
        }

        if (adDetails.containsKey(CATEGORY_REAL_ESTATE_ROOMS)) {
            if (parameters.isNotEmpty()) {
                parameters.append(context.getString(R.string.vehicle_param_separator))
            }

            parameters.append(
                context.getString(
                    R.string.real_estate_param_rooms,
                    adDetails[CATEGORY_REAL_ESTATE_ROOMS]?.single?.label
                )
            )
        }
        if (adDetails.containsKey(CATEGORY_REAL_ESTATE_BATHROOMS)) {

            if (parameters.isNotEmpty()) {
                parameters.append(context.getString(R.string.vehicle_param_separator))
            }

            parameters.append(
                context.getString(
                    R.string.real_estate_param_bathrooms,
                    adDetails[CATEGORY_REAL_ESTATE_BATHROOMS]?.single?.label
                )
            )
        }

        return parameters
    }

    /**
     * The label key wins over the category. For example, a 1100 ad whose label entry is not "1"
     * gets no badge at all, not the Bricks badge.
     */
    private fun showLabelBadge(ad: Ad) {
        when {
            // In case ad has "label" holder on adDetails map and its code is "1" the urgent badge should be shown
            ad.adDetailMap.containsKey(AD_DETAIL_KEY_LABEL) -> {
                // Only the first entry of the multiple list is checked. A null or empty list gives
                // null, which takes the else branch and hides the badge.
                when (ad.adDetailMap[AD_DETAIL_KEY_LABEL]?.multiple?.firstOrNull()?.code) {
                    LABEL_URGENT_CODE -> getTextViewBinding {
                        configureLabelBadgeUrgent(
                            this
                        )
                    }
                    else -> getTextViewBinding {
                        gone()
                    }
                }
            }
            // In case ad has no label and category is 1100 "Bricks" the bricks badge should be shown
            1100 == ad.category.code -> getTextViewBinding {
                configureLabelBadgeBrick(
                    this
                )
            }
            // In case the ad category is not 1100 nothing should be shown
            else -> getTextViewBinding {
                gone()
            }
        }
    }

    /**
     * Sets the urgent text and background selector, then shows the badge, which may have been
     * hidden by an earlier bind of this row.
     */
    private fun configureLabelBadgeUrgent(view: TextView){
        with(view) {
            text = context.getString(R.string.ad_card_badge_label_urgent)
            background = context.drawable(R.drawable.badge_label_urgent_selector)
            visible()
        }
    }

    /**
     * Sets the uppercase Bricks text and its background selector, then shows the badge.
     */
    private fun configureLabelBadgeBrick(view: TextView){
        with(view) {
            text = context.getString(R.string.ad_card_badge_label_bricks_uppercase)
            background = context.drawable(R.drawable.badge_label_bricks_selector)
            visible()
        }
    }
}
