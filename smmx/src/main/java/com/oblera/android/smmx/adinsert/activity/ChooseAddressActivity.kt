/*
 * Shows the user's saved addresses, lets them add a new one through AddAddressActivity, and
 * returns the chosen address id to the caller. onCreate sets up the view model and subscribes to
 * its address state before calling getAddresses. Loading, success and error states then arrive at
 * handleGetAddresses. A loaded list fills both addressList and the adapter, and an address
 * returned by the launcher is put first in addressList before the adapter is refilled from it. The
 * pick goes back under ID_ADDRESS with RESULT_OK, and the view model's disposables are cleared in
 * onDestroy.
 */
package com.oblera.android.smmx.adinsert.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.adapter.AddressAdapter
import com.oblera.android.smmx.adinsert.viewmodel.ChooseAddressViewModel
import com.oblera.android.smmx.databinding.ActivityChooseAddressBinding
import com.oblera.android.smmx.framework.DaggerCompatViewBindingSimpleActivity
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.visible
import com.oblera.android.user.model.Address
import javax.inject.Inject
import timber.log.Timber

class ChooseAddressActivity :
    DaggerCompatViewBindingSimpleActivity<ActivityChooseAddressBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * lateinit and set in initObservers, so any use before onCreate has run would throw.
     */
    private lateinit var chooseAddressViewModel: ChooseAddressViewModel
    private var linearLayoutManager: LinearLayoutManager? = null

    private val addressAdapter: AddressAdapter by lazy { AddressAdapter() }

    private var addressList: MutableList<Address> = ArrayList()

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * which registerForActivityResult requires.
     */
    private val addressLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only an OK result carrying an "address" extra changes the list; a cancel or a
            // missing extra leaves it as it is.
            result.data?.getParcelableExtra<Address>("address")?.let { newAddress ->
                addressList.forEach { it.isSelected = false }

                // The adapter is cleared first because addressList already holds every shown
                // entry, so adding it again without clearing would show each entry twice.
                addressAdapter.clear()
                addressList.add(0, newAddress)
                addressAdapter.addAll(addressList)
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityChooseAddressBinding =
        ActivityChooseAddressBinding::inflate

    private fun initListeners() {
        binding.apply {
            chooseAddressButton.setOnClickListener {
                val returnIntent = Intent()
                returnIntent.putExtra(ID_ADDRESS, addressAdapter.getSelectedIdAddress())
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }

            addAddressButton.setOnClickListener {
                chooseAddressViewModel.trackClickAddAddress()
                addressLauncher.launch(AddAddressActivity.newIntentFromAdInsert(this@ChooseAddressActivity))
            }
        }
    }

    private fun initObservers() {
        // Scoped to this activity through the injected factory.
        chooseAddressViewModel =
            ViewModelProvider(this, viewModelFactory).get(ChooseAddressViewModel::class.java)
        chooseAddressViewModel.getAddressesStateData
            .liveDataObserve(
                lifecycleOwner = this,
                body = ::handleGetAddresses
            )
    }

    private fun handleGetAddresses(data: StateData) {
        when (data) {
            is StateData.Loading -> {
                binding.chooseAddressProgressBar.visible()
            }
            is StateData.Success -> {
                handleGetAddressesStateSuccess(data.data as List<Address>)
            }
            is StateData.Error -> {
                handleGetAddressError(data)
            }
            else -> {
                Timber.i("Not handled state data")
            }
        }
    }

    private fun handleGetAddressError(errorResponse: StateData.Error) {
        binding.chooseAddressProgressBar.gone()
        // An authentication failure restarts the session instead of showing the message, since a
        // retry with the same session would fail again.
        if (errorResponse.error is ApiHttpException.Authentication) {
            restartSession()
        } else {
            snackbar(binding.chooseAddressContainer, errorResponse.error.message).showError()
        }
    }

    private fun handleGetAddressesStateSuccess(
        addresses: List<Address>
    ) {
        binding.chooseAddressProgressBar.gone()
        // A mutable copy holding the same Address objects: the launcher callback later puts a new
        // address at its top and clears these objects' selection.
        addressList = addresses.toMutableList()
        // The adapter receives the list as delivered, so the adapter and addressList hold the same
        // Address objects.
        addressAdapter.addAll(addresses)
    }

    private fun initRecyclerView() {
        with(binding.addressRecyclerView) {
            linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = addressAdapter
        }
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.displayHomeIcon(R.drawable.ic_arrow_white, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first: it assigns the lateinit view model that the listeners and the
        // getAddresses call below use.
        initObservers()
        initListeners()
        initSupportActionBar()
        initRecyclerView()

        chooseAddressViewModel.getAddresses()
    }

    override fun onDestroy() {
        // Pending view model work is dropped before the activity is torn down, so no result comes
        // back to a destroyed screen.
        chooseAddressViewModel.clearCompositeDisposable()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) super.onBackPressed()
        return false
    }

    companion object {

        const val ID_ADDRESS = "id_address"

        fun newIntent(context: Context) = Intent(context, ChooseAddressActivity::class.java)
    }
}
