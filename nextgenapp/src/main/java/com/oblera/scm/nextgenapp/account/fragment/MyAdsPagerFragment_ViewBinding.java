/*
 * Binds the coordinator, pager, tab strip and toolbar of the pager layout into MyAdsPagerFragment
 * fields, and unbind releases them again; unbind may run once only.
 */
package com.oblera.scm.nextgenapp.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class MyAdsPagerFragment_ViewBinding implements Unbinder {
    /**
     * Null once unbound, which is what the guard in unbind checks.
     */
    private MyAdsPagerFragment target;

    @UiThread
    public MyAdsPagerFragment_ViewBinding(MyAdsPagerFragment target, View source) {
        this.target = target;

        // Any id missing from source, or bound to a view of another class, makes construction
        // throw an exception that cites the quoted field.
        target.coordinatorMyAds = Utils.findRequiredViewAsType(source, R.id.coordinator_my_ads, "field 'coordinatorMyAds'", CoordinatorLayout.class);
        target.pagerMyAds = Utils.findRequiredViewAsType(source, R.id.pager_my_ads, "field 'pagerMyAds'", ViewPager.class);
        target.tabMyAds = Utils.findRequiredViewAsType(source, R.id.tabs_my_ads, "field 'tabMyAds'", TabLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_my_ads, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAdsPagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the view fields so a repeated unbind throws instead of clearing twice.
        this.target = null;

        target.coordinatorMyAds = null;
        target.pagerMyAds = null;
        target.tabMyAds = null;
        target.toolbar = null;
    }
}
