/*
 * Shows the subcategories of a category whose string pairs arrive in the fragment arguments,
 * loading them through a view model and opening the ad insert screen when one is picked. The view
 * model is fetched and observed in onCreate, so it exists before onViewCreated starts the first
 * load and wires the adapter's click listener to it. Load states switch between the progress bar,
 * the list and the error view. The navigation event carries the chosen pair, which is sent
 * together with extra params read from the arguments at creation.
 */
package com.oblera.android.smmx.adinsert.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblera.android.core.exception.ApiHttpException
import com.oblera.android.core.view.StateData
import com.oblera.android.smmx.adinsert.activity.AdInsertActivity
import com.oblera.android.smmx.adinsert.adapter.AdSubcategoriesAdapter
import com.oblera.android.smmx.adinsert.model.AdCategoryUi
import com.oblera.android.smmx.adinsert.model.toCategoryMap
import com.oblera.android.smmx.adinsert.model.toFormExtraParamsMap
import com.oblera.android.smmx.adinsert.viewmodel.AdSubcategoriesViewModel
import com.oblera.android.smmx.databinding.FragmentAdSubcategoriesBinding
import com.oblera.android.smmx.framework.DaggerSupportViewBindingFragment
import com.oblera.android.ui.extension.gone
import com.oblera.android.ui.extension.liveDataObserve
import com.oblera.android.ui.extension.liveEventObserve
import com.oblera.android.ui.extension.visible
import timber.log.Timber

class AdSubcategoriesFragment : DaggerSupportViewBindingFragment<FragmentAdSubcategoriesBinding>() {

    companion object {
        /**
         * Each map entry becomes one string argument, so categoryMap and the extra params later
         * read back from these arguments.
         */
        fun newInstance(categoryMap: Map<String, String>) = AdSubcategoriesFragment().apply {
            val args = Bundle()
            for ((key, value) in categoryMap) {
                args.putString(key, value)
            }
            arguments = args
        }
    }

    /**
     * Must be set before onCreate runs, because initObservers reads it there; reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAdSubcategoriesBinding> = FragmentAdSubcategoriesBinding::inflate

    private val adSubcategoriesAdapter by lazy { AdSubcategoriesAdapter() }
    private lateinit var adSubcategoriesViewModel: AdSubcategoriesViewModel
    private var formExtraParams = HashMap<String, String>()
    /**
     * Recomputed from the arguments on every read, so the first load and every retry send the same
     * category.
     */
    private val categoryMap
        get() = arguments.toCategoryMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the view model here is what lets onViewCreated, the retry button and the click
        // listener use it without a null check.
        initObservers()
        saveExtraParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initRecycler()
        initErrorView()
        // Runs on every view creation, so a recreated view starts a fresh load.
        adSubcategoriesViewModel.getSubcategories(categoryMap)
    }

    override fun onDestroyView() {
        adSubcategoriesViewModel.clearCompositeDisposable()
        // The adapter is a fragment field and outlives the view, so its listener and the
        // recycler's reference are cleared here; initAdapter and initRecycler set them again on
        // the next view.
        adSubcategoriesAdapter.onCategoryListener = null
        binding.adSubcategoriesRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun initObservers() {
        adSubcategoriesViewModel = ViewModelProvider(this, viewModelFactory)
            .get(AdSubcategoriesViewModel::class.java)
            .also {
                liveDataObserve(it.getSubcategoriesStateData, ::handleGetSubcategoriesState)
                liveEventObserve(it.navigateToAdInsertEvent, ::handleAdInsertEvent)
            }
    }

    private fun saveExtraParams() {
        formExtraParams = toFormExtraParamsMap()
    }

    private fun toFormExtraParamsMap(): HashMap<String, String> = arguments.toFormExtraParamsMap()

    private fun initAdapter() {
        adSubcategoriesAdapter.apply {
            onCategoryListener = { code, label ->
                adSubcategoriesViewModel.navigateToAdInsertActivity(code, label)
            }
        }
    }

    private fun initRecycler() {
        binding.adSubcategoriesRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adSubcategoriesAdapter
        }
    }

    private fun initErrorView() {
        binding.errorView.setRetryButtonClickListener {
            adSubcategoriesViewModel.getSubcategories(categoryMap)
        }
    }

    // region STATE DATA
    private fun handleGetSubcategoriesState(stateData: StateData) {
        when (stateData) {
            is StateData.Loading -> handleGetSubcategoriesStateLoading()
            is StateData.Success -> handleGetSubcategoriesStateSuccess(stateData.data as List<AdCategoryUi>)
            is StateData.Error -> handleGetCategoriesStateError(stateData)
            else -> Timber.i("Not handled state data")
        }
    }

    private fun handleGetSubcategoriesStateLoading() = with(binding) {
        adSubcategoriesProgressBar.visible()
        // Hides any earlier error, so a retry shows only the progress bar.
        errorView.goneErrors()
    }

    private fun handleGetSubcategoriesStateSuccess(categories: List<AdCategoryUi>) = with(binding) {
        adSubcategoriesProgressBar.gone()
        adSubcategoriesAdapter.set(categories)
        adSubcategoriesRecyclerView.visible()
    }

    private fun handleGetCategoriesStateError(error: StateData.Error) = with(binding) {
        // Only a ConnectionNetwork failure shows the network error; every other error gets the
        // general one, and either can be retried.
        if (error.error is ApiHttpException.ConnectionNetwork) errorView.showNetworkError() else errorView.showGeneralError()
        adSubcategoriesProgressBar.gone()
    }
    // endregion

    // region EVENT DATA
    private fun handleAdInsertEvent(pair: Map<String, String>) {
        val newIntent = AdInsertActivity.newIntent(context, pair).apply {
            val bundle = Bundle()
            // The extra params captured in onCreate travel in a nested bundle under "bundle", next
            // to whatever newIntent adds from the chosen pair.
            bundle.putSerializable("AdInsertExtraParams", formExtraParams)
            putExtra("bundle", bundle)
        }
        startActivity(newIntent)
    }
    // endregion
}
