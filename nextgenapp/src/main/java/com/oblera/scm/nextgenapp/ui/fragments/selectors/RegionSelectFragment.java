/*
 * Configures a RegionSelectTreeAdapter from the arguments (include-all flag, whole-country label,
 * deepest level) before super.onCreate. It then sets the selection from the arguments on every
 * creation, recreation included, unlike CategorySelectFragment. The hooks for saved state,
 * scrolling and pull-to-refresh are the same minimal ones.
 */
package com.oblera.scm.nextgenapp.ui.fragments.selectors;

import android.os.Bundle;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.RegionSelectTreeAdapter;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;

/**
 * Chooses a region down to the deepest level asked (a search may take a whole level or the
 * whole country). Its result "RESULT" is the chosen RegionPathApiModel (null for the country).
 */
public class RegionSelectFragment extends TreeSelectFragment {

    public static final String ARG_SELECTED = "SELECTED_REGION";
    public static final String ARG_INCLUDE_ALL = "INCLUDE_ALL_REGIONS";
    public static final String ARG_DEEPEST_LEVEL = "DEEPEST_LEVEL";

    private RegionSelectTreeAdapter mAdapter;

    public static RegionSelectFragment newInstance(Bundle args) {
        RegionSelectFragment fragment = new RegionSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so SelectListFragment keeps it instead of falling back to the
        // activity title.
        mDefaultTitle = getString(R.string.label_region);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // INCLUDE_ALL defaults to true when the key is absent.
        mAdapter = new RegionSelectTreeAdapter(getActivity(), args.getBoolean(ARG_INCLUDE_ALL, true), this);
        mAdapter.setWholeCountryLabel(getString(R.string.action_search_whole_country));
        mAdapter.setDeepestLevel(args.getString(ARG_DEEPEST_LEVEL));
        super.onCreate(savedInstanceState);
        // Read on each onCreate, so the adapter starts from the argument's region after recreation
        // too; a missing key yields null, which is passed on as is.
        RegionPathApiModel selected = args.getParcelable(ARG_SELECTED);
        mAdapter.setCurrentSelection(selected);
        setTitle();
    }

    @Override
    public RegionSelectTreeAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void requestScrollTo(int position) {
        if (getLayoutManager() != null) {
            getLayoutManager().scrollToPosition(position);
        }
    }

    @Override
    public int getCurrentAdIndex() {
        return 0;
    }

    @Override
    public boolean activatePullToRefresh() {
        return false;
    }

    @Override
    public void onSaveState(Bundle state) {
    }

    @Override
    public void onLoadState(Bundle state) {
    }
}
