/*
 * Supplies a ViewPager2 with purchase-list fragments, one page per tab title, where the title list
 * sets the page count and createFragment chooses each page's fragment by its position.
 */
package com.oblera.android.smmx.paymentanddelivery.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesClosedFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesInProcessFragment
import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesReturnsFragment

class MyPurchasesPagerAdapter(fragmentActivity: FragmentActivity, private val tabsTitleList: List<String>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        // Only the list size is read here, so the count of titles alone decides how many pages
        // exist.
        return tabsTitleList.size
    }

    /**
     * The pages follow the titles: purchases in process, returns, closed.
     */
    override fun createFragment(position: Int): Fragment {
        // Any position of 2 or more takes the else branch, so with four titles both positions 2
        // and 3 show a closed-purchases page.
        return when (position) {
            0 -> MyPurchasesInProcessFragment.newInstance()
            1 -> MyPurchasesReturnsFragment.newInstance()
            else -> MyPurchasesClosedFragment.newInstance()
        }
    }
}
