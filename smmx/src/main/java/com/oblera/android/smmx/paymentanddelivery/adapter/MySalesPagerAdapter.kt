/*
 * Supplies the sales tabs to a ViewPager2, with one fragment page per title in tabsTitleList.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesClosedFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesInProcessFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MySalesToBeConfirmedFragment

class MySalesPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val tabsTitleList: List<String>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * The page count follows tabsTitleList, so the titles and the position mapping below must stay
     * in step.
     */
    override fun getItemCount(): Int = tabsTitleList.size

    /**
     * The pages follow the titles: sales to be confirmed, in process, closed.
     */
    override fun createFragment(position: Int) = when (position) {
        // Every position past 1 yields a closed-sales fragment. Each call builds a new instance,
        // and FragmentStateAdapter keeps and restores it.
        0 -> MySalesToBeConfirmedFragment.newInstance()
        1 -> MySalesInProcessFragment.newInstance()
        else -> MySalesClosedFragment.newInstance()
    }
}
