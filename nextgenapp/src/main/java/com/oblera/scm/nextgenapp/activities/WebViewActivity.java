/*
 * Picks its fragment from the state bundle. If an ad is stored under P.Fragments.AD, it shows the
 * statistics fragment with the whole bundle as arguments; otherwise it shows a web view of the
 * stored URL. Both newIntent overloads store TITLE, which onCreate applies each time the screen is
 * created.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.ui.fragments.TnbtStatsGraphFragment;
import com.oblera.scm.nextgenapp.ui.fragments.WebViewFragment;

/**
 * A web page of the site (help, terms) under the toolbar, with its title; or, opened with an ad,
 * that ad's statistics (visits, phone views and messages by day).
 */
public class WebViewActivity extends SingleFragmentActivity {

    private static final String URL = "URL";
    private static final String TITLE = "TITLE";

    public static Intent newIntent(Context context, String url, String title) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        args.putString(TITLE, title);
        return new Intent(context, WebViewActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    /**
     * The statistics of one of the user's ads, under the given title.
     */
    public static Intent newIntent(Context context, String title, Ad ad, String adId, String adTitle, String adPrice, String adImage) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putParcelable(P.Fragments.AD, ad);
        args.putString("AD_ID", adId);
        args.putString("AD_TITLE", adTitle);
        args.putString("AD_PRICE", adPrice);
        args.putString("AD_IMAGE", adImage);
        return new Intent(context, WebViewActivity.class).putExtra(EXTRAS_ARGUMENTS, args);
    }

    /**
     * Looks the toolbar up by id on every call; the result is null if the layout has none.
     */
    public Toolbar getToolbar() {
        return (Toolbar) findViewById(R.id.toolbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getState().getString(TITLE));
    }

    @Override
    protected Fragment createFragment() {
        // The key's presence decides, not its value, so a null ad passed to the second newIntent
        // still selects the statistics view.
        if (getState().containsKey(P.Fragments.AD)) {
            Fragment statistics = TnbtStatsGraphFragment.newInstance();
            statistics.setArguments(getState());
            return statistics;
        }
        // A missing URL is handed to the web view fragment as null.
        return WebViewFragment.newInstance(getState().getString(URL));
    }
}
