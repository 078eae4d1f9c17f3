/*
 * Builds its CategorySelectTreeAdapter from the arguments and sets mDefaultTitle before
 * super.onCreate runs, so both are in place before the base classes' onCreate. It applies the
 * selection from the arguments only on a fresh start, leaving the adapter alone after recreation.
 * Its state hooks save and load nothing, scrolling goes straight to the layout manager, and
 * pull-to-refresh is off.
 */
package com.oblera.scm.nextgenapp.ui.fragments.selectors;

import android.os.Bundle;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.CategorySelectTreeAdapter;

/**
 * Chooses a category: for a search any level ("all of" a parent included), for an ad's insertion
 * a leaf. Its result "RESULT" is the category code.
 */
public class CategorySelectFragment extends TreeSelectFragment {

    public static final String ARG_SELECTED = "SELECTED_CATEGORY";
    public static final String ARG_ALLOW_PARENTS = "ALLOW_PARENTS";

    private CategorySelectTreeAdapter mAdapter;

    public static CategorySelectFragment newInstance(Bundle args) {
        CategorySelectFragment fragment = new CategorySelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so SelectListFragment keeps it instead of falling back to the
        // activity title.
        mDefaultTitle = getString(R.string.label_category);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A missing ALLOW_PARENTS key means parents may be chosen.
        mAdapter = new CategorySelectTreeAdapter(getActivity(), args.getBoolean(ARG_ALLOW_PARENTS, true),
                getString(R.string.action_search_all_categories), this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            mAdapter.setCurrentSelection(args.getString(ARG_SELECTED));
        }
        setTitle();
    }

    @Override
    public CategorySelectTreeAdapter getAdapter() {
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
