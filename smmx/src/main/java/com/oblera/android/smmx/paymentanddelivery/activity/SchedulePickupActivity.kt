/*
 * Hosts SchedulePickupFragment in the schedule_pickup_container view, under a toolbar with an Up
 * arrow. The base class gets the fragment and the container through the fragment() and
 * containerId() overrides. newIntent packs the order id and the shipment id as string extras.
 */
package com.oblera.android.smmx.paymentanddelivery.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivitySchedulePickupBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.smmx.paymentanddelivery.fragment.SchedulePickupFragment
import com.oblera.android.ui.extension.displayHomeIcon

class SchedulePickupActivity : DaggerCompatViewBindingActivity<ActivitySchedulePickupBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivitySchedulePickupBinding = ActivitySchedulePickupBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    /**
     * Each call builds a new SchedulePickupFragment, created with no arguments here.
     */
    override fun fragment(): SchedulePickupFragment {
        return SchedulePickupFragment.newInstance()
    }

    override fun containerId(): Int {
        return R.id.schedule_pickup_container
    }

    /**
     * Up goes back through onBackPressed, and false is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return false
    }

    companion object {
        const val ORDER_ID = "order_id"
        const val SHIPMENT_ID = "shipment_id"

        /**
         * Stores orderId under ORDER_ID and shipmentId under SHIPMENT_ID. Both parameters are
         * non-null strings, so callers must supply both ids.
         */
        fun newIntent(context: Context?, orderId: String, shipmentId: String) =
            Intent(context, SchedulePickupActivity::class.java)
                .putExtra(ORDER_ID, orderId).putExtra(SHIPMENT_ID, shipmentId)
    }
}
