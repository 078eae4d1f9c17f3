/*
 * Replaces the dialog body with a ListView backed by the subclass's adapter and routes row taps to
 * this fragment's onItemClick, which the subclass implements.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.oblera.scm.nextgenapp.R;

/**
 * A dialog that offers a list of choices (call or send a message, a bump option); the subclass
 * gives the choices and handles the one picked.
 */
public abstract class ListSelectionDialog extends CustomDialogFragment implements AdapterView.OnItemClickListener {

    protected abstract ListAdapter getAdapter();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup body = (ViewGroup) view.findViewById(R.id.dialog_body);
        body.removeAllViews();
        ListView list = new ListView(getActivity());
        // getAdapter is called once per view creation, so a subclass may return a fresh adapter
        // each time.
        list.setAdapter(getAdapter());
        list.setOnItemClickListener(this);
        body.addView(list);
    }
}
