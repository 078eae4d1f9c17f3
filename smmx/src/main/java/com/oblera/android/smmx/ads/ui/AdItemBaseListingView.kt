/*
 * Renders one ad inside a listing. It picks one of five inflated child layouts (list, grid, card,
 * pole list, pole card) from the ad's viewType and a pole-position flag, then shows it as the only
 * child of its own inflated base layout. setData stores the ad and flags, and
 * validateLayoutTypeWithData sends them to an update method. That method drops the other cached
 * bindings, reuses or inflates its own, fills it through the matching config method and swaps its
 * root in. The config methods share helpers for price, label badge, favorite icon, shop icon and
 * the parameter subtitle. Both listeners are read only when a click happens, so they may be set
 * before or after setData.
 */
package com.oblera.android.smmx.ads.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.oblera.android.core.categories.Ranges
import com.oblera.android.search.listing.ads.domain.models.AdDetail
import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.search.listing.ads.domain.models.getSingleAdParamCode
import com.oblera.android.search.listing.ads.domain.models.toAdPriceLabel
import com.oblera.android.search.listing.data.createImageUrl
import com.oblera.android.search.listing.data.getImageUrl
import com.oblera.android.search.listing.utils.AdsListingUtils
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.AdItemBaseListingViewBinding
import com.oblera.android.smmx.databinding.AdItemCardBinding
import com.oblera.android.smmx.databinding.AdItemGridBinding
import com.oblera.android.smmx.databinding.AdItemListViewBinding
import com.oblera.android.smmx.databinding.AdItemPoleCardBinding
import com.oblera.android.smmx.databinding.AdItemPoleListBinding
import com.oblera.android.ui.extension.drawable
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.listTime
import com.oblera.android.ui.extension.setUrl
import com.oblera.android.ui.extension.setUrlAd
import com.oblera.android.ui.extension.setVisible
import com.oblera.android.ui.extension.visible

class AdItemBaseListingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once in init with this view as parent. Its root is the container whose single child
     * is replaced whenever the chosen layout changes.
     */
    private var binding: AdItemBaseListingViewBinding
    /**
     * Assigned by setData before any rendering happens, so nothing reads it uninitialized through
     * the public API.
     */
    private lateinit var mAdData: AdList
    /**
     * Cached child bindings. After any of the three update methods runs, exactly one of them is
     * non-null, because each update nulls the other four before it reuses or inflates its own. An
     * inflation is therefore reused only when the same layout repeats on consecutive setData
     * calls.
     */
    private var mAdItemListingView: AdItemListViewBinding? = null
    private var mAdItemGridView: AdItemGridBinding? = null
    private var mAdItemPoleListingView: AdItemPoleListBinding? = null
    private var mAdItemPoleCardView: AdItemPoleCardBinding? = null

    private var mAdItemCardView: AdItemCardBinding? = null
    // 0 = list, 1 = grid, 2 = card
    private var layoutType = 0
    private var itemPosition = 0
    private var isPolePosition = false
    /**
     * Receives the whole AdList when the item's data container is clicked.
     */
    private var onAdItemListener:  ((AdList) -> Unit)? = null
    /**
     * Receives the ad's isFavorite value as it was at bind time, together with its listId.
     */
    private var favoriteListener: ((Boolean, String) -> Unit)? = null

    init {
        // Attaches to this view immediately, so the base container exists before setData ever adds
        // a child to it.
        binding = AdItemBaseListingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Entry point for rendering; every call fully re-renders the item. The pole flag turns list
     * into pole list, and both grid and card into pole card. For example, a GRID viewType with
     * isPolePosition true shows the pole card layout.
     */
    fun setData(ad: AdList, itemPosition: Int, isPolePosition: Boolean) {
        mAdData = ad
        layoutType = ad.viewType
        this.itemPosition = itemPosition
        this.isPolePosition = isPolePosition
        // Runs last because the update methods read isPolePosition, and getImageRule reads
        // layoutType.
        validateLayoutTypeWithData(mAdData)
    }

    fun setFavoriteListener(favoriteListener: ((Boolean, String) -> Unit)?) {
        this.favoriteListener = favoriteListener
    }

    private fun addViewToBaseItem(baseView: View?) {
        binding.apply {
            // Compares by identity. When the cached binding was reused, its root is already the
            // child, so the view is not detached and re-added. A freshly inflated root never
            // matches, so the old child is removed first.
            if (root.getChildAt(0) != baseView) {
                root.removeAllViews()
                root.addView(baseView)
            }
        }
    }

    private fun validateLayoutTypeWithData(ad: AdList) {
        // A viewType matching none of the three constants renders nothing new: the previously
        // shown child and its old data stay on screen.
        when (layoutType) {
            AdsListingUtils.LIST_TYPE_VIEW -> updateListItem(ad)
            AdsListingUtils.GRID_TYPE_VIEW -> updateGridItem(ad)
            AdsListingUtils.CARD_TYPE_VIEW -> updateCardItem(ad)
        }
    }

    private fun updateListItem(ad: AdList) {
        if (isPolePosition) {
            mAdItemListingView = null
            mAdItemGridView = null
            mAdItemCardView = null
            mAdItemPoleCardView = null

            // Inflated with attachToRoot false because addViewToBaseItem places the root inside
            // the base binding's container, not directly in this view.
            mAdItemPoleListingView =
                mAdItemPoleListingView ?: AdItemPoleListBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )
            // Filling happens before attaching. On reuse the views are already on screen and are
            // simply overwritten.
            configPoleListItem(ad)
            addViewToBaseItem(mAdItemPoleListingView?.root)
        } else {
            mAdItemGridView = null
            mAdItemCardView = null
            mAdItemPoleListingView = null
            mAdItemPoleCardView = null

            mAdItemListingView = mAdItemListingView ?: AdItemListViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            configListItem(ad)
            addViewToBaseItem(mAdItemListingView?.root)
        }
    }

    /**
     * The pole variant here uses the same pole card binding as the pole grid, so switching between
     * those two types keeps the cached inflation.
     */
    private fun updateCardItem(ad: AdList) {
        if (isPolePosition) {
            mAdItemListingView = null
            mAdItemGridView = null
            mAdItemCardView = null
            mAdItemPoleListingView = null

            mAdItemPoleCardView = mAdItemPoleCardView ?: AdItemPoleCardBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            configPoleCardGridItem(ad)
            addViewToBaseItem(mAdItemPoleCardView?.root)
        } else {
            mAdItemListingView = null
            mAdItemGridView = null
            mAdItemPoleListingView = null
            mAdItemPoleCardView = null

            mAdItemCardView = mAdItemCardView ?: AdItemCardBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            configCardItem(ad)
            addViewToBaseItem(mAdItemCardView?.root)
        }
    }

    /**
     * Like updateCardItem, the pole branch falls back to the pole card layout and
     * configPoleCardGridItem, since there is no separate pole grid layout.
     */
    private fun updateGridItem(ad: AdList) {
        if (isPolePosition) {
            mAdItemListingView = null
            mAdItemGridView = null
            mAdItemCardView = null
            mAdItemPoleListingView = null

            mAdItemPoleCardView = mAdItemPoleCardView ?: AdItemPoleCardBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            configPoleCardGridItem(ad)
            addViewToBaseItem(mAdItemPoleCardView?.root)
        } else {
            mAdItemListingView = null
            mAdItemCardView = null
            mAdItemPoleListingView = null
            mAdItemPoleCardView = null

            mAdItemGridView = mAdItemGridView ?: AdItemGridBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            configGridItem(ad)
            addViewToBaseItem(mAdItemGridView?.root)
        }
    }

    /**
     * If the list binding is null, the let block is skipped and nothing is filled. All five config
     * methods run the same helper sequence and differ only in the container and badge group they
     * target.
     */
    private fun configListItem(ad: AdList) {
        mAdItemListingView?.adItemDataListContainer?.let {
            it.root.setOnClickListener {
                onAdItemListener?.invoke(ad)
            }

            // The image rule comes from layoutType: a list item receives "android_card_grid" from
            // getImageRule, not the card rule.
            it.adItemImage.setUrlAd(ad.ad.thumbnail.getImageUrl(getImageRule()), ad.ad.category.code)
            it.adItemTitleTextView.text = ad.ad.subject
            it.adItemDate.text = it.root.context.listTime(ad.ad.listTime.value)
            setItemPrice(it.adItemPriceTextView, ad)
            showLabelBadge(it.adItemLabelBadge, ad)
            initFavoriteFlow(it.adItemIconFavorite, ad)
            checkItemIconShopOrCompany(it.adItemIconShopOrCompany, ad)
            setItemIconPaymentAndDelivery(it.adItemIconPaymentAndDelivery, ad)
            addItemParameters(it.adItemParameters, ad)
            // Vehicle categories show the badge row. The right-price text appears only when
            // price_classification equals GOOD_PRICE; each of the other three badges appears only
            // when its parameter code equals PARAM_CODE.
            when (ad.ad.category.code) {
                in Ranges.VEHICLE_CATEGORIES -> {
                    it.badgesListContainer.root.visible()
                    it.adItemRightPriceTextView.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(PRICE_CLASSIFICATION) == GOOD_PRICE)
                    it.badgesListContainer.adItemTotalCheck.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(TOTAL_CHECK) == PARAM_CODE)
                    it.badgesListContainer.adItemExchange.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_EXCHANGE) == PARAM_CODE)
                    it.badgesListContainer.adItemCredit.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_CREDIT) == PARAM_CODE)
                }
                else -> {
                    // Hiding these explicitly matters on reuse: a binding that earlier showed a
                    // vehicle ad would otherwise keep its badges visible.
                    it.badgesListContainer.root.gone()
                    it.adItemRightPriceTextView.gone()
                }
            }
        }
    }

    /**
     * Fills the plain card layout with the same sequence as configListItem, using the card badge
     * group.
     */
    private fun configCardItem(ad: AdList) {
        mAdItemCardView?.adItemDataCardContainer?.let {
            it.root.setOnClickListener {
                onAdItemListener?.invoke(ad)
            }

            it.adItemImage.setUrlAd(ad.ad.thumbnail.getImageUrl(getImageRule()), ad.ad.category.code)
            it.adItemTitleTextView.text = ad.ad.subject
            it.adItemDate.text = it.root.context.listTime(ad.ad.listTime.value)
            setItemPrice(it.adItemPriceTextView, ad)
            showLabelBadge(it.adItemLabelBadge, ad)
            initFavoriteFlow(it.adItemIconFavorite, ad)
            checkItemIconShopOrCompany(it.adItemIconShopOrCompany, ad)
            setItemIconPaymentAndDelivery(it.adItemIconPaymentAndDelivery, ad)
            addItemParameters(it.adItemParameters, ad)

            when (ad.ad.category.code) {
                in Ranges.VEHICLE_CATEGORIES -> {
                    it.badgesCardContainer.root.visible()
                    it.adItemRightPriceTextView.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(PRICE_CLASSIFICATION) == GOOD_PRICE)
                    it.badgesCardContainer.adItemTotalCheck.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(TOTAL_CHECK) == PARAM_CODE)
                    it.badgesCardContainer.adItemExchange.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_EXCHANGE) == PARAM_CODE)
                    it.badgesCardContainer.adItemCredit.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_CREDIT) == PARAM_CODE)
                }
                else -> {
                    it.badgesCardContainer.root.gone()
                    it.adItemRightPriceTextView.gone()
                }
            }
        }
    }

    /**
     * Fills the grid layout, using the grid badge group.
     */
    private fun configGridItem(ad: AdList){
        mAdItemGridView?.adItemDataGridContainer?.let {
            it.root.setOnClickListener {
                onAdItemListener?.invoke(ad)
            }

            it.adItemImage.setUrlAd(ad.ad.thumbnail.getImageUrl(getImageRule()), ad.ad.category.code)
            it.adItemTitleTextView.text = ad.ad.subject
            it.adItemDate.text = it.root.context.listTime(ad.ad.listTime.value)
            setItemPrice(it.adItemPriceTextView, ad)
            showLabelBadge(it.adItemLabelBadge, ad)
            initFavoriteFlow(it.adItemIconFavorite, ad)
            checkItemIconShopOrCompany(it.adItemIconShopOrCompany, ad)
            setItemIconPaymentAndDelivery(it.adItemIconPaymentAndDelivery, ad)
            addItemParameters(it.adItemParameters, ad)

            when (ad.ad.category.code) {
                in Ranges.VEHICLE_CATEGORIES -> {
                    it.badgesGridContainer.root.visible()
                    it.adItemRightPriceTextView.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(PRICE_CLASSIFICATION) == GOOD_PRICE)
                    it.badgesGridContainer.adItemTotalCheck.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(TOTAL_CHECK) == PARAM_CODE)
                    it.badgesGridContainer.adItemExchange.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_EXCHANGE) == PARAM_CODE)
                    it.badgesGridContainer.adItemCredit.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_CREDIT) == PARAM_CODE)
                }
                else -> {
                    it.badgesGridContainer.root.gone()
                    it.adItemRightPriceTextView.gone()
                }
            }
        }
    }

    /**
     * Fills the pole card layout for both pole grid and pole card types. It reads the same
     * container names as the plain card binding.
     */
    private fun configPoleCardGridItem(ad: AdList){
        mAdItemPoleCardView?.adItemDataCardContainer?.let {
            it.root.setOnClickListener {
                onAdItemListener?.invoke(ad)
            }

            it.adItemImage.setUrlAd(ad.ad.thumbnail.getImageUrl(getImageRule()), ad.ad.category.code)
            it.adItemTitleTextView.text = ad.ad.subject
            it.adItemDate.text = it.root.context.listTime(ad.ad.listTime.value)
            setItemPrice(it.adItemPriceTextView, ad)
            showLabelBadge(it.adItemLabelBadge, ad)
            initFavoriteFlow(it.adItemIconFavorite, ad)
            checkItemIconShopOrCompany(it.adItemIconShopOrCompany, ad)
            setItemIconPaymentAndDelivery(it.adItemIconPaymentAndDelivery, ad)
            addItemParameters(it.adItemParameters, ad)

            when (ad.ad.category.code) {
                in Ranges.VEHICLE_CATEGORIES -> {
                    it.badgesCardContainer.root.visible()
                    it.adItemRightPriceTextView.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(PRICE_CLASSIFICATION) == GOOD_PRICE)
                    it.badgesCardContainer.adItemTotalCheck.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(TOTAL_CHECK) == PARAM_CODE)
                    it.badgesCardContainer.adItemExchange.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_EXCHANGE) == PARAM_CODE)
                    it.badgesCardContainer.adItemCredit.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_CREDIT) == PARAM_CODE)
                }
                else -> {
                    it.badgesCardContainer.root.gone()
                    it.adItemRightPriceTextView.gone()
                }
            }
        }
    }

    /**
     * Fills the pole list layout, mirroring configListItem on the pole binding.
     */
    private fun configPoleListItem(ad: AdList) {
        mAdItemPoleListingView?.adItemDataListContainer?.let {
            it.root.setOnClickListener {
                onAdItemListener?.invoke(ad)
            }

            it.adItemImage.setUrlAd(ad.ad.thumbnail.getImageUrl(getImageRule()), ad.ad.category.code)
            it.adItemTitleTextView.text = ad.ad.subject
            it.adItemDate.text = it.root.context.listTime(ad.ad.listTime.value)
            setItemPrice(it.adItemPriceTextView, ad)
            showLabelBadge(it.adItemLabelBadge, ad)
            initFavoriteFlow(it.adItemIconFavorite, ad)
            checkItemIconShopOrCompany(it.adItemIconShopOrCompany, ad)
            setItemIconPaymentAndDelivery(it.adItemIconPaymentAndDelivery, ad)
            addItemParameters(it.adItemParameters, ad)
            when (ad.ad.category.code) {
                in Ranges.VEHICLE_CATEGORIES -> {
                    it.badgesListContainer.root.visible()
                    it.adItemRightPriceTextView.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(PRICE_CLASSIFICATION) == GOOD_PRICE)
                    it.badgesListContainer.adItemTotalCheck.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(TOTAL_CHECK) == PARAM_CODE)
                    it.badgesListContainer.adItemExchange.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_EXCHANGE) == PARAM_CODE)
                    it.badgesListContainer.adItemCredit.setVisible(ad.ad.adDetailMap.getSingleAdParamCode(ACCEPT_CREDIT) == PARAM_CODE)
                }
                else -> {
                    it.badgesListContainer.root.gone()
                    it.adItemRightPriceTextView.gone()
                }
            }
        }
    }

    /**
     * Only CARD_TYPE_VIEW maps to "android_card_list". LIST, GRID and any other value map to
     * "android_card_grid".
     */
    private fun getImageRule() = if (layoutType == AdsListingUtils.CARD_TYPE_VIEW) "android_card_list" else "android_card_grid"

    /**
     * Sets the icon from the bind-time state, and the click reports that same state. Clicking does
     * not change the icon here; a new state appears only after setData is called with an updated
     * ad.
     */
    private fun initFavoriteFlow(adItemIconFavorite: ImageView, ad: AdList) {
        adItemIconFavorite.apply {
            setImageResource(getFavoriteIcon(ad.ad.isFavorite))
            setOnClickListener {
                favoriteListener?.invoke(ad.ad.isFavorite, ad.ad.listId)
            }
        }
    }

    fun setItemLister(onAdItemListener: ((data: AdList) -> Unit)?) {
        this.onAdItemListener = onAdItemListener
    }


    /**
     * Every branch sets visibility, so a recycled TextView never keeps a badge from a previous ad.
     * Text and background are replaced only in the branches that show the badge.
     */
    private fun showLabelBadge(view: TextView, ad: AdList) {
        val detailMap = ad.ad.adDetailMap


        // The "label" key takes priority over category 1100. When the key is present but its first
        // multiple code is not "1", the view is hidden.
        if (detailMap.containsKey("label")) {
            if ("1" == detailMap["label"]?.multiple?.firstOrNull()?.code) {
                view.text = view.context.getString(R.string.ad_card_badge_label_urgent)
                view.background =
                    view.context.drawable(R.drawable.badge_label_urgent_selector)
                view.visible()
            } else {
                view.gone()
            }
        } else if (1100 == ad.ad.category.code){
            view.text = view.context.getString(R.string.ad_card_badge_label_bricks_uppercase)
            view.background = view.context.drawable(R.drawable.badge_label_bricks_selector)
            view.visible()
        } else {
            view.gone()
        }
    }

    /**
     * For category 1100 the price label gets a "Desde " prefix; a label of "500" becomes "Desde
     * 500". Other categories show the label as is.
     */
    private fun setItemPrice(view: TextView, ad: AdList) {
        view.text = if (1100 == ad.ad.category.code) "Desde " + ad.toAdPriceLabel()
        else ad.toAdPriceLabel()
    }

    /**
     * Builds "<category parameters> - <location>". For a vehicle with mileage and gearbox, the
     * result is the mileage string, the separator resource, the gearbox label, then " - " and
     * adLocation. For a category with no parameter builder, it is just adLocation.
     */
    private fun addItemParameters(adItemParameters: TextView, ad: AdList) {
        var subtitle = when (ad.ad.category.code) {
            in Ranges.VEHICLE_CATEGORIES -> createVehicleParameters(ad.ad.adDetailMap, adItemParameters.context)
            in Ranges.REAL_ESTATE_CATEGORIES -> createRealEstateParameters(ad.ad.adDetailMap, adItemParameters.context)
            1100 -> createRealEstateParameters(ad.ad.adDetailMap, adItemParameters.context)
            else -> StringBuilder()
        }
        // The dash is added only when parameters exist, so an ad without parameters shows the
        // location without a leading separator.
        if (subtitle.isNotEmpty()) subtitle = subtitle.append(" - ")

        subtitle = subtitle.append(ad.ad.adLocation)

        // The builder is empty only when both the parameters and adLocation are empty; only then
        // is the line hidden.
        if (subtitle.isNotEmpty()) adItemParameters.visible() else adItemParameters.gone()

        adItemParameters.text = subtitle.toString()
    }

    /**
     * Appends mileage, cubic capacity and gearbox in that fixed order, each only if its key is
     * present. A separator goes only between present items; with just cubiccms_text present, the
     * result is that single formatted string.
     */
    private fun createVehicleParameters(detailMap: Map<String, AdDetail>, context: Context): StringBuilder {
        var subtitle = StringBuilder()

        if (detailMap.containsKey("mileage")) {
            // No separator check here because the builder always starts empty.
            subtitle.append(context.getString(R.string.vehicle_param_millage, detailMap["mileage"]?.single?.label))
        }

        if (detailMap.containsKey("cubiccms_text")) {
            if (subtitle.isNotEmpty()) subtitle = subtitle.append(context.getString(R.string.vehicle_param_separator))
            subtitle = subtitle.append(context.getString(R.string.vehicle_param_cubiccms, detailMap["cubiccms_text"]?.single?.label))
        }

        if (detailMap.containsKey("gearbox")) {
            if (subtitle.isNotEmpty()) subtitle = subtitle.append(context.getString(R.string.vehicle_param_separator))
            subtitle = subtitle.append(detailMap["gearbox"]?.single?.label)
        }
        return subtitle
    }

    /**
     * Size goes in as its raw label, while rooms and bathrooms are formatted through their string
     * resources. It reuses the vehicle separator resource between items.
     */
    private fun createRealEstateParameters(detailMap: Map<String, AdDetail>, context: Context): StringBuilder {
        var subtitle = StringBuilder()

        if (detailMap.containsKey("size")) {
            subtitle.append(detailMap["size"]?.single?.label)
        }

        if (detailMap.containsKey("rooms")) {
            if (subtitle.isNotEmpty()) subtitle = subtitle.append(context.getString(R.string.vehicle_param_separator))
            subtitle = subtitle.append(context.getString(R.string.real_estate_param_rooms, detailMap["rooms"]?.single?.label))
        }

        if (detailMap.containsKey("bathrooms")) {
            if (subtitle.isNotEmpty()) subtitle = subtitle.append(context.getString(R.string.vehicle_param_separator))
            subtitle = subtitle.append(context.getString(R.string.real_estate_param_bathrooms, detailMap["bathrooms"]?.single?.label))
        }

        return subtitle
    }

    /**
     * Hides the icon for every ad, whatever its data.
     */
    private fun setItemIconPaymentAndDelivery(adItemIconPaymentAndDelivery: ImageView, ad: AdList) {
        adItemIconPaymentAndDelivery.gone()
    }

    /**
     * The first matching branch wins. Category 1100 with a logo key comes first, then vehicles
     * with a non-zero shopId, then any other non-zero shopId; everything else hides the icon.
     */
    private fun checkItemIconShopOrCompany(adItemIconShopOrCompany: ImageView, ad: AdList) {
        when {
            1100 == ad.ad.category.code && ad.ad.adDetailMap.containsKey("logo") -> {
                // When the logo key exists but has no single value, no URL is loaded, yet the icon
                // is still made visible with whatever drawable it already holds.
                ad.ad.adDetailMap["logo"]?.single?.let {
                    adItemIconShopOrCompany.setUrl(
                        createImageUrl(
                            "bricks-logo/${it.code}",
                            "in-card-logo"
                        )
                    )
                }

                adItemIconShopOrCompany.visible()
            }
            // A vehicle ad from a shop gets the automart placeholder instead of the generic shop
            // one. This check must stay before the plain shopId branch, or vehicles would fall
            // into the generic case.
            ad.ad.category.code in Ranges.VEHICLE_CATEGORIES && ad.ad.shopId != 0 -> {
                adItemIconShopOrCompany.setImageDrawable(
                    adItemIconShopOrCompany.context.drawable(
                        R.drawable.img_placeholder_automart
                    )
                )

                adItemIconShopOrCompany.visible()
            }
            ad.ad.shopId != 0 -> {
                adItemIconShopOrCompany.setImageDrawable(
                    adItemIconShopOrCompany.context.drawable(
                        R.drawable.img_placeholder_shop
                    )
                )

                adItemIconShopOrCompany.visible()
            }
            else -> adItemIconShopOrCompany.gone()
        }
    }

    /**
     * Returns the drawable resource for the favorite icon from the bind-time favorite flag.
     */
    private fun getFavoriteIcon(isFavorite: Boolean) =
        if (isFavorite) R.drawable.ic_favorite_selected
        else R.drawable.ic_favorite_initial

    /**
     * Keys looked up in adDetailMap, and the codes that getSingleAdParamCode results are compared
     * against in the vehicle badge checks.
     */
    companion object {
        const val TOTAL_CHECK = "totalcheck"
        const val ACCEPT_EXCHANGE = "accept_exchange"
        const val ACCEPT_CREDIT = "accept_credit"
        const val PRICE_CLASSIFICATION = "price_classification"
        const val PARAM_CODE = "1"
        const val GOOD_PRICE = "2"
    }

}
