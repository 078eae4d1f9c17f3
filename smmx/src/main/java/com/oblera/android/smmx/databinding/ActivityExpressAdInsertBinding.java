/*
 * Gives typed access to the activity_express_ad_insert layout: a LinearLayout root holding a
 * FrameLayout container and a Toolbar. Both inflate overloads end in bind. bind finds each child
 * by ID in a fixed order and returns a holder only when every lookup succeeds; otherwise it throws
 * a NullPointerException that names the first ID it did not find.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivityExpressAdInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by ID under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final FrameLayout expressAdInsertContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityExpressAdInsertBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout expressAdInsertContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.expressAdInsertContainer = expressAdInsertContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressAdInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressAdInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens through
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_express_ad_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressAdInsertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container is looked up before the toolbar. If both are missing, id still holds
    // express_ad_insert_container when the block is left, so the message names the container.
    missingId: {
      id = R.id.express_ad_insert_container;
      // The result type is inferred from the variable, so a view of the wrong type throws
      // ClassCastException here instead of producing the missing-ID message.
      FrameLayout expressAdInsertContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressAdInsertContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityExpressAdInsertBinding((LinearLayout) rootView, expressAdInsertContainer,
          toolbar);
    }
    // This line is reached only through a break; getResourceName gives the package:type/entry name
    // of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
