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
 * A view binding for the {@code select_ads_header_item.xml} layout.
 */
public final class SelectAdsHeaderItemBinding implements ViewBinding {
  /**
   * The layout's root view is itself the header text, so this field and headerTextView refer to
   * the same TextView.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headerTextView;

  private SelectAdsHeaderItemBinding(@NonNull TextView rootView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link SelectAdsHeaderItemBinding} for R.layout.select_ads_header_item.
   *
   * @param layoutInflater a {@link LayoutInflater}
   * @return The binding.
   */
  @NonNull
  public static SelectAdsHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates {@link SelectAdsHeaderItemBinding} for R.layout.select_ads_header_item.
   *
   * @param layoutInflater a {@link LayoutInflater}
   * @param parent An optional parent to be used for the inflated view.
   * @param attachToParent Whether the inflated view should be attached to the parent.
   * @return The binding.
   */
  @NonNull
  public static SelectAdsHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the
    // returned view is the inflated root rather than the parent.
    View root = layoutInflater.inflate(R.layout.select_ads_header_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated {@link SelectAdsHeaderItemBinding}.
   *
   * @param rootView The root view.
   * @return The binding.
   */
  @NonNull
  public static SelectAdsHeaderItemBinding bind(@NonNull View rootView) {
    // This check exists so a null root fails with the name "rootView" instead of a
    // ClassCastException or a later NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException if the layout's root is ever changed to something
    // other than a TextView.
    TextView headerTextView = (TextView) rootView;

    return new SelectAdsHeaderItemBinding((TextView) rootView, headerTextView);
  }
}
