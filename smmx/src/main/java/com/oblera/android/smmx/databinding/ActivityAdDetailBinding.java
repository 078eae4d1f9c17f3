/*
 * Binds the ad-detail layout, whose single FrameLayout root is also the container it exposes to
 * callers. inflate creates the layout and passes its root to bind, which does no child lookups at
 * all.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.R;

import java.util.Objects;

public final class ActivityAdDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adDetailContainer;

  private ActivityAdDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adDetailContainer) {
    this.rootView = rootView;
    this.adDetailContainer = adDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ad_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdDetailBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself serves as the container, so getRoot and adDetailContainer return the same
    // object; a root that is not a FrameLayout throws ClassCastException.
    FrameLayout adDetailContainer = (FrameLayout) rootView;

    return new ActivityAdDetailBinding(
        (FrameLayout) rootView, adDetailContainer
    );
  }
}
