/*
 * Feeds a ViewPager2 with fragments taken by index from a list supplied by the caller.
 */
package com.oblera.android.smmx.shops.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShopsPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val shopFragmentList: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        private const val PAGER_SIZE = 2
    }

    /**
     * The page count is fixed at 2 whatever the list size, so shopFragmentList needs at least two
     * entries. Otherwise createFragment(1) throws IndexOutOfBoundsException.
     */
    override fun getItemCount() = PAGER_SIZE

    override fun createFragment(position: Int): Fragment = shopFragmentList[position]
}
