package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.internal.view.SupportMenuItem;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.backend.managers.ConfigManager;
import com.plattysoft.leonids.ParticleSystem;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.RemoteListManagerProvider;
import com.oblera.scm.nextgenapp.activities.AdInsertActivity;
import com.oblera.scm.nextgenapp.activities.FiltersActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigNetworkErrorMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.ListNetworkErrorMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.MetaDataManagerCompletedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.NetworkRestoredMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.RegionDataChangeMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.RemoteAdsResponseMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.UserLocationReceivedMessage;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.AccountManager;
import com.oblera.scm.nextgenapp.backend.managers.PreferencesManager;
import com.oblera.scm.nextgenapp.backend.managers.StartupManager;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.ApiErrorResponse;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.SavedSearchesList;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.internal.SingleParameterValue;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCode;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ToggleServerDialogFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnReloadActionListener;
import com.oblera.scm.nextgenapp.ui.views.CustomSearchView;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * Show Ads List/Grid
 */
public class ListOfAdsFragment extends StatefulFragment implements OnReloadActionListener{
    /**
     * STATE of the Fragment, to achieve this we support different STATES this will varies during
     * lifecycle of the Fragment
     */
    private static final int STATE_DEFAULT = 0;
    private static final int STATE_RESET_REQUIRED = 1;
    private static final int STATE_ERROR = 2;
    /**
     * State ids
     */
    public static final String STATE = "STATE";

    /**
     * requestCode to resolve SignIn action
     */
    public static final int REQUEST_CODE_SIGN_IN_WALL_SAVE = 300;

    /**
     * request code and result key used when coming back from an ad detail
     */
    public static final String REQUEST_CODE_AD_VIEWED_KEY = "position";
    public static final int REQUEST_CODE_AD_VIEWED = 400;
    /**
     * This will be the fragment Tag
     */
    public static final String TAG_VISIBLE_FRAGMENT = "VISIBLE_FRAGMENT";
    /**
     * Simple id to know the name of the class
     */
    public static final String TAG = ListOfAdsFragment.class.getSimpleName();
    /**
     * Track if the default region filter has already been set
     */
    private static boolean DEFAULT_REGION_FILTER_SET = false;
    /**
     * When we startup the Fragment we select the STATE_DEFAULT only is some exception happens we
     * manage the Fragment display.
     */
    private int mState = STATE_DEFAULT;
    /**
     * List/Grid gridMode the Fragment this will depend how we init this
     */
    private boolean gridMode = true;
    /**
     * Manager that hold all the missions to handles network and the buics to get/post to backend
     */
    private RemoteAdListManager mAdListManager;
    /**
     * Tick of menu to Alter ListView gridMode
     */
    private SupportMenuItem switchItem;
    /**
     * Menu tick to Save a particular search
     */
    private SupportMenuItem saveSearchMenuItem;
    /**
     * Menu tick for toggle from development to releases
     */
    private SupportMenuItem toggleServerItem;
    /**
     * menu tick to add an insertion
     */
    private SupportMenuItem insertAdMenuItem;
    /**
     * Tracking variable in order to show a single Snackbar
     */
    private boolean networkMessageRaised;
    /**
     * Whether the initial region setup and first load are still pending
     */
    private boolean firstStart = true;

    private CustomSearchView searchView;

    // easter egg variables

    private View snowFlakeEasterEgg;
    ParticleSystem ps1, ps2;

    /**
     * In order to create instance of the Fragment.
     * @return new instance of {@link com.oblera.scm.nextgenapp.ui.fragments.ListOfAdsFragment}
     */
    public static ListOfAdsFragment newInstance() {
        return new ListOfAdsFragment();
    }

