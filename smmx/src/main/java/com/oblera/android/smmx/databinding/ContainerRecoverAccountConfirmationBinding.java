/*
 * Wraps the root of the container_recover_account_confirmation layout, a LinearLayout with no
 * child views bound by ID. The inflate overloads create the view tree, and bind wraps an existing
 * view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.R;

public final class ContainerRecoverAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerRecoverAccountConfirmationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRecoverAccountConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRecoverAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then adds the
    // view only when asked. Parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.container_recover_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRecoverAccountConfirmationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContainerRecoverAccountConfirmationBinding((LinearLayout) rootView);
  }
}
