/*
 * Wraps the default_recycler_view_ad_header layout, whose root is itself a TextView, so bind only
 * checks and casts the root and has no child ids to look up.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.ui.R;

public final class DefaultRecyclerViewAdHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DefaultRecyclerViewAdHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultRecyclerViewAdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultRecyclerViewAdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated TextView as the return value; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.default_recycler_view_ad_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultRecyclerViewAdHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null root at run time despite the NonNull annotation; the cast below throws
    // ClassCastException for any root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultRecyclerViewAdHeaderBinding((TextView) rootView);
  }
}
