/*
 * Hosts the filters screen: the activity gives its base class a view binding and a container id,
 * and builds a FiltersFragment. Before the fragment is returned, it records a custom layout for
 * RANGE fields in the fragment's arguments. Back presses and the toolbar home button go to the
 * fragment, which decides how the screen closes.
 */
package com.oblera.android.smmx.filters.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.ActivityFiltersBinding
import com.oblera.android.smmx.filters.fragment.FiltersFragment
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formui.fragment.FormBuilderFragment

class FiltersActivity : DaggerCompatViewBindingActivity<ActivityFiltersBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityFiltersBinding = ActivityFiltersBinding::inflate

    override fun containerId(): Int {
        return R.id.filters_container
    }

    override fun fragment(): FiltersFragment {
        return FiltersFragment.newInstance().apply {
            // This runs on the new instance, so the custom field views are in its arguments before
            // the base class places it in filters_container.
            initializeFormBuilderCustomView(this)
        }
    }

    private fun initializeFormBuilderCustomView(fragment: FiltersFragment) {
        HashMap<FieldType, HashMap<String, Int>>().apply {
            initializeFieldCustomRange(this)
        }.also {
            // The fragment's arguments Bundle is passed in; newInstance always sets one, so it is
            // not null here.
            FormBuilderFragment.addFieldViews(fragment.arguments, it)
        }
    }

    private fun initializeFieldCustomRange(map: HashMap<FieldType, HashMap<String, Int>>) {
        // The nested map goes from field type to view key to layout id. Here RANGE maps "DROPDOWN"
        // to range_custom_view.
        map[FieldType.RANGE] = HashMap<String, Int>().apply {
            put(CUSTOM_RANGE_DROPDOWN, R.layout.range_custom_view)
        }
    }

    /**
     * super is not called, so back never closes the activity directly. If the container holds
     * anything other than a FiltersFragment, the press is ignored.
     */
    override fun onBackPressed() {
        supportFragmentManager.findFragmentById(R.id.filters_container)?.also { fragment ->
            (fragment as? FiltersFragment)?.handleBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow follows the same path as a back press. The method returns false
            // whatever the item.
            android.R.id.home -> onBackPressed()
        }
        return false
    }

    companion object {

        const val CUSTOM_RANGE_DROPDOWN = "DROPDOWN"

        fun newIntent(context: Context): Intent {
            return Intent(context, FiltersActivity::class.java)
        }

    }
}
