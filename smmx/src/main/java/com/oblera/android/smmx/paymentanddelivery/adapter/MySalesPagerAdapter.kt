package com.oblera.android.smmx.paymentanddelivery.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment

/**
 * One page per title; the titles decide only the page count.
 */
class MySalesPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val tabsTitleList: List<String>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = tabsTitleList.size

    /**
     * Every position gets a new closed-sales fragment, whatever its index.
     */
    override fun createFragment(position: Int)=MySalesClosedFragment.newInstance()
}
