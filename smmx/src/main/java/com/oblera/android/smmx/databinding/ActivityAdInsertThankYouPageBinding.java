/*
 * Binds the ad-insert thank-you-page layout, whose FrameLayout root is also its only exposed
 * container. Both inflate overloads lead to bind, which needs no id lookups because the container
 * is the root.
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

public final class ActivityAdInsertThankYouPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adInsertThankYouPageContainer;

  private ActivityAdInsertThankYouPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adInsertThankYouPageContainer) {
    this.rootView = rootView;
    this.adInsertThankYouPageContainer = adInsertThankYouPageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdInsertThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdInsertThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned rather than the parent because attaching is left to the next
    // step; a null parent works only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_ad_insert_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdInsertThankYouPageBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Both fields end up referring to the same FrameLayout, so a root of any other type fails with
    // ClassCastException.
    FrameLayout adInsertThankYouPageContainer = (FrameLayout) rootView;

    return new ActivityAdInsertThankYouPageBinding(
        (FrameLayout) rootView, adInsertThankYouPageContainer
    );
  }
}
