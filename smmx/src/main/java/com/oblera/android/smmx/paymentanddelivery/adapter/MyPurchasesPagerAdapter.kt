package com.oblera.android.smmx.paymentanddelivery.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.oblera.android.smmx.paymentanddelivery.fragment.MyPurchasesClosedFragment

/**
 * The page count is the number of tab titles, which keeps pages and tabs aligned.
 */
class MyPurchasesPagerAdapter(fragmentActivity: FragmentActivity, private val tabsTitleList: List<String>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return tabsTitleList.size
    }

    /**
     * Every position gets a new MyPurchasesClosedFragment; position is ignored.
     */
    override fun createFragment(position: Int): MyPurchasesClosedFragment {
        return  MyPurchasesClosedFragment.newInstance()
    }
}
