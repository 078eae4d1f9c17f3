/*
 * Base activity that binds its annotated views with ButterKnife right after the core library's
 * preparation step. The views must exist by then for the lookups to find them.
 */
package com.oblera.scm.nextgenapp.common;

import butterknife.ButterKnife;

import mx.dorlenor.core_library.view.CoreActivity;

public abstract class BaseActivity extends CoreActivity {

    @Override
    protected void onPrepareActivity() {
        super.onPrepareActivity();
        bindViews();
    }


    private void bindViews() {
        ButterKnife.bind(this);
    }
}
