package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.ui.fragments.WebViewFragment;

/**
 * A web page of the site (help, terms) under the toolbar, with its title.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getState().getString(TITLE));
    }

    @Override
    protected Fragment createFragment() {
        return WebViewFragment.newInstance(getState().getString(URL));
    }
}
