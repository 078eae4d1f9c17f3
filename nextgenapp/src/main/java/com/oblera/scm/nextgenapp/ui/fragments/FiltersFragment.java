/*
 * Drives the search-filters screen: category and region pickers, a filter list backed by a
 * SearchParameterManager, and a text search box taken from the hosting FiltersActivity. Picker
 * results, text submission and the clear action write straight into the SearchParametersContainer
 * shared through the main ad list manager. Submitting or pressing home copies the manager's
 * updated values and the search text into that container, sets RESULT_OK and finishes the
 * activity. The filter list is built when a SearchFilterDataChangedMessage arrives on the message
 * bus, which is only listened to between onResume and onPause. setState swaps between loading,
 * empty, loaded and error layouts and reports each one to the activity when it implements
 * LoadingLayoutListener.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.FiltersActivity;
import com.oblera.scm.nextgenapp.activities.SelectionListActivity;
import com.oblera.scm.nextgenapp.backend.bus.listeners.NetworkErrorListener;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigNetworkErrorMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.SearchFilterDataChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.ViewMotionEventMessage;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.AccountManager;
import com.oblera.scm.nextgenapp.backend.managers.ConfigManager;
import com.oblera.scm.nextgenapp.backend.managers.PreferencesManager;
import com.oblera.scm.nextgenapp.backend.managers.SearchParameterManager;
import com.oblera.scm.nextgenapp.database.SavedSearchesList;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.FiltersApiModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.views.CustomSearchView;
import com.oblera.scm.nextgenapp.ui.views.FilterButton;
import com.oblera.scm.nextgenapp.ui.views.FiltersListView;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;
import com.squareup.otto.Subscribe;

/**
 * Implements NetworkErrorListener so that a configuration network error switches the screen to the
 * error layout.
 */
public class FiltersFragment extends StatefulFragment implements NetworkErrorListener {

    public static final String TAG = FiltersFragment.class.getSimpleName();
    public static final String TAG_VISIBLE_FRAGMENT = "VISIBLE_FRAGMENT";
    /**
     * Set only when the attached activity implements LoadingLayoutListener and stays null
     * otherwise, which is why every show*Layout method null-checks it.
     */
    private LoadingLayoutListener loadingLayoutListener;
    private FilterButton mCategoryButton;
    private FilterButton mRegionButton;
    private TextView mErrorMessage;
    private FiltersListView mListView;
    private ProgressWheel mProgressBar;
    private CustomSearchView mSearchView;
    /**
     * Fetched again from the main ad list manager in every onCreateView; picker results change it
     * in place, so edits reach the shared search before submission.
     */
    private SearchParametersContainer mSearchParametersContainer;
    /**
     * Stays null until the first filter data reaches populateList; while it is null, clearing
     * filters and copying filter values into the result both do nothing.
     */
    private SearchParameterManager mManager;
    private ConfigManager.MetaDataType mEndpointType;

    /**
     * setState has no branch for STATE_DEFAULT or STATE_RESET_REQUIRED, so setting either one
     * stores the value without changing any view.
     */
    static final int STATE_DEFAULT = 0;
    static final int STATE_RESET_REQUIRED = 1;
    static final int STATE_EMPTY = 2;
    static final int STATE_LOADED = 3;
    static final int STATE_LOADING = 4;
    static final int STATE_ERROR = 5;
    /**
     * Written to and read from the saved Bundle under "STATE"; onLoadState only restores the
     * number and does not redraw the layout.
     */
    private int mState = STATE_DEFAULT;
    private boolean firstStart = true;

    /**
     * Each callback fires from the matching show*Layout method before the fragment changes the
     * visibility of its own views.
     */
    public interface LoadingLayoutListener {
        void onShowLoadingLayout();

        void onShowLoadedLayout();

        void onShowEmptyLayout();

        void onShowErrorLayout();
    }

    /**
     * Use this factory method to create a FiltersFragment instance.
     *
     * @return A new instance of fragment FiltersFragment.
     */
    public static FiltersFragment newInstance() {
        return new FiltersFragment();
    }

