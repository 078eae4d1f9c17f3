/*
 * Shows a screen with two navigation buttons and records a tracking event through
 * SomethingWentWrongViewModel when it is created. A boolean extra, set by
 * newIntentFromMyAddresses, is read twice: once in onCreate, and again on every back press. When
 * it is true, the addresses button replaces the ads button, and back opens MyAddressesActivity
 * instead of closing the screen. The view model is a lateinit property, so initObservers must run
 * before trackSomethingWentWrong is called.
 */
package com.oblera.android.smmx.adinsert.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.oblera.android.smmx.adinsert.viewmodel.SomethingWentWrongViewModel
import com.oblera.android.smmx.databinding.ActivitySomethingWentWrongBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity
import com.oblera.android.smmx.myads.activity.MyAdsActivity
import com.oblera.android.smmx.paymentanddelivery.activity.MyAddressesActivity
import com.oblera.android.ui.extension.getBooleanData
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.visible
import javax.inject.Inject

class SomethingWentWrongActivity : DaggerCompatViewBindingSimpleActivity<ActivitySomethingWentWrongBinding>() {
    /**
     * Injected factory that initObservers uses to obtain the view model scoped to this activity.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var somethingWentWrongViewModel: SomethingWentWrongViewModel
    override val bindingInflater: (LayoutInflater) -> ActivitySomethingWentWrongBinding =
        ActivitySomethingWentWrongBinding::inflate

    private fun initListeners() =
        with(binding) {
            // The ads button uses the clear-task intent of MyAdsActivity. The addresses button
            // uses the same intent as navigateToMyAddressesActivity.
            goToMyAdsButton.setOnClickListener { startActivity(MyAdsActivity.newIntentWithFlagClearTask(this@SomethingWentWrongActivity)) }
            goToMyAddressesButton.setOnClickListener { startActivity(MyAddressesActivity.newIntentWithNewAndTopActivityFlags(this@SomethingWentWrongActivity)) }
        }

    private fun initObservers() {
        // This assigns the lateinit view model. If it has not run, reading the property in
        // onCreate would throw.
        somethingWentWrongViewModel = ViewModelProvider(this, viewModelFactory)
            .get(SomethingWentWrongViewModel::class.java)
    }

    private fun navigateToMyAddressesActivity() {
        startActivity(MyAddressesActivity.newIntentWithNewAndTopActivityFlags(this@SomethingWentWrongActivity))
    }

    /**
     * Only called when the extra is true, so the two buttons swap visibility. Otherwise their
     * visibility is left as the layout defines it.
     */
    private fun showMyAddressesButton() {
        binding.goToMyAddressesButton.visible()
        binding.goToMyAdsButton.gone()
    }

    override fun onBackPressed() {
        // The extra is re-read on each press. With true, back opens the addresses screen, and this
        // activity is not finished here.
        if (getBooleanData(MY_ADDRESSES_BUTTON)) {
            navigateToMyAddressesActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before the tracking call at the end of onCreate.
        initObservers()
        initListeners()
        if (getBooleanData(MY_ADDRESSES_BUTTON)) {
            showMyAddressesButton()
        }
        somethingWentWrongViewModel.trackSomethingWentWrong()
    }

    companion object {
        private const val MY_ADDRESSES_BUTTON = "my_addresses_button"

        /**
         * accountButton defaults to false. An intent built without it behaves like one with no
         * extra: the ads button stays and back behaves normally.
         */
        fun newIntentFromMyAddresses(context: Context, accountButton: Boolean = false) =
            Intent(context, SomethingWentWrongActivity::class.java).apply {
                putExtra(MY_ADDRESSES_BUTTON, accountButton)
            }

        /**
         * Clears the existing task and starts this screen as the root of a new one.
         */
        fun newIntentWithFlagClearTask(context: Context) =
            Intent(context, SomethingWentWrongActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
    }
}