    /**
     * We now the Activity just hold one Fragment in order to handle the fragment update and
     * and action sequences sends RemoteAdListMannager
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //we create the manager this will attached to this fragment

        mAdListManager = (RemoteAdListManager) ((RemoteListManagerProvider) getActivity())
                .getRemoteListManager(getArguments());
        // we assumed the menu could be changed instead we use supportInValidated we notify
        // without pre-read the menu.
        getActivity().supportInvalidateOptionsMenu();
        // start variables
        networkMessageRaised = false;
        // restore the last used list mode
        gridMode= "GRID".equals(new PreferencesManager(getActivity()).loadDefaultAdListMode());

        SearchParametersContainer params = mAdListManager.getSearchParameters();
        setCategory(params.getCategory());
        setRegion(params.getRegion());

        // state passed by the caller, sent along with the tracking events
        if(getArguments()!=null && getArguments().containsKey(STATE)){
            state = getArguments().getString(STATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_ad_list, container, false);
        fab = (FloatingActionButton) layoutView.findViewById(R.id.ad_insert_fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =AdInsertActivity
                        .newIntent(getActivity(),
                                ConfigContainer.getConfig().getAdInsertionRequiredAccountFields());
                startActivity(intent);
            }
        });
        fab.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorAccent)));
        snowFlakeEasterEgg = layoutView;
        return layoutView;
    }

    /**
     * At this STAGE the Activity is running so we need to assure some configurations needed
     * by the logic.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (StartupManager.getInstance().getStatus() == StartupManager.STATUS_FAILED
                || mState == STATE_ERROR) {
            activateErrorFragment();
        } else {
            activateCurrentListFragment();
        }
        RegionPathApiModel region = mAdListManager.getSearchParameters().getRegion();
        // The first load waits for a region decision. It runs here when a region is already set or
        // the region tree is loaded; otherwise it is deferred to onRegionModelFetched.
        if(firstStart){
            // we need to know is we already have a region assigned in order to do the first pet
            // and the Ads List.
            if(region != null){
                firstStart();
            }else if(M.getDaoManager().getRegionTree().isLoaded()){
                firstStart();
            }
        }
    }

    /**
     * By now the Fragment is Active and Running
     */
    @Override
    public void onResume() {
        super.onResume();
        M.getMessageBus().register(this);
        if (mState == STATE_RESET_REQUIRED) {
            activateCurrentListFragment();
            resetAdListManager();
        } else {
            refreshOptionsMenu();
        }

        if(mAdListManager!=null){
            String query = mAdListManager.getSearchParameters().getTextSearch();
            if(query != null && !query.equals("")){
                setActivityTitle(query);
            }else{
                setActivityTitle(R.string.main_menu_list_ads);
            }

            if(ConfigContainer.getConfig().getEasterEggManager().isEasterEggActivated(1)){
                makeItSnow(query);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
    }

    @Subscribe
    public void onRegionModelFetched(RegionDataChangeMessage msg) {
        if (firstStart) {
            firstStart();
        }
    }

    /**
     * Runs at most once per fragment state, because firstStart is cleared before anything else, so
     * a later RegionDataChangeMessage cannot trigger a second load. The saved default region is
     * resolved against the region tree when loaded; if it is not found or the tree is not loaded,
     * a region is rebuilt from the stored id and label. With no stored id the region stays null
     * and the list loads without a region filter.
     */
    private void firstStart(){
        firstStart = false;
        PreferencesManager prefs = new PreferencesManager(getActivity());
        Identifier regionId = prefs.loadDefaultRegion();
        RegionPathApiModel region = null;
        if (regionId != null) {
            if (M.getDaoManager().getRegionTree().isLoaded()) {
                region = M.getDaoManager().getRegionTree().findRegion(regionId);
            }
            if (region == null) {
                String label = prefs.loadDefaultRegionLabel();
                region = new RegionPathApiModel(regionId, label);
            }
        }

        setRegion(region);

        // Once we have a first region set, we can load the list.
        startAdListManager();

        // Marking the default region already set.
        DEFAULT_REGION_FILTER_SET = true;
    }

    /**
     * Only acts while no default region has been set by firstStart. On success it switches to
     * proximity sort with a null region and clears the manager; on failure it removes the sort,
     * clears the region and starts loading.
     */
    @Subscribe
    public void onCoordinatesReceived(UserLocationReceivedMessage msg) {
        if (!DEFAULT_REGION_FILTER_SET) {
            if (msg.isSuccess()) {
                // Storing the coordinates...
                Coordinate coord = new Coordinate();
                coord.latitude = msg.getLatitude();
                coord.longitude = msg.getLongitude();
                // Add the sort
                mAdListManager.getSearchParameters().getFilterParameters().put("sort", new SingleParameterValue("proximity"));
                // Setting them on the search parameters located on the list parameter container.
                mAdListManager.getSearchParameters().setLocationCoordinates(coord);
                // Allowing the API to pick up the real region...
                setRegion(null);
                // Resetting the list...
                mAdListManager.clear();
            } else {
                // No coordinates, so no proximity sort
                mAdListManager.getSearchParameters().getFilterParameters().remove("sort");
                Log.i(TAG, "The phone did not return any coordinates, we do nothing then. No sort.");
                setRegion(null);
                startAdListManager();
            }
        }
    }

    /**
     * Each callback of the geolocation request starts loading, so the list loads whether the
     * lookup succeeds (with the returned region) or fails (with no region). cancelSameRequests
     * drops earlier pending lookups with the same request id.
     */
    private void setRegionFilterFromLocation(Coordinate coord) {
        M.getTrafficManager().doRequest(new APIRequest.Builder()
                .requestId("getUserLocation")
                .endpoint(ApiEndpoint.GEOLOCATION_TO_REGION)
                .parameter("latitude", String.valueOf(coord.latitude))
                .parameter("longitude", String.valueOf(coord.longitude))
                .cancelSameRequests(true)
                .listener(new OnNetworkResponseListener<RegionPathApiModel>() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        setRegion(null);
                        startAdListManager();
                    }

                    @Override
                    public void onResponse(RegionPathApiModel model) {
                        setRegion(model);
                        startAdListManager();
                    }
                }).build());
    }

