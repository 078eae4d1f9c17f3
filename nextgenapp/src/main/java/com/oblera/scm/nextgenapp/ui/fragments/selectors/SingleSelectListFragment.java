/*
 * Single-choice list selector: two parallel string lists from the fragment arguments become list
 * items shown through a SingleSelectListAdapter, and tapping a row delivers that row's value as
 * the result. The adapter is created before super.onCreate runs, and every other method here uses
 * it, so it must exist before the base class's flow reaches any of them. The current selection is
 * written to and read back from the state bundle under one key.
 */
package com.oblera.scm.nextgenapp.ui.fragments.selectors;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import com.oblera.scm.nextgenapp.adapters.ListItem;
import com.oblera.scm.nextgenapp.adapters.SingleSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectListFragment extends GeneralSelectListFragment<String> {

    private static final String TAG = SingleSelectListFragment.class.getSimpleName();

    public static Fragment newInstance() {
        return new SingleSelectListFragment();
    }

    private SingleSelectListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built once the fragment is attached, so the rows inflate from the activity.
        mAdapter = new SingleSelectListAdapter(getActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void requestScrollTo(int position) {
        // TODO not implemented
    }

    @Override
    public int getCurrentAdIndex() {
        // TODO not implemented!!!
        return 0;
    }

    @Override
    public boolean activatePullToRefresh() {
        // Pull-to-refresh is always turned off for this list.
        return false;
    }

    @Override
    public SingleSelectListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The result carries the item's data string, not its label, under "RESULT".
        bundle.putString("RESULT", mAdapter.getItem(position).getData());
        deliverResult(bundle);
    }

    @Override
    public void onSaveState(Bundle outState) {
        outState.putString("SELECTED_PARAMETER", mAdapter.getCurrentSelection());
    }

    @Override
    public void onLoadState(Bundle savedInstanceState) {
        // Whatever string was saved is passed straight to the adapter, null included.
        mAdapter.setCurrentSelection(savedInstanceState.getString("SELECTED_PARAMETER"));
    }

    @Override
    protected List<ListItem<String>> extractValues(Bundle args) {
        ArrayList<String> values = args.getStringArrayList("VALUE_LIST");
        ArrayList<String> titles = args.getStringArrayList("LABEL_LIST");
        // Values and labels are paired by index, and the values list sets the count, so the label
        // list needs at least as many entries. For example, values [a, b] with labels [A, B] give
        // items (a, A) and (b, B).
        List<ListItem<String>> listItems = new ArrayList<>(values.size());
        for (int i = 0; i < values.size(); i++) {
            listItems.add(new ListItem<>(values.get(i), titles.get(i)));
        }
        return listItems;
    }

    @Override
    protected void setCurrentSelection(Bundle args) {
        String selected = args.getString("SELECTED_VALUE");
        // When the arguments hold no "SELECTED_VALUE", the adapter keeps whatever selection it
        // already has.
        if (selected != null) {
            mAdapter.setCurrentSelection(selected);
        }
    }

    @Override
    protected void setValues(List<ListItem<String>> listItems) {
        mAdapter.setListItems(listItems);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }
}
