package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.oblera.android.smmx.R;

/**
 * Binds the ad category header layout, whose root view is itself the TextView, so getRoot and
 * headerTextView return the same object. inflate builds the view and delegates to bind, which only
 * checks and casts the root.
 */
public final class AdCategoryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTextView;

  private AdCategoryHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCategoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ad_category_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCategoryHeaderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the header text is the root; a root of another type fails
    // this cast with ClassCastException.
    TextView headerTextView = (TextView) rootView;

    return new AdCategoryHeaderItemBinding((TextView) rootView, headerTextView);
  }
}
