/*
 * Hosts ExpressSelectAddressFragment in express_ad_insert_container and sends its outcome back to
 * the activity that started it. Serializable extras from the starting intent are copied into the
 * result intent: "extraMap" and "fieldsValue" for ad insertion, and "form_fields_value" for ad
 * editing. The field map may first get payment-and-delivery and ship-address entries. Pressing
 * home returns RESULT_OK with the incoming extras unchanged. The public setResultOk methods return
 * RESULT_OK_FROM_EXPRESS and finish the activity.
 */
package com.oblera.android.smmx.adinsert.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.fragment.ExpressSelectAddressFragment
import com.oblera.android.smmx.databinding.ActivityExpressAdInsertBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingActivity
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.empty
import java.util.HashMap

class ExpressAdInsertActivity :
    DaggerCompatViewBindingActivity<ActivityExpressAdInsertBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityExpressAdInsertBinding =
        ActivityExpressAdInsertBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSupportActionBar()
    }

    override fun containerId() = R.id.express_ad_insert_container

    override fun fragment() = ExpressSelectAddressFragment.newInstance()

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The result is set before going back, so the caller receives it when this activity
            // finishes.
            setResultOk()
            super.onBackPressed()
        }

        return false
    }

    /**
     * Passes both extras through as they came; if one is missing, a null value is put under its
     * key.
     */
    private fun setResultOk() {
        val returnIntent = Intent()
        returnIntent.putExtra(
            "extraMap",
            intent.getSerializableExtra("extraMap")
        )
        returnIntent.putExtra("fieldsValue", intent.getSerializableExtra("fieldsValue"))
        setResult(Activity.RESULT_OK, returnIntent)
    }

    fun setResultOkWithPaymentAndDeliveryFieldsAdInsert(reference: String?, addressId: String? = null) {
        Intent().also { resultIntent ->
            resultIntent.putExtra(
                "extraMap",
                intent.getSerializableExtra("extraMap")
            )
            // The safe cast means a missing or non-HashMap "fieldsValue" gives a fresh empty map,
            // so the result always carries a map.
            val fieldsValueMap: HashMap<String, String> = intent.getSerializableExtra(
                "fieldsValue") as? HashMap<String, String> ?: hashMapOf()
            // Only whether reference is null matters: "abc" gives "true", and null gives "false".
            fieldsValueMap[PAYMENT_AND_DELIVERY_KEY] = if (reference == null) "false" else "true"
            // A null addressId leaves any ship_addr_id already in the incoming map as it is. With
            // reference "abc" and addressId "42", the map gets payment_and_delivery="true" and
            // ship_addr_id="42".
            addressId?.let {
                fieldsValueMap[SHIP_ADDRESS_ID] = addressId
            }
            resultIntent.putExtra("fieldsValue", fieldsValueMap)
            setResult(RESULT_OK_FROM_EXPRESS, resultIntent)
            finish()
        }
    }

    /**
     * The edit variant of the method above: it sends no "extraMap", and it reads and writes the
     * map under "form_fields_value".
     */
    fun setResultOkWithPaymentAndDeliveryFieldsAdEdit(reference: String?, addressId: String? = null) {
        Intent().also { resultIntent ->
            val fieldsValueMap: HashMap<String, String> = intent.getSerializableExtra(
                "form_fields_value"
            ) as? HashMap<String, String> ?: hashMapOf()
            fieldsValueMap[PAYMENT_AND_DELIVERY_KEY] = if (reference == null) "false" else "true"
            addressId?.let {
                fieldsValueMap[SHIP_ADDRESS_ID] = addressId
            }
            resultIntent.putExtra("form_fields_value", fieldsValueMap)
            setResult(RESULT_OK_FROM_EXPRESS, resultIntent)
            finish()
        }
    }

    fun setResultOkWithoutPaymentAndDeliveryAdInsert() {
        Intent().also { resultIntent ->
            resultIntent.putExtra(
                "extraMap",
                intent.getSerializableExtra("extraMap")
            )
            // No keys are added here. The map is only passed through, but a missing one becomes an
            // empty map rather than null.
            val fieldsValueMap: HashMap<String, String> = intent.getSerializableExtra(
                "fieldsValue") as? HashMap<String, String> ?: hashMapOf()
           resultIntent.putExtra("fieldsValue", fieldsValueMap)
            setResult(RESULT_OK_FROM_EXPRESS, resultIntent)
            finish()
        }
    }

    fun setResultOkWithoutPaymentAndDeliveryFieldsAdEdit() {
        Intent().also { resultIntent ->
            val fieldsValueMap: HashMap<String, String> = intent.getSerializableExtra(
                "form_fields_value"
            ) as? HashMap<String, String> ?: hashMapOf()
            // Unlike the insert variant, both keys are overwritten, so values left in the incoming
            // edit form are replaced.
            fieldsValueMap[PAYMENT_AND_DELIVERY_KEY] = String.empty()
            fieldsValueMap[SHIP_ADDRESS_ID] = String.empty()
            resultIntent.putExtra("form_fields_value", fieldsValueMap)
            setResult(RESULT_OK_FROM_EXPRESS, resultIntent)
            finish()
        }
    }

    companion object {
        const val PAYMENT_AND_DELIVERY_KEY = "payment_and_delivery"
        const val SHIP_ADDRESS_ID = "ship_addr_id"
        const val FROM_AD_EDIT = "fromAdEdit"

        /**
         * Puts the flag under FROM_AD_EDIT as a boolean extra; it is false unless the caller
         * passes true.
         */
        fun newIntentFromAdEdit(context: Context, fromAdEdit: Boolean = false) =
            Intent(context, ExpressAdInsertActivity::class.java).putExtra(
                FROM_AD_EDIT,
                fromAdEdit
            )

        fun newIntent(context: Context) = Intent(context, ExpressAdInsertActivity::class.java)

        /**
         * CLEAR_TOP removes activities above an existing instance in the task, and NEW_TASK allows
         * starting from a context that is not an activity.
         */
        fun newIntentWithNewAndTopActivityFlags(context: Context): Intent {
            return Intent(context, ExpressAdInsertActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                )
            }
        }
    }
}
