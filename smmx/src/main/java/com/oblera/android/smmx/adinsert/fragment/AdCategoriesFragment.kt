/*
 * Loads ad categories through a view model and shows them in a list, with a progress bar and an
 * error view that can retry. onCreate gets the view model, subscribes to its category state and
 * navigation event, and reads the extra params from the arguments, all before any view exists.
 * onViewCreated wires the adapter, the recycler and the retry button, then requests the
 * categories. A category tap goes through the view model, whose navigation event builds a terms
 * dialog that leads to the subcategories fragment. onDestroyView drops the subscriptions and
 * listeners tied to the view.
 */
package com.oblera.android.smmx.adinsert.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblera.android.categories.domain.Category
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.R
import com.oblera.android.smmx.adinsert.adapter.AdCategoriesAdapter
import com.oblera.android.smmx.adinsert.viewmodel.AdCategoriesViewModel
import com.oblera.android.smmx.databinding.FragmentAdCategoriesBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.smmx.util.createTermsAndConditionsAdInsertDialog
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.supportFragmentManager
import com.oblera.android.ui.extension.visible
import javax.inject.Inject
import timber.log.Timber

class AdCategoriesFragment : DaggerSupportViewBindingFragment<FragmentAdCategoriesBinding>() {

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAdCategoriesBinding> = FragmentAdCategoriesBinding::inflate

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adCategoriesAdapter by lazy { AdCategoriesAdapter() }

    /**
     * Set only in initObservers from onCreate, so every later lifecycle method relies on onCreate
     * having run first.
     */
    private lateinit var adCategoriesViewModel: AdCategoriesViewModel

    /**
     * Replaced in onCreate by saveExtraParams, so any value assigned before that is lost; its
     * entries are later merged into the subcategory arguments.
     */
    var formExtraParams: HashMap<String, String> = hashMapOf()

    companion object {
        fun newInstance(): AdCategoriesFragment {
            return AdCategoriesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before saveExtraParams and before any view exists; viewModelFactory must already be
        // injected at this point.
        initObservers()
        saveExtraParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecycler()
        initErrorView()
        // Runs each time a view is created, and the result arrives through the observer registered
        // in onCreate rather than as a return value.
        adCategoriesViewModel.getCategories()
    }

    override fun onDestroyView() {
        // Disposables are cleared with the view while the view model itself survives, so the next
        // onViewCreated starts a fresh load.
        adCategoriesViewModel.clearCompositeDisposable()
        adCategoriesAdapter.onCategoryListener = null
        // Detaching the adapter lets the recycler release it, because the fragment keeps the lazy
        // adapter instance across views.
        binding.adCategoriesRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun initObservers() {
        // Scoped to this fragment, so the same view model instance is returned for the fragment's
        // whole lifetime.
        adCategoriesViewModel = ViewModelProvider(this, viewModelFactory).get(AdCategoriesViewModel::class.java)
        liveDataObserve(adCategoriesViewModel.getCategoriesStateData, ::handleGetCategoriesState)
        liveEventObserve(adCategoriesViewModel.navigateToAdSubcategoriesEvent, ::handleAdSubcategoriesEvent)
    }

    private fun initAdapter() {
        adCategoriesAdapter.onCategoryListener = { categoryId, categoryName ->
            adCategoriesViewModel.navigateToAdSubcategoriesFragment(categoryId, categoryName)
        }
    }

    private fun initRecycler() {
        binding.adCategoriesRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = adCategoriesAdapter
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener { adCategoriesViewModel.getCategories() }
    }

    private fun handleGetCategoriesState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleGetCategoriesStateLoading()
            is StateData.Success -> handleGetCategoriesStateSuccess(stateData.data as List<Category>)
            is StateData.Error -> handleGetCategoriesStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    /**
     * When state data is error
     * -- Check what exception are receiving
     * -- Show right view for the error
     * -- Hide progress bar
     */
    private fun handleGetCategoriesStateError(stateDataError: StateData.Error) {
        with(binding) {
            // Only ApiHttpException.ConnectionNetwork gets the network message; every other error,
            // HTTP or not, falls back to the general one.
            when (stateDataError.error) {
                is ApiHttpException.ConnectionNetwork -> errorView.showNetworkError()
                else -> errorView.showGeneralError()
            }
            adCategoriesProgressBar.gone()
        }
    }

    /**
     * When state data is loading
     * -- Show progress bar
     * -- Hide any error if possible
     */
    private fun handleGetCategoriesStateLoading() {
        with(binding) {
            adCategoriesProgressBar.visible()
            errorView.goneErrors()
        }
    }

    /**
     * When state data is success
     * -- Hide progress bar
     * -- Show recyclerView
     * -- Set categories to recyclerView
     */
    private fun handleGetCategoriesStateSuccess(categories: List<Category>) {
        with(binding) {
            adCategoriesProgressBar.gone()
            adCategoriesAdapter.set(categories)
            adCategoriesRecyclerView.visible()
        }
    }

    private fun handleAdSubcategoriesEvent(subcategoryKeysMap: Map<String, String>) {
        with(dialogMap) {
            // The trailing lambda builds and shows the subcategories screen; the dialog is kept
            // under a fixed key.
            this["termsAndConditionsAdInsertDialog"] = createTermsAndConditionsAdInsertDialog(requireContext()) {
                // Map plus map keeps both sets of keys, and on a shared key the formExtraParams
                // value wins, e.g. {"id":"5"} + {"id":"9","src":"x"} gives {"id":"9","src":"x"}.
                val subcategoriesFragment = AdSubcategoriesFragment.newInstance(subcategoryKeysMap + formExtraParams)
                if (!subcategoriesFragment.isAdded) {
                    // If no fragment manager is available, the safe calls skip the transaction;
                    // add keeps this fragment underneath, and the back stack entry lets Back
                    // return to it.
                    supportFragmentManager()
                        ?.beginTransaction()
                        ?.add(R.id.ad_categories_container, subcategoriesFragment)
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
        }
    }

    /**
     * Saves the AdInsertExtraParams argument, or an empty map when the fragment has no arguments.
     */
    private fun saveExtraParams() {
        formExtraParams = arguments?.let {
            it.getSerializable("AdInsertExtraParams") as HashMap<String, String>
        } ?: HashMap()
    }
}
