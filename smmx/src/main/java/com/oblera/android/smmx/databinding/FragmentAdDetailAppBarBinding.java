/*
 * Binds the ad detail app bar layout, whose root is an AppBarLayout holding a collapsing toolbar,
 * a photo gallery and a toolbar. inflate builds R.layout.fragment_ad_detail_app_bar and hands the
 * root to bind. bind casts the root, finds the three children by ID and passes them to the private
 * constructor. A missing child makes bind throw instead of returning a binding, so every field of
 * a returned binding refers to a view in the inflated tree.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.gallery.PhotoGallery;

public final class FragmentAdDetailAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final AppBarLayout adDetailAppbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final PhotoGallery photoGallery;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAdDetailAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout adDetailAppbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull PhotoGallery photoGallery, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adDetailAppbar = adDetailAppbar;
    this.collapsing = collapsing;
    this.photoGallery = photoGallery;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdDetailAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdDetailAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is deferred to addView so bind receives this
    // layout's root. attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_ad_detail_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdDetailAppBarBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can report which view was not found.
    int id;
    missingId: {
      // A root that is not an AppBarLayout fails here with a ClassCastException, before any child
      // lookup runs.
      AppBarLayout adDetailAppbar = (AppBarLayout) rootView;

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      // Searched among the root's descendants like the other children. The order collapsing,
      // photo_gallery, toolbar decides which ID is reported when more than one is absent.
      id = R.id.photo_gallery;
      PhotoGallery photoGallery = ViewBindings.findChildViewById(rootView, id);
      if (photoGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAdDetailAppBarBinding((AppBarLayout) rootView, adDetailAppbar, collapsing,
          photoGallery, toolbar);
    }
    // Turns the recorded ID into its resource name, e.g. one ending in id/photo_gallery, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