    public FiltersFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof LoadingLayoutListener) {
            loadingLayoutListener = (LoadingLayoutListener) activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its fields, such as mManager and mListView, across configuration
        // changes while the view is rebuilt; onCreateView depends on this when it finds an old
        // list.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_filters, container, false);

        mCategoryButton = (FilterButton) layoutView.findViewById(R.id.filters_categories);
        mCategoryButton.setTitle(getResources().getString(R.string.label_category));

        mRegionButton = (FilterButton) layoutView.findViewById(R.id.filters_regions);
        mRegionButton.setTitle(getResources().getString(R.string.label_region));

        mProgressBar = (ProgressWheel) layoutView.findViewById(R.id.progressBar);
        mSearchParametersContainer = M.getMainAdListManager().getSearchParameters();

        // With the instance retained, mListView can still point at the list from the previous
        // view, so that list is reset before the field is replaced by the new layout's list.
        if (mListView != null)
            mListView.reset();

        mListView = (FiltersListView) layoutView.findViewById(R.id.filters_list);

        mErrorMessage = (TextView) layoutView.findViewById(R.id.error_message);

        mCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 marks a category pick and 2 marks a region pick; onActivityResult
                // switches on these values.
                Intent intent = SelectionListActivity.newSearchCategoryIntent(getActivity(), null);
                startActivityForResult(intent, 1);
            }
        });

        mRegionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = SelectionListActivity.newRegionIntent(getActivity(), null);
                startActivityForResult(intent, 2);
            }
        });

        FrameLayout touchInterceptor = (FrameLayout) layoutView.findViewById(R.id.touch_interceptor);
        touchInterceptor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is forwarded as a bus message, and returning false leaves the event
                // unconsumed so the views underneath still receive it.
                M.getMessageBus().post(new ViewMotionEventMessage(event));
                return false;
            }
        });

        mErrorMessage.setVisibility(View.GONE);

        // The host activity must be a FiltersActivity or this cast throws ClassCastException.
        mSearchView = ((FiltersActivity) this.getActivity()).getCustomSearch();
        mSearchView.setSubmitListener(new CustomSearchView.OnSubmitListener() {
            @Override
            public void onSearchSubmit(String newTextSearch) {


                // The text is stored first, but setActivityResultFromParamsChange overwrites it
                // with the view's current text whenever mManager exists.
                mSearchParametersContainer.setTextSearch(newTextSearch);

                M.getMessageBus().post(new EventBuilder().setEventType(EventType.SEARCH_TERM_SUBMITTED)
                        .setSearchParametersContainer(mSearchParametersContainer)
                        .build());

                // The result is set before finish() so the caller receives RESULT_OK together with
                // the updated container.
                setActivityResultFromParamsChange();
                Utils.hideSoftKeyboard(getActivity());
                CrashReport.beginTransaction("Search");
                getActivity().finish();
            }

            @Override
            public void onSearchError(String text) {
                Snacks.show(FiltersFragment.this.getActivity(), text, 0);
            }
        });
        return layoutView;
    }

    /**
     * Handles the home button. It copies the typed text and posts SEARCH_TERM_SUBMITTED only when
     * that text is non-empty: null or "" changes the container but sends no event. It then runs
     * the same result, keyboard, crash-report and finish sequence as a submit.
     */
    public void search() {

        // Before onCreateView has run there is no search view, so the stored text is left
        // unchanged.
        if (mSearchView != null) {
            mSearchParametersContainer.setTextSearch(mSearchView.getSearchText());
            if (mSearchView.getSearchText() != null && mSearchView.getSearchText().length() != 0)
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.SEARCH_TERM_SUBMITTED)
                        .setSearchParametersContainer(mSearchParametersContainer)
                        .build());
        }

        setActivityResultFromParamsChange();
        Utils.hideSoftKeyboard(getActivity());
        CrashReport.beginTransaction("Search");
        getActivity().finish();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fills both buttons and the search box from the container. setRegion also rewrites or
        // removes the saved default region in preferences each time the view is created.
        setCategory(mSearchParametersContainer.getCategory());
        setRegion(mSearchParametersContainer.getRegion());
        setSearchText(mSearchParametersContainer.getTextSearch());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because registration only happens while resumed, filter-data messages posted while the
        // fragment is paused are not delivered here.
        M.getMessageBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case R.id.action_clear_filters:
                // Clearing needs a manager. It empties the search box, resets the manager's
                // values, removes the region (and its saved default) and the category, then
                // refreshes the list. Without a manager nothing is cleared, yet the item is still
                // reported as handled.
                if (mManager != null) {
                    mSearchView.setText(null);
                    mManager.clear();
                    setRegion(null);
                    setCategory(null);
                    mListView.refresh();
                }
                handled = true;
                break;
            // The home/up button commits the search through search() instead of only going back.
            case android.R.id.home:
                search();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers are ignored; on RESULT_OK, data and its extras are assumed to be
        // present.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1: {
                    String key = data.getExtras().getString("RESULT");
                    DbCategoryNode category = M.getDaoManager().getCategoryTree("category_data").getByCode(key);

                    DbCategoryNode oldCat = mSearchParametersContainer.getCategory();

                    // A node with an empty parent counts as "no category" and is stored as null.
                    if (TextUtils.isEmpty(category.getParent()))
                        category = null;

                    // The category is set only when it changed. For example, old null and new
                    // null, or new equal to old, leave the container, and therefore the label,
                    // untouched.
                    if ((category == null && oldCat != null) || (category != null && !category.equals(oldCat)))
                        setCategory(category);

                    try {
                        // Re-seeds the manager with the container's current region, category and
                        // parameters. Any exception here, including a null manager or filters that
                        // are not loaded, is printed and swallowed.
                        mManager.setAllValues(M.getConfigManager().getFilters().listingFilters,
                                mSearchParametersContainer.getRegion(),
                                mSearchParametersContainer.getCategory(),
                                mSearchParametersContainer.getFilterParameters());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                    break;
                }
                case 2:
                    Object obj = data.getExtras().get("RESULT");
                    if (obj instanceof String &&
                            ("proximity").equals(obj.toString())) {
                        M.getGeolocationManager().start();
                    } else {
                        RegionPathApiModel regionPath = data.getExtras().getParcelable("RESULT");
                        RegionPathApiModel oldRegion = mSearchParametersContainer.getRegion();

                        // Counts as a change when exactly one of the two regions is null or their
                        // identifiers differ. Old "A" and new "A" count as unchanged even if the
                        // labels differ, so no filters are reset.
                        if ((regionPath == null && oldRegion != null) || (regionPath != null && oldRegion == null) ||
                                (regionPath != null && oldRegion != null && !(regionPath.getIdentifier()).equals(oldRegion.getIdentifier()))) {

                            FiltersApiModel currentFilters = M.getConfigManager().getFilters();
                            if (currentFilters != null) {
                                // Region-dependent filter values are reset against the current
                                // listing filters, but only when the config filters are loaded.
                                mSearchParametersContainer.resetRegionFilters(currentFilters.listingFilters);
                            }

                            mSearchParametersContainer.getFilterParameters().remove("sort");// when changing region we have to reset the sort to default
                            setRegion(regionPath);
                        }
                    }
                    try {
                        mSearchParametersContainer.getRegion();
                        mSearchParametersContainer.getCategory();
                        mSearchParametersContainer.getFilterParameters();
                        mManager.setAllValues(M.getConfigManager().getFilters().listingFilters,
                                mSearchParametersContainer.getRegion(),
                                mSearchParametersContainer.getCategory(),
                                mSearchParametersContainer.getFilterParameters());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    }

    private void saveSearch() {

        AccountManager accountManager = M.getAccountManager();
        SavedSearchesList savedSearches = accountManager.getSavedSearchesList();

        if (!currentSearchIsSaved()) //checking if it is saved we can add it
        {

            if (savedSearches.size() < 50)// checking if you add more than the limit
            {
                boolean added = savedSearches.add(mSearchParametersContainer);
                if (added) {
                    Snacks.show(getActivity(), getResources().getString(R.string.message_search_saved), 2);
                } else {
                    Log.e(TAG, "Unable to add saved search to database");
                    Snacks.show(getActivity(), getResources().getString(R.string.generic_technical_error_message), 0);
                }
            } else {

                Snacks.show(getActivity(), getResources().getString(R.string.message_error_save_search_limit_exceeded), 1);
            }

        } else {
            Snacks.show(getActivity(), getResources().getString(R.string.message_error_search_not_saved), 1);
        }

        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SAVE_SEARCH)
                .setSearchParametersContainer(mSearchParametersContainer)
                .build());
    }

    private void unsaveSearch() {
        AccountManager accountManager = M.getAccountManager();
        SavedSearchesList savedSearches = accountManager.getSavedSearchesList();

        if (currentSearchIsSaved()) {
            // Remove the search from the saved searches
            boolean removed = savedSearches.remove(mSearchParametersContainer);
            if (removed) {
                Snacks.show(getActivity(), getResources().getString(R.string.message_search_unsaved), 2);
            } else {
                Log.e(TAG, "Unable to remove a search");
                Snacks.show(getActivity(), getResources().getString(R.string.generic_technical_error_message), 0);
            }
        } else {
            Snacks.show(getActivity(), getResources().getString(R.string.message_error_search_not_removed), 1);
        }

        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_DELETE_SAVED_SEARCH)
                .setSearchParametersContainer(mSearchParametersContainer)
                .build());
    }

    private boolean currentSearchIsSaved() {
        return (M.getConfigManager().getStatus() == ConfigManager.STATUS_METADATA_LOADED &&
                M.getAccountManager().getSavedSearchesList() != null &&
                M.getAccountManager().isSignedIn() &&
                M.getAccountManager().getSavedSearchesList().contains(mSearchParametersContainer));
    }

    @Subscribe
    public void onFilterDataChanged(SearchFilterDataChangedMessage msg) {
        // The message's contents are ignored and the filters are re-read from the config manager;
        // populateList does nothing if they are null.
        populateList(M.getConfigManager().getFilters());
    }

    /**
     * The first call builds the manager from the shared search parameters. Later calls only apply
     * the new filter description and keep the current values. The list is then bound to the
     * manager and refreshed. Null filters leave both the state and the list untouched.
     */
    private void populateList(FiltersApiModel filters) {
        if (filters != null) {
            if (mManager == null) {
                SearchParametersContainer temp = M.getMainAdListManager().getSearchParameters();
                mManager = new SearchParameterManager(filters.listingFilters,
                        temp.getRegion(), temp.getCategory(), temp.getFilterParameters());
            } else {
                mManager.applyFiltersDescription(filters.listingFilters);
            }
            setState(STATE_LOADED);
            mListView.setManager(mManager);
            mListView.refresh();
        }
    }

    /**
     * Copies the manager's updated values and the search view's text into the container only when
     * a manager exists. RESULT_OK is set in either case.
     */
    private void setActivityResultFromParamsChange() {
        if (mManager != null) {

            mSearchParametersContainer.setFilterParameters(mManager.getUpdatedParameterValues());

            mSearchParametersContainer.setTextSearch(mSearchView.getText().toString());
        }
        getActivity().setResult(Activity.RESULT_OK);
    }

    @Override
    public void onSaveState(Bundle state) {
        // The keys written here must match the ones onLoadState reads; the endpoint type is stored
        // by its enum name.
        state.putInt("STATE", mState);
        state.putBoolean("FIRST_START", firstStart);
        if (mEndpointType != null)
            state.putString("ENDPOINT_TYPE", mEndpointType.name());
    }

    @Override
    public void onLoadState(Bundle state) {
        if (state.containsKey("STATE"))
            mState = state.getInt("STATE");
        if (state.containsKey("FIRST_START"))
            firstStart = state.getBoolean("FIRST_START");
        if (state.containsKey("ENDPOINT_TYPE"))
            mEndpointType = ConfigManager.MetaDataType.valueOf(state.getString("ENDPOINT_TYPE"));
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onNetworkError(ConfigNetworkErrorMessage msg) {
        setState(STATE_ERROR);
    }

    private void setState(int state) {
        // The new state is stored first, then the matching layout is shown.
        this.mState = state;

        switch (mState) {
            case STATE_LOADING:
                showLoadingLayout();
                M.getConfigManager().getFilters();
                break;
            case STATE_EMPTY:
                showEmptyLayout();
                break;
            case STATE_LOADED:
                showLoadedLayout();
                break;
            case STATE_ERROR:
                showErrorLayout();
                break;

        }
    }

    /**
     * The four show*Layout methods toggle the same five views. Only the loaded layout shows the
     * list and both buttons; the empty and error layouts reuse mErrorMessage with different text.
     */
    private void showLoadingLayout() {
        if (loadingLayoutListener != null) {
            loadingLayoutListener.onShowLoadingLayout();
        }
        mProgressBar.setVisibility(View.VISIBLE);
        mErrorMessage.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mRegionButton.setVisibility(View.GONE);
        mCategoryButton.setVisibility(View.GONE);
    }

    private void showLoadedLayout() {
        if (loadingLayoutListener != null)
            loadingLayoutListener.onShowLoadedLayout();

        mErrorMessage.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);
        mRegionButton.setVisibility(View.VISIBLE);
        mCategoryButton.setVisibility(View.VISIBLE);
    }

    private void showEmptyLayout() {
        if (loadingLayoutListener != null)
            loadingLayoutListener.onShowEmptyLayout();

        mErrorMessage.setText(R.string.no_filters_found);
        mErrorMessage.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mRegionButton.setVisibility(View.GONE);
        mCategoryButton.setVisibility(View.GONE);
    }

    private void showErrorLayout() {
        if (loadingLayoutListener != null)
            loadingLayoutListener.onShowErrorLayout();

        mErrorMessage.setText(R.string.error_loading_pickers);
        mErrorMessage.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        mCategoryButton.setVisibility(View.GONE);
        mRegionButton.setVisibility(View.GONE);
    }

    /**
     * Updates the shared container first and then the button label, so both always hold the same
     * category.
     */
    private void setCategory(DbCategoryNode category) {
        mSearchParametersContainer.setCategory(category);
        setCategoryButtonLabel(category);
    }

    private void setCategoryButtonLabel(DbCategoryNode category) {
        // Before the view exists, the button is null and only the container is updated; a null
        // category shows the picker prompt text.
        if (mCategoryButton != null)
            mCategoryButton.setValue(
                    category == null ? getResources().getString(R.string.action_category_picker) :
                            category.getLabel()
            );
    }

    /**
     * Besides updating the container and the label, this saves or removes the default region id
     * and label in preferences. Picking, clearing or redisplaying a region therefore changes the
     * stored default.
     */
    private void setRegion(RegionPathApiModel region) {

        PreferencesManager preferencesManager = new PreferencesManager(getActivity());
        if (region != null) {
            preferencesManager.saveDefaultRegion(region.getIdentifier());
            preferencesManager.saveDefaultRegionLabel(region.getLabel());

        } else {
            preferencesManager.removeDefaultRegion();
            preferencesManager.removeDefaultRegionLabel();
        }

        mSearchParametersContainer.setRegion(region);
        setRegionButtonLabel(region);
    }

    private void setRegionButtonLabel(RegionPathApiModel region) {

        // Starts from the picker prompt and replaces it with the region's label when a region is
        // set.
        String result = getResources().getString(R.string.action_region_picker);

        if (region != null) {
            result = region.getLabel();
        }

        if (mRegionButton != null) {
            mRegionButton.setValue(result);
        }
    }

    private void setSearchText(String text) {
        // A null text is shown as an empty search box.
        String searchTxt = "";
        if (text != null)
            searchTxt = text;
        if (mSearchView != null)
            mSearchView.setText(searchTxt);
    }

}
