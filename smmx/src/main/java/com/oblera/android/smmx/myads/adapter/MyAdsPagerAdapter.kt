/*
 * Supplies one fragment per title in tabsTitleList; pages 0 and 1 are published and pending ads,
 * and page 2 shows unpaid ads only if the titles include unpaidAdsTitle, otherwise expired ads.
 */
package com.oblera.android.smmx.myads.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.myads.fragment.MyExpiredAdsFragment
import com.oblera.android.smmx.myads.fragment.MyPendingAdsFragment
import com.oblera.android.smmx.myads.fragment.MyPublishedAdsFragment
import com.oblera.android.smmx.myads.fragment.MyUnpaidAdsFragment

class MyAdsPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val tabsTitleList: List<String>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Must be assigned before page 2 is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unpaidAdsTitle: String

    override fun getItemCount(): Int = tabsTitleList.size

    override fun createFragment(position: Int): DaggerSupportViewBindingFragment<out ViewBinding> {
        return when (position) {
            0 -> MyPublishedAdsFragment.newInstance()
            1 -> MyPendingAdsFragment.newInstance()
            // Example: four titles including the unpaid one give unpaid at 2 and expired at 3;
            // three titles without it put expired at 2.
            2 -> when (tabsTitleList.contains(unpaidAdsTitle)){
                true -> MyUnpaidAdsFragment.newInstance()
                else -> MyExpiredAdsFragment.newInstance()
            }
            else -> MyExpiredAdsFragment.newInstance()
        }
    }

}
