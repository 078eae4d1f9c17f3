/*
 * Shows a bottom sheet dialog that lists a group of units and their room and unit counts.
 * `onCreate` injects the presenter through the application component, registers the fragment as
 * its view and builds the adapter. `setupDialog` sets the content layout and asks the presenter to
 * load. The presenter answers through `showBricksUnitGroup` to fill the texts and list, and
 * through `showBricksUnit` to open the detail screen. `onDestroyView` ends the presenter's work.
 */
package com.oblera.scm.nextgenapp.bricks.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.oblera.scm.nextgenapp.MainApplication
import com.oblera.scm.nextgenapp.R
import com.oblera.scm.nextgenapp.bricks.domain.model.BricksUnit
import com.oblera.scm.nextgenapp.bricks.ext.getPluralString
import com.oblera.scm.nextgenapp.bricks.ui.detail.BricksUnitsDetailActivity
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksDetailHolder
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsGroup

import javax.inject.Inject

class BricksUnitsBottomSheetFragment : BottomSheetDialogFragment(), BricksUnitsBottomSheetPresenter.View {

    @Inject
    lateinit var bricksUnitsBottomSheetPresenter: BricksUnitsBottomSheetPresenter

    private lateinit var unitsAdapter: BricksUnitsBottomSheetAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first, because `initPresenter` and the adapter both read the lateinit
        // presenter and would throw if it were still unset.
        initDagger()
        initPresenter()
        unitsAdapter = BricksUnitsBottomSheetAdapter(bricksUnitsBottomSheetPresenter)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The layout is inflated with a null root because the dialog becomes its parent through
        // `setContentView`.
        val contentView = View.inflate(context, R.layout.units_bottom_sheet_fragment, null)
        dialog.setContentView(contentView)
        // Loading starts only after the content view is set, so the views that
        // `showBricksUnitGroup` looks up already exist.
        bricksUnitsBottomSheetPresenter.loadUnitsGroup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter's work is ended together with the view it would update.
        bricksUnitsBottomSheetPresenter.terminate()
    }

    override fun showBricksUnitGroup(bricksUnitsGroup: BricksUnitsGroup) {

        // Views are looked up on the dialog with `?.apply`, so a missing view is skipped instead
        // of crashing.
        dialog.findViewById<TextView>(R.id.text_unit_rooms_size)?.apply {
            // `roomsQuantity` is converted to Int to pick the plural form, for example 2 gives the
            // plural text with 2.
            text = getPluralString(R.plurals.quantity_rooms, bricksUnitsGroup.roomsQuantity.toInt())
        }

        dialog.findViewById<TextView>(R.id.text_unit_size)?.apply {
            text = getPluralString(R.plurals.quantity_units, bricksUnitsGroup.bricksUnitList.size)
        }

        // The data goes to the adapter first; each call then reapplies the layout manager and
        // adapter to the list.
        unitsAdapter.setUnitList(bricksUnitsGroup.bricksUnitList)

        dialog.findViewById<RecyclerView>(R.id.recycler_units)?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = unitsAdapter
        }
    }

    override fun showBricksUnit(
        bricksUnit: BricksUnit,
        bricksDetailHolder: BricksDetailHolder
    ) {
        // Neither argument is used; the detail screen is started only with the intent from
        // `provideIntent`.
        startActivity(BricksUnitsDetailActivity.provideIntent(activity))
    }

    private fun initDagger() {
        // The cast assumes the host activity's application is `MainApplication`.
        val mainApplication = activity.application as MainApplication
        mainApplication.appComponent.inject(this)
    }

    private fun initPresenter() {
        bricksUnitsBottomSheetPresenter.setView(this)
    }

    companion object {

        /**
         * Takes no arguments and bundles none.
         */
        fun newInstance(): BricksUnitsBottomSheetFragment = BricksUnitsBottomSheetFragment()

    }

}
