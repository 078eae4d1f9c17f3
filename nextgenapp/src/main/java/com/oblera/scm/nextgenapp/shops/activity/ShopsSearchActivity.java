/*
 * A BaseFragmentActivity that fills frame_container_shops_search in the shops_search_activity
 * layout with a new ShopsSearchFragment; it adds no behaviour beyond those three hooks.
 */
package com.oblera.scm.nextgenapp.shops.activity;

import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.common.BaseFragmentActivity;
import com.oblera.scm.nextgenapp.shops.fragment.ShopsSearchFragment;

public class ShopsSearchActivity extends BaseFragmentActivity {

    @Override
    protected int getContainerViewId() {
        return R.id.frame_container_shops_search;
    }

    @Override
    protected Fragment getFragmentInstance() {
        return ShopsSearchFragment.newInstance();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.shops_search_activity;
    }
}
