/*
 * Binds the account app bar layout to typed fields. inflate turns
 * R.layout.fragment_account_app_bar into a view tree and hands its root to bind. bind takes that
 * AppBarLayout root, looks up eight of its children by ID and passes them to the private
 * constructor. bind is the only caller of the constructor, so a returned binding has every field
 * set to a found view; if any lookup fails, bind throws instead of returning a partial binding.
 * The class keeps no state besides these final references into the inflated tree.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.oblera.android.smmx.R;

public final class FragmentAccountAppBarBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as accountAppbar,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout accountAppbar;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final AppCompatTextView userLocationTextView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final AppCompatTextView verifiedAccountTextView;

  @NonNull
  public final ConstraintLayout verifyYourAccountSection;

  @NonNull
  public final TextView verifyYourAccountTextView;

  private FragmentAccountAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout accountAppbar, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull Toolbar toolbar, @NonNull ImageView userImage,
      @NonNull AppCompatTextView userLocationTextView, @NonNull TextView userNameTextView,
      @NonNull AppCompatTextView verifiedAccountTextView,
      @NonNull ConstraintLayout verifyYourAccountSection,
      @NonNull TextView verifyYourAccountTextView) {
    this.rootView = rootView;
    this.accountAppbar = accountAppbar;
    this.collapsing = collapsing;
    this.toolbar = toolbar;
    this.userImage = userImage;
    this.userLocationTextView = userLocationTextView;
    this.userNameTextView = userNameTextView;
    this.verifiedAccountTextView = verifiedAccountTextView;
    this.verifyYourAccountSection = verifyYourAccountSection;
    this.verifyYourAccountTextView = verifyYourAccountTextView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static FragmentAccountAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to addView, so bind always receives the layout's own root and never the parent. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_account_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountAppBarBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found. The lookups run in the order below, so if several views are missing, only the
    // earliest one is reported.
    int id;
    missingId: {
      // The root itself serves as accountAppbar. A root that is not an AppBarLayout fails here
      // with a ClassCastException rather than the missing-view error.
      AppBarLayout accountAppbar = (AppBarLayout) rootView;

      id = R.id.collapsing;
      // Searches the root's descendants for the ID and yields null when none matches, which jumps
      // past the constructor call to the error path.
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_location_text_view;
      AppCompatTextView userLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (userLocationTextView == null) {
        break missingId;
      }

      id = R.id.user_name_text_view;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.verified_account_text_view;
      AppCompatTextView verifiedAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedAccountTextView == null) {
        break missingId;
      }

      id = R.id.verify_your_account_section;
      ConstraintLayout verifyYourAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (verifyYourAccountSection == null) {
        break missingId;
      }

      id = R.id.verify_your_account_text_view;
      TextView verifyYourAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyYourAccountTextView == null) {
        break missingId;
      }

      return new FragmentAccountAppBarBinding((AppBarLayout) rootView, accountAppbar, collapsing,
          toolbar, userImage, userLocationTextView, userNameTextView, verifiedAccountTextView,
          verifyYourAccountSection, verifyYourAccountTextView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name; for R.id.toolbar
    // that name ends in id/toolbar, so the message points at the view's ID in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