    /**
     * A validation failure from the API only shows a snackbar and keeps the current list. Any
     * other API error, or a non-API VolleyError, asks for the error screen; activateErrorFragment
     * still keeps a list that has items.
     */
    @Subscribe
    public void onNetworkErrorMessage(ListNetworkErrorMessage message) {
        VolleyError error = message.getError();
        if (error instanceof ApiErrorResponse) {
            ApiErrorResponse apiError = (ApiErrorResponse) error;
            if (apiError != null && apiError.getErrorModel() != null
                    && apiError.getErrorModel().error != null &&
                    apiError.getErrorModel().error.code == ErrorCode.VALIDATION_FAILED) {
                Snacks.show(getActivity(), R.string.message_error_malformed_filters,
                        0);
            } else {
                activateErrorFragment();
            }
        } else {
            activateErrorFragment();
        }
    }

    /**
     * networkMessageRaised limits the snackbar to one per fragment instance; it is reset only in
     * onCreate. isAdded guards getActivity during detach.
     */
    @Subscribe
    public void onNetworkErrorMessage(ConfigNetworkErrorMessage msg) {
        if (!networkMessageRaised && isAdded()) {
            Snacks.show(getActivity(), R.string.error_message_metadata_load_failed,
                    0);
            networkMessageRaised = true;
        }
    }

    @Subscribe
    public void onConfigChangedMessageReceived(ConfigChangedMessage msg) {
        if (msg.getConfig() == null && msg.isFailed()) {
            activateErrorFragment();
        }
        // We need to refresh the menu...
        refreshOptionsMenu();
    }

