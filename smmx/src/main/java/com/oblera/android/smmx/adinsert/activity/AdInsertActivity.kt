/*
 * Hosts the ad insertion form: bindingInflater supplies the layout binding, fragment() builds an
 * AdInsertFragment and containerId() names the view it is placed in. Data flows from the launching
 * intent into the fragment's arguments: category strings come from top-level extras, and two
 * serialized maps come from a nested bundle extra. After the arguments are set, a custom layout
 * for one text field is registered through FormBuilderFragment.addFieldViews. That call reads
 * fragment.arguments, so it has to follow the assignment.
 */
package com.oblera.android.smmx.adinsert.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.core.analytics.getVerticalAd
import com.oblera.android.core.extension.safeString
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.fragment.AdInsertFragment
import com.oblera.android.smmx.databinding.ActivityAdInsertBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formui.fragment.FormBuilderFragment

class AdInsertActivity : DaggerCompatViewBindingActivity<ActivityAdInsertBinding>() {
    companion object {
        const val SHOP_ID_KEY = "shop_id"
        const val REGION_ID_KEY = "region"
        const val MUNICIPALITY_KEY = "municipality"
        /**
         * BUNDLE names a Bundle extra nested in the intent; FIELDS_VALUE and EXTRA_PARAMS_KEY are
         * keys both inside that nested bundle and in the fragment's arguments, while EXTRA_MAP is
         * used only in the arguments.
         */
        const val BUNDLE = "bundle"
        const val DRAFT = "draft"
        const val FIELDS_VALUE = "fieldsValue"
        const val EXTRA_MAP = "extraMap"
        const val EXTRA_PARAMS_KEY = "AdInsertExtraParams"

        /**
         * Each entry becomes a top-level string extra under its own key, e.g. {"category" to
         * "Cars"} lets getMapExtra read "Cars" with getStringExtra("category").
         */
        fun newIntent(context: Context?, mapProperties: Map<String, String>): Intent {
            val intent = Intent(context, AdInsertActivity::class.java)
            mapProperties.forEach {
                intent.putExtra(it.key, it.value)
            }
            return intent
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityAdInsertBinding
        get() = ActivityAdInsertBinding::inflate

    private fun createAndAddFieldViewsToFormBuilder(fragment: AdInsertFragment) {
        // Maps a field type to a table of field key to layout resource id.
        val fieldsViewMap = hashMapOf<FieldType, HashMap<String, Int>>()
        createAndSetFieldCustomText(fieldsViewMap)
        FormBuilderFragment.addFieldViews(fragment.arguments, fieldsViewMap)
    }

    private fun createAndSetFieldCustomText(fieldCustomView: HashMap<FieldType, HashMap<String, Int>>) {
        // Assigning replaces any table already stored for TEXT, so only the DISPLAY_ACCOUNT_PHONE
        // field gets the contact phone layout.
        fieldCustomView[FieldType.TEXT] =
            hashMapOf("DISPLAY_ACCOUNT_PHONE" to R.layout.custom_contact_phone_view)
    }

    private fun getFieldsValue(): HashMap<String, String> {
        // Reads FIELDS_VALUE from the nested bundle extra; a missing intent, bundle or key gives a
        // new empty map, so the fragment always gets a non-null map.
        val hashMap = intent
            ?.run {
                getBundleExtra(BUNDLE)?.getSerializable(FIELDS_VALUE) as HashMap<String, String>?
            } ?: return hashMapOf()
        return hashMap
    }

    private fun getFormExtraParams(): HashMap<String, String> {
        // Same lookup as getFieldsValue, but under EXTRA_PARAMS_KEY.
        val hashMap = intent
            ?.run {
                getBundleExtra(BUNDLE)?.getSerializable(EXTRA_PARAMS_KEY) as HashMap<String, String>?
            } ?: return hashMapOf()
        return hashMap
    }

    private fun getMapExtra(): HashMap<String, String> {
        // Collects the category strings that newIntent put as top-level extras; the linked map
        // keeps insertion order, with "vertical" first.
        return intent
            ?.run {
                val hashMap = linkedMapOf<String, String>()
                // The vertical is derived from the main category code parsed as an Int, e.g.
                // "1000" is passed to getVerticalAd as 1000.
                hashMap["vertical"] =
                    getVerticalAd(getStringExtra("main_category_code").safeString().toInt())
                hashMap["main_category_code"] = getStringExtra("main_category_code").safeString()
                hashMap["main_category"] = getStringExtra("main_category").safeString()
                hashMap["category_code"] = getStringExtra("category_code").safeString()
                hashMap["category"] = getStringExtra("category").safeString()
                hashMap
            } ?: linkedMapOf()
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow goes back through the superclass back handling, and false is returned for
        // every item.
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }

    override fun fragment(): AdInsertFragment {
        val fragment = AdInsertFragment.newInstance()
        // Each map is stored as a Serializable so the fragment can read it back from its
        // arguments.
        val bundle = Bundle().apply {
            putSerializable(EXTRA_MAP, getMapExtra())
            putSerializable(FIELDS_VALUE, getFieldsValue())
            putSerializable(EXTRA_PARAMS_KEY, getFormExtraParams())
        }
        fragment.arguments = bundle
        // Must run after arguments are assigned, because it receives fragment.arguments.
        createAndAddFieldViewsToFormBuilder(fragment)
        return fragment
    }

    override fun containerId() = R.id.ad_insert_container
}
