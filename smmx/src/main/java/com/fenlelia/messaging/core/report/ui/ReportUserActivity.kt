/*
 * Hosts the report screen as one full-window fragment and builds the intents that open it. Item
 * intents carry partner, item type and item id extras, which pass straight through to the
 * fragment.
 */
package com.fenlelia.messaging.core.report.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.report.ui.ReportUserFragment

internal class ReportUserActivity : AppCompatActivity() {

    companion object IntentFactory {
        fun newIntent(context: Context): Intent {
            return Intent(context, ReportUserActivity::class.java)
        }

        /**
         * The extras under these three keys are not read here. They reach the fragment only
         * through intent.extras in showReportFragment.
         */
        fun newItemIntent(context: Context, partnerId: String, itemType: String, itemId: String): Intent {
            val intent = newIntent(context)
            intent.putExtra("PARTNER_ID", partnerId)
            intent.putExtra("ITEM_TYPE", itemType)
            intent.putExtra("ITEM_ID", itemId)

            return intent
        }
    }

    private fun showReportFragment() {
        with(ReportUserFragment) {
            // A fragment already registered under the tag is reused, so no second instance is
            // made. Otherwise a new one gets the whole extras bundle, which is null for a plain
            // newIntent.
            val fragment: Fragment = supportFragmentManager.findFragmentByTag(getTag()) ?: newInstance(intent.extras)
            if (fragment is ReportUserFragment) {
                supportFragmentManager.beginTransaction()
                        .replace(android.R.id.content, fragment, getTag())
                        .commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showReportFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
