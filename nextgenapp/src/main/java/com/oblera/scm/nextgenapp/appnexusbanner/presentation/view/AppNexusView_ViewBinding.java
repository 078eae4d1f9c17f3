/*
 * Binds AppNexusView's two container fields by id and clears them on unbind, following
 * ButterKnife's Unbinder contract. Each lookup is required and typed, so a missing id or a view of
 * the wrong class fails at bind time. unbind may run only once and throws IllegalStateException on
 * a second call.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class AppNexusView_ViewBinding implements Unbinder {
  private AppNexusView target;

  @UiThread
  public AppNexusView_ViewBinding(AppNexusView target) {
    this(target, target);
  }

  @UiThread
  public AppNexusView_ViewBinding(AppNexusView target, View source) {
    this.target = target;

    target.appNexusNative = Utils.findRequiredViewAsType(source, R.id.app_nexus_native_container, "field 'appNexusNative'", FrameLayout.class);
    target.appNexusBanner = Utils.findRequiredViewAsType(source, R.id.app_nexus_banner_container, "field 'appNexusBanner'", AppNexusBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppNexusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNexusNative = null;
    target.appNexusBanner = null;
  }
}
