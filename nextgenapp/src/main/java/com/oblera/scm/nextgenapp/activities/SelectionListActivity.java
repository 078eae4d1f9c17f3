/*
 * Hosts a category or region picker, chosen by the MODE entry of the state bundle. Each static
 * factory builds a state bundle with the mode, the current selection and the picker's options,
 * keyed by the fragments' own ARG constants. onCreate applies an optional title and enables Up,
 * and createFragment hands the whole bundle to the matching fragment.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.ui.fragments.selectors.CategorySelectFragment;
import com.oblera.scm.nextgenapp.ui.fragments.selectors.RegionSelectFragment;

/**
 * The picker the filters, the insertion form, the account and the shop search open for a category
 * or a region; its result's "RESULT" extra is the choice (a category code, or a region path).
 */
public class SelectionListActivity extends SingleFragmentActivity {

    /**
     * These are the mode key and its two values; any other or missing mode falls through to the
     * category picker.
     */
    private static final String MODE = "SELECTION_MODE";
    private static final String MODE_CATEGORY = "category";
    private static final String MODE_REGION = "region";

    /** A search category: any level, "all of" a parent included. */
    public static Intent newSearchCategoryIntent(Context context, String selectedCode) {
        return newSearchCategoryIntent(context, selectedCode, null);
    }

    /** As {@link #newSearchCategoryIntent(Context, String)}, under a title (empty: the default). */
    public static Intent newSearchCategoryIntent(Context context, String selectedCode, String title) {
        // Search pickers pass allowParents true, so non-leaf categories can be chosen.
        return categoryIntent(context, selectedCode, true, title);
    }

    /** An ad's category: a leaf only. */
    public static Intent newInsertCategoryIntent(Context context, String selectedCode) {
        // The insert picker passes allowParents false and never sets a title.
        return categoryIntent(context, selectedCode, false, null);
    }

    /** A search region: any level, the whole country included. */
    public static Intent newRegionIntent(Context context, RegionPathApiModel selected) {
        return newRegionIntent(context, selected, true);
    }

    /**
     * includeAllRegions says whether the whole-country entry is offered; the shorter overload
     * passes true.
     */
    public static Intent newRegionIntent(Context context, RegionPathApiModel selected, boolean includeAllRegions) {
        return newRegionIntent(context, selected, includeAllRegions, null);
    }

    /** A region no deeper than the level named (null: the tree's deepest). */
    public static Intent newRegionIntent(Context context, RegionPathApiModel selected, boolean includeAllRegions, String deepestLevel) {
        Bundle args = new Bundle();
        args.putString(MODE, MODE_REGION);
        args.putParcelable(RegionSelectFragment.ARG_SELECTED, selected);
        args.putBoolean(RegionSelectFragment.ARG_INCLUDE_ALL, includeAllRegions);
        args.putString(RegionSelectFragment.ARG_DEEPEST_LEVEL, deepestLevel);
        return new Intent(context, SelectionListActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    private static Intent categoryIntent(Context context, String selectedCode, boolean allowParents, String title) {
        Bundle args = new Bundle();
        args.putString(MODE, MODE_CATEGORY);
        args.putString(CategorySelectFragment.ARG_SELECTED, selectedCode);
        args.putBoolean(CategorySelectFragment.ARG_ALLOW_PARENTS, allowParents);
        // Null and empty titles are left out of the bundle, so onCreate keeps the default title.
        // For example, passing "" leaves TITLE absent, and setTitle is never called.
        if (title != null && !title.isEmpty()) {
            args.putString("TITLE", title);
        }
        return new Intent(context, SelectionListActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Region intents never set TITLE, so only category pickers given a title change it.
        String title = getState().getString("TITLE");
        if (title != null) {
            setTitle(title);
        }
        // Guarded because the support action bar may be absent.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected Fragment createFragment() {
        // Calling equals on the constant means a missing MODE gives false rather than an
        // exception, which selects the category picker.
        if (MODE_REGION.equals(getState().getString(MODE))) {
            return RegionSelectFragment.newInstance(getState());
        }
        return CategorySelectFragment.newInstance(getState());
    }
}
