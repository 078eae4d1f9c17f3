/*
 * Binds the home_sections_view layout, whose root is itself the RecyclerView, so bind needs no
 * child lookup and never reports a missing id.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.ui.R;

/**
 * A view binding class for the layout home_sections_view.xml.
 */
public final class HomeSectionsViewBinding implements ViewBinding {

  @NonNull private final RecyclerView rootView;

  /**
   * Same object as rootView: both names point to the one RecyclerView.
   */
  @NonNull public final RecyclerView homeSectionsRecycler;

  private HomeSectionsViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeSectionsRecycler) {
    this.rootView = rootView;
    this.homeSectionsRecycler = homeSectionsRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSectionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSectionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_sections_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSectionsViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView", before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RecyclerView, after which the second cast
    // below cannot fail.
    RecyclerView homeSectionsRecycler = (RecyclerView) rootView;

    return new HomeSectionsViewBinding((RecyclerView) rootView, homeSectionsRecycler);
  }
}
