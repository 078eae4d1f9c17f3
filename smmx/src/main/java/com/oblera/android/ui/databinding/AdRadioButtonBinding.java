/*
 * Wraps the ad_radio_button layout, whose root view is itself the RadioButton, so the binding
 * holds no child references: inflate builds and optionally attaches the tree, and bind only checks
 * for null and casts.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.ui.R;

public final class AdRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private AdRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static AdRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdRadioButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // No id lookups are needed here; a root that is not a RadioButton fails this cast with
    // ClassCastException.
    return new AdRadioButtonBinding((RadioButton) rootView);
  }
}
