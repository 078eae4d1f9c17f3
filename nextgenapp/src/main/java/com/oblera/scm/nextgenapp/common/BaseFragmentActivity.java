/*
 * Base fragment activity that binds ButterKnife views after the core preparation step. It also
 * defines RESULT_UP as one above RESULT_FIRST_USER, past the platform's reserved result codes.
 */
package com.oblera.scm.nextgenapp.common;

import butterknife.ButterKnife;

import mx.dorlenor.core_library.view.CoreFragmentActivity;

public abstract class BaseFragmentActivity extends CoreFragmentActivity {

    public static final int RESULT_UP = RESULT_FIRST_USER + 1;

    @Override
    protected void onPrepareActivity() {
        super.onPrepareActivity();
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(this);
    }
}
