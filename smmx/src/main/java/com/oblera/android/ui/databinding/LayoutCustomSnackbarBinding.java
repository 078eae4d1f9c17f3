/*
 * Binds a layout whose only member is its CustomSnackbarView root, giving typed access to it
 * through getRoot. inflate builds it, and bind checks and casts the root without any child
 * lookups.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.ui.R;
import com.oblera.android.ui.widget.pricerecommender.CustomSnackbarView;

public final class LayoutCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final CustomSnackbarView rootView;

  private LayoutCustomSnackbarBinding(@NonNull CustomSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding bind(@NonNull View rootView) {
    // A null root is rejected by name here, because the cast below would accept null and the
    // binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any view type other than CustomSnackbarView.
    return new LayoutCustomSnackbarBinding((CustomSnackbarView) rootView);
  }
}
