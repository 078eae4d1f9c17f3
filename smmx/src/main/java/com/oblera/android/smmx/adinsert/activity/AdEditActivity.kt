/*
 * Hosts ad editing. newIntent packs an AdEditModel into the intent under AD_EDIT_BUNDLE, and
 * onCreate installs the toolbar with a white back arrow. When the base activity asks for its
 * fragment, a new AdEditFragment is created. Before it is returned, a map of custom field layouts
 * is registered into its arguments through FormBuilderFragment.addFieldViews. That map is keyed by
 * FieldType, then by field key, and yields a layout resource id.
 */
package com.oblera.android.smmx.adinsert.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.fragment.AdEditFragment
import com.oblera.android.smmx.adinsert.model.AdEditModel
import com.oblera.android.smmx.databinding.ActivityAdEditBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formui.fragment.FormBuilderFragment

class AdEditActivity : DaggerCompatViewBindingActivity<ActivityAdEditBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityAdEditBinding =
        ActivityAdEditBinding::inflate

    companion object {
        const val FIELDS_VALUE = "form_fields_value"
        const val AD_EDIT_BUNDLE = "ad_edit_bundle"

        /**
         * putExtra only accepts the model as a Parcelable or Serializable, so AdEditModel must be
         * one of them.
         */
        fun newIntent(context: Context?, adEditModel: AdEditModel): Intent {
            return Intent(context, AdEditActivity::class.java)
                .putExtra(AD_EDIT_BUNDLE, adEditModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    private fun createAndAddFieldViewsToFormBuilder(adEditFragment: AdEditFragment) {
        val hashMap = HashMap<FieldType, HashMap<String, Int>>()
        createAndSetFieldCustomText(hashMap)
        FormBuilderFragment.addFieldViews(adEditFragment.arguments, hashMap)
    }

    /**
     * Only TEXT fields get an override: the field keyed DISPLAY_ACCOUNT_PHONE is drawn with
     * custom_contact_phone_view, and this assignment replaces any earlier TEXT entry.
     */
    private fun createAndSetFieldCustomText(hashMap: HashMap<FieldType, HashMap<String, Int>>) {
        hashMap[FieldType.TEXT] = HashMap<String, Int>().apply {
            set("DISPLAY_ACCOUNT_PHONE", R.layout.custom_contact_phone_view)
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.displayHomeIcon(R.drawable.ic_arrow_white, true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> super.onBackPressed()
        }
        return false
    }

    /**
     * also returns the same fragment after registration, so the custom layouts are already in its
     * arguments when the base activity receives it.
     */
    override fun fragment(): AdEditFragment {
        return AdEditFragment.newInstance().also {
            createAndAddFieldViewsToFormBuilder(it)
        }
    }

    override fun containerId() = R.id.ad_edit_container
}
