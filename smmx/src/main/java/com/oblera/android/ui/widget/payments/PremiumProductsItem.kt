/*
 * Renders one premium product card from a view binding. XML attributes fill the name, description,
 * price, icon and enabled state at construction, and public setters let callers overwrite them
 * afterwards. A package id string drives the icon lookup and, through setImage, the promotion
 * labels, while a badge slug picks the badge background color. Disabling only recolors the card
 * and its texts and turns the card off, and no method in the class turns it back on. Callers
 * attach a click action to the card container.
 */
package com.oblera.android.ui.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.PremiumProductsItemBinding
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.getString
import com.oblera.android.ui.extension.hide
import com.oblera.android.ui.extension.visible

/**
 * LinearLayout that displays a premium product and its configuration parameters.
 */
class PremiumProductsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout. As a property initializer it runs before the init block below, which is why
     * applyAttributes can already use binding.
     */
    private val binding: PremiumProductsItemBinding =
        PremiumProductsItemBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

    init {
        applyAttributes(context, attrs, defStyleAttr)
    }

    /**
     * Reads the PremiumProductsItem styleable. A missing text attribute yields null text, a
     * missing image yields resource id 0, and a missing enabled flag counts as true, so only an
     * explicit false disables the card.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.PremiumProductsItem, defStyleAttr, 0)
        try {
            binding.packageNameTextView.text = a.getText(R.styleable.PremiumProductsItem_nameProduct)
            binding.packageLabelTextView.text =
                a.getText(R.styleable.PremiumProductsItem_descriptionProduct)
            binding.packagePriceTextView.text = a.getText(R.styleable.PremiumProductsItem_priceProduct)
            binding.coinsLabelTextView.text = a.getText(R.styleable.PremiumProductsItem_priceProduct)
            binding.productIconImageView.setImageResource(
                a.getResourceId(
                    R.styleable.PremiumProductsItem_imageProduct,
                    0
                )
            )
            if (!a.getBoolean(R.styleable.PremiumProductsItem_enabled, true)) {
                disableElements()
            }
        } finally {
            // Recycling in finally returns the TypedArray even if a setter above throws, and the
            // array must not be read after this.
            a.recycle()
        }
    }

    /**
     * Applies the disabled palette to the card and five text views, then disables the card
     * container. The name gets its own color, while description, price, currency and coins share
     * one. Nothing here reverses it, so it is one-way for this view.
     */
    private fun disableElements() {
        with(binding) {
            packageContainer.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.premium_product_disabled
                )
            )
            packageNameTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.premium_product_name_disabled
                )
            )
            packageLabelTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.premium_product_text_disabled
                )
            )
            packagePriceTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.premium_product_text_disabled
                )
            )
            mxnLabelTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.premium_product_text_disabled
                )
            )
            coinsLabelTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.premium_product_text_disabled
                )
            )
            packageContainer.isEnabled = false
        }
    }

    /**
     * Fallback for ids with no exact match in getPremiumProductIcon. Any id containing
     * SERVICE_PACKAGE, such as serv_premiumpackage_7, gets the generic package icon. Everything
     * else gets NO_SERVICE_ICON, which is 0 and is passed on to setImageResource as is.
     */
    private fun evaluatePremiumPackage(id: String) =
        when {
            id.contains(PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE) -> {
                R.drawable.ic_premium_package
            }
            else -> PremiumProductsItem.PremiumProductsId.NO_SERVICE_ICON
        }

    private fun getCoins(amount: Int) = getPluralString(R.plurals.amounts, amount)

    /**
     * Exact string match comes first. For example, serv_bump maps to the bump icon, and serv_free,
     * serv_free_paid and serv_free_paid_active all share ic_premium_free. Unlisted ids, including
     * SERVICE_PACKAGE itself and numbers such as serv_premiumpackage_7, go to
     * evaluatePremiumPackage.
     */
    private fun getPremiumProductIcon(packageId: String) =
        when (packageId) {
            PremiumProductsItem.PremiumProductsId.SERVICE_FREE_PAID_ACTIVE -> R.drawable.ic_premium_free
            PremiumProductsItem.PremiumProductsId.SERVICE_DAILY -> R.drawable.ic_premium_daily
            PremiumProductsItem.PremiumProductsId.SERVICE_WEEKLY -> R.drawable.ic_premium_weekly
            PremiumProductsItem.PremiumProductsId.SERVICE_LABEL_URGENT -> R.drawable.ic_premium_label_urgent
            PremiumProductsItem.PremiumProductsId.SERVICE_TOKEN_PACKAGE_CARS -> R.drawable.ic_premium_package_9
            PremiumProductsItem.PremiumProductsId.SERVICE_BUMP -> R.drawable.ic_premium_bump
            PremiumProductsItem.PremiumProductsId.SERVICE_FREE -> R.drawable.ic_premium_free
            PremiumProductsItem.PremiumProductsId.SERVICE_POLE -> R.drawable.ic_premium_pole_position
            PremiumProductsItem.PremiumProductsId.SERVICE_FREE_PAID -> R.drawable.ic_premium_free
            PremiumProductsItem.PremiumProductsId.SERVICE_STELLAR -> R.drawable.ic_premium_stellar
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_1 -> R.drawable.ic_premium_daily
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_2 -> R.drawable.ic_premium_package
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_3 -> R.drawable.ic_premium_daily
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_4 -> R.drawable.ic_premium_pole_position
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_5 -> R.drawable.ic_premium_daily
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_6 -> R.drawable.ic_premium_pole_position
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_8 -> R.drawable.ic_premium_daily
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_9 -> R.drawable.ic_premium_package_9
            else -> evaluatePremiumPackage(packageId)
        }

    /**
     * Overloads View.setBackgroundColor with a view and a slug. Only tag_new and tag_offer give
     * the red label, while tag_recommended and any unrecognised slug give green.
     */
    private fun setBackgroundColor(view: TextView, packageId: String) {
        when (packageId) {
            PremiumProductsItem.PremiumProductsId.TAG_RECOMMENDED -> {
                view.setBackgroundResource(R.color.premium_product_label_green)
            }
            PremiumProductsItem.PremiumProductsId.TAG_NEW, PremiumProductsItem.PremiumProductsId.TAG_OFFER -> {
                view.setBackgroundResource(R.color.premium_product_label_red)
            }
            else -> {
                view.setBackgroundResource(R.color.premium_product_label_green)
            }
        }
    }

    /**
     * Only packages 8 and 9 carry promotions. Package 8 shows the free-coins container with its
     * string parsed as legacy HTML, and package 9 shows the coupon label. Other ids leave both
     * promotion views as they already are.
     */
    private fun setPromotions(packageId: String) {
        when (packageId) {
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_8 -> {
                binding.coinsFreeContainer.visible()
                binding.coinsFreeLabel.text = HtmlCompat.fromHtml(
                    getString(R.string.premium_products_free_coins_label),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            PremiumProductsItem.PremiumProductsId.SERVICE_PACKAGE_9 -> {
                binding.couponFreeLabel.visible()
            }
        }
    }

    fun hideCurrencyLabel() {
        binding.mxnLabelTextView.gone()
    }

    /**
     * Passing true does nothing, so it cannot undo a disable done here or by the enabled
     * attribute.
     */
    fun setActive(isActive: Boolean) {
        if (!isActive) {
            disableElements()
        }
    }

    fun setBadge(slug: String, name: String) {
        binding.packageBadgeLabel.apply {
            visible()
            // Inside apply, this two-argument call resolves to the class's private
            // setBackgroundColor rather than TextView's one-argument method, with the badge label
            // as the view.
            setBackgroundColor(this, slug)
            text = name
        }
    }

    /**
     * The listener goes on packageContainer, so touches on a card disabled by disableElements do
     * not reach the action.
     */
    fun setClickListener(action: () -> Unit) {
        binding.packageContainer.setOnClickListener {
            action()
        }
    }

    /**
     * Hides the coins label first, so a null count leaves it hidden. A non-null count, zero
     * included, is turned into the plural amounts string and the label is shown again.
     */
    fun setCoins(coins: Int?) {
        binding.coinsLabelTextView.hide()
        coins?.let {
            binding.coinsLabelTextView.text = getCoins(it)
            binding.coinsLabelTextView.visible()
        }
    }

    /**
     * Sets the icon from the package id and then applies that id's promotions, so one id drives
     * both.
     */
    fun setImage(packageId: String) {
        binding.productIconImageView.setImageResource(getPremiumProductIcon(packageId))
        setPromotions(packageId)
    }

    /**
     * Takes a drawable resource id directly, bypassing the package-id mapping and the promotions.
     */
    fun setImageDrawable(id: Int) {
        binding.productIconImageView.setImageResource(id)
    }

    fun setLabel(label: String) {
        binding.packageLabelTextView.text = label
    }

    fun setName(name: String?) {
        binding.packageNameTextView.text = name
    }

    fun setPrice(price: String) {
        binding.packagePriceTextView.text = price
    }

    @Suppress("ConstPropertyName")
    object PremiumProductsId {
        const val SERVICE_FREE_PAID_ACTIVE = "serv_free_paid_active"
        const val SERVICE_DAILY = "serv_daily"
        const val SERVICE_WEEKLY = "serv_weekly"
        const val SERVICE_PACKAGE = "serv_premiumpackage"
        const val SERVICE_PACKAGE_1 = "serv_premiumpackage_1"
        const val SERVICE_PACKAGE_3 = "serv_premiumpackage_3"
        const val SERVICE_PACKAGE_5 = "serv_premiumpackage_5"
        const val SERVICE_PACKAGE_9 = "serv_premiumpackage_9"
        const val SERVICE_PACKAGE_8 = "serv_premiumpackage_8"
        const val SERVICE_PACKAGE_2 = "serv_premiumpackage_2"
        const val SERVICE_PACKAGE_4 = "serv_premiumpackage_4"
        const val SERVICE_PACKAGE_6 = "serv_premiumpackage_6"
        const val SERVICE_LABEL_URGENT = "serv_label_urgent"
        const val SERVICE_TOKEN_PACKAGE_CARS = "serv_token_package_if_cars"
        const val SERVICE_BUMP = "serv_bump"
        const val SERVICE_FREE = "serv_free"
        const val SERVICE_FREE_PAID = "serv_free_paid"
        const val SERVICE_POLE = "serv_pole"
        const val SERVICE_STELLAR = "serv_stellar"

        const val TAG_NEW = "tag_new"
        const val TAG_OFFER = "tag_offer"
        const val TAG_RECOMMENDED = "tag_recommended"

        const val NO_SERVICE_ICON = 0
    }
}
