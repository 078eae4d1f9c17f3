/*
 * Wraps a header layout whose root is itself a TextView. bind needs no child lookups, so it has no
 * missing-id path: it fails only on a null root or on a root that is not a TextView.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.smmx.R;

public final class AdSubcategoryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTextView;

  private AdSubcategoryHeaderItemBinding(@NonNull TextView rootView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSubcategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSubcategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_subcategory_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSubcategoryHeaderItemBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is annotated @NonNull, since the annotation alone
    // does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // headerTextView and rootView are the same object, so getRoot() and headerTextView return one
    // view.
    TextView headerTextView = (TextView) rootView;

    return new AdSubcategoryHeaderItemBinding((TextView) rootView, headerTextView);
  }
}
