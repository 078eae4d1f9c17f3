/*
 * Shows the filters form: a search view, form-builder pages with previous and next buttons, a
 * toolbar, and a menu with a clear-filters item. An injected FiltersPresenter is made the base
 * presenter and initialized in onCreate. It gets this view in onCreateView, which runs later. The
 * presenter drives page changes, clearing, query storage and closing, and calls back through the
 * FiltersView methods. A search takes the query text, hands it to the presenter and requests the
 * next page. A submitted form result goes to storeFilters.
 */
package com.oblera.android.smmx.filters.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.view.MenuProvider
import com.oblera.android.core.extension.empty
import com.oblera.android.formbuilder.filters.domain.FilterField
import com.oblera.android.smmx.R
import com.oblera.android.smmx.databinding.FragmentFilterBinding
import com.oblera.android.smmx.filters.presenter.FiltersPresenter
import com.oblera.android.smmx.filters.presenter.FiltersView
import com.oblera.android.smmx.framework.DaggerFormBuilderFragment
import com.oblera.android.ui.extension.cloneLayoutInflater
import com.oblera.android.ui.extension.displayHomeIcon
import com.oblera.android.ui.extension.finish
import com.oblera.android.ui.extension.invalidateMenu
import com.oblera.android.ui.extension.menuProvider
import com.oblera.android.ui.extension.removeMenuProvider
import com.oblera.android.ui.extension.setResult
import com.oblera.android.ui.extension.setSupportActionBar
import com.oblera.android.ui.extension.showError
import com.oblera.android.ui.extension.snackbar
import com.oblera.android.ui.extension.supportActionBar
import com.oblera.formbuilder.entities.Form
import javax.inject.Inject

class FiltersFragment : DaggerFormBuilderFragment(), FiltersView, MenuProvider {

    private lateinit var binding: FragmentFilterBinding

    @Inject
    lateinit var filtersPresenter: FiltersPresenter

    /**
     * onPrepareMenu reads this flag. onFormLoaded sets it true and refreshes the menu;
     * onFormNotLoaded sets it false without a refresh.
     */
    private var showCleanFiltersItem = false

    companion object {

        /**
         * The empty Bundle matters because FiltersActivity adds custom field views into these
         * arguments right after creation.
         */
        fun newInstance(): FiltersFragment {
            val arguments = Bundle()
            val fragment = FiltersFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Undoes initSupportActionBar: the toolbar and menu provider are released before the view is
     * torn down.
     */
    override fun onDestroyView() {
        setSupportActionBar(null)
        removeMenuProvider(this)
        super.onDestroyView()
    }

    override fun onPrepareMenu(menu: Menu) {
        super.onPrepareMenu(menu)
        val cleanFilterMenuItem = menu.findItem(R.id.clean_filters_item)
        // findItem can return null if the menu lacks the item, hence the safe call.
        cleanFilterMenuItem?.isVisible = showCleanFiltersItem
    }

    override fun onMenuClosed(menu: Menu) {
        super.onMenuClosed(menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.clean_filters_item -> {
                // presenter is the nullable base-class field, assigned in onCreate. Returning
                // false leaves the selection unconsumed.
                presenter?.clearForm()
            }
        }
        return false
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.filters_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        // The inflater is cloned with FiltersTheme_FormBuilder, so the inflated form views take
        // that theme.
        binding = FragmentFilterBinding.inflate(
            inflater.cloneLayoutInflater(requireContext(), R.style.FiltersTheme_FormBuilder), container, false
        )
        binding.root.also {
            initializeUI(it)
            initializeUIActionButtons(it)
            filtersPresenter.setView(this)
            openActivitiesManager = provideOpenActivitiesManager()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSupportActionBar()
        initSearchViewQueryText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = filtersPresenter
        filtersPresenter.initialize(this)
    }

    private fun initSearchViewQueryText() {
        // search_src_text is the SearchView's own EditText. The listener returns false, so normal
        // IME handling still runs after a search.
        val queryText: EditText = binding.filterSearchView.findViewById(R.id.search_src_text)
        queryText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch()
            }
            false
        }
    }

    override fun finishFilters() {
        finish()
    }

    /**
     * RESULT_OK is set before finishing, so the launching screen can tell the filters were
     * applied.
     */
    override fun backToHomeAdsForResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * FiltersActivity calls this for both back and home. The presenter then picks between
     * finishFilters and backToHomeAdsForResult.
     */
    fun handleBackPressed() {
        filtersPresenter.backToHomeAds()
    }

    override fun clearSearchBar() {
        binding.filterSearchView.setQuery(String.empty(), false)
    }

    override fun restoreQueryValues(query: String) {
        binding.filterSearchView.setQuery(query, false)
    }

    override fun initializeUIActionButtons(view: View) {
        // These base-class fields are set from the binding; both buttons then route through the
        // presenter.
        previousButton = binding.previousButton
        actionButton = binding.actionButton
        actionButton.setOnClickListener { submitSearch() }
        binding.previousButton.setOnClickListener {
            closeKeyboard()
            filtersPresenter.loadPreviousFormPage()
        }
    }

    override fun onClearForm() {
        super.onClearForm()
        // Clearing also empties the search text. The false argument avoids submitting the empty
        // query.
        binding.filterSearchView.setQuery(String.empty(), false)
        closeKeyboard()
    }

    override fun showStoreFiltersError() {
        snackbar(R.string.error_unknown).showError()
    }

    override fun showClearFiltersError() {
        snackbar(R.string.error_unknown).showError()
    }

    override fun onFormLoaded() {
        super.onFormLoaded()
        showCleanFiltersItem = true
        invalidateMenu()
    }

    override fun onFormNotLoaded(exception: Throwable?) {
        super.onFormNotLoaded(exception)
        showCleanFiltersItem = false
        exception?.printStackTrace()
    }

    override fun onFormSubmitted(result: Any?, form: Form?) {
        super.onFormSubmitted(result, form)
        // result is expected to be a map from field key to FilterField.
        filtersPresenter.storeFilters(result as Map<String, FilterField>)
    }

    private fun initSupportActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar()?.displayHomeIcon(R.drawable.ic_arrow_white, true)
        menuProvider(this)
    }

    private fun submitSearch() {
        // Without a loaded form, a search is ignored. For example, pressing the search key before
        // the form arrives does nothing.
        if (filtersPresenter.getForm() != null) {
            closeKeyboard()
            // The query is stored before loadNextFormPage, so the next-page request uses the
            // current text.
            filtersPresenter.setQueryValue(binding.filterSearchView.query.toString())
            filtersPresenter.loadNextFormPage()
        }
    }
}
