/*
 * Serves as the base for the app's one-fragment screens. onCreate sets the layout, adopts the
 * toolbar, restores the state bundle, adds the subclass's fragment only when the container is
 * empty, and reports to M.getEventRouter(). Every later lifecycle callback is reported as well:
 * after super on the way up, and before super on the way down. getState() falls back to the
 * intent's bundle, and onSaveInstanceState writes it back.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.utils.Utils;

/**
 * A screen that holds one fragment under its toolbar. The fragment is made once by
 * createFragment() and kept across recreation. The activity's state is the bundle its intent
 * carries under "EXTRAS_ARGUMENTS". The activity's lifecycle is handed to the app's event router,
 * which passes it to the trackers.
 */
public abstract class SingleFragmentActivity extends AppCompatActivity {

    public static final String EXTRAS_ARGUMENTS = "EXTRAS_ARGUMENTS";

    /**
     * Null until onCreate restores it or getState() first reads the intent. Once set, the same
     * Bundle is always returned, so changes made to it are kept and saved.
     */
    private Bundle state;

    protected abstract Fragment createFragment();

    /**
     * The layout of the screen; it holds the toolbar and the fragment's container.
     */
    protected int getLayoutResId() {
        return R.layout.activity_single_fragment;
    }

    /**
     * A layout from an overridden getLayoutResId must keep a view with this id, because onCreate,
     * getFragment and setHorizontalPadding all look it up.
     */
    public int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // Restored before the fragment is made, so a createFragment() that reads getState() sees
        // the saved bundle rather than the intent's.
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRAS_ARGUMENTS)) {
            state = savedInstanceState.getBundle(EXTRAS_ARGUMENTS);
        }
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager has already restored the fragment, so
        // createFragment() is not called again; a null from createFragment() leaves the container
        // empty.
        if (fm.findFragmentById(getFragmentContainerId()) == null) {
            Fragment fragment = createFragment();
            if (fragment != null) {
                fm.beginTransaction().add(getFragmentContainerId(), fragment).commit();
            }
        }
        M.getEventRouter().onCreate(this, savedInstanceState);
    }

    /**
     * The state handed to this screen, never null.
     */
    public Bundle getState() {
        if (state == null) {
            Bundle extras = getIntent().getBundleExtra(EXTRAS_ARGUMENTS);
            state = extras != null ? extras : new Bundle();
        }
        return state;
    }

    public Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    /**
     * On a tablet the content keeps a margin on both sides.
     */
    public void setHorizontalPadding() {
        if (Utils.isTablet()) {
            // Each side gets one eighth of the screen width: on a 1600-pixel-wide screen that is
            // 200 pixels left and right.
            int padding = getResources().getDisplayMetrics().widthPixels / 8;
            findViewById(getFragmentContainerId()).setPadding(padding, 0, padding, 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        M.getEventRouter().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        M.getEventRouter().onResume(this);
    }

    @Override
    protected void onPause() {
        M.getEventRouter().onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        M.getEventRouter().onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        M.getEventRouter().onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state is always saved, even when it is an empty Bundle made for an intent without
        // extras, so onCreate finds it on recreation.
        outState.putBundle(EXTRAS_ARGUMENTS, getState());
        M.getEventRouter().onSaveInstanceState(this, outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the fragment's pages start screens through the activity (the upper 16 bits mark a fragment's own)
        if ((requestCode >> 16) == 0 && getFragment() != null) {
            getFragment().onActivityResult(requestCode, resultCode, data);
        }
        M.getEventRouter().onActivityResult(this, requestCode, resultCode, data);
    }
}
