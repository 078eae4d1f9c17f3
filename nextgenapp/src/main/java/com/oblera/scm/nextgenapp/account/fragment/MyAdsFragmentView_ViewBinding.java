/*
 * Binds nine views of the ad-list layout into the fields of a MyAdsFragmentView and later releases
 * them. The constructor looks up each view by id in the given root and stores it on the target.
 * After the single permitted unbind call, the target holds no view references.
 */
package com.oblera.scm.nextgenapp.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class MyAdsFragmentView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    private MyAdsFragmentView target;

    @UiThread
    public MyAdsFragmentView_ViewBinding(MyAdsFragmentView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the requested
        // class; the quoted field text names the field in that error. Note that textError binds to
        // text_title_error and textRules to a camel-case id.
        target.refreshMyAds = Utils.findRequiredViewAsType(source, R.id.refresh_my_ads, "field 'refreshMyAds'", SwipeRefreshLayout.class);
        target.recyclerMyAds = Utils.findRequiredViewAsType(source, R.id.recycler_my_ads, "field 'recyclerMyAds'", RecyclerView.class);
        target.progressMyAds = Utils.findRequiredViewAsType(source, R.id.progress_my_ads, "field 'progressMyAds'", ProgressBar.class);
        target.containerError = Utils.findRequiredViewAsType(source, R.id.container_error, "field 'containerError'", LinearLayout.class);
        target.textError = Utils.findRequiredViewAsType(source, R.id.text_title_error, "field 'textError'", TextView.class);
        target.relativeEmptyPendingAds = Utils.findRequiredViewAsType(source, R.id.relative_empty_pending_ads, "field 'relativeEmptyPendingAds'", RelativeLayout.class);
        target.linearErrorPendingAds = Utils.findRequiredViewAsType(source, R.id.linear_error_pending_ads, "field 'linearErrorPendingAds'", LinearLayout.class);
        target.buttonTryAgain = Utils.findRequiredViewAsType(source, R.id.button_try_again, "field 'buttonTryAgain'", Button.class);
        target.textRules = Utils.findRequiredViewAsType(source, R.id.textRules, "field 'textRules'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAdsFragmentView target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so the guard above trips on any later call.
        this.target = null;

        // Dropping these references lets the old view tree be collected while the fragment object
        // itself lives on.
        target.refreshMyAds = null;
        target.recyclerMyAds = null;
        target.progressMyAds = null;
        target.containerError = null;
        target.textError = null;
        target.relativeEmptyPendingAds = null;
        target.linearErrorPendingAds = null;
        target.buttonTryAgain = null;
        target.textRules = null;
    }
}
