/*
 * Wraps the loading layout, whose root RelativeLayout is the only view it exposes, under both
 * rootView and loadingPanel. inflate builds the view and hands it to bind, which rejects a null
 * root and casts it. No child lookups occur, so binding fails only on a null root or a root of
 * another type.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;

public final class FormbuilderFormLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingPanel;

  private FormbuilderFormLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingPanel) {
    this.rootView = rootView;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFormLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFormLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.formbuilder_form_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFormLoadingBinding bind(@NonNull View rootView) {
    // No lookup touches rootView before the cast, and casting null succeeds in Java, so without
    // this check both fields would silently hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout loadingPanel = (RelativeLayout) rootView;

    return new FormbuilderFormLoadingBinding((RelativeLayout) rootView, loadingPanel);
  }
}