    /**
     * In the error state a restored connection reloads everything; otherwise the visible listing
     * resumes whatever failed.
     */
    @Subscribe
    public void onNetworkRestored(NetworkRestoredMessage msg) {
        if (mState == STATE_ERROR) {
            reload();
        } else {
            ListingFragment listFragment = getListFragment();
            if (listFragment != null) {
                listFragment.resumeOnError();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.ad_list, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (getActivity() != null && menu != null) {
            switchItem = (SupportMenuItem) menu.findItem(R.id.action_switch);
            saveSearchMenuItem = (SupportMenuItem) menu.findItem(R.id.action_save_search);
            toggleServerItem = (SupportMenuItem) menu.findItem(R.id.action_toggle_server);

            updateMenuItems();

        }
    }

    /**
     * Set up the state of the Menu Items to populate to the user
     */
    private void updateMenuItems() {
        //set "save search" item
        if (saveSearchMenuItem != null && getActivity() != null) {
            if (currentSearchIsSaved()) {
                saveSearchMenuItem.setTitle(getString(R.string.action_remove_search));
                saveSearchMenuItem.setIcon(R.drawable.ic_action_like);
            } else {
                saveSearchMenuItem.setTitle(getString(R.string.action_save_search));
                saveSearchMenuItem.setIcon(R.drawable.ic_action_like_off);
            }
        }

        if (switchItem != null) {
            switchItem.setIcon(gridMode ?
                    R.drawable.ic_action_listing_view :
                    R.drawable.ic_action_grid_view);
            switchItem.setTitle(gridMode ?
                    R.string.action_ads_list_mode :
                    R.string.action_ads_grid_mode);
        }
        // Show the "Toggle Server" in non production
        if (toggleServerItem != null) {
            toggleServerItem.setEnabled(!ConfigContainer.getConfig().isProduction());
            toggleServerItem.setVisible(!ConfigContainer.getConfig().isProduction());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ad-detail request code is checked before resultCode, so it is handled for every
        // result, including a cancelled one. Other codes are handled only on RESULT_OK.
        if (requestCode == REQUEST_CODE_AD_VIEWED) { //We come from ads detail
            //track the page because we come back from the ad detail
            if(getManager() != null) {
                M.getMessageBus().post(new EventBuilder()
                        .setEventType(EventType.PAGE_LIST)
                        .setSearchParametersContainer(getManager().getSearchParameters())
                        .setGridView(gridMode)
                        .setItemsNumber(getManager().getCount())
                        .setAds(ads)
                        .build());
            }
            //we select the position of the ad we have seen
            if (data != null && data.getExtras() != null &&
                    data.getExtras().containsKey(REQUEST_CODE_AD_VIEWED_KEY)) {
                int position = data.getExtras().getInt(REQUEST_CODE_AD_VIEWED_KEY);
                ListingFragment listFragment = getListFragment();
                if (listFragment != null) {
                    listFragment.requestScrollTo(position);
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 23 is the request code used when FiltersActivity is started from the search
                // action. Setting STATE_RESET_REQUIRED makes onResume, which runs after this
                // callback, rebuild the list fragment and clear the manager.
                case 23:
                    //user launch a search we make sure to track the search
                    tagCategorySearchEvents();
                    tagRegionSearchEvents();
                    mState = STATE_RESET_REQUIRED;
                    break;

                // Reached after the sign-in wall; saveSearch re-checks whether the search is
                // already saved.
                case REQUEST_CODE_SIGN_IN_WALL_SAVE:
                    //user signed in to save a search, so we save it now
                    saveSearch();
                    break;
            }
        }
    }

    // last received ads, used for tracking
    private List<AdDetailsApiModel> ads;

    /**
     * Track the data received from the server while a {@link ListingFragment} is shown
     *
     * @param msg {@link RemoteAdsResponseMessage} the info received from the server
     */
    @Subscribe
    public void onRemoteAdsResponse(RemoteAdsResponseMessage  msg) {
        if(getListFragment()!=null) {
            ads = msg.getAds();
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_LIST)
                    .setSearchParametersContainer(msg.getSearchParametersContainer())
                    .setGridView(gridMode)
                    .setItemsNumber(msg.getItemsNumber())
                    .setAds(ads)
                    .setState(state)
                    .build());
        }
    }

    @Subscribe
    public void onMetaDataManagerCompleted(MetaDataManagerCompletedMessage msg){
        // META DATA DOWNLOADED SO MENU ITEMS SHALL BE REFRESHED.
        refreshOptionsMenu();
    }

    /**
     * A non-null region is also persisted as the default id and label that firstStart restores;
     * null only clears the search parameter and leaves the stored default unchanged.
     */
    private void setRegion(RegionPathApiModel region) {
        if (region != null) {
            PreferencesManager preferencesManager = new PreferencesManager(getActivity());
            preferencesManager.saveDefaultRegion(region.getIdentifier());
            preferencesManager.saveDefaultRegionLabel(region.getLabel());
        }

        mAdListManager.getSearchParameters().setRegion(region);
    }

    /**
     * Filters are reset before the category is applied; the argument tells resetOnlyFilters
     * whether the category is being cleared.
     */
    private void setCategory(DbCategoryNode category) {
        mAdListManager.getSearchParameters().resetOnlyFilters(category == null);
        mAdListManager.getSearchParameters().setCategory(category);
    }

    /**
     * Status 2 means startup finished, so only the list is cleared; any other status asks
     * StartupManager to retry now that a connection is available. The listing fragment is shown in
     * both cases.
     */
    private void reload(){
        if (StartupManager.getInstance().getStatus() == StartupManager.STATUS_STARTED){
            mAdListManager.clear();
        } else {
            StartupManager.getInstance().notifyConnectionAvailable();
        }
        activateCurrentListFragment();
    }

    /**
     * Handle the selected action hooked up to a menu item
     *
     * @param item the selected menu item
     * @return true if we handle this click
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            // Signed-out users go through LoginActivity first; the save then completes in
            // onActivityResult.
            case R.id.action_save_search:
                if (M.getAccountManager().isSignedIn()) {
                    if (currentSearchIsSaved()) {
                        unsaveSearch();
                    } else {
                        saveSearch();
                    }
                } else {
                    startActivityForResult(LoginActivity.newIntent(getActivity()), REQUEST_CODE_SIGN_IN_WALL_SAVE);
                }
                break;
            case R.id.action_search:
                Intent intent = FiltersActivity.newIntent(getActivity());
                startActivityForResult(intent, 23);
                break;
            case R.id.action_switch:
                toggleViewMode();
                break;
            case R.id.action_toggle_server:
                ToggleServerDialogFragment dialogFragment = new ToggleServerDialogFragment();
                dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Track the events to label when the user change the search parameters
     */
    private void tagCategorySearchEvents() {
        SearchParametersContainer params = mAdListManager.getSearchParameters();
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.SEARCH_CATEGORY_CHANGED_LISTING)
                .setSearchParametersContainer(params)
                .build());
    }

