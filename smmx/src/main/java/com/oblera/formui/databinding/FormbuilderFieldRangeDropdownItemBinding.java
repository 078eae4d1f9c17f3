/*
 * Binds the dropdown item layout, whose root is itself a single TextView, so no child lookup is
 * needed and that root also serves as the hint text view. inflate produces the view and hands it
 * to bind, which only checks for null and casts.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.formui.R;

public final class FormbuilderFieldRangeDropdownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final TextView spinnerHintText;

  private FormbuilderFieldRangeDropdownItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerHintText) {
    this.rootView = rootView;
    this.spinnerHintText = spinnerHintText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; the view is added to
    // parent below when requested.
    View root = inflater.inflate(R.layout.formbuilder_field_range_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFieldRangeDropdownItemBinding bind(@NonNull View rootView) {
    // Runtime guard despite the annotation, giving a named exception; a root that is not a
    // TextView instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerHintText = (TextView) rootView;

    return new FormbuilderFieldRangeDropdownItemBinding((TextView) rootView, spinnerHintText);
  }
}
