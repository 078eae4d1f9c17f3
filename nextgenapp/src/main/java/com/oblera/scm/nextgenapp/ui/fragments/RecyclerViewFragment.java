/*
 * Holds a vertical list, its layout manager and a header adapter, and joins them up in whichever
 * order they become ready. An adapter set before the view exists is attached in onCreateView or
 * onViewCreated. One set afterwards through setAdapter is attached at once.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.HeaderAdapter;

/**
 * A screen that is one vertical list, inside pull to refresh, fed by a header adapter.
 */
public abstract class RecyclerViewFragment extends StatefulFragment {

    /**
     * Null until onCreateView runs, and repointed if onViewCreated finds a different list.
     */
    protected RecyclerView mRecyclerView;

    protected LinearLayoutManager mLayoutManager;

    private HeaderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        // An adapter set before the view was created is attached here.
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }
        return view;
    }

    /**
     * A subclass that makes its own view (the own ads' screen) holds its list under the same id:
     * that list gets the layout manager and the adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_view);
        // The identity check skips the list that onCreateView already set up; a new layout manager
        // is made because one manager can serve only one list.
        if (list != null && list != mRecyclerView) {
            mRecyclerView = list;
            mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            if (adapter != null) {
                mRecyclerView.setAdapter(adapter);
            }
        }
    }

    /**
     * The adapter of the list; it is put on the list when the view is made, or at once when the
     * view is there.
     */
    public void setAdapter(HeaderAdapter adapter) {
        this.adapter = adapter;
        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(adapter);
        }
    }

    public HeaderAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Null before the view is made, so callers must not use it earlier.
     */
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }
}
