/*
 * Fills the shop details block: web page, selling points, address, phones and info, each held by a
 * child view of the inflated layout. Each setter returns early on empty input. Otherwise it calls
 * visible() on its child and hands the data to it, so a section only appears once it has data.
 * Three click setters route taps on the web page, address and phones children to caller lambdas,
 * and clear() removes those listeners again.
 */
package com.oblera.android.ui.widget.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.oblera.android.ui.R
import com.oblera.android.ui.databinding.ShopSectionViewBinding
import com.oblera.android.ui.extension.visible

class ShopSectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ShopSectionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setShopWebPage(webPage: String?) {
        with(binding.shopWebPageView) {
            // return@with leaves only the with block, and since that block is the last statement
            // the setter ends with the child left untouched.
            if (webPage.isNullOrEmpty()) return@with
            visible()
            setData(webPage, R.drawable.ic_baseline_link_24px)
        }
    }

    fun setShopUsps(usps: List<String>) {
        with(binding.shopUspsView) {
            if (usps.isEmpty()) return@with
            visible()
            setUspList(usps)
        }
    }

    fun setShopAddress(address: String) {
        with(binding.shopAddressView) {
            if (address.isNullOrEmpty()) return@with
            visible()
            setData(address, R.drawable.ic_baseline_location_on_24px)
        }
    }

    fun setShopPhones(phones: List<String>) {
        with(binding.shopPhonesView) {
            if (phones.isEmpty()) return@with
            visible()
            setPhoneList(phones)
        }
    }

    fun setShopInfo(info: String) {
        with(binding.shopInfoView) {
            if (info.isNullOrEmpty()) return@with
            visible()
            setData(info, R.drawable.ic_baseline_info_24px)
        }
    }

    fun shopWebPageOnClickListener(onClick: () -> Unit) {
        binding.shopWebPageView.setOnClickListener { onClick.invoke() }
    }

    fun shopAddressClickListener(onClick: () -> Unit) {
        binding.shopAddressView.setOnClickListener { onClick.invoke() }
    }

    fun shopPhonesClickListener(onClick: () -> Unit) {
        binding.shopPhonesView.setOnClickListener { onClick.invoke() }
    }

    /**
     * The info and selling points children get no listener in this class, so only these three are
     * reset.
     */
    fun clear() {
        binding.shopPhonesView.setOnClickListener(null)
        binding.shopAddressView.setOnClickListener(null)
        binding.shopWebPageView.setOnClickListener(null)
    }
}