    /**
     * Track the events to label the region search of the user
     */
    private void tagRegionSearchEvents() {
        SearchParametersContainer params = mAdListManager.getSearchParameters();
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.SEARCH_REGION_CHANGED_LISTING)
                .setSearchParametersContainer(params)
                .build());
    }

    /**
     * The limit is 50 saved searches; at 50 the add is refused with a message. The tracking event
     * is posted on every path, including refusals and failures.
     */
    private void saveSearch() {
        AccountManager accountManager = M.getAccountManager();
        SearchParametersContainer params = mAdListManager.getSearchParameters();
        SavedSearchesList savedSearches = accountManager.getSavedSearchesList();

        if (!currentSearchIsSaved()) {
            if (savedSearches.size() < 50) {
                boolean success = savedSearches.add(params);
                if (success) {
                    Snacks.show(getActivity(), getResources().
                            getString(R.string.message_search_saved), 2);
                    refreshOptionsMenu();
                } else {
                    Log.e(TAG, "Unable to add saved search to database");
                    Snacks.show(getActivity(), getResources().
                            getString(R.string.generic_technical_error_message),  0);
                }
            } else {
                Snacks.show(getActivity(), getResources()
                        .getString(R.string.message_error_save_search_limit_exceeded), 1);
            }
        } else {
            Snacks.show(getActivity(), getResources().
                    getString(R.string.message_error_search_not_saved), 1);
        }

        // Sending the save search statistic tracking anyway as we cannot tell if the saving process
        // is going to be successful of not...
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.CLICK_SAVE_SEARCH)
                .setSearchParametersContainer(getParameterContainer())
                .build());
    }

    /**
     * params and model refer to the same search parameters; removal is attempted only when the
     * current search is saved. The tracking event is posted on every path.
     */
    private void unsaveSearch() {
        AccountManager accountManager = M.getAccountManager();
        SearchParametersContainer params = mAdListManager.getSearchParameters();
        SavedSearchesList savedSearches = accountManager.getSavedSearchesList();

        SearchParametersContainer model = mAdListManager.getSearchParameters();
        if (currentSearchIsSaved()) {
            boolean success = savedSearches.remove(model);
            if (success) {
                Snacks.show(getActivity(), getResources().
                        getString(R.string.message_search_unsaved), 2);
                refreshOptionsMenu();
            } else {
                Log.e(TAG, "Unable to remove a search");
                Snacks.show(getActivity(), getResources()
                        .getString(R.string.generic_technical_error_message),  0);
            }
        } else {
            Snacks.show(getActivity(), getResources().
                            getString(R.string.message_error_search_not_removed),
                    1);
        }

        // Sending the delete search statistic tracking anyway as we cannot tell if the removing
        // process is going to be successful of not...
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.CLICK_DELETE_SAVED_SEARCH)
                .setSearchParametersContainer(params)
                .build());
    }

    /**
     * Checks if the search is already been saved for the user
     */
    private boolean currentSearchIsSaved() {
        return mAdListManager != null &&
                M.getConfigManager().getStatus() == ConfigManager.STATUS_METADATA_LOADED &&
                M.getAccountManager().getSavedSearchesList() != null &&
                M.getAccountManager().isSignedIn() &&
                M.getAccountManager()
                        .getSavedSearchesList().contains(mAdListManager.getSearchParameters());
    }

    /**
     * change from grid to ad list view
     */
    private void toggleViewMode(){
        if (isDetached() || getActivity() == null) {
            return;
        }

        gridMode = !gridMode;

        if (getManager()!= null) {
            M.getMessageBus().post(new EventBuilder()
                    .setEventType(EventType.PAGE_LIST)
                    .setSearchParametersContainer(getManager().getSearchParameters())
                    .setGridView(gridMode)
                    .setItemsNumber(getManager().getCount())
                    .setAds(ads)
                    .build());
        }

        activateCurrentListFragment();
    }

    /**
     * We need to select the fragment of the adList that we gonna display to the user
     */
    private void activateCurrentListFragment() {
        mState = STATE_DEFAULT;
        if (!isAdded()) {
            return;
        }

        // check the state of the current fragment
        ListingFragment fragment = getListFragment();

         //we check if the user change from gridMode to ListMode
        if (fragment == null ||
                (fragment instanceof AdGridFragment && gridMode == false) ||
                (fragment instanceof AdListFragment && gridMode != false)) {
            int indexToMove = 0;
            if (fragment != null) {
                indexToMove = fragment.getCurrentAdIndex();
            }
            // remember the chosen mode for the next start
            PreferencesManager prefMan = new PreferencesManager(getActivity());

            if (gridMode) {
                fragment = AdGridFragment.newInstance(indexToMove);
                prefMan.saveDefaultAdListMode("GRID");
            } else {
                fragment = AdListFragment.newInstance(indexToMove);
                prefMan.saveDefaultAdListMode("LIST");
            }

            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .replace(R.id.ad_list_container, fragment, TAG_VISIBLE_FRAGMENT);
            // The fade transition is skipped on API level 15 only.
            if(Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.commit();

        }
        refreshOptionsMenu();
    }

    /**
     * We show some error info to the users.
     */
    private void activateErrorFragment() {
        ListingFragment listingFragment = getListFragment();
        //if we are showing  list of things we need to stop
        if(listingFragment!= null && listingFragment.getListManager().getCount() > 0){
            return;
        }
        mState = STATE_ERROR;
        if (!this.isAdded())
            return;

        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_VISIBLE_FRAGMENT);
        if(fragment instanceof GenericErrorFragment){
            return;
        }
        GenericErrorFragment errorFragment = GenericErrorFragment.newInstance();
        // set parameters
        errorFragment.setTitle(getResources().getString(R.string.list_notification_error_message));
        errorFragment.setSubtitle(getResources().getString(R.string.list_notification_error_message_details));
        errorFragment.setRetryButton(true);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.ad_list_container, errorFragment, TAG_VISIBLE_FRAGMENT);
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();

    }

    private void refreshOptionsMenu(){
        updateMenuItems();
    }

    /**
     * Reset the manager
     */
    private void resetAdListManager() {
        mAdListManager.clear();
        refreshOptionsMenu();
    }

    private void startAdListManager(){
        mAdListManager.startLoading();
        refreshOptionsMenu();
    }

    /**
     * @return the visible listing fragment, or null if none is shown
     */
    private ListingFragment getListFragment() {
        // Returns null when the tagged child is the error fragment or absent, so callers must
        // check for null.
        Fragment visibleFragment = getChildFragmentManager().findFragmentByTag(TAG_VISIBLE_FRAGMENT);
        visibleFragment = visibleFragment instanceof ListingFragment ? (ListingFragment)visibleFragment : null;
        return (ListingFragment) visibleFragment;
    }

    public RemoteAdListManager getManager() {
        return mAdListManager;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Otto hands this value to new subscribers of SearchParametersContainer on registration; it
     * requires mAdListManager to be set.
     */
    @Produce
    public SearchParametersContainer getParameterContainer() {
        return this.mAdListManager.getSearchParameters();
    }

    /**
     * The mode, the first-start flag and the error or reset state survive recreation; onLoadState
     * restores only the keys that are present.
     */
    @Override
    public void onSaveState(Bundle state) {
        state.putInt(STATE, mState);
        state.putBoolean("FIRST_START", firstStart);
        state.putBoolean("GRID_MODE",gridMode);
    }

    @Override
    public void onLoadState(Bundle state) {
        if(state.containsKey(STATE))
            mState = state.getInt(STATE);
        if(state.containsKey("FIRST_START"))
            firstStart = state.getBoolean("FIRST_START");
        if(state.containsKey("GRID_MODE"))
            gridMode = state.getBoolean("GRID_MODE");
    }

    @Override
    public void onReloadPetitionLaunched() {
        reload();
    }

    /**
     * Starts the snow effect when the query matches the easter egg text, stops it otherwise
     * @param query current text search
     */
    private void makeItSnow(String query){
        if(query != null) query = query.trim().toLowerCase();
        if(query != null && query.contains(getString(R.string.easteregg_listing_snow_query))){
            if(ps1 != null){
                ps1.cancel();
                ps1 = null;
            }
            if(ps2 != null){
                ps2.cancel();
                ps2 = null;
            }
            // 50 particles per system, each living 10000 ms, emitted at 5 per second from the
            // top-right emitter; the left system mirrors it with angles 45 to 0.
            ps1 = new ParticleSystem(getActivity(), 50, R.drawable.sfa, 10000);
            ps1.setSpeedModuleAndAngleRange(0f, 0.06f, 135, 180)
                    .setRotationSpeed(144)
                    .setAcceleration(0.00005f, 90)
                    .emit(snowFlakeEasterEgg.findViewById(R.id.emiter_top_right), 5);

            ps2 = new ParticleSystem(getActivity(), 50, R.drawable.sfb, 10000);
            ps2.setSpeedModuleAndAngleRange(0f, 0.06f, 45, 0)
                    .setRotationSpeed(144)
                    .setAcceleration(0.00005f, 90)
                    .emit(snowFlakeEasterEgg.findViewById(R.id.emiter_top_left), 5);
        }
        else{
            if(ps1 != null){
                ps1.cancel();
                ps1 = null;
            }
            if(ps2 != null){
                ps2.cancel();
                ps2 = null;
            }
        }
    }

    public void setState(String state){
        this.state = state;
    }

    /**
     * Sent with page-list tracking events; set from the STATE argument in onCreate or through
     * setState.
     */
    private String state ="";
    private FloatingActionButton fab;
}
