/*
 * Builds on CoreFragmentActivity by naming the single-fragment layout, its container and a
 * PackDetailFragment as the content. Every onStart checks sign-in: a signed-in user triggers the
 * fragment's onSignedIn, and otherwise the screen closes. The toolbar's home item acts as back.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.fragments.PackDetailFragment;

import mx.dorlenor.core_library.view.CoreFragmentActivity;

/**
 * The signed-in professional's pack: what it includes and the pack's most and least popular ads.
 */
public class PackDetailActivity extends CoreFragmentActivity {

    public static Intent provideIntent(Context context) {
        return new Intent(context, PackDetailActivity.class);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_single_fragment;
    }

    @Override
    protected int getContainerViewId() {
        return R.id.fragment_container;
    }

    @Override
    protected Fragment getFragmentInstance() {
        return PackDetailFragment.newInstance();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check runs on every start, not only at creation, so returning to this screen after
        // signing out closes it. The fragment in the container is cast to PackDetailFragment, so
        // it must be the one getFragmentInstance supplied.
        if (M.getAccountManager().isSignedIn()) {
            ((PackDetailFragment) getSupportFragmentManager().findFragmentById(getContainerViewId())).onSignedIn();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
