/*
 * Shows a bottom sheet listing the ad units of one group, chosen by a list id and a room count
 * passed in the fragment arguments. onCreate gets AdUnitsViewModel and observes its group state
 * and its navigation event; onViewCreated wires the adapter and recycler, then asks the view model
 * for the group by room size. A Success state fills the header texts and the list, and an Error
 * state dismisses the sheet. A click goes through the view model and comes back as an event that
 * starts AdDetailActivity.
 */
package com.oblera.android.smmx.ads.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oblera.android.core.extension.safeInt
import com.oblera.android.core.extension.safeString
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.developments.domain.model.AdUnit
import com.oblera.android.search.listing.developments.domain.model.AdUnitGroup
import com.oblera.android.smmx.R
import com.oblera.android.smmx.ads.activity.AdDetailActivity
import com.oblera.android.smmx.ads.adapter.AdUnitsAdapter
import com.oblera.android.smmx.ads.viewmodel.AdUnitsViewModel
import com.oblera.android.smmx.databinding.FragmentDialogAdUnitsBinding
import com.oblera.android.ui.extension.getPluralString
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.visible
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

class AdUnitsDialogFragment: BottomSheetDialogFragment() {

    //region Private properties

    private val adUnitsAdapter by lazy { AdUnitsAdapter() }
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentDialogAdUnitsBinding? = null
    private lateinit var  adUnitsViewModel: AdUnitsViewModel
    private val binding get() = _binding!!
    /**
     * The arguments getters pass null into safeString and safeInt when the bundle or key is
     * absent.
     */
    private val listId get() = arguments?.getString("ad_list_id").safeString()
    private val roomSize get() = arguments?.getInt(AD_UNIT_GROUP_ROOM_SIZE).safeInt()
    private val adUnitListSize get() = arguments?.getInt("ad_units_size").safeInt()

    //endregion

    //region Injected properties

    @Inject
    lateinit var viewModelFactoryModule: ViewModelProvider.Factory

    //endregion

    //region Lifecycle methods

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactoryModule is set before onCreate
        // calls initObservers.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered once per fragment instance, before any view exists, so they
        // survive view recreation.
        initObservers()
    }

    override fun onDestroyView() {
        // Cleanup runs while binding is still non-null; nulling _binding first would make binding
        // throw on the recycler line.
        adUnitsViewModel.clearCompositeDisposable()
        adUnitsAdapter.onAdUnitClickListener = null
        binding.adUnitsRecycler.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecycler()
        // Requested after the recycler has its adapter, so a Success state has somewhere to show
        // the list; this repeats each time the view is recreated.
        adUnitsViewModel.getAdUnitGroup(roomSize)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : LinearLayout {
        _binding = FragmentDialogAdUnitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    //endregion

    //region Observers handlers

    private fun handleAdUnitsDetailEvent(clickedAdUnit: AdUnit) {
        // The detail screen receives the clicked unit's id and rooms plus the list id and list
        // size this sheet was created with.
        startActivity(
            AdDetailActivity.newIntent(requireContext(),
                Bundle().apply {
                    putInt("ad_detail_type", 2)
                    putInt("ad_unit_id", clickedAdUnit.unitId)
                    putInt("ad_room_size", clickedAdUnit.rooms)
                    putString("ad_list_id", listId)
                    putInt("ad_units_size", adUnitListSize)
                })
        )
    }

    private fun handleGetAdUnitGroupState(stateData : StateData) {
        when (stateData) {
            is StateData.Loading -> {
                Timber.d("Loading Ad Units...")
            }
            is StateData.Success -> showAdUnitGroup(stateData.data as AdUnitGroup)
            is StateData.Error -> {
                Timber.e("Error getting Ad Units: ${stateData.error}")
                // A failed load closes the sheet instead of showing an empty list.
                dismiss()
            }
            else -> Timber.w("Not handled state data")
        }
    }

    //endregion

    //region Configuration methods

    private fun initAdapter() {
        // The click does not navigate directly: the view model emits navigateToAdUnitDetailEvent,
        // which handleAdUnitsDetailEvent consumes.
        adUnitsAdapter.onAdUnitClickListener = { adUnit ->
            adUnitsViewModel.navigateToAdUnitDetailActivity(adUnit)
        }
    }

    private fun initObservers() {
        val viewModelProvider =
            ViewModelProvider(this, viewModelFactoryModule)

        adUnitsViewModel =
            viewModelProvider.get(AdUnitsViewModel::class.java)

        liveDataObserve(adUnitsViewModel.getAdUnitGroupStateData, ::handleGetAdUnitGroupState)
        liveEventObserve(adUnitsViewModel.navigateToAdUnitDetailEvent, ::handleAdUnitsDetailEvent)
    }

    private fun initRecycler() {
        binding.adUnitsRecycler.run {
            layoutManager = LinearLayoutManager(context)
            adapter = adUnitsAdapter
        }
    }

    private fun showAdUnitGroup(adUnitGroup: AdUnitGroup) {
        // getPluralString picks the plural form by count, e.g. roomSize 1 versus 3; with no view
        // the text becomes null.
        binding.roomsSizeTextView.text = view?.getPluralString(R.plurals.room_size, adUnitGroup.roomSize)
        binding.unitSizeTextView.text = view?.getPluralString(R.plurals.units_size, adUnitGroup.adUnitList.size)
        adUnitsAdapter.set(adUnitGroup.adUnitList)
        // The recycler becomes visible only once data has arrived.
        binding.adUnitsRecycler.visible()
    }

    //endregion

    companion object {

        /**
         * Only the room size key is a constant; the other two keys are literals that must match
         * those read by the listId and adUnitListSize getters.
         */
        private const val AD_UNIT_GROUP_ROOM_SIZE = "ad_unit_group_room_size"

        /**
         * Builds the argument bundle that the listId, roomSize and adUnitListSize getters read
         * back.
         */
        fun newInstance(listId: String, roomSize: Int, listSize: Int) =
            AdUnitsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("ad_list_id", listId)
                    putInt(AD_UNIT_GROUP_ROOM_SIZE, roomSize)
                    putInt("ad_units_size", listSize)
                }
            }
    }

}
