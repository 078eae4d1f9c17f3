/*
 * Hosts a FiltersFragment under a toolbar that holds a CustomSearchView. onCreate builds the
 * search view before calling super, then adds it to the toolbar at full width and shows the up
 * arrow without a title. The fragment reaches the view through getCustomSearch.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.fragments.FiltersFragment;
import com.oblera.scm.nextgenapp.ui.views.CustomSearchView;

/**
 * The search's filters, with the search box in the toolbar; it answers the list that opened it
 * with the new search.
 */
public class FiltersActivity extends SingleFragmentActivity {

    private CustomSearchView customSearch;

    public static Intent newIntent(Context context) {
        return new Intent(context, FiltersActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The search box exists before the fragment asks for it.
        customSearch = new CustomSearchView(this);
        customSearch.setHint(R.string.main_menu_list_ads);
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.addView(customSearch, new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,
                Toolbar.LayoutParams.WRAP_CONTENT));
        // getSupportActionBar returns null when no action bar has been set, so the up arrow and
        // the hidden title are applied only when there is one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    protected Fragment createFragment() {
        return FiltersFragment.newInstance();
    }

    public CustomSearchView getCustomSearch() {
        return customSearch;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes this screen rather than navigating to a parent activity.
        finish();
        return true;
    }
}
