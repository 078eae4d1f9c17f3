/*
 * Hosts a BricksUnitsDetailFragment inside bricks_container of its layout, supplying the
 * container, layout and fragment to BaseFragmentActivity, and treats the toolbar home button as
 * back navigation.
 */
package com.oblera.scm.nextgenapp.bricks.ui.detail

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.common.BaseFragmentActivity

class BricksUnitsDetailActivity : BaseFragmentActivity() {

    companion object {

        /**
         * The intent carries no extras, so the screen gets its data from elsewhere rather than
         * from this intent.
         */
        fun provideIntent(context: Context): Intent {
            return Intent(context, BricksUnitsDetailActivity::class.java)
        }
    }

    override fun getContainerViewId(): Int {
        return R.id.bricks_container
    }

    override fun getLayoutResID(): Int {
        return R.layout.bricks_units_detail_activity
    }

    override fun getFragmentInstance(): BricksUnitsDetailFragment {
        return BricksUnitsDetailFragment.newInstance()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home is handled as back, and returning true stops the item from reaching the
            // superclass.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
