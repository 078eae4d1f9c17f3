/*
 * Turns on the options menu, picks a fallback title, and attaches the subclass's HeaderAdapter
 * once the view exists. Results leave through the hosting activity. deliverResult sets RESULT_OK
 * with the bundle as the intent's extras and finishes the activity, while deliverNone sets
 * RESULT_CANCELED and finishes it. Both do nothing when the fragment has no activity.
 */
package com.oblera.scm.nextgenapp.ui.fragments.selectors;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.HeaderAdapter;
import com.oblera.scm.nextgenapp.ui.fragments.RecyclerViewFragment;

/**
 * A selection screen's list (a category, a region, a value): a tap chooses or opens a row, and
 * the choice goes back to the screen that asked as the activity's result (its extras are the
 * bundle given to {@link #deliverResult}); leaving without a choice cancels.
 */
public abstract class SelectListFragment extends RecyclerViewFragment implements AdapterView.OnItemClickListener {

    /** The title while no parent row names the level. */
    protected String mDefaultTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A subclass that sets mDefaultTitle before calling super keeps it; otherwise the
        // activity's title is used, or the app name when that title is null.
        if (mDefaultTitle == null && getActivity() != null) {
            CharSequence title = getActivity().getTitle();
            mDefaultTitle = title != null ? title.toString() : getString(R.string.app_name);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HeaderAdapter adapter = getAdapter();
        // A subclass that has no adapter yet gets none attached here.
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    /** Scrolls the list to the row at the position (selection lists open at their top). */
    public abstract void requestScrollTo(int position);

    public abstract int getCurrentAdIndex();

    public abstract boolean activatePullToRefresh();

    /** Hands the choice back and closes the screen. */
    protected void deliverResult(Bundle result) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Intent.putExtras copies the bundle's entries, so later changes to result do not
            // reach the caller.
            activity.setResult(Activity.RESULT_OK, new Intent().putExtras(result));
            activity.finish();
        }
    }

    /** Closes the screen without a choice. */
    protected void deliverNone() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
